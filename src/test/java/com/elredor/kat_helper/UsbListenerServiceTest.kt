/*
 * Attaches KatSensor and KatTreadmill objects through KatUsbLink and waits, with
 * AndroidHost.runUntil, until USBListenerService has read them into DeviceManager. A request is
 * made the way the app makes it: flags are set on the listed device, which is then passed to
 * DeviceManager.addDevice again. Results are checked on both sides, in the listed device and in
 * the state and received commands of the attached object. The listed device is the same object
 * DeviceManager keeps updating, so conditions can poll it directly.
 */
package com.elredor.kat_helper

import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.stubs.AndroidHost
import com.elredor.kat_helper.stubs.KatSensor
import com.elredor.kat_helper.stubs.KatTreadmill
import com.elredor.kat_helper.stubs.KatUsbDevice
import com.elredor.kat_helper.stubs.KatUsbLink
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsbListenerServiceTest {
    /**
     * Three distinct MACs: n = 1 gives bytes 16..21, n = 2 gives 32..37, n = 3 gives 48..53.
     */
    private val macs = (1..3).map { n -> ByteArray(6) { (n * 16 + it).toByte() } }

    /**
     * Null when the id is unknown or belongs to another device type.
     */
    private fun sensor(sn: String) = DeviceManager.getLiveDevice("Sensor_$sn")?.value as? Device.Sensor
    private fun treadmill(sn: String) = DeviceManager.getLiveDevice("Treadmill_$sn")?.value as? Device.Treadmill

    @Before
    fun setUp() = resetDeviceManager()

    @After
    fun tearDown() = AndroidHost.shutdown()

    @Test
    fun anAttachedSensorIsReadAndListedAndGoesOfflineWhenDetached() {
        val device = KatUsbLink.attach(KatSensor(direction = false, serial = "FOOT1", mac = macs[0], roleId = 2, firmware = 5))

        // connection != null marks the point at which the service has read the sensor and listed
        // it.
        AndroidHost.runUntil { sensor("FOOT1")?.connection != null }
        val listed = sensor("FOOT1")!!
        // roleId 2 is read back as a paired left foot that is not a direction sensor.
        assertTrue(listed.sensorIsLeft == true && listed.sensorIsDirection == false && listed.sensorPaired == true)
        assertArrayEquals(macs[0], listed.sensorMac)
        assertEquals(5, listed.firmware)

        KatUsbLink.detach(device)
        // Polls the held object, which DeviceManager updates in place when the device goes away.
        AndroidHost.runUntil { listed.connection == null }
        assertEquals("Offline", listed.deviceStatus())
    }

    @Test
    fun aStoppedServiceClosesItsConnections() {
        KatUsbLink.attach(KatSensor(direction = false, serial = "FOOT1", mac = macs[0], roleId = 2))
        AndroidHost.runUntil { sensor("FOOT1")?.connection != null }

        USBListenerService.stopService(RuntimeEnvironment.getApplication())
        // Both the link's count of open connections and the listed state must show the stop.
        AndroidHost.runUntil { KatUsbLink.openConnections.get() == 0 && sensor("FOOT1")!!.connection == null }
    }

    @Test
    fun aPairingRequestWritesThePlannedRoleAndAPowerOffSleepsOnce() {
        val standIn = KatSensor(direction = false, serial = "FOOT1", mac = macs[0], roleId = 3)
        KatUsbLink.attach(standIn)
        // roleId 3 is read as the right foot, so the plan below changes the role.
        AndroidHost.runUntil { sensor("FOOT1")?.sensorIsRight == true }

        val listed = sensor("FOOT1")!!
        listed.makeItLeft()
        listed.pairingRequested = true
        // Passing the device back to DeviceManager is what hands the request to the service.
        DeviceManager.addDevice(listed)
        AndroidHost.runUntil { listed.sensorIsLeft == true && !listed.pairingRequested }
        assertEquals(2, standIn.roleId)
        // Once the written role has been read back, the device no longer differs from its plan.
        assertFalse(listed.isChanged())

        listed.sleepRequested = true
        DeviceManager.addDevice(listed)
        AndroidHost.runUntil { standIn.asleep }
        // Extra time after the sensor sleeps, so a repeated DEEP_SLEEP would have arrived before
        // the count.
        AndroidHost.runFor(300)
        assertEquals(1, standIn.received.count { it == KatUsbDevice.DEEP_SLEEP })
        assertFalse(listed.sleepRequested)
    }

    @Test
    fun aTreadmillPairingIsReadAndAPlannedPairingWrittenAndReadBack() {
        val standIn = KatTreadmill("TM1").apply { pairedCount = 3; directionMac = macs[0]; leftMac = macs[1]; rightMac = macs[2] }
        KatUsbLink.attach(standIn)
        AndroidHost.runUntil { treadmill("TM1")?.pairingComplete == true }
        val listed = treadmill("TM1")!!
        assertArrayEquals(macs[1], listed.leftMac)

        // Adds DIR9, LEFT9 and RIGHT9 with MACs ending in 0, 1 and 2, without connections, so the
        // treadmill pairing must take their MACs from DeviceManager.
        listOf("DIR9", "LEFT9", "RIGHT9").forEachIndexed { i, sn ->
            DeviceManager.addDevice(Device.Sensor(null, sn, 5, true, i == 0, i == 1, i == 2, byteArrayOf(9, 9, 9, 9, 9, i.toByte())))
        }
        listed.plannedDirSn = "DIR9"
        listed.plannedLeftSn = "LEFT9"
        listed.plannedRightSn = "RIGHT9"
        listed.pairingRequested = true
        DeviceManager.addDevice(listed)

        AndroidHost.runUntil { !listed.pairingRequested }
        // LEFT9's MAC, ending in 1, reached the treadmill's left slot.
        assertArrayEquals(byteArrayOf(9, 9, 9, 9, 9, 1), standIn.leftMac)
        assertEquals(3, standIn.pairedCount)
        assertEquals(listOf("DIR9", "LEFT9", "RIGHT9"), listOf(listed.directionSn, listed.leftSn, listed.rightSn))
        // Planned serials are cleared once the written pairing has been read back as current.
        assertEquals(listOf(null, null, null), listOf(listed.plannedDirSn, listed.plannedLeftSn, listed.plannedRightSn))
    }

    @Test
    fun withoutPermissionTheAppAsksAndConnectsOnceGranted() {
        val device = KatUsbLink.attach(KatTreadmill("TM2"), granted = false)

        // Without permission the app must first ask, and must not list the treadmill until
        // permission is granted.
        AndroidHost.runUntil { KatUsbLink.permissionRequests.containsKey(device.deviceName) }
        assertEquals(null, treadmill("TM2"))

        KatUsbLink.grantRequestedPermission(device)
        AndroidHost.runUntil { treadmill("TM2")?.connection != null }
    }
}
