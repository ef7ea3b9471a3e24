package com.elredor.kat_helper.ui.shoesetwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elredor.kat_helper.BR
import com.elredor.kat_helper.databinding.FragmentShoeSetWizardBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager

class ShoeSetWizardFragment : Fragment() {
    private var _binding: FragmentShoeSetWizardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Accessing it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ShoeSetWizardViewModel by viewModels()

    // The awaiting steps whose sensor has initiated its state change, one entry for each sensor
    private val changeRequestedInSteps = mutableSetOf<ShoeSetWizardViewModel.Step>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeSetWizardBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupButtonListeners()
    }

    private fun setupObservers() {
        // Observer 1: Handles UI state changes between different steps.
        // Leaves the wizard as soon as it is complete.
        viewModel.currentStep.observe(viewLifecycleOwner) { currentStep ->
            if (currentStep == ShoeSetWizardViewModel.Step.COMPLETE) {
                findNavController().popBackStack()
            }
        }

        // Observer 2: Finds a NEW potential sensor when the device list changes.
        DeviceManager.devicesLiveData.observe(viewLifecycleOwner) { allDevices ->
            val step = viewModel.currentStep.value
            // Sensors are only scanned for during the two connect steps. Device updates in any
            // other step are ignored.
            if (step == ShoeSetWizardViewModel.Step.CONNECT_LEFT || step == ShoeSetWizardViewModel.Step.CONNECT_RIGHT) {
                val newSensor = allDevices.orEmpty()
                    .mapNotNull { it.value as? Device.Sensor }
                    .find {
                        // A sensor qualifies only if it is connected and sensorIsDirection is
                        // exactly false, so a null value is excluded too. It must also differ from
                        // the chosen left sensor, which stops the right step from picking that one
                        // again.
                        it.connection != null && it.sensorIsDirection == false && it.deviceId() != viewModel.leftSensorId
                    }
                if (newSensor != null) {
                    viewModel.onUsbDeviceDetected(newSensor)
                }
            }
        }

        // Observer 3: Handles state machine logic for the LEFT sensor.
        viewModel.leftSensor.observe(viewLifecycleOwner) { sensor ->
            binding.includeStepConfirmLeft.sensorInfo.setVariable(BR.device, sensor)

            // Only process the logic if the sensor data is not null.
            if (sensor != null) {
                handleSensorUpdate(sensor, ShoeSetWizardViewModel.Step.AWAITING_LEFT_CONFIRMATION) {
                    viewModel.onLeftSensorPrepared()
                }
            }
        }

        // Observer 4: Handles state machine logic for the RIGHT sensor.
        viewModel.rightSensor.observe(viewLifecycleOwner) { sensor ->
            binding.includeStepConfirmRight.sensorInfo.setVariable(BR.device, sensor)

            // Only process the logic if the sensor data is not null.
            if (sensor != null) {
                handleSensorUpdate(sensor, ShoeSetWizardViewModel.Step.AWAITING_RIGHT_CONFIRMATION) {
                    viewModel.onRightSensorPrepared()
                }
            }
        }
    }

    /**
     * onFinished fires only on a true-to-false transition of isChangeRequested seen within
     * expectedStep. A sensor that never reports a request never completes the step.
     */
    private fun handleSensorUpdate(sensor: Device.Sensor, expectedStep: ShoeSetWizardViewModel.Step, onFinished: () -> Unit) {
        if (viewModel.currentStep.value != expectedStep) {
            // Only this sensor's own entry is dropped; the other sensor's step keeps its own.
            changeRequestedInSteps -= expectedStep // Reset if step is wrong
            return
        }

        // Detect when this sensor starts being prepared.
        if (expectedStep !in changeRequestedInSteps && sensor.isChangeRequested) {
            changeRequestedInSteps += expectedStep
        }

        // Detect when the preparation is finished by this sensor.
        if (expectedStep in changeRequestedInSteps && !sensor.isChangeRequested) {
            onFinished()
            changeRequestedInSteps -= expectedStep // Reset for next time
        }
    }

    private fun setupButtonListeners() {
        binding.includeStepConfirmLeft.confirmButton.setOnClickListener { viewModel.confirmLeftSensor() }
        binding.includeStepConfirmLeft.cancelButton.setOnClickListener { viewModel.restart() }

        binding.includeStepConfirmRight.confirmButton.setOnClickListener { viewModel.confirmRightSensor() }
        binding.includeStepConfirmRight.cancelButton.setOnClickListener { viewModel.restart() }

        binding.includeStepNameSet.createSetButton.setOnClickListener { viewModel.createShoeSet() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }
}
