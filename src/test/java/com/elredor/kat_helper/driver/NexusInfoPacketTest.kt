/*
 * Builds Nexus info packets with NexusHub.packet and decodes them with decodeNexusInfoPacket,
 * checking the hub address and per-record fields. It also checks that a damaged header or a record
 * count larger than the data is rejected with IllegalArgumentException.
 */
package com.elredor.kat_helper.driver

import com.elredor.kat_helper.stubs.NexusHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NexusInfoPacketTest {
    /**
     * The second record has an empty serial and no client ports; the first lists the single client
     * port 50000.
     */
    private val hub = NexusHub("10.0.0.7", listOf(NexusHub.Record("KAT123", 50420, 16183, 3, 80.0, listOf(50000)), NexusHub.Record("", 0, 0, 4, 0.0)))

    @Test
    fun decodesHubAndTreadmillRecords() {
        val info = decodeNexusInfoPacket(hub.packet())

        assertEquals("10.0.0.7", info.nexusIp)
        assertEquals(listOf("KAT123", ""), info.devices.map { it.serialNo })
        assertEquals(16183, info.devices[0].pid.toInt())
        assertEquals(3, info.devices[0].nexusPort.toInt())
        assertEquals(80.0, info.devices[0].battery[0], 0.001)
        assertEquals(listOf(50000), info.devices[0].clientPorts!!.toList())
    }

    @Test
    fun rejectsBadHeaderAndCountBeyondData() {
        // Only the first byte differs from a valid packet.
        val badHeader = hub.packet().also { it[0] = 0x12 }
        assertThrows(IllegalArgumentException::class.java) { decodeNexusInfoPacket(badHeader) }
        // the count claims a third record that the data does not hold
        val shortData = hub.packet().also { it[18] = 3 }
        assertThrows(IllegalArgumentException::class.java) { decodeNexusInfoPacket(shortData) }
    }
}
