/*
 * Builds and decodes 32-byte USB packets that start with a five-byte fixed header, carry a command
 * byte at offset 5 and have a command-specific payload after it. Each nested subclass registers a
 * factory for its command id from its companion's init block. parse checks the header, looks up
 * the factory by command byte and falls back to a plain UsbKatPacket. A command whose subclass
 * companion has not been initialized yet is not in the map, so parse returns untyped packets for
 * it until callRegistrations or other class loading has run.
 */
package com.elredor.kat_helper.driver

import java.util.ServiceLoader

open class UsbKatPacket {
    /**
     * Little-endian read. The low byte is masked but the high byte is not, so the result is
     * signed: bytes 0x34, 0xFF give 52 + (-1 shl 8) = -204.
     */
    fun readShort(offset: Int): Int
            = (packet[offset].toInt() and 0xFF) + (packet[offset+1].toInt() shl 8)

    /**
     * Little-endian write that keeps only the low 16 bits: 0x1234 stores 0x34 then 0x12.
     */
    fun writeShort(offset: Int, value: Int) {
        packet[offset]   = (value and 0xFF).toByte()
        packet[offset+1] = ((value ushr 8) and 0xFF).toByte()
    }
    /**
     * Big-endian counterpart of writeShort: 0x1234 stores 0x12 then 0x34.
     */
    fun writeShortMSB(offset: Int, value: Int) {
        packet[offset]   = ((value ushr 8) and 0xFF).toByte()
        packet[offset+1] = (value and 0xFF).toByte()
    }

    /**
     * All accessors in the subclasses read and write this array in place, so a typed packet and
     * its source share one buffer.
     */
    val packet: ByteArray
    /**
     * Outgoing packets are always 32 bytes, and every byte after the header starts at zero.
     */
    constructor() {
        packet = ByteArray(32)
        packet[0] = 0x1F
        packet[1] = 0x55.toByte()
        packet[2] = 0xAA.toByte()
        packet[3] = 0x00
        packet[4] = 0x00
    }
    /**
     * Only the low 8 bits of cmd are kept, so 48 becomes 0x30.
     */
    constructor(cmd: Int) : this() {
        packet[5] = cmd.toByte()
    }
    /**
     * Keeps the caller's array as is, without a length check, so fixed-offset accessors throw on
     * arrays shorter than they expect.
     */
    constructor(bytes: ByteArray) {
        packet = bytes
    }
    val command: Byte
        get() = packet[5]
    companion object Factory {
        /**
         * Keyed by the command byte; a later register call for the same byte replaces the earlier
         * factory.
         */
        private val commands: MutableMap<Byte, (ByteArray) -> UsbKatPacket?> = mutableMapOf()

        /**
         * The size check guarantees byte 5 exists before parse reads the command.
         */
        fun isKatPacket(packet: ByteArray): Boolean {
            return packet.size > 5
                    && packet[0] == 0x1F.toByte()
                    && packet[1] == 0x55.toByte()
                    && packet[2] == 0xAA.toByte()
                    && packet[3] == 0x00.toByte()
                    && packet[4] == 0x00.toByte()
        }
        /**
         * cmd is truncated to a byte, so 6 and 262 map to the same key.
         */
        fun register(cmd: Int, factory: (ByteArray) -> UsbKatPacket?) {
            commands[cmd.toByte()] = factory
        }
        /**
         * A factory may return null, which gives the same untyped fallback as an unknown command.
         */
        fun parse(bytes: ByteArray): UsbKatPacket {
            if (!isKatPacket(bytes)) {
                return UsbKatPacket(bytes)
            }
            val cmd = bytes[5]
            val creator = commands[cmd]
            if (creator != null) {
                val created = creator(bytes)
                if (created != null) {
                    return created
                }
            }
            return UsbKatPacket(bytes)
        }
        /**
         * On a bad header or an unmatched command it returns the same instance. A typed result
         * wraps the same byte array.
         */
        fun parse(packet: UsbKatPacket): UsbKatPacket {
            if (!isKatPacket(packet.packet)) {
                return packet
            }
            val cmd = packet.command
            val creator = commands[cmd]
            if (creator != null) {
                val created = creator(packet.packet)
                if (created != null) {
                    return created
                }
            }
            return packet
        }
        fun callRegistrations() {
            // iterating the loader loads the packet classes, which register themselves
            val loader = ServiceLoader.load(UsbKatPacket::class.java)
            // count() walks the whole loader, which forces every provider to be loaded and
            // instantiated.
            loader.count()
        }
    }

