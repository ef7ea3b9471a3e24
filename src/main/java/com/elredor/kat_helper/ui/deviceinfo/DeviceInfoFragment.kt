/*
 * Shows one device, chosen by the deviceId navigation argument, and turns button clicks from its
 * data-bound layouts into requests that are written back through DeviceManager. onViewCreated
 * observes the device's LiveData. On each emission it binds the device to the outer layout and
 * re-inflates a detail layout picked by the device's subtype. It also exposes this fragment to
 * that layout as its fragment variable, through which the layout can reach the click handlers. The
 * handlers read liveDevice's current value, change request flags or planned serial numbers on it,
 * and pass it to DeviceManager.addDevice, while the sensor buttons navigate to the selector screen
 * instead.
 */
package com.elredor.kat_helper.ui.deviceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elredor.kat_helper.BR
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentDeviceinfoBinding
import com.elredor.kat_helper.driver.UsbKatSensor
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager

class DeviceInfoFragment : Fragment() {

    private var _binding: FragmentDeviceinfoBinding? = null
    /**
     * The click handlers read its current value, which is null before the first emission, so until
     * then every handler does nothing.
     */
    private var liveDevice: LiveData<Device>? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        _binding = FragmentDeviceinfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // lives on; reading binding after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs reads the arguments bundle through DeviceInfoFragmentArgs.fromBundle, so a
        // missing or null deviceId throws here.
        val args: DeviceInfoFragmentArgs by navArgs()
        val deviceId = args.deviceId
        liveDevice = DeviceManager.getLiveDevice(deviceId)
        // Observing with viewLifecycleOwner stops callbacks at onDestroyView, so the callback runs
        // only while _binding is set.
        liveDevice?.observe(viewLifecycleOwner, Observer { item ->
            val layoutId = when(item) {
                is Device.Sensor -> R.layout.device_info_sensor
                is Device.Treadmill -> R.layout.device_info_treadmill
                is Device.Nexus -> R.layout.device_info_nexus
                else -> R.layout.device_info_generic
            }
            // BR.device and BR.fragment must be variables of these layouts.
            // setVariable returns false on a mismatch, and that result is ignored here.
            binding.setVariable(BR.device, item)
            // Replace the previously inflated details instead of stacking them
            binding.includedDetails.removeAllViews()
            // attachToRoot is true, so the details land directly under includedDetails; for
            // example, a Device.Treadmill emission inflates device_info_treadmill.
            val detailsBinding: ViewDataBinding = DataBindingUtil.inflate(
                layoutInflater,
                layoutId,
                binding.includedDetails,
                true
            )
            detailsBinding.setVariable(BR.device, item)
            detailsBinding.setVariable(BR.fragment, this)
            // This lets LiveData expressions inside the detail layout refresh for as long as the
            // view lives.
            detailsBinding.lifecycleOwner = viewLifecycleOwner
        })
    }

    // Click events
    @Suppress("UNUSED_PARAMETER")
    fun onBackButtonClick(unusedView: View) {
        findNavController().navigateUp()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPowerOffButtonClick(unusedView: View) {
        // The safe cast gives null for any non-sensor device, so on other layouts the click is
        // ignored.
        val dev = liveDevice?.value as? Device.Sensor
        if (dev != null) {
            // The request is only recorded on the device object; addDevice hands the changed
            // object back to DeviceManager.
            dev.sleepRequested = true
            DeviceManager.addDevice(dev)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSensorPairButtonClick(unusedView: View) {
        val dev = liveDevice?.value as? Device.Sensor
        // While a pairing request is already set on the sensor, repeated taps are no-ops.
        if (dev != null && !dev.pairingRequested) {
            dev.pairingRequested = true
            DeviceManager.addDevice(dev)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDirSensorClick(unusedView: View) {
        val dev = liveDevice?.value
        if (dev != null) {
            // The three sensor handlers differ only in the SensorId slot they pass along with the
            // treadmill's id.
            findNavController().navigate(
                DeviceInfoFragmentDirections.actionNavigationDeviceinfoToNavigationSelector(
                    dev.deviceId(), UsbKatSensor.SensorId.Direction
                )
            )
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onLeftSensorClick(unusedView: View) {
        val dev = liveDevice?.value
        if (dev != null) {
            findNavController().navigate(
                DeviceInfoFragmentDirections.actionNavigationDeviceinfoToNavigationSelector(
                    dev.deviceId(), UsbKatSensor.SensorId.LeftFoot
                )
            )
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onRightSensorClick(unusedView: View) {
        val dev = liveDevice?.value
        if (dev != null) {
            findNavController().navigate(
                DeviceInfoFragmentDirections.actionNavigationDeviceinfoToNavigationSelector(
                    dev.deviceId(), UsbKatSensor.SensorId.RightFoot
                )
            )
        }
    }

    // Pair treadmill
    private fun triggerSensorsPairing(dev: Device.Treadmill): Boolean {
        // The nullable casts turn a missing LiveData or value into null, but a value that is not a
        // Device.Sensor throws ClassCastException.
        val sensorDir = dev.liveDeviceDirSensor()?.value as Device.Sensor?
        val sensorLeft = dev.liveDeviceLeftSensor()?.value as Device.Sensor?
        val sensorRight = dev.liveDeviceRightSensor()?.value as Device.Sensor?
        if (sensorDir != null && sensorLeft != null && sensorRight != null) {
            // Enforce sides
            sensorLeft.makeItLeft()
            sensorRight.makeItRight()
            // Pair sensors if something is changed
            sensorDir.pairingRequested = sensorDir.isChanged()
            sensorLeft.pairingRequested = sensorLeft.isChanged()
            sensorRight.pairingRequested = sensorRight.isChanged()
            DeviceManager.addDevice(sensorDir)
            DeviceManager.addDevice(sensorLeft)
            DeviceManager.addDevice(sensorRight)
            // True means all three sensors were present and have been saved.
            return true
        } else {
            return false
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTreadmillRevertButtonClick(unusedView: View) {
        val dev = liveDevice?.value
        if (dev != null && dev is Device.Treadmill) {
            // The plan is cleared and the sensors are re-synced, but triggerSensorsPairing's
            // result is ignored, so the treadmill is saved even when a sensor is missing.
            dev.pairingRequested = false
            dev.plannedDirSn = null
            dev.plannedLeftSn = null
            dev.plannedRightSn = null
            triggerSensorsPairing(dev)
            DeviceManager.addDevice(dev)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTreadmillPairButtonClick(unusedView: View) {
        val dev = liveDevice?.value
        if (dev != null && dev is Device.Treadmill) {
            // The treadmill is marked and saved only when all three sensors were available;
            // otherwise the click changes nothing.
            if (triggerSensorsPairing(dev)) {
                dev.pairingRequested = true
                // The field now points at the LiveData that addDevice returns, and later clicks
                // read from it.
                liveDevice = DeviceManager.addDevice(dev)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNexusConnectButtonClick(unusedView: View) {
        // Not implemented yet
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNexusDisconnectButtonClick(unusedView: View) {
        // Not implemented yet
    }
}
