package com.elredor.kat_helper.driver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NexusInfoPacketTest {
    // The layout that decodeNexusInfoPacket reads: header, 16-byte IP, count, 116-byte records
    private fun packet(ip: String, count: Int, vararg records: Pair<String, Int>): ByteArray {
        val buf = ByteBuffer.allocate(22 + 116 * records.size).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(0x84.toByte()).put(0x11).put(ip.toByteArray().copyOf(16)).putInt(count)
        for ((serial, port) in records) {
            val start = buf.position()
            buf.putDouble(1.5).putShort(50420.toShort()).putShort(16183.toShort()).put(serial.toByteArray().copyOf(13))
            buf.position(start + 28).putInt(0x3F800000)
            buf.position(start + 79).putInt(port).put(1).putInt(7000)
            buf.position(start + 116)
        }
        return buf.array()
    }

    @Test
    fun decodesHubAndTreadmillRecords() {
        val info = decodeNexusInfoPacket(packet("10.0.0.7", 2, "KAT123" to 3, "" to 4))

        assertEquals("10.0.0.7", info.nexusIp)
        assertEquals(listOf("KAT123", ""), info.devices.map { it.serialNo })
        assertEquals(16183, info.devices[0].pid.toInt())
        assertEquals(3, info.devices[0].nexusPort.toInt())
        assertEquals(100.0, info.devices[0].battery[0], 0.001)
        assertEquals(listOf(7000), info.devices[0].clientPorts!!.toList())
    }

    @Test
    fun rejectsBadHeaderAndCountBeyondData() {
        val badHeader = packet("10.0.0.7", 0).also { it[0] = 0x12 }
        assertThrows(IllegalArgumentException::class.java) { decodeNexusInfoPacket(badHeader) }
        assertThrows(IllegalArgumentException::class.java) { decodeNexusInfoPacket(packet("10.0.0.7", 3, "KAT123" to 3)) }
    }
}
