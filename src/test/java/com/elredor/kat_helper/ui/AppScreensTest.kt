/*
 * Drives the whole app under Robolectric through Screens, which starts the activity when built and
 * offers taps, menu picks, list rows, bindings and the current navigation destination. Most tests
 * fill DeviceManager from the synthetic data menu, open a screen and then check the bindings and
 * what DeviceManager holds. Lists are read after AndroidHost has run pending work, because
 * RecyclerView updates arrive after the action that caused them. tearDown closes the screens after
 * each test.
 */
package com.elredor.kat_helper.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.DeviceInfoNexusBinding
import com.elredor.kat_helper.databinding.DeviceListItemBinding
import com.elredor.kat_helper.databinding.DeviceInfoSensorBinding
import com.elredor.kat_helper.databinding.DeviceInfoTreadmillBinding
import com.elredor.kat_helper.databinding.FragmentDeviceinfoBinding
import com.elredor.kat_helper.databinding.FragmentDeviceinfoBindingLandImpl
import com.elredor.kat_helper.databinding.FragmentNewTreadmillBinding
import com.elredor.kat_helper.databinding.FragmentReplaceSensorBinding
import com.elredor.kat_helper.databinding.FragmentShoeSetWizardBinding
import com.elredor.kat_helper.databinding.FragmentWriteToTreadmillBinding
import com.elredor.kat_helper.databinding.ShoesetListItemBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.ShoeSet
import com.elredor.kat_helper.stubs.AndroidHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    /**
     * JUnit builds a new test instance per test, so each test starts the app fresh.
     */
    private val screens = Screens()

    @After
    fun tearDown() = screens.finish()

    private fun openDeviceListWithSyntheticData() {
        screens.menu(R.id.action_add_synthetic_data)
        // Adding synthetic data leaves the start screen in place; the button then opens the device
        // list.
        screens.tap(R.id.open_device_list_button)
    }

    private fun openDeviceInfo(deviceId: String): FragmentDeviceinfoBinding {
        screens.tapDevice(deviceId)
        // Checks the navigation before reading the binding, so a wrong screen fails here.
        assertEquals(R.id.navigation_deviceinfo, screens.destination)
        return screens.binding()
    }

    /**
     * The info screen holds the type-specific layout as the only child of includedDetails; T is
     * chosen by the caller and a wrong choice fails when the result is used.
     */
    private fun <T : ViewDataBinding> details(info: FragmentDeviceinfoBinding): T =
        DataBindingUtil.getBinding(info.includedDetails.getChildAt(0))!!

    @Test
    fun theAppStartsOnTheInfoScreen() {
        assertEquals(R.id.navigation_info, screens.destination)
        assertTrue(screens.fragment.requireView().findViewById<View>(R.id.setup_new_treadmill_button).isShown)
    }

    @Test
    fun syntheticDataFillsTheDeviceList() {
        openDeviceListWithSyntheticData()

        assertEquals(R.id.navigation_home, screens.destination)
        // Seven devices come from the synthetic data.
        assertEquals(7, screens.devices().size)
        assertTrue("Treadmill_TRDMLL001" in screens.devices())
    }

    @Test
    fun eachDeviceTypeOpensItsInfoScreen() {
        openDeviceListWithSyntheticData()

        val treadmill = details<DeviceInfoTreadmillBinding>(openDeviceInfo("Treadmill_TRDMLL001"))
        assertEquals("Treadmill_TRDMLL001", treadmill.deviceName.text)
        assertEquals("Sensor_SENSFOOT001", treadmill.leftSensor.device!!.deviceId())
        // Going back to the list lets the next tapDevice find its row.
        screens.tap(treadmill.backButton)
        val sensor = details<DeviceInfoSensorBinding>(openDeviceInfo("Sensor_SENSFOOT001"))
        assertEquals("Device MAC: 21:56:57:58:58:59", sensor.deviceMac.text)
        screens.tap(sensor.backButton)
        val nexus = details<DeviceInfoNexusBinding>(openDeviceInfo("Nexus_127.9.4.5"))
        assertEquals("Nexus_127.9.4.5", nexus.deviceName.text)
    }

    @Test
    @Config(qualifiers = "land")
    fun theInfoScreenHasItsLandscapeLayout() {
        openDeviceListWithSyntheticData()

        val info = openDeviceInfo("Sensor_SENSDIR001")
        assertTrue(info is FragmentDeviceinfoBindingLandImpl)
        assertEquals("Sensor_SENSDIR001", details<DeviceInfoSensorBinding>(info).deviceName.text)
    }

    @Test
    fun theSelectorListsFootSensorsAndAPickPlansTheSlot() {
        openDeviceListWithSyntheticData()
        val treadmill = details<DeviceInfoTreadmillBinding>(openDeviceInfo("Treadmill_TRDMLL001"))

        // Tapping a sensor slot opens the selector, which lists only foot sensors for this slot.
        screens.tap(treadmill.leftSensor.root)
        assertEquals(R.id.navigation_selector, screens.destination)
        assertEquals(listOf("Sensor_SENSFOOT001", "Sensor_SENSFOOT002", "Sensor_SENSFOOT003", "Sensor_SENSFOOT004"), screens.devices())
        // Picking a sensor returns to the info screen and stores only a plan; the treadmill's
        // current sensors stay as they were.
        screens.tapDevice("Sensor_SENSFOOT003")

        assertEquals(R.id.navigation_deviceinfo, screens.destination)
        val planned = DeviceManager.getLiveDevice("Treadmill_TRDMLL001")!!.value as Device.Treadmill
        assertEquals("SENSFOOT003", planned.plannedLeftSn)
    }

    @Test
    fun theInfoImagesOpenTheirProductPages() {
        val links = listOf(R.id.info_image1, R.id.info_image2, R.id.info_image3).map {
            screens.tap(it)
            // nextStartedActivity takes each intent off the queue, so each tap yields its own
            // link.
            shadowOf(screens.activity).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.data!!
        }
        assertTrue(links.all { it.scheme == "https" })
        // Three distinct links, one per image.
        assertEquals(3, links.toSet().size)
    }

    @Test
    fun theShoeSetListRenamesDeletesAndWritesToATreadmill() {
        screens.menu(R.id.action_add_synthetic_data)
        screens.tap(R.id.open_shoeset_list_button)
        // Reads the names of the rows currently laid out, after pending list updates have run.
        fun names() = screens.list(R.id.shoe_set_list).let { list ->
            AndroidHost.runUntil { true }
            (0 until list.childCount).map { DataBindingUtil.getBinding<ShoesetListItemBinding>(list.getChildAt(it))!!.shoeSetName.text.toString() }
        }
        fun longPressMenu(row: Int, item: Int) {
            screens.list(R.id.shoe_set_list).getChildAt(row).performLongClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            // Calls the popup's listener directly with the menu item instead of clicking it.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            AndroidHost.runUntil { true }
        }
        // Synthetic data holds exactly these two sets, in this order.
        assertEquals(listOf("My Shoes", "Other Shoes"), names())

        longPressMenu(0, R.id.menu_rename_shoe_set)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's text field is found by searching its view tree.
        findEdit(dialog.window!!.decorView)!!.setText("Gym")
        screens.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(listOf("Gym", "Other Shoes"), names())

        // Swiping the second row deletes "Other Shoes"; the remaining rows shift up.
        swipe(screens.list(R.id.shoe_set_list).getChildAt(1))
        assertEquals(listOf("Gym"), names())

        longPressMenu(0, R.id.menu_write_to_treadmill)
        assertEquals(R.id.navigation_writetotreadmill, screens.destination)
        // The write-to-treadmill screen must open on its connect step.
        assertTrue(screens.stepShown(screens.binding<FragmentWriteToTreadmillBinding>().includeStepConnectTreadmill))
    }

    /**
     * Serials F00, F01 and so on, with MACs ending in n so that each sensor has its own.
     */
    private fun footSensor(n: Int, firmware: Int = 5) =
        Device.Sensor(null, "F%02d".format(n), firmware, true, false, true, false, byteArrayOf(2, 0, 0, 0, 0, n.toByte()))

    /** Scrolls the list down to its end, then changes the sensors of the rows that went out of view. */
    private fun <T : ViewDataBinding> rowsAfterScrollAndChange(id: Int, firmware: Int): List<T> {
        val list = screens.list(id)
        // Forty scrolls of a third of the list height reach the end of a 40-row list, so F00 to
        // F15 are off screen.
        repeat(40) { list.scrollBy(0, list.height / 3) }
        AndroidHost.runFor(100)
        (0 until 16).forEach { DeviceManager.addDevice(footSensor(it, firmware)) }
        AndroidHost.runFor(100)
        // Bindings of the rows still laid out after the change.
        return (0 until list.childCount).map { DataBindingUtil.getBinding(list.getChildAt(it))!! }
    }

    @Test
    fun rowsScrolledIntoViewShowTheirOwnDevices() {
        (0 until 40).forEach { DeviceManager.addDevice(footSensor(it)) }
        screens.tap(R.id.open_device_list_button)
        val shown = rowsAfterScrollAndChange<DeviceListItemBinding>(R.id.device_list, 4)
        val list = screens.list(R.id.device_list)
        // Each visible row must show the device at its own adapter position, not one left over
        // from a recycled row.
        assertEquals(shown.map { screens.devices()[list.getChildAdapterPosition(it.root)] }, shown.map { it.device!!.deviceId() })

        (0 until 20).forEach { DeviceManager.addShoeSet(ShoeSet("Set%02d".format(it), "F%02d".format(2 * it), "F%02d".format(2 * it + 1))) }
        screens.back()
        screens.tap(R.id.open_shoeset_list_button)
        // Firmware 3 changes F00 to F15, which belong to Set00 to Set07, and each row must still
        // show its own set's left sensor.
        rowsAfterScrollAndChange<ShoesetListItemBinding>(R.id.shoe_set_list, 3).forEach {
            assertEquals("Sensor_" + it.shoeSet!!.shoeSet.leftSensorId, it.leftSensor.device!!.deviceId())
        }
    }

    @Test
    fun eachWizardOpensOnItsFirstStep() {
        screens.tap(R.id.setup_new_treadmill_button)
        val newTreadmill = screens.binding<FragmentNewTreadmillBinding>()
        // The first step is visible and the second hidden.
        assertTrue(screens.stepShown(newTreadmill.includeStepIntroduction))
        assertFalse(screens.stepShown(newTreadmill.includeStepPrepareSensors))
        screens.back()

        screens.tap(R.id.setup_replace_sensor_button)
        val replace = screens.binding<FragmentReplaceSensorBinding>()
        assertTrue(screens.stepShown(replace.includeStepSelectRole))
        assertFalse(screens.stepShown(replace.includeStepConnectNewSensor))
        screens.back()

        screens.tap(R.id.open_shoeset_list_button)
        // The shoe set wizard is reached through the list's add button, not from the start screen.
        screens.tap(R.id.fab_add_shoe_set)
        val shoeSet = screens.binding<FragmentShoeSetWizardBinding>()
        assertTrue(screens.stepShown(shoeSet.includeStepConnectLeft))
        assertFalse(screens.stepShown(shoeSet.includeStepConfirmLeft))
    }

    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    // A finger swipe across the row, as ItemTouchHelper reads it
    private fun swipe(row: View) {
        val list = screens.list(R.id.shoe_set_list)
        // Touches the middle of the row vertically.
        val y = row.top + row.height / 2f
        var t = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) = list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 10f)
        // Ten moves 10 ms apart end past the list's right edge, far enough for a swipe to right.
        for (x in 1..10) { t += 10; send(android.view.MotionEvent.ACTION_MOVE, 10f + x * list.width / 10f) }
        send(android.view.MotionEvent.ACTION_UP, list.width.toFloat())
        // Lets the swipe-out animation and the deletion it triggers finish before the list is
        // read.
        AndroidHost.runFor(1000)
    }
}
