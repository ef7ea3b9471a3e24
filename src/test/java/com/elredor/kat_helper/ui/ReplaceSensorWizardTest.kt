/*
 * Drives the replace-sensor wizard against a treadmill that already holds three paired sensors.
 * setUp registers those sensors and a shoe set in DeviceManager, then opens the wizard at its
 * role-selection step. Each test picks a role and attaches a sensor with connectNewSensor;
 * prepareAndConnectTreadmill then confirms the sensor and attaches the treadmill, ending on the
 * confirm-replacement step. The main test checks that only the chosen slot changes, on the
 * treadmill's MACs, the live Treadmill device and the stored shoe set. The other two tests check
 * that a sensor of the wrong kind, and one the treadmill already holds, are both refused.
 */
package com.elredor.kat_helper.ui

import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentReplaceSensorBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.DeviceStorage
import com.elredor.kat_helper.storage.ShoeSet
import com.elredor.kat_helper.stubs.AndroidHost
import com.elredor.kat_helper.stubs.KatSensor
import com.elredor.kat_helper.stubs.KatTreadmill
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

@RunWith(RobolectricTestRunner::class)
class ReplaceSensorWizardTest {
    private val screens = Screens()
    /**
     * Only the left MAC is swapped out, so the direction and right MACs also serve as checks that
     * the other slots stay as they were.
     */
    private val dirMac = byteArrayOf(4, 0, 0, 0, 0, 1)
    private val oldLeftMac = byteArrayOf(4, 0, 0, 0, 0, 2)
    private val rightMac = byteArrayOf(4, 0, 0, 0, 0, 3)
    private val newLeft = KatSensor(direction = false, serial = "NEWL", mac = byteArrayOf(4, 0, 0, 0, 0, 4), roleId = 0)
    /**
     * The treadmill starts paired with three sensors, and its slots hold the same MACs as the
     * sensors registered in setUp. rightMac is qualified with the test class because, inside
     * apply, the bare name would resolve to the treadmill's own property.
     */
    private val treadmill = KatTreadmill("TM1").apply { pairedCount = 3; directionMac = dirMac; leftMac = oldLeftMac; rightMac = this@ReplaceSensorWizardTest.rightMac }
    /**
     * Assigned in setUp once the wizard's screen is showing; reading it before then throws.
     */
    private lateinit var wizard: FragmentReplaceSensorBinding

    @Before
    fun setUp() {
        // the treadmill's sensors as the app knows them from before; none is plugged in
        DeviceManager.addDevice(Device.Sensor(null, "DIR1", 4, true, true, false, false, dirMac))
        DeviceManager.addDevice(Device.Sensor(null, "OLDL", 5, true, false, true, false, oldLeftMac))
        DeviceManager.addDevice(Device.Sensor(null, "RIGHT1", 5, true, false, false, true, rightMac))
        DeviceManager.addShoeSet(ShoeSet("Mine", "OLDL", "RIGHT1"))
        // The devices and the shoe set are added before the wizard opens, so it sees them as
        // existing state.
        screens.tap(R.id.setup_replace_sensor_button)
        wizard = screens.binding()
    }

    @After
    fun tearDown() = screens.finish()

    private fun connectNewSensor(sensor: KatSensor) {
        KatUsbLink.attach(sensor)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepAwaitingConfirmation) }
    }

    /**
     * Precondition: the awaiting-confirmation step shows an acceptable sensor, because tap refuses
     * a hidden or disabled confirm button.
     */
    private fun prepareAndConnectTreadmill() {
        screens.tap(wizard.includeStepAwaitingConfirmation.confirmSensorButton)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepConnectTreadmill) }
        KatUsbLink.attach(treadmill)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepConfirmReplacement) }
    }

    @Test
    fun aLeftSensorIsReplacedOnTheTreadmillAndInItsShoeSet() {
        screens.tap(wizard.includeStepSelectRole.leftShoeSensorButton)
        connectNewSensor(newLeft)
        assertEquals("Sensor_NEWL", wizard.includeStepAwaitingConfirmation.newSensorInfo.device!!.deviceId())
        prepareAndConnectTreadmill()
        // On confirmation the new sensor takes role 2, the left role.
        assertEquals(2, newLeft.roleId)
        val confirm = wizard.includeStepConfirmReplacement
        // The old sensor's info can be filled in after the step shows, so the test waits for it
        // before reading its id.
        AndroidHost.runUntil { confirm.oldSensorInfo.device != null }
        assertEquals("Sensor_OLDL", confirm.oldSensorInfo.device!!.deviceId())
        assertEquals("Sensor_NEWL", confirm.newSensorInfo.device!!.deviceId())

        // performClick is used instead of tap, so tap's 100 ms run is skipped; runUntil { true }
        // then pumps the looper once before the report below is injected.
        confirm.confirmButton.performClick()
        AndroidHost.runUntil { true }
        // the new sensor reports while the treadmill pairs
        DeviceManager.addDevice(DeviceManager.getLiveDevice("Sensor_NEWL")!!.value!!)
        AndroidHost.runUntil(10_000) { screens.stepShown(wizard.includeStepComplete) }

        // Only the left slot changes: the treadmill's left MAC is now NEWL's, and its right MAC is
        // the original one.
        assertArrayEquals(newLeft.mac, treadmill.leftMac)
        assertArrayEquals(rightMac, treadmill.rightMac)
        assertEquals("NEWL", (DeviceManager.getLiveDevice("Treadmill_TM1")!!.value as Device.Treadmill).leftSn)
        // The shoe set keeps its name Mine, with OLDL replaced by NEWL and RIGHT1 unchanged.
        assertEquals(listOf(ShoeSet("Mine", "NEWL", "RIGHT1")), DeviceStorage(screens.activity).getAllShoeSets())
        screens.tap(wizard.includeStepComplete.doneButton)
        assertEquals(R.id.navigation_info, screens.destination)
    }

    @Test
    fun aSensorOfTheWrongKindIsRefused() {
        // The direction role is chosen but a foot sensor is attached. The step must show the type
        // error, disable confirm, and let cancel return to role selection.
        screens.tap(wizard.includeStepSelectRole.directionSensorButton)
        connectNewSensor(newLeft)

        val awaiting = wizard.includeStepAwaitingConfirmation
        assertTrue(awaiting.sensorTypeErrorMessage.isShown)
        assertFalse(awaiting.confirmSensorButton.isEnabled)
        screens.tap(awaiting.cancelButton)
        assertTrue(screens.stepShown(wizard.includeStepSelectRole))
    }

    @Test
    fun aSensorThatTheTreadmillHoldsAlreadyIsADuplicate() {
        screens.tap(wizard.includeStepSelectRole.leftShoeSensorButton)
        // This sensor carries RIGHT1's serial and MAC, which the treadmill already holds in its
        // right slot, while the left role is being replaced.
        connectNewSensor(KatSensor(direction = false, serial = "RIGHT1", mac = rightMac, roleId = 3))
        prepareAndConnectTreadmill()

        val confirm = wizard.includeStepConfirmReplacement
        assertTrue(confirm.duplicateSensorError.isShown)
        assertFalse(confirm.confirmButton.isEnabled)
        screens.tap(confirm.cancelButton)
        assertTrue(screens.stepShown(wizard.includeStepSelectRole))
        assertEquals(0, treadmill.received.count { it == 32 })
    }
}
