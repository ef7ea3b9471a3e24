/*
 * Runs UDPListenerService under Robolectric and feeds it NexusHub broadcasts, then checks what
 * DeviceManager lists. Each runUntil condition both broadcasts and checks, so the hub keeps
 * sending until the device appears. setUp empties DeviceManager so no test sees another's devices,
 * and tearDown shuts AndroidHost down after each test.
 */
package com.elredor.kat_helper

import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.stubs.AndroidHost
import com.elredor.kat_helper.stubs.NexusHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.net.DatagramSocket
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UdpListenerServiceTest {
    /**
     * The second record has an empty serial; the first test checks that it yields no treadmill
     * entry.
     */
    private val hub = NexusHub("10.1.1.5", listOf(
        NexusHub.Record("KATC2P01", 50420, 16183, 3, 80.0),
        NexusHub.Record("", 0, 0, 4, 0.0)
    ))

    /**
     * The device's current value, or null when DeviceManager does not know the id.
     */
    private fun live(id: String) = DeviceManager.getLiveDevice(id)?.value

    @Before
    fun setUp() = resetDeviceManager()

    @After
    fun tearDown() = AndroidHost.shutdown()

    @Test
    fun aHubPacketListsTheHubAndItsTreadmills() {
        AndroidHost.runUntil { hub.broadcast(); live("Nexus_10.1.1.5") != null }

        val nexus = live("Nexus_10.1.1.5") as Device.Nexus
        assertTrue(nexus.periodicUpdateStr().contains("KATC2P01"))
        val treadmill = live("Treadmill_KATC2P01") as Device.Treadmill
        assertEquals(Device.Treadmill.Variant.C2Plus, treadmill.variant)
        // The status names the hub's address and the port 3 from the treadmill's record.
        assertEquals("Online {Nexus@10.1.1.5:3}", treadmill.deviceStatus())
        assertNull(live("Treadmill_"))
    }

    @Test
    fun aMalformedPacketIsLoggedAndTheListenerGoesOn() {
        AndroidHost.runUntil { hub.broadcast(); live("Nexus_10.1.1.5") != null }

        // Three bytes with a wrong header; the listener passes only if it still hears the second
        // hub afterwards and has logged the rejection under its tag.
        NexusHub.send(byteArrayOf(0x12, 0x34, 0x56))
        val other = NexusHub("10.1.1.6", emptyList())
        AndroidHost.runUntil { other.broadcast(); live("Nexus_10.1.1.6") != null }
        assertTrue(ShadowLog.getLogsForTag("UDPListener").any { it.msg.contains("Invalid packet header") })
    }

    @Test
    fun aSilentHubShowsOfflineAfterThreeSeconds() {
        AndroidHost.runUntil { hub.broadcast(); live("Nexus_10.1.1.5") != null }
        val nexus = live("Nexus_10.1.1.5")!!
        assertTrue(nexus.connection != null)

        // The 6000 ms limit gives the three-second silence room to take effect; both the hub and
        // the treadmill it reported must lose their connection.
        AndroidHost.runUntil(6000) { nexus.connection == null && live("Treadmill_KATC2P01")!!.connection == null }
    }

    @Test
    fun aStoppedListenerLetsGoOfItsPortAndARestartedOneHearsHubs() {
        AndroidHost.runUntil { hub.broadcast(); live("Nexus_10.1.1.5") != null }

        UDPListenerService.stopService(RuntimeEnvironment.getApplication())
        // Binding port 1181 succeeds only once no other socket holds it, so this waits until the
        // stopped listener has closed its socket.
        AndroidHost.runUntil { runCatching { DatagramSocket(1181).close() }.isSuccess }
        UDPListenerService.runService(RuntimeEnvironment.getApplication())
        val other = NexusHub("10.1.1.6", emptyList())
        // A new hub address proves that the restarted listener, not something left over from
        // before, is receiving.
        AndroidHost.runUntil { other.broadcast(); live("Nexus_10.1.1.6") != null }
    }
}
