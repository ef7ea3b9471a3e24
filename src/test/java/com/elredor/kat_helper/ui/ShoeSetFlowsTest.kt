/*
 * Covers the shoe-set screens: creating a set with the wizard, cancelling that wizard, and writing
 * a stored set to a treadmill. Each test starts from the fresh app in Screens and reaches its
 * screen by taps; the write test gets there through the list row's long-press popup menu. Tests
 * then attach foot sensors and a treadmill through KatUsbLink and wait with AndroidHost.runUntil
 * for each step to appear. Outcomes are checked on the sensors' roleId values, the live devices in
 * DeviceManager, the sets persisted by DeviceStorage, and the MACs the treadmill ends up holding.
 */
package com.elredor.kat_helper.ui

import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentShoeSetWizardBinding
import com.elredor.kat_helper.databinding.FragmentWriteToTreadmillBinding
import com.elredor.kat_helper.databinding.ShoesetListItemBinding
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ShoeSetFlowsTest {
    private val screens = Screens()
    /**
     * Both foot sensors start with roleId 0, so a later 2 or 3 can only come from the wizard; the
     * write test sets the roles itself.
     */
    private val foot1 = KatSensor(direction = false, serial = "FOOT1", mac = byteArrayOf(5, 0, 0, 0, 0, 1), roleId = 0)
    private val foot2 = KatSensor(direction = false, serial = "FOOT2", mac = byteArrayOf(5, 0, 0, 0, 0, 2), roleId = 0)
    /**
     * Re-reads storage on every use and compares names only, so a set counts as present whatever
     * sensors it holds.
     */
    private val storedSets get() = DeviceStorage(screens.activity).getAllShoeSets().map { it.name }.toSet()

    @After
    fun tearDown() = screens.finish()

    /**
     * Opens the shoe-set list, then the add button, and returns the binding of the wizard opened
     * by the second tap.
     */
    private fun openWizard(): FragmentShoeSetWizardBinding {
        screens.tap(R.id.open_shoeset_list_button)
        screens.tap(R.id.fab_add_shoe_set)
        return screens.binding()
    }

    @Test
    fun theWizardPreparesBothSensorsAndCreatesTheNamedSet() {
        // This set shares only FOOT1 with the new pair. The left confirm step warns with its name,
        // and after confirming it is gone from storage before the new set is named.
        DeviceManager.addShoeSet(ShoeSet("Old pair", "FOOT1", "FOOT7"))
        val wizard = openWizard()

        KatUsbLink.attach(foot1)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepConfirmLeft) }
        assertEquals("Sensor_FOOT1", wizard.includeStepConfirmLeft.sensorInfo.device!!.deviceId())
        assertTrue(wizard.includeStepConfirmLeft.warningText.text.contains("Old pair"))
        screens.tap(wizard.includeStepConfirmLeft.confirmButton)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepConnectRight) }
        // Confirming the left sensor sets its roleId to 2 and marks the live device as left.
        assertEquals(2, foot1.roleId)
        assertTrue((DeviceManager.getLiveDevice("Sensor_FOOT1")!!.value as Device.Sensor).sensorIsLeft == true)
        assertFalse("Old pair" in storedSets)

        // the left sensor, still plugged in, is not offered again
        AndroidHost.runFor(500)
        assertTrue(screens.stepShown(wizard.includeStepConnectRight))
        KatUsbLink.attach(foot2)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepConfirmRight) }
        assertEquals("Sensor_FOOT2", wizard.includeStepConfirmRight.sensorInfo.device!!.deviceId())
        // performClick skips tap's 100 ms run, and runUntil { true } makes one looper pass, so the
        // report below arrives while the right sensor is being prepared.
        wizard.includeStepConfirmRight.confirmButton.performClick()
        AndroidHost.runUntil { true }
        // the left sensor reports while the right one is being prepared, and the screen sees
        // that report before the right sensor's role is read back
        DeviceManager.addDevice(DeviceManager.getLiveDevice("Sensor_FOOT1")!!.value!!)
        val right = DeviceManager.getLiveDevice("Sensor_FOOT2")!!.value as Device.Sensor
        // Polls for at most 500 × 10 ms = 5 s, sleeping only while the right device's change
        // request is pending, so its role is settled before the name step is awaited.
        repeat(500) { if (right.isChangeRequested) Thread.sleep(10) }
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepNameSet) }
        // FOOT2 ends with role 3, the right role.
        assertEquals(3, foot2.roleId)

        // a blank name creates nothing
        assertFalse(wizard.includeStepNameSet.createSetButton.isEnabled)
        // performClick bypasses tap's check that the button is enabled; the name step staying
        // shown is what the test asserts.
        wizard.includeStepNameSet.createSetButton.performClick()
        assertTrue(screens.stepShown(wizard.includeStepNameSet))
        wizard.includeStepNameSet.shoeSetNameInput.setText("Trail")
        // The typed name reaches the button's enabled state only after the looper runs, so the
        // test waits for it.
        AndroidHost.runUntil { wizard.includeStepNameSet.createSetButton.isEnabled }
        screens.tap(wizard.includeStepNameSet.createSetButton)

        assertEquals(R.id.navigation_shoesetlist, screens.destination)
        assertEquals(setOf("Trail"), storedSets)
        // Old pair is gone, and only Trail remains, with FOOT1 on the left and FOOT2 on the right.
        assertEquals(ShoeSet("Trail", "FOOT1", "FOOT2"), DeviceStorage(screens.activity).getAllShoeSets().single())
    }

    @Test
    fun cancelOnConfirmReturnsToTheFirstStep() {
        val wizard = openWizard()
        KatUsbLink.attach(foot1)
        AndroidHost.runUntil { screens.stepShown(wizard.includeStepConfirmLeft) }

        screens.tap(wizard.includeStepConfirmLeft.cancelButton)

        // Cancel returns to connect-left, and foot1's roleId stays 0, so nothing was written
        // before confirming.
        assertTrue(screens.stepShown(wizard.includeStepConnectLeft))
        assertEquals(0, foot1.roleId)
    }

    @Test
    fun aShoeSetIsWrittenToATreadmill() {
        // The sensors are given roles 1, 2 and 3 before being attached, the same roles the wizards
        // give direction, left and right.
        val dir = KatSensor(direction = true, serial = "DIR1", mac = byteArrayOf(5, 0, 0, 0, 0, 9), roleId = 1)
        KatUsbLink.attach(dir)
        foot1.roleId = 2
        foot2.roleId = 3
        KatUsbLink.attach(foot1)
        KatUsbLink.attach(foot2)
        // Waits until all three live devices have a non-null firmware, so each has been read
        // before the set is added.
        AndroidHost.runUntil { listOf("DIR1", "FOOT1", "FOOT2").all { DeviceManager.getLiveDevice("Sensor_$it")?.value?.firmware != null } }
        DeviceManager.addShoeSet(ShoeSet("Trail", "FOOT1", "FOOT2"))
        // The treadmill reports three paired sensors, but only its direction MAC is set here; the
        // write must fill in the two foot MACs.
        val treadmill = KatTreadmill("TM1").apply { pairedCount = 3; directionMac = dir.mac }
        screens.tap(R.id.open_shoeset_list_button)
        AndroidHost.runUntil { screens.list(R.id.shoe_set_list).childCount == 1 }
        // Long-pressing the only row opens a popup menu, and its write item is clicked through
        // Robolectric's shadow listener.
        screens.list(R.id.shoe_set_list).getChildAt(0).performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_write_to_treadmill))
        AndroidHost.runUntil { screens.destination == R.id.navigation_writetotreadmill }
        val write = screens.binding<FragmentWriteToTreadmillBinding>()

        // The handle is kept so this treadmill alone can be unplugged below.
        val plugged = KatUsbLink.attach(treadmill)
        AndroidHost.runUntil { screens.stepShown(write.includeStepConfirmWrite) }
        val shown: ShoesetListItemBinding = write.includeStepConfirmWrite.shoesetInfo
        assertEquals("Trail", shown.shoeSetName.text.toString())
        assertEquals("Sensor_FOOT2", shown.rightSensor.device!!.deviceId())

        // the treadmill is unplugged and the write cancelled: back to connect, until it is plugged in again
        KatUsbLink.detach(plugged)
        // Waits for the app to notice the unplug before cancelling.
        AndroidHost.runUntil { DeviceManager.getLiveDevice("Treadmill_TM1")!!.value!!.connection == null }
        screens.tap(write.includeStepConfirmWrite.cancelButton)
        assertTrue(screens.stepShown(write.includeStepConnectTreadmill))
        KatUsbLink.attach(treadmill)
        AndroidHost.runUntil { screens.stepShown(write.includeStepConfirmWrite) }

        screens.tap(write.includeStepConfirmWrite.confirmAndPairButton)
        // Writing and pairing get 10 000 ms, twice the default budget.
        AndroidHost.runUntil(10_000) { screens.stepShown(write.includeStepComplete) }
        assertArrayEquals(foot1.mac, treadmill.leftMac)
        assertArrayEquals(foot2.mac, treadmill.rightMac)
        // The direction MAC is still dir's after the write.
        assertArrayEquals(dir.mac, treadmill.directionMac)

        screens.tap(write.includeStepComplete.closeButton)
        // Closing returns to the shoe-set list.
        assertEquals(R.id.navigation_shoesetlist, screens.destination)
    }
}
