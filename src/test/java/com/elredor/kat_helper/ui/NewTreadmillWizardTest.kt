/*
 * Runs the new-treadmill setup wizard end to end under Robolectric. Screens taps through the
 * fragment's steps, KatUsbLink attaches the sensors and the treadmill one at a time, and
 * AndroidHost.runUntil pumps the main looper until each expected step becomes visible. runWizard
 * follows a fixed order: direction sensor, left shoe, right shoe, then treadmill, because each
 * awaiting step appears only after its device is attached. Results are checked on the sensors'
 * roleId values, the treadmill's MAC slots, the live Treadmill device in DeviceManager and the
 * shoe sets read back through DeviceStorage. The shoe-set tests seed DeviceManager first, so each
 * one shows how the wizard's final set treats sets that share the two foot serials.
 */
package com.elredor.kat_helper.ui

import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentNewTreadmillBinding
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewTreadmillWizardTest {
    /**
     * Built per test instance, so each test gets a freshly launched activity and a reset
     * DeviceManager; tearDown shuts it down again.
     */
    private val screens = Screens()
    /**
     * The MACs differ only in their last byte, so each MAC-slot assertion identifies exactly one
     * sensor. foot1 starts with roleId 3, and the main test expects 2 afterwards, so the wizard
     * must overwrite an existing role and not only fill an empty one.
     */
    private val dir = KatSensor(direction = true, serial = "DIR1", mac = byteArrayOf(3, 0, 0, 0, 0, 1), roleId = 0)
    private val foot1 = KatSensor(direction = false, serial = "FOOT1", mac = byteArrayOf(3, 0, 0, 0, 0, 2), roleId = 3)
    private val foot2 = KatSensor(direction = false, serial = "FOOT2", mac = byteArrayOf(3, 0, 0, 0, 0, 3), roleId = 0)
    private val treadmill = KatTreadmill("TM1")
    /**
     * A getter rather than a stored value: each read opens DeviceStorage on the current activity
     * and returns what is persisted at that moment. Turning it into a set makes the comparisons
     * ignore order.
     */
    private val shoeSets get() = DeviceStorage(screens.activity).getAllShoeSets().toSet()

    @After
    fun tearDown() = screens.finish()

    /**
     * Leaves the wizard at its first connect step by tapping from the home screen into the wizard,
     * then past the introduction and sensor-preparation steps. tap checks that each view is shown
     * and enabled, so a step that fails to appear makes the test throw here.
     */
    private fun openWizard(): FragmentNewTreadmillBinding {
        screens.tap(R.id.setup_new_treadmill_button)
        val wizard = screens.binding<FragmentNewTreadmillBinding>()
        screens.tap(wizard.includeStepIntroduction.introGetStartedButton)
        screens.tap(wizard.includeStepPrepareSensors.prepareNextButton)
        return wizard
    }

    /** The whole wizard, each device plugged in when its step asks for it. */
    private fun runWizard() {
        val wizard = openWizard()
        KatUsbLink.attach(dir)
        // runUntil throws after its default 5000 ms if the confirmation step never becomes
        // visible.
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepAwaitingDirectionSensorConfirmation) }
        screens.tap(wizard.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionConfirmButton)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepDirectionSensorConfigured) }
        screens.tap(wizard.includeStepDirectionSensorConfigured.directionConfiguredNextButton)

        KatUsbLink.attach(foot1)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepAwaitingLeftShoeConfirmation) }
        screens.tap(wizard.includeStepAwaitingLeftShoeConfirmation.awaitingLeftConfirmButton)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepLeftShoeSensorConfigured) }
        screens.tap(wizard.includeStepLeftShoeSensorConfigured.leftConfiguredNextButton)

        // FOOT1 stays plugged in; only the new sensor is offered
        KatUsbLink.attach(foot2)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepAwaitingRightShoeConfirmation) }
        // deviceId combines the kind prefix and the serial, as in Sensor_FOOT2; checking it proves
        // the step offers the newly attached sensor and not FOOT1.
        assertEquals("Sensor_FOOT2", wizard.includeStepAwaitingRightShoeConfirmation.includedDeviceItemRight.device!!.deviceId())
        screens.tap(wizard.includeStepAwaitingRightShoeConfirmation.awaitingRightConfirmButton)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepRightShoeSensorConfigured) }
        screens.tap(wizard.includeStepRightShoeSensorConfigured.rightConfiguredFinishButton)

        KatUsbLink.attach(treadmill)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepAwaitingTreadmillPairing) }
        screens.tap(wizard.includeStepAwaitingTreadmillPairing.awaitingTreadmillPairButton)
        // Gives the pairing-complete step 10 000 ms to appear, twice the default budget.
        AndroidHost.runUntil(10_000) { screens.stepShown(wizard.includeStepTreadmillPairingComplete) }
        screens.tap(wizard.includeStepTreadmillPairingComplete.treadmillPairingCompleteNextButton)
    }

    @Test
    fun theWizardPairsThreeSensorsWithTheTreadmillAndMakesTheirShoeSet() {
        runWizard()

        // After the last step the app navigates to the info screen.
        assertEquals(R.id.navigation_info, screens.destination)
        // Roles end as 1 for direction, 2 for left and 3 for right, so FOOT1's starting 3 was
        // rewritten to 2.
        assertEquals(listOf(1, 2, 3), listOf(dir.roleId, foot1.roleId, foot2.roleId))
        assertArrayEquals(dir.mac, treadmill.directionMac)
        assertArrayEquals(foot1.mac, treadmill.leftMac)
        assertArrayEquals(foot2.mac, treadmill.rightMac)
        // The live treadmill is keyed by its id Treadmill_TM1 and must record the three serials in
        // direction, left, right order.
        val paired = DeviceManager.getLiveDevice("Treadmill_TM1")!!.value as Device.Treadmill
        assertEquals(listOf("DIR1", "FOOT1", "FOOT2"), listOf(paired.directionSn, paired.leftSn, paired.rightSn))
        // The new set is named after the treadmill's id, with FOOT1 on the left and FOOT2 on the
        // right. With no seeded sets, it is the only stored set.
        assertEquals(setOf(ShoeSet("Treadmill_TM1", "FOOT1", "FOOT2")), shoeSets)
    }

    @Test
    fun cancelOnAnAwaitingStepGoesBackToItsConnectStep() {
        val wizard = openWizard()
        // attach returns a handle, which detach takes to unplug this one device.
        val plugged = KatUsbLink.attach(dir)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepAwaitingDirectionSensorConfirmation) }
        KatUsbLink.detach(plugged)
        // Waits until the app has seen the unplug, so the cancel acts on a sensor without a
        // connection.
        AndroidHost.runUntil { DeviceManager.getLiveDevice("Sensor_DIR1")!!.value!!.connection == null }

        screens.tap(wizard.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionCancelButton)

        // Cancel returns to the connect step, and the direction sensor's roleId stays 0, so
        // nothing was written to it before confirmation.
        assertTrue(screens.stepShown(wizard.includeStepConnectDirectionSensor))
        assertEquals(0, dir.roleId)
    }

    @Test
    fun aSwappedShoeSetIsTurnedRound() {
        // This set holds the same two serials with left and right swapped. After the wizard it
        // keeps the name Mine but is reordered to FOOT1 left and FOOT2 right, and no Treadmill_TM1
        // set is added.
        DeviceManager.addShoeSet(ShoeSet("Mine", "FOOT2", "FOOT1"))
        runWizard()
        assertEquals(setOf(ShoeSet("Mine", "FOOT1", "FOOT2")), shoeSets)
    }

    @Test
    fun aPartlyMatchingShoeSetIsReplaced() {
        // Mine shares only FOOT1 with the new pair, so it is dropped in favour of Treadmill_TM1;
        // Other shares no serial and stays untouched.
        DeviceManager.addShoeSet(ShoeSet("Mine", "FOOT1", "FOOT7"))
        DeviceManager.addShoeSet(ShoeSet("Other", "FOOT8", "FOOT9"))
        runWizard()
        assertEquals(setOf(ShoeSet("Treadmill_TM1", "FOOT1", "FOOT2"), ShoeSet("Other", "FOOT8", "FOOT9")), shoeSets)
    }

    @Test
    fun severalMatchingShoeSetsMakeWayForOne() {
        // A holds FOOT1 and B holds FOOT2; both are removed, leaving the single Treadmill_TM1 set.
        DeviceManager.addShoeSet(ShoeSet("A", "FOOT1", "FOOT7"))
        DeviceManager.addShoeSet(ShoeSet("B", "FOOT8", "FOOT2"))
        runWizard()
        assertEquals(setOf(ShoeSet("Treadmill_TM1", "FOOT1", "FOOT2")), shoeSets)
    }
}
