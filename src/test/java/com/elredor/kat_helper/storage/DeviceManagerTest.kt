/*
 * Runs DeviceManager against the Robolectric application's "device_storage" preferences. Each test
 * empties DeviceManager's maps and calls initialize, so it reads whatever the preferences hold,
 * and cleanup runs afterwards. The tests cover merging repeated reports into one stored device,
 * writing to preferences only on change, reloading after a simulated restart, synthetic data, and
 * the periodic offline check.
 */
package com.elredor.kat_helper.storage

import android.content.Context
import com.elredor.kat_helper.resetDeviceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the preferences afresh after writes.
     */
    private val prefs get() = context.getSharedPreferences("device_storage", Context.MODE_PRIVATE)
    private val mac = byteArrayOf(1, 2, 3, 4, 5, 6)

    /**
     * left fills two of the constructor flags at once.
     */
    private fun sensor(connection: Connection? = null, firmware: Int = 4, left: Boolean = false) =
        Device.Sensor(connection, "SN1", firmware, left, false, left, false, mac)

    @Before
    fun setUp() {
        resetDeviceManager()
        DeviceManager.initialize(context)
    }

    @After
    fun tearDown() = DeviceManager.cleanup()

    @Test
    fun addDeviceMergesReportsIntoTheStoredDeviceAndSavesOnlyChanges() {
        val live = DeviceManager.addDevice(sensor())
        val stored = live.value as Device.Sensor
        stored.makeItLeft()
        stored.pairingRequested = true

        // The second report returns the same LiveData and is merged into the first object, not
        // swapped for it.
        assertSame(live, DeviceManager.addDevice(sensor(Connection.USB("/dev/1"), firmware = 5, left = true)))
        assertEquals(5, stored.firmware)
        assertTrue(stored.sensorIsLeft == true && stored.connection != null)
        // Flags set by the user survive a report that does not carry them.
        assertTrue(stored.pairingRequested && stored.sensorShouldBeLeft == true)
        assertTrue(prefs.getString("Sensor_SN1", "")!!.contains("\"usbFirmware\":5"))

        // Overwrites the stored entry, so a write by the next call would replace the marker.
        prefs.edit().putString("Sensor_SN1", "marker").commit()
        DeviceManager.addDevice(sensor(Connection.USB("/dev/1"), firmware = 5, left = true))
        // An identical report changes nothing, so nothing is written and the marker stays.
        assertEquals("marker", prefs.getString("Sensor_SN1", ""))
        // a sensor without MAC or firmware is not kept
        DeviceManager.addDevice(Device.Sensor(null, "SN2", null, false, false, false, false, null))
        assertNull(DeviceManager.getLiveDevice("Sensor_SN2"))
    }

    @Test
    fun devicesAndShoeSetsComeBackAfterARestart() {
        DeviceManager.addDevice(sensor(Connection.USB("/dev/1"), left = true).apply { pairingRequested = true })
        DeviceManager.addDevice(Device.Treadmill(null, "TM1", Device.Treadmill.Variant.C2Plus, 3, true, null, "SN1", null, null, mac, null))
        DeviceManager.addDevice(Device.Nexus(Connection.Net("10.0.0.2"), "10.0.0.2"))
        DeviceManager.addShoeSet(ShoeSet("Mine", "SN1", "SN3"))

        // Emptying the maps and initializing again is a restart: everything below comes from
        // preferences.
        resetDeviceManager()
        DeviceManager.initialize(context)

        val sensor = DeviceManager.getLiveDevice("Sensor_SN1")!!.value as Device.Sensor
        assertTrue(sensor.sensorIsLeft == true && sensor.pairingRequested && sensor.sensorMac!!.contentEquals(mac))
        // The connection is not restored; a reloaded device starts offline until it reports again.
        assertNull(sensor.connection)
        val treadmill = DeviceManager.getLiveDevice("Treadmill_TM1")!!.value as Device.Treadmill
        assertEquals(Device.Treadmill.Variant.C2Plus, treadmill.variant)
        assertEquals("SN1", treadmill.plannedLeftSn)
        assertEquals("SN1", treadmill.leftSn)
        assertTrue(DeviceManager.getLiveDevice("Nexus_10.0.0.2")!!.value is Device.Nexus)
        // DeviceStorage reads the preferences directly, so this checks what was saved, not what is
        // held in memory.
        assertEquals(ShoeSet("Mine", "SN1", "SN3"), DeviceStorage(context).getAllShoeSets().single())
    }

    @Test
    fun syntheticDataFillsTheTreadmillSerialsFromTheSensorMacs() {
        DeviceManager.addSynthetic()

        val treadmill = DeviceManager.getLiveDevice("Treadmill_TRDMLL001")!!.value as Device.Treadmill
        assertEquals(listOf("SENSDIR001", "SENSFOOT001", "SENSFOOT002"), listOf(treadmill.directionSn, treadmill.leftSn, treadmill.rightSn))
        assertEquals(2, DeviceStorage(context).getAllShoeSets().size)
    }

    @Test
    fun aSilentDeviceGoesOfflineOnTheNextTick() {
        // Last heard 3500 ms ago, already past the offline limit, while the Nexus has just
        // reported.
        val old = Connection.USB("/dev/1").apply { lastUpdate -= 3500 }
        DeviceManager.addDevice(sensor(old))
        DeviceManager.addDevice(Device.Nexus(Connection.Net("10.0.0.2"), "10.0.0.2"))

        // A real wait, so that the periodic check runs at least once.
        Thread.sleep(1500)

        assertNull(DeviceManager.getLiveDevice("Sensor_SN1")!!.value!!.connection)
        assertFalse(DeviceManager.getLiveDevice("Nexus_10.0.0.2")!!.value!!.connection == null)
    }
}
