package com.elredor.kat_helper.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.DeviceListItemBinding
import com.elredor.kat_helper.resetDeviceManager
import com.elredor.kat_helper.stubs.AndroidHost
import org.robolectric.Shadows.shadowOf

/** Drives the app as a user does: it starts it as the README's start does, then taps views. */
class Screens {
    val activity = run {
        resetDeviceManager()
        AndroidHost.launch() as FragmentActivity
    }

    val destination get() = activity.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** The data binding of the current screen. */
    fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding(fragment.requireView())!!

    fun tap(view: View) {
        check(view.isShown && view.isEnabled) { "$view cannot be tapped" }
        view.performClick()
        // a few frames, for the bindings to show the new state
        AndroidHost.runFor(100)
    }

    fun tap(id: Int) = tap(fragment.requireView().findViewById<View>(id))

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        AndroidHost.runFor(100)
    }

    fun menu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        AndroidHost.runFor(100)
    }

    fun list(id: Int): RecyclerView = fragment.requireView().findViewById(id)

    /** The ids of the devices that the list holds, in its order. */
    fun devices(id: Int = R.id.device_list): List<String> {
        AndroidHost.runUntil { true }
        return (list(id).adapter as DeviceListAdapter).currentList.map { it.value!!.deviceId() }
    }

    /** Scrolls the device's row into view and taps it. */
    fun tapDevice(deviceId: String, id: Int = R.id.device_list) {
        val recycler = list(id)
        recycler.scrollToPosition(devices(id).indexOf(deviceId))
        fun row() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { DataBindingUtil.getBinding<DeviceListItemBinding>(it)?.device?.deviceId() == deviceId }
        AndroidHost.runUntil { row() != null }
        tap(row()!!)
    }

    fun <T : ViewDataBinding> stepShown(step: T) = step.root.visibility == View.VISIBLE

    /** The texts that a user sees in the view and its children. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun string(id: Int): String = activity.getString(id)

    fun finish() = AndroidHost.shutdown()
}
