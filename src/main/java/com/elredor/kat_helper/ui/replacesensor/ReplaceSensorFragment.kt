package com.elredor.kat_helper.ui.replacesensor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentReplaceSensorBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager

class ReplaceSensorFragment : Fragment() {

    // ViewModel scoped to this fragment
    private val viewModel: ReplaceSensorViewModel by viewModels()

    private var _binding: FragmentReplaceSensorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!

    // Tracks whether the device has reported a pending change request.
    private var wasChangeRequestedByDevice = false
    // The same for the treadmill, so that an update of the one does not clear the other's.
    private var wasChangeRequestedByTreadmill = false

    // Inflate the layout with data binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReplaceSensorBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout refresh, and stop with the view rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupButtonListeners()
    }

    private fun setupObservers() {
        // Observer for treadmill device updates (for pairing state changes)
        viewModel.treadmill.observe(viewLifecycleOwner) { treadmill ->
            treadmill?.let { handleTreadmillUpdate(it) }
        }

        // Observer for new sensor updates (for its role write)
        viewModel.newSensor.observe(viewLifecycleOwner) { newSensor ->
            newSensor?.let { handleSensorUpdate(it) }
        }

        // Observe the current step to trigger automatic actions
        viewModel.currentStep.observe(viewLifecycleOwner) { step ->
            if (step == ReplaceSensorViewModel.ReplaceStep.SENSOR_PREPARED) {
                // This also fires when the observer is re-attached with SENSOR_PREPARED still
                // current, such as after the view is recreated.
                viewModel.proceedToTreadmillConnection()
            }
        }

        // Observe the DeviceManager's global device list for new USB connections
        DeviceManager.devicesLiveData.observe(viewLifecycleOwner) { allDevices ->
            when (viewModel.currentStep.value) {
                // Takes the first Sensor with a non-null connection in the map's iteration order.
                // A sensor that was already connected qualifies too, not only one just plugged in.
                ReplaceSensorViewModel.ReplaceStep.CONNECT_NEW_SENSOR -> {
                    // In the first stage, look for a newly connected sensor.
                    val newlyConnectedSensor = allDevices.orEmpty().mapNotNull { it.value as? Device.Sensor }.firstOrNull { it.connection != null }
                    // If a sensor is found, pass it to the ViewModel and let it handle the state change.
                    newlyConnectedSensor?.let { viewModel.onUsbDeviceDetected(it) }
                }
                ReplaceSensorViewModel.ReplaceStep.CONNECT_TREADMILL -> {
                    // In the second stage, look for a newly connected treadmill.
                    val newlyConnectedTreadmill = allDevices.orEmpty().mapNotNull { it.value as? Device.Treadmill }.firstOrNull { it.connection != null }
                    // If a treadmill is found, pass it to the ViewModel.
                    newlyConnectedTreadmill?.let { viewModel.onUsbDeviceDetected(it) }
                }
                else -> {
                    // In any other step, device list changes are ignored.
                }
            }
        }
    }

    /**
     * Handles updates specifically for the new sensor while its role is written.
     * This waits for the sensor to raise and then clear its change request.
     */
    private fun handleSensorUpdate(sensor: Device.Sensor) {
        // Any sensor update outside AWAITING_SENSOR_CONFIRMATION clears the sensor's flag, so the
        // request's rise and its fall must both be seen while that step is current to count.
        if (viewModel.currentStep.value != ReplaceSensorViewModel.ReplaceStep.AWAITING_SENSOR_CONFIRMATION) {
            wasChangeRequestedByDevice = false
            return
        }

        // Detect the START of the role write on the sensor.
        if (!wasChangeRequestedByDevice && sensor.isChangeRequested) {
            wasChangeRequestedByDevice = true
        }

        // Detect the END of the role write.
        if (wasChangeRequestedByDevice && !sensor.isChangeRequested) {
            // The falling edge marks the sensor prepared, so a request that is never cleared never
            // advances the step.
            viewModel.onNewSensorPrepared()
            wasChangeRequestedByDevice = false // Reset for the next step
        }
    }

    /**
     * Handles updates for the treadmill when the new sensor is being paired.
     */
    private fun handleTreadmillUpdate(treadmill: Device.Treadmill) {
        // Any treadmill update outside PAIRING_IN_PROGRESS clears the treadmill's flag.
        if (viewModel.currentStep.value != ReplaceSensorViewModel.ReplaceStep.PAIRING_IN_PROGRESS) {
            wasChangeRequestedByTreadmill = false
            return
        }

        // Detect the START of the pairing operation.
        if (!wasChangeRequestedByTreadmill && treadmill.isChangeRequested) {
            wasChangeRequestedByTreadmill = true
            Log.d("ReplaceSensorFragment", "Pairing request detected on treadmill.")
        }

        // Detect the END of the pairing operation.
        if (wasChangeRequestedByTreadmill && !treadmill.isChangeRequested) {
            Log.d("ReplaceSensorFragment", "Pairing request finished on treadmill. Verifying...")
            // The stored serial for the selected role is compared against this value, which is
            // null when no new sensor is held.
            val newSensorSn = viewModel.newSensor.value?.serialNo
            val role = viewModel.selectedRole.value

            // Compare what the treadmill has stored for the role against the new sensor.
            val success = when (role) {
                ReplaceSensorViewModel.SensorRole.DIRECTION -> treadmill.directionSn == newSensorSn
                ReplaceSensorViewModel.SensorRole.LEFT_SHOE -> treadmill.leftSn == newSensorSn
                ReplaceSensorViewModel.SensorRole.RIGHT_SHOE -> treadmill.rightSn == newSensorSn
                else -> false
            }

            if (success) {
                Log.i("ReplaceSensorFragment", "Replacement successful for role $role.")
                // The update is confirmed by the device, so update the shoe set and move to the complete screen.
                viewModel.updateShoeSetWithNewSensor()
                viewModel.replacementVerified()
            } else {
                Log.e("ReplaceSensorFragment", "Pairing failed. Treadmill SNs do not match new sensor SN.")
                Toast.makeText(context, getString(R.string.replace_wizard_pairing_failed_message), Toast.LENGTH_LONG).show()
                // Let the user try again.
                viewModel.restart()
            }
            // Cleared after both success and failure, so the next pairing needs a fresh rise and
            // fall of the request.
            wasChangeRequestedByTreadmill = false // Reset for the next attempt
        }
    }

    private fun setupButtonListeners() {
        binding.includeStepComplete.doneButton.setOnClickListener { findNavController().popBackStack() }
        binding.includeStepConfirmReplacement.cancelButton.setOnClickListener { viewModel.restart() }
        binding.includeStepConfirmReplacement.confirmButton.setOnClickListener { viewModel.confirmReplacement() }
        binding.includeStepAwaitingConfirmation.cancelButton.setOnClickListener { viewModel.restart() }
        binding.includeStepAwaitingConfirmation.confirmSensorButton.setOnClickListener { viewModel.prepareNewSensor() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }
}