    class GetSN : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)
        /**
         * Reads at most 19 bytes from offset 7 and stops at the first zero, so "AB" followed by 0
         * gives "AB". With no zero, it decodes from 7 to the end of the array, which is 25 bytes
         * for a 32-byte packet.
         */
        val sn: String get() {
            // find zero termination
            for (i in 7 until 7+19) {
                if (packet[i] == 0.toByte()) {
                    return String(packet.sliceArray(7 until i))
                }
            }
            // not found, return whole string
            return packet.decodeToString(7)
        }
        companion object {
            private const val CMD_ID = 6
            /**
             * Runs once when the companion is first initialized, which creating a GetSN instance
             * also triggers.
             */
            init { register(CMD_ID, {bytes -> GetSN(bytes) }) }
        }
    }

    class SetSN : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        fun getSn(): String {
            // find zero termination
            for (i in 7 until 7+19) {
                if (packet[i] == 0.toByte()) {
                    return String(packet.sliceArray(7 until i))
                }
            }
            // not found, return whole string
            return packet.decodeToString(7)
        }

        /**
         * Writes each char's code truncated to one byte and adds no terminator, so bytes left from
         * a longer earlier value remain. On a 32-byte packet, more than 25 chars runs past the end
         * of the array.
         */
        fun setSn(value: String) {
            for (i in value.indices) {
                packet[i+7] = value[i].code.toByte()
            }
        }

        companion object {
            private const val CMD_ID = 7
            init { register(CMD_ID, {bytes -> SetSN(bytes) }) }
        }
    }

    class ReadDeviceId : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        val deviceId: Int get() {
            // Signed byte: 0xFF reads as -1.
            return packet[7].toInt()
        }

        companion object {
            private const val CMD_ID = 3
            init { register(CMD_ID, {bytes -> ReadDeviceId(bytes) }) }
        }
    }

    class GetFirmwareVersion : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        var version: Int get() {
            return packet[7].toInt()
        }
        set(version) {
            packet[7] = version.toByte()
        }
        companion object {
            private const val CMD_ID = 5
            init { register(CMD_ID, {bytes -> GetFirmwareVersion(bytes) }) }
        }
    }

    class WriteDeviceId : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        /**
         * The id goes into byte 6, while ReadDeviceId reads its reply from byte 7.
         */
        constructor(deviceId: Int) : this() {
            packet[6] = deviceId.toByte()
        }

        companion object {
            private const val CMD_ID = 4
            init { register(CMD_ID, {bytes -> WriteDeviceId(bytes) }) }
        }
    }

    class GetSensorInformation : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        val mac: ByteArray get() {
            // The six bytes at offsets 7 through 12.
            return packet.sliceArray(7..7+6-1) // ouch, 6-bytes
        }

        companion object {
            private const val CMD_ID = 8
            init { register(CMD_ID, {bytes -> GetSensorInformation(bytes) }) }
        }
    }

    class WritePairing : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        /**
         * Count at byte 6, then 6-byte MACs at 7, 13 and 19. A null MAC leaves its slot zeroed,
         * and an array longer than 6 bytes spills into the next slot.
         */
        constructor(
            numDevs: Int,
            directionMac: ByteArray?,
            leftMac: ByteArray?,
            rightMac: ByteArray?
        ) : this() {
            packet[6] = numDevs.toByte()
            directionMac?.copyInto(packet, 7)
            leftMac?.copyInto(packet, 13)
            rightMac?.copyInto(packet, 19)
        }

        var pairedDevs: Int
            get() = packet[6].toInt()
            set(value) {
                packet[6] = value.toByte()
            }

        var directionMac: ByteArray
            get() = packet.sliceArray(7..7+6-1) // ouch, 6-bytes
            set(value) {
                value.copyInto(packet, 7)
            }

        var leftMac: ByteArray
            get() = packet.sliceArray(13..13+6-1)
            set(value) {
                value.copyInto(packet, 13)
            }

        var rightMac: ByteArray
            get() = packet.sliceArray(19..19+6-1)
            set(value) {
                value.copyInto(packet, 19)
            }

        companion object {
            private const val CMD_ID = 32
            init { register(CMD_ID, {bytes -> WritePairing(bytes) }) }
        }
    }

    class ReadPairing : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        /**
         * The layout is shifted by one from WritePairing: count at 7 and MACs at 8, 14 and 20.
         */
        val pairedDevs: Int get() {
            return packet[7].toInt()
        }

        val directionMac: ByteArray get() {
            return packet.sliceArray(8..8+6-1) // ouch, 6-bytes
        }

        val leftMac: ByteArray get() {
            return packet.sliceArray(14..14+6-1)
        }

        val rightMac: ByteArray get() {
            return packet.sliceArray(20..20+6-1)
        }

        companion object {
            private const val CMD_ID = 33
            init { register(CMD_ID, {bytes -> ReadPairing(bytes) }) }
        }
    }

    /**
     * Carries only the header and command byte, with no payload.
     */
    class StartRead : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        companion object {
            private const val CMD_ID = 48
            init { register(CMD_ID, {bytes -> StartRead(bytes) }) }
        }
    }

    class StopRead : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)

        companion object {
            private const val CMD_ID = 49
            init { register(CMD_ID, {bytes -> StopRead(bytes) }) }
        }
    }

    class DeepSleep : UsbKatPacket {
        constructor() : super(CMD_ID)
        constructor(_bytes: ByteArray) : super(_bytes)
        /**
         * The sleep state goes in byte 6, truncated to 8 bits.
         */
        constructor(sleepState: Int) : this() {
            packet[6] = sleepState.toByte()
        }

        companion object {
            private const val CMD_ID = 35
            init { register(CMD_ID, {bytes -> DeepSleep(bytes) }) }
        }
    }

}
