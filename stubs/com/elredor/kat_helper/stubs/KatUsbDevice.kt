// Stand-in for the KAT USB devices (a direction or foot sensor, a C2 treadmill): each keeps its own
// state and answers the 32-byte commands that the app's drivers send, in the reply layouts that
// driver/UsbKatPacket.kt reads. It is not the devices' firmware; it does what the app relies on.
package com.elredor.kat_helper.stubs

import com.elredor.kat_helper.driver.UsbKatPacket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

abstract class KatUsbDevice(val productId: Int, val serial: String, var firmware: Int) {
    // Every command received, by its command byte, for a look at what the app sent
    val received = CopyOnWriteArrayList<Int>()
    private val replies = LinkedBlockingQueue<ByteArray>()

    fun receive(bytes: ByteArray) {
        if (!UsbKatPacket.isKatPacket(bytes)) return
        received += bytes[5].toInt()
        answer(bytes[5].toInt(), bytes)?.let { replies.put(it.packet) }
    }

    fun nextReply(timeoutMs: Long): ByteArray? = replies.poll(timeoutMs, TimeUnit.MILLISECONDS)

    protected open fun answer(cmd: Int, bytes: ByteArray): UsbKatPacket? = when (cmd) {
        GET_SN -> UsbKatPacket(cmd).also { serial.toByteArray().copyInto(it.packet, 7) }
        GET_FIRMWARE -> UsbKatPacket(cmd).also { it.packet[7] = firmware.toByte() }
        else -> null
    }

    companion object {
        const val VENDOR_ID = 50420
        const val READ_DEVICE_ID = 3
        const val WRITE_DEVICE_ID = 4
        const val GET_FIRMWARE = 5
        const val GET_SN = 6
        const val GET_SENSOR_INFO = 8
        const val WRITE_PAIRING = 32
        const val READ_PAIRING = 33
        const val DEEP_SLEEP = 35
        // A device takes this long to store what is written to it, and answers only then
        const val STORE_MS = 100L
    }
}

/** roleId as the sensor stores it: 0 unset, 1 direction, 2 left foot, 3 right foot. */
class KatSensor(direction: Boolean, serial: String, val mac: ByteArray, var roleId: Int, firmware: Int = 5) :
    KatUsbDevice(if (direction) 20279 else 24375, serial, firmware) {
    var asleep = false

    override fun answer(cmd: Int, bytes: ByteArray): UsbKatPacket? = if (asleep) null else when (cmd) {
        READ_DEVICE_ID -> UsbKatPacket(cmd).also { it.packet[7] = roleId.toByte() }
        WRITE_DEVICE_ID -> {
            Thread.sleep(STORE_MS)
            roleId = bytes[6].toInt()
            UsbKatPacket(cmd).also { it.packet[6] = bytes[6] }
        }
        GET_SENSOR_INFO -> UsbKatPacket(cmd).also { mac.copyInto(it.packet, 7) }
        // A sleeping sensor answers nothing until it is woken up by hand
        DEEP_SLEEP -> {
            asleep = true
            null
        }
        else -> super.answer(cmd, bytes)
    }
}

class KatTreadmill(serial: String, firmware: Int = 3) : KatUsbDevice(12087, serial, firmware) {
    var pairedCount = 0
    var directionMac = ByteArray(6)
    var leftMac = ByteArray(6)
    var rightMac = ByteArray(6)

    override fun answer(cmd: Int, bytes: ByteArray): UsbKatPacket? = when (cmd) {
        READ_PAIRING -> UsbKatPacket(cmd).also {
            it.packet[7] = pairedCount.toByte()
            directionMac.copyInto(it.packet, 8)
            leftMac.copyInto(it.packet, 14)
            rightMac.copyInto(it.packet, 20)
        }
        WRITE_PAIRING -> {
            Thread.sleep(STORE_MS)
            pairedCount = bytes[6].toInt()
            directionMac = bytes.copyOfRange(7, 13)
            leftMac = bytes.copyOfRange(13, 19)
            rightMac = bytes.copyOfRange(19, 25)
            UsbKatPacket(cmd)
        }
        else -> super.answer(cmd, bytes)
    }
}
