/*
 * Exercises the device info buttons end to end under Robolectric: KatUsbLink attaches the USB
 * objects, Screens opens the device list and info screens, and the tests press Power off, Pair and
 * Revert or pick sensors for a treadmill's slots. Each test then checks what the attached objects
 * received or now hold (commands, roleId, MACs) and what the screen shows. Plans are made through
 * the UI, so DeviceManager holds them as the app would set them.
 */
package com.elredor.kat_helper.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.DeviceInfoSensorBinding
import com.elredor.kat_helper.databinding.DeviceInfoTreadmillBinding
import com.elredor.kat_helper.databinding.DeviceListItemBinding
import com.elredor.kat_helper.databinding.FragmentDeviceinfoBinding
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoActionsTest {
    private val screens = Screens()
    /**
     * MACs end in 1, 2 and 3 and roleIds are 1, 2 and 3 in that order; the pairing test relies on
     * these values.
     */
    private val dir = KatSensor(direction = true, serial = "DIR1", mac = byteArrayOf(7, 0, 0, 0, 0, 1), roleId = 1)
    private val foot1 = KatSensor(direction = false, serial = "FOOT1", mac = byteArrayOf(7, 0, 0, 0, 0, 2), roleId = 2)
    private val foot2 = KatSensor(direction = false, serial = "FOOT2", mac = byteArrayOf(7, 0, 0, 0, 0, 3), roleId = 3)
    private val treadmill = KatTreadmill("TM1")

    @After
    fun tearDown() = screens.finish()

    private fun live(id: String) = DeviceManager.getLiveDevice(id)?.value

    private fun attach(vararg standIns: KatUsbDevice) {
        standIns.forEach { KatUsbLink.attach(it) }
        // Waits until every attached object has been read far enough to show a firmware. The
        // serial alone does not tell the type, so the sensor id is tried first and the treadmill
        // id second.
        AndroidHost.runUntil { standIns.all { s -> (live("Sensor_${s.serial}") ?: live("Treadmill_${s.serial}"))?.firmware != null } }
        screens.tap(R.id.open_device_list_button)
    }

    // The detail layout is inflated anew on each device update, so it is looked up each time.
    private fun <T : ViewDataBinding> details(): T =
        DataBindingUtil.getBinding(screens.binding<FragmentDeviceinfoBinding>().includedDetails.getChildAt(0))!!

    /**
     * Tapping a slot opens the selector, and tapping a sensor there plans it and returns.
     */
    private fun pick(row: DeviceListItemBinding, sensor: String) {
        screens.tap(row.root)
        screens.tapDevice("Sensor_$sensor")
    }

    @Test
    fun powerOffSendsOneDeepSleep() {
        attach(foot1)
        screens.tapDevice("Sensor_FOOT1")

        screens.tap(details<DeviceInfoSensorBinding>().powerOffButton)
        AndroidHost.runUntil { foot1.asleep }
        // Extra time after the sensor sleeps, so a second DEEP_SLEEP would be counted.
        AndroidHost.runFor(500)

        assertEquals(1, foot1.received.count { it == KatUsbDevice.DEEP_SLEEP })
        // The request flag is cleared once it has been carried out.
        assertFalse((live("Sensor_FOOT1") as Device.Sensor).sleepRequested)
    }

    @Test
    fun pairWritesThePlannedRoleOnceAndShowsItReadBack() {
        attach(foot2)
        (live("Sensor_FOOT2") as Device.Sensor).makeItLeft()
        screens.tapDevice("Sensor_FOOT2")
        // With a plan that differs from the device, the screen tells the user to press Pair.
        assertTrue(screens.string(R.string.hint_press_pair_to_write) in screens.shownTexts(details<DeviceInfoSensorBinding>().root))

        // the second click comes while the first request is still pending
        details<DeviceInfoSensorBinding>().pairButton.performClick()
        details<DeviceInfoSensorBinding>().pairButton.performClick()
        // Waits for the written role to be read back as left.
        AndroidHost.runUntil { (live("Sensor_FOOT2") as Device.Sensor).sensorIsLeft == true }

        assertEquals(2, foot2.roleId)
        // The second click must not produce a second write.
        assertEquals(1, foot2.received.count { it == KatUsbDevice.WRITE_DEVICE_ID })
        val shown = screens.shownTexts(details<DeviceInfoSensorBinding>().root)
        assertTrue("Paired: left foot" in shown)
        // Once read back, the plan is gone, so no pending text remains.
        assertFalse(shown.any { it.startsWith("Pending") })
    }

    @Test
    fun aTreadmillPlanIsPairedThroughItsSensorsAndReadBack() {
        attach(dir, foot1, foot2, treadmill)
        screens.tapDevice("Treadmill_TM1")
        // Pair stays disabled until there is a plan to write.
        assertFalse(details<DeviceInfoTreadmillBinding>().pairButton.isEnabled)

        pick(details<DeviceInfoTreadmillBinding>().directionSensor, "DIR1")
        pick(details<DeviceInfoTreadmillBinding>().leftSensor, "FOOT1")
        pick(details<DeviceInfoTreadmillBinding>().rightSensor, "FOOT1")
        // FOOT1 moves to the right slot and leaves the left one
        assertEquals("", (live("Treadmill_TM1") as Device.Treadmill).plannedLeftSn)
        // Pair stays disabled while the plan leaves a slot empty.
        assertFalse(details<DeviceInfoTreadmillBinding>().pairButton.isEnabled)
        // FOOT2, now the right foot, and FOOT1 swap sides
        pick(details<DeviceInfoTreadmillBinding>().leftSensor, "FOOT2")

        screens.tap(details<DeviceInfoTreadmillBinding>().pairButton)
        val listed = live("Treadmill_TM1") as Device.Treadmill
        // A longer limit, because the pairing writes to the sensors and to the treadmill and then
        // reads back.
        AndroidHost.runUntil(10_000) { !listed.pairingRequested }

        // FOOT2 now holds roleId 2 and FOOT1 roleId 3.
        assertEquals(listOf(2, 3), listOf(foot2.roleId, foot1.roleId))
        assertArrayEquals(foot2.mac, treadmill.leftMac)
        assertArrayEquals(foot1.mac, treadmill.rightMac)
        // Lets the UI apply the last update before the binding is read.
        AndroidHost.runUntil { true }
        val shown = details<DeviceInfoTreadmillBinding>()
        assertEquals("Sensor_FOOT2", shown.leftSensor.device!!.deviceId())
        // After the read-back the screen shows the current sensors.
        assertTrue(screens.string(R.string.header_current_sensors) in screens.shownTexts(shown.root))
    }

    @Test
    fun pairWaitsForAPlannedSensorThatIsNotConnected() {
        attach(dir, foot1, treadmill)
        // FOOT9 is known from before, unplugged, and still the right foot
        DeviceManager.addDevice(Device.Sensor(null, "FOOT9", 5, true, false, false, true, byteArrayOf(7, 0, 0, 0, 0, 9)))
        screens.tapDevice("Treadmill_TM1")
        pick(details<DeviceInfoTreadmillBinding>().directionSensor, "DIR1")
        pick(details<DeviceInfoTreadmillBinding>().leftSensor, "FOOT9")
        pick(details<DeviceInfoTreadmillBinding>().rightSensor, "FOOT1")

        screens.tap(details<DeviceInfoTreadmillBinding>().pairButton)
        // Waits long enough for a write to have happened if the service had not held back.
        AndroidHost.runFor(1500)

        // The treadmill receives no pairing while a planned sensor is offline.
        assertEquals(0, treadmill.received.count { it == KatUsbDevice.WRITE_PAIRING })
        assertTrue(screens.string(R.string.hint_waiting_for_usb) in screens.shownTexts(details<DeviceInfoTreadmillBinding>().root))
    }

    @Test
    fun revertDropsThePlanAndWritesNothing() {
        attach(dir, foot1, foot2, treadmill)
        screens.tapDevice("Treadmill_TM1")
        pick(details<DeviceInfoTreadmillBinding>().directionSensor, "DIR1")
        pick(details<DeviceInfoTreadmillBinding>().leftSensor, "FOOT1")
        pick(details<DeviceInfoTreadmillBinding>().rightSensor, "FOOT2")

        screens.tap(details<DeviceInfoTreadmillBinding>().revertButton)
        AndroidHost.runFor(1500)

        val listed = live("Treadmill_TM1") as Device.Treadmill
        // Revert clears all three planned slots to null and leaves the current left sensor unset.
        assertEquals(listOf(null, null, null), listOf(listed.plannedDirSn, listed.plannedLeftSn, listed.plannedRightSn))
        assertNull(listed.leftSn)
        assertEquals(0, treadmill.received.count { it == KatUsbDevice.WRITE_PAIRING })
        // With no plan left, Revert is disabled.
        assertFalse(details<DeviceInfoTreadmillBinding>().revertButton.isEnabled)
    }
}
