/*
 * Shows a list of devices for choosing a treadmill's direction, left-foot or right-foot sensor, or
 * a device when no slot is set. The navigation arguments supply the treadmill id and the slot.
 * onViewCreated turns the slot into a title, picks which DeviceManager list to observe and feeds
 * that list into a DeviceListAdapter. A click writes the chosen sensor's serial into the matching
 * planned slot of the treadmill, clears that serial from the other two slots, passes the treadmill
 * to DeviceManager.addDevice and goes back. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.elredor.kat_helper.ui.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elredor.kat_helper.BR
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentSelectorBinding
import com.elredor.kat_helper.driver.UsbKatSensor.SensorId
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.ui.DeviceListAdapter

class SelectorFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists; it is cleared in onDestroyView so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentSelectorBinding? = null
    /**
     * Non-null accessor; calling it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var deviceListAdapter: DeviceListAdapter

    /**
     * Never observed here, only read through its current value when an item is clicked, so at that
     * moment it must already hold a Device.Treadmill or the cast in the click handler fails.
     */
    private var targetDevice: LiveData<Device>? = null
    /**
     * Decides the title, which list is shown and which planned slot a click fills; it stays Unset
     * until onViewCreated reads the arguments.
     */
    private var targetSensor: SensorId = SensorId.Unset

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate reads the fragment's arguments bundle on first access, so a missing or null
        // deviceId or selector throws IllegalArgumentException from
        // SelectorFragmentArgs.fromBundle here.
        val args: SelectorFragmentArgs by navArgs()
        targetDevice = DeviceManager.getLiveDevice(args.deviceId)
        targetSensor = args.selector

        val title = when (targetSensor) {
            SensorId.Direction -> getString(R.string.title_select_direction)
            SensorId.LeftFoot -> getString(R.string.title_select_left)
            SensorId.RightFoot -> getString(R.string.title_select_right)
            SensorId.Unset -> getString(R.string.title_select_device)
        }
        // Pushes the chosen title into the layout's data-binding variable selectorTitle.
        binding.setVariable(BR.selectorTitle, title)

        // Runs when a list item is picked; the clicked entry's value must be a Device.Sensor for
        // the cast to succeed.
        deviceListAdapter = DeviceListAdapter { device ->
            val treadmill = (targetDevice!!.value as Device.Treadmill)
            val sensor = (device.value as Device.Sensor)
            when (targetSensor) {
                SensorId.Direction -> {
                    // The slot is assigned first and duplicates are cleared afterwards. A null
                    // planned slot means no change is planned for it, so the currently assigned
                    // serial (leftSn, rightSn) is compared instead. Example: picking serial A here
                    // while plannedLeftSn is null and leftSn is A sets plannedLeftSn to "", so A
                    // ends up planned only for direction.
                    treadmill.plannedDirSn = sensor.serialNo
                    if (sensor.serialNo != "") {
                        // Remove this sensor from the other planned slots
                        if ((treadmill.plannedLeftSn == sensor.serialNo) ||
                            ((treadmill.plannedLeftSn == null) && (treadmill.leftSn == sensor.serialNo)))
                            treadmill.plannedLeftSn = ""
                        if ((treadmill.plannedRightSn == sensor.serialNo) ||
                            ((treadmill.plannedRightSn == null) && (treadmill.rightSn == sensor.serialNo)))
                            treadmill.plannedRightSn = ""
                    }
                    // Every handled branch ends by passing the same edited treadmill object to
                    // DeviceManager.addDevice.
                    DeviceManager.addDevice(treadmill)
                }
                SensorId.LeftFoot -> {
                    // Same pattern as the direction branch, but the serial is removed from the
                    // direction and right slots, falling back to directionSn and rightSn when
                    // those planned slots are null.
                    treadmill.plannedLeftSn = sensor.serialNo
                    if (sensor.serialNo != "") {
                        // Remove this sensor from the other planned slots
                        if ((treadmill.plannedDirSn == sensor.serialNo) ||
                            ((treadmill.plannedDirSn == null) && (treadmill.directionSn == sensor.serialNo)))
                            treadmill.plannedDirSn = ""
                        if ((treadmill.plannedRightSn == sensor.serialNo) ||
                            ((treadmill.plannedRightSn == null) && (treadmill.rightSn == sensor.serialNo)))
                            treadmill.plannedRightSn = ""
                    }
                    DeviceManager.addDevice(treadmill)
                }
                SensorId.RightFoot -> {
                    // Mirrors the left branch, removing the serial from the direction and left
                    // slots.
                    treadmill.plannedRightSn = sensor.serialNo
                    if (sensor.serialNo != "") {
                        // Remove this sensor from the other planned slots
                        if ((treadmill.plannedDirSn == sensor.serialNo) ||
                            ((treadmill.plannedDirSn == null) && (treadmill.directionSn == sensor.serialNo)))
                            treadmill.plannedDirSn = ""
                        if ((treadmill.plannedLeftSn == sensor.serialNo) ||
                            ((treadmill.plannedLeftSn == null) && (treadmill.leftSn == sensor.serialNo)))
                            treadmill.plannedLeftSn = ""
                    }
                    DeviceManager.addDevice(treadmill)
                }
                // With no slot chosen, a click throws NotImplementedError before the screen is
                // left.
                SensorId.Unset -> throw NotImplementedError()
            }
            // Runs only after the assignment, sending a back press through the activity to return
            // to the previous screen.
            requireActivity().onBackPressed()
        }
        val recyclerView: RecyclerView = binding.root.findViewById(R.id.device_list)
        recyclerView.adapter = deviceListAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Direction picks observe the direction sensor list, both foot slots share the feet sensor
        // list, and Unset observes devicesLiveData; each update replaces the adapter's list for as
        // long as the view lifecycle is alive.
        when (targetSensor) {
            SensorId.Direction -> DeviceManager.directionSensorsLiveData
            SensorId.LeftFoot -> DeviceManager.feetSensorsLiveData
            SensorId.RightFoot -> DeviceManager.feetSensorsLiveData
            SensorId.Unset -> DeviceManager.devicesLiveData
        }.observe(viewLifecycleOwner) { devices ->
            deviceListAdapter.submitList(devices)
        }
    }
}
