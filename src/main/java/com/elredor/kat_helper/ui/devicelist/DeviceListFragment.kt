/*
 * Shows the device list in a RecyclerView filled from DeviceManager.devicesLiveData. The adapter
 * gets a tap callback that navigates to the info screen for that device. The layout is inflated
 * plainly, without data binding, and only the list view is looked up by id.
 */
package com.elredor.kat_helper.ui.devicelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elredor.kat_helper.R
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.ui.DeviceListAdapter
import com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragmentArgs

/**
 * Lists every known device, connected ones first; a tap opens its info screen.
 */
class DeviceListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_devicelist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped item whose value is null does nothing, so navigation needs a device to take its
        // id from.
        val deviceListAdapter = DeviceListAdapter { device ->
            device.value?.let {
                // The argument is deviceId(), the class name plus the serial; a Treadmill with
                // usbSerial "ABC" gives "Treadmill_ABC".
                findNavController().navigate(
                    R.id.action_navigation_home_to_navigation_deviceinfo,
                    DeviceInfoFragmentArgs(it.deviceId()).toBundle()
                )
            }
        }
        val recyclerView: RecyclerView = view.findViewById(R.id.device_list)
        recyclerView.adapter = deviceListAdapter
        // A RecyclerView lays out no items until it has a layout manager.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each emitted
        // list is handed to the adapter whole.
        DeviceManager.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            deviceListAdapter.submitList(devices)
        }
    }
}
