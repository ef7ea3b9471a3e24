/*
 * Runs a step-by-step USB setup wizard that pairs a direction sensor, a left and a right shoe
 * sensor, and then a treadmill, and finally records the resulting shoe set. The wizard step and
 * the chosen devices live in NewTreadmillViewModel. The fragment watches DeviceManager's device
 * list and hands the first suitable connected device for the current step to the view model.
 * Confirm clicks mark that device for pairing and save it through DeviceManager, and the observer
 * on the device's own LiveData then verifies the outcome and either reports success or resets the
 * step. The flags isPairingInProgress and wasChangeRequestedByDevice carry pairing state between
 * click handlers and observer callbacks, and the per-device observers are swapped by hand whenever
 * a watched ID changes.
 */
package com.elredor.kat_helper.ui.newtreadmill

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentNewTreadmillBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.ShoeSet

class NewTreadmillFragment : Fragment() {

    private val viewModel: NewTreadmillViewModel by viewModels()
    private var _binding: FragmentNewTreadmillBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * so every access sits in view callbacks or listeners registered on this binding.
     */
    private val binding get() = _binding!!

    /**
     * Set true by a confirm or pair click and cleared on completion, on reset, or when the active
     * device becomes null; while true, updateConfirmationButtonState keeps the step's confirm
     * button disabled even if the device itself reports no pending change.
     */
    private var isPairingInProgress = false
    /**
     * Latches once an update shows isChangeRequested, so pairing counts as finished only after the
     * request was seen and then cleared, not merely because a device happens to be idle.
     */
    private var wasChangeRequestedByDevice = false

    // To track previously observed LiveData objects and their observers
    private var currentObservedActiveDeviceLiveData: LiveData<Device>? = null
    private var activeDeviceObserver: Observer<Device>? = null
    /**
     * Compared against each value from activelyConnectedUsbDevice, so a re-emission of the same
     * device does not detach and reattach its inner observer.
     */
    private var currentlyObservedActiveDeviceId: String? = null // Class property to hold the ID

    /**
     * Each configured role slot keeps the same trio of LiveData, observer and ID as the active
     * device, but its observer only forwards sensor updates to refreshConfiguredSensorState.
     */
    private var currentObservedDirectionSensorLiveData: LiveData<Device>? = null
    private var directionSensorObserver: Observer<Device>? = null
    private var currentlyObservedDirectionSensorId: String? = null

    private var currentObservedLeftShoeSensorLiveData: LiveData<Device>? = null
    private var leftShoeSensorObserver: Observer<Device>? = null
    private var currentlyObservedLeftShoeSensorId: String? = null

    private var currentObservedRightShoeSensorLiveData: LiveData<Device>? = null
    private var rightShoeSensorObserver: Observer<Device>? = null
    private var currentlyObservedRightShoeSensorId: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewTreadmillBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle makes the layout's viewModel expressions follow LiveData
        // changes and stop when the view is destroyed, while the fragment itself outlives it.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read the binding or viewLifecycleOwner, so they must run here, after
        // onCreateView has assigned _binding.
        setupButtonListeners()
        setupObservers()
    }

    /**
     * Registers one observer per view-model device slot plus one on DeviceManager.devicesLiveData.
     * Each slot observer compares the new device ID with the recorded one and, only on a change,
     * moves its inner observer to the LiveData returned by DeviceManager.getLiveDevice for the new
     * ID. Field changes on an already watched device therefore arrive through the inner observer,
     * not through the slot observer.
     */
    private fun setupObservers() {
        viewModel.activelyConnectedUsbDevice.observe(viewLifecycleOwner) { device ->
            val newDeviceId = device?.deviceId()

            // If the device being observed is the same, do nothing.
            if (newDeviceId == currentlyObservedActiveDeviceId) {
                // Equal IDs include the case where both are null, so repeated null emissions also
                // stop here.
                return@observe
            }

            // Detach any previously attached observer.
            val previousLiveData = currentObservedActiveDeviceLiveData
            val previousObserver = activeDeviceObserver
            if (previousLiveData != null && previousObserver != null) {
                previousLiveData.removeObserver(previousObserver)
            }

            // Reset state for the new device.
            currentObservedActiveDeviceLiveData = null
            // Fields are cleared before the null check so that, after a null device, nothing stays
            // recorded and the next non-null device is always treated as new.
            activeDeviceObserver = null
            currentlyObservedActiveDeviceId = null // No device is being observed yet.

            // If the new device is null, there's nothing more to do here.
            if (device == null) {
                // Losing the active device abandons any pending pairing; clearing both flags keeps
                // a stale latch or busy state from carrying over to the next device.
                isPairingInProgress = false
                wasChangeRequestedByDevice = false
                return@observe
            }

            // Otherwise, start observing the new device.
            currentlyObservedActiveDeviceId = device.deviceId()
            currentObservedActiveDeviceLiveData = DeviceManager.getLiveDevice(device.deviceId())

            val newLiveData = currentObservedActiveDeviceLiveData
            if (newLiveData == null) {
                Log.e("NewTreadmillFragment", "Could not get LiveData for active device: ${device.deviceId()}")
                // With no LiveData, no inner observer is attached, so this device's updates never
                // reach the pairing checks below.
                return@observe
            }

            // The current step is read on every update rather than when the observer is attached,
            // so the checks follow the wizard as the view model moves between steps.
            activeDeviceObserver = Observer { updatedDevice ->
                if (updatedDevice == null) {
                    Log.w("NewTreadmillFragment", "Observed active device data became null for ID: ${device.deviceId()}")
                    return@Observer
                }

                // handleActiveDeviceUpdates runs first because it may clear isPairingInProgress,
                // which updateConfirmationButtonState then reads in the same callback to decide
                // whether the button can be re-enabled.
                val currentStepVal = viewModel.currentStep.value
                handleActiveDeviceUpdates(updatedDevice, currentStepVal)
                updateConfirmationButtonState(updatedDevice, currentStepVal)
                viewModel.refreshActiveDeviceState(updatedDevice)
            }

            // Bound to viewLifecycleOwner, so the observer also stops with the view, in addition
            // to the explicit removal when the device changes or in onDestroyView.
            newLiveData.observe(viewLifecycleOwner, activeDeviceObserver!!)
        }

        viewModel.directionSensor.observe(viewLifecycleOwner) { newConfiguredSensor ->
            val newId = newConfiguredSensor?.deviceId()
            // For example, when the slot changes from sensor A to sensor B, A's observer is
            // removed, B's ID is recorded and B's LiveData is observed; when it changes to null,
            // only the removal and ID reset happen.
            if (newId != currentlyObservedDirectionSensorId) {
                directionSensorObserver?.let { currentObservedDirectionSensorLiveData?.removeObserver(it) }
                currentlyObservedDirectionSensorId = newId

                if (newId != null) {
                    currentObservedDirectionSensorLiveData = DeviceManager.getLiveDevice(newId)
                    directionSensorObserver = Observer { updatedDevice ->
                        if (updatedDevice is Device.Sensor) {
                            viewModel.refreshConfiguredSensorState(updatedDevice)
                        }
                    }
                    currentObservedDirectionSensorLiveData?.observe(viewLifecycleOwner, directionSensorObserver!!)
                }
            }
        }

        // For Left Shoe Sensor
        viewModel.leftShoeSensor.observe(viewLifecycleOwner) { newConfiguredSensor ->
            val newId = newConfiguredSensor?.deviceId()
            // Same swap as for the direction slot, applied to the left shoe slot with its own
            // fields.
            if (newId != currentlyObservedLeftShoeSensorId) {
                leftShoeSensorObserver?.let { currentObservedLeftShoeSensorLiveData?.removeObserver(it) }
                currentlyObservedLeftShoeSensorId = newId

                if (newId != null) {
                    currentObservedLeftShoeSensorLiveData = DeviceManager.getLiveDevice(newId)
                    leftShoeSensorObserver = Observer { updatedDevice ->
                        if (updatedDevice is Device.Sensor) {
                            viewModel.refreshConfiguredSensorState(updatedDevice)
                        }
                    }
                    currentObservedLeftShoeSensorLiveData?.observe(viewLifecycleOwner, leftShoeSensorObserver!!)
                }
            }
        }

        // For Right Shoe Sensor
        viewModel.rightShoeSensor.observe(viewLifecycleOwner) { newConfiguredSensor ->
            val newId = newConfiguredSensor?.deviceId()
            // Same swap as for the direction slot, applied to the right shoe slot with its own
            // fields.
            if (newId != currentlyObservedRightShoeSensorId) {
                rightShoeSensorObserver?.let { currentObservedRightShoeSensorLiveData?.removeObserver(it) }
                currentlyObservedRightShoeSensorId = newId

                if (newId != null) {
                    currentObservedRightShoeSensorLiveData = DeviceManager.getLiveDevice(newId)
                    rightShoeSensorObserver = Observer { updatedDevice ->
                        if (updatedDevice is Device.Sensor) {
                            viewModel.refreshConfiguredSensorState(updatedDevice)
                        }
                    }
                    currentObservedRightShoeSensorLiveData?.observe(viewLifecycleOwner, rightShoeSensorObserver!!)
                }
            }
        }

        // Observe the raw LiveData of all devices to detect new USB connections.
        DeviceManager.devicesLiveData.observe(viewLifecycleOwner) { rawLiveDevices ->
            when (viewModel.currentStep.value) {
                // This branch runs again on every emission of the device list while the step stays
                // the same, so a matching sensor can be handed to the view model more than once.
                NewTreadmillViewModel.SetupStep.CONNECT_DIRECTION_SENSOR -> {
                    // Sensors already assigned to a role are not offered again.
                    val excludedIds = setOfNotNull(
                        viewModel.directionSensor.value?.deviceId(),
                        viewModel.leftShoeSensor.value?.deviceId(),
                        viewModel.rightShoeSensor.value?.deviceId()
                    )
                    // A candidate must be connected, not already assigned to any slot, and report
                    // sensorIsDirection exactly true; a sensor whose flag is null passes neither
                    // this filter nor the foot-sensor one, so it is never offered. For example,
                    // with direction sensor A assigned and A still plugged in, A is skipped and
                    // the next connected direction sensor is chosen.
                    val sensor = rawLiveDevices.orEmpty().mapNotNull { it.value as? Device.Sensor }
                        .firstOrNull { it.connection != null && it.deviceId() !in excludedIds && it.sensorIsDirection == true }
                    if (sensor != null) {
                        Log.d("NewTreadmillFragment", "USB Direction Sensor detected: ${sensor.deviceId()}")
                        viewModel.onUsbDeviceDetected(sensor)
                    }
                }

                NewTreadmillViewModel.SetupStep.CONNECT_LEFT_SHOE_SENSOR -> {
                    val excludedIds = setOfNotNull(
                        viewModel.directionSensor.value?.deviceId(),
                        viewModel.leftShoeSensor.value?.deviceId(),
                        viewModel.rightShoeSensor.value?.deviceId()
                    )
                    // Left and right use the same filter; the side a foot sensor receives is
                    // decided later, by makeItLeft or makeItRight in the confirm click, not by
                    // detection.
                    val sensor = rawLiveDevices.orEmpty().mapNotNull { it.value as? Device.Sensor }
                        .firstOrNull { it.connection != null && it.deviceId() !in excludedIds && it.sensorIsDirection == false }
                    if (sensor != null) {
                        Log.d("NewTreadmillFragment", "USB Foot Sensor detected for ${viewModel.currentStep.value}: ${sensor.deviceId()}")
                        viewModel.onUsbDeviceDetected(sensor)
                    }
                }
                NewTreadmillViewModel.SetupStep.CONNECT_RIGHT_SHOE_SENSOR -> {
                    val excludedIds = setOfNotNull(
                        viewModel.directionSensor.value?.deviceId(),
                        viewModel.leftShoeSensor.value?.deviceId(),
                        viewModel.rightShoeSensor.value?.deviceId()
                    )
                    val sensor = rawLiveDevices.orEmpty().mapNotNull { it.value as? Device.Sensor }
                        .firstOrNull { it.connection != null && it.deviceId() !in excludedIds && it.sensorIsDirection == false }
                    if (sensor != null) {
                        Log.d("NewTreadmillFragment", "USB Foot Sensor detected for ${viewModel.currentStep.value}: ${sensor.deviceId()}")
                        viewModel.onUsbDeviceDetected(sensor)
                    }
                }
                NewTreadmillViewModel.SetupStep.CONNECT_TREADMILL -> {
                    // Unlike the sensor steps, there is no exclusion set, since only one treadmill
                    // slot exists; the first connected treadmill in list order wins.
                    val treadmill = rawLiveDevices.orEmpty().mapNotNull { it.value as? Device.Treadmill }
                        .firstOrNull { it.connection != null }
                    if (treadmill != null) {
                        Log.d("NewTreadmillFragment", "USB Treadmill detected: ${treadmill.deviceId()}")
                        viewModel.onUsbDeviceDetected(treadmill)
                    }
                }
                else -> { /* Not in a state that listens for USB devices. */ }
            }
        }
    }

    // Helper function to handle updates for the active device LiveData (primarily state changes)
    private fun handleActiveDeviceUpdates(newDeviceData: Device, currentStep: NewTreadmillViewModel.SetupStep?) {
        // For an update sequence where isChangeRequested goes false, true, false, the first update
        // leaves the latch off, the second sets it, and the third, provided isChanged() is also
        // false, completes the pairing below.
        if (!wasChangeRequestedByDevice && newDeviceData.isChangeRequested) {
            wasChangeRequestedByDevice = true
        }

        // Pairing completed check: device was processing, and now it's not, and it's marked as synced
        if (wasChangeRequestedByDevice && !newDeviceData.isChangeRequested && !newDeviceData.isChanged()) {
            // Both flags are cleared before verification, so success and failure alike leave no
            // pending pairing state behind.
            isPairingInProgress = false
            wasChangeRequestedByDevice = false

            // Sensor completions are checked only in the three confirmation steps; in any other
            // step, completion just clears the flags.
            if (newDeviceData is Device.Sensor) {
                if (currentStep == NewTreadmillViewModel.SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION ||
                    currentStep == NewTreadmillViewModel.SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION ||
                    currentStep == NewTreadmillViewModel.SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION) {

                    val pairedSensor = newDeviceData
                    Log.i("NewTreadmillFragment", "Pairing and role configuration complete for sensor: ${pairedSensor.deviceId()}. Verifying role... ${pairedSensor.sensorIsDirection}/${pairedSensor.sensorIsLeft}/${pairedSensor.sensorIsRight}/${pairedSensor.sensorShouldBeLeft}/${pairedSensor.sensorShouldBeRight}")

                    // The else branch of the when below cannot be taken here, because the
                    // surrounding if already limits the step to the three confirmation steps.
                    var isRoleCorrect = false
                    var roleCheckErrorMessage = "Role mismatch after sensor pairing."

                    when (currentStep) {
                        NewTreadmillViewModel.SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION -> {
                            if (pairedSensor.sensorIsDirection == true) {
                                isRoleCorrect = true
                            } else {
                                roleCheckErrorMessage = "Sensor not set as Direction after pairing."
                            }
                        }
                        NewTreadmillViewModel.SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION -> {
                            // sensorIsDirection must be explicitly false; a null value fails the
                            // check just as true does.
                            if (pairedSensor.sensorIsLeft == true && pairedSensor.sensorIsDirection == false) {
                                isRoleCorrect = true
                            } else {
                                roleCheckErrorMessage = "Sensor not set as Left Shoe after pairing."
                            }
                        }
                        NewTreadmillViewModel.SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION -> {
                            if (pairedSensor.sensorIsRight == true && pairedSensor.sensorIsDirection == false) {
                                isRoleCorrect = true
                            } else {
                                roleCheckErrorMessage = "Sensor not set as Right Shoe after pairing."
                            }
                        }
                        else -> {}
                    }

                    if (isRoleCorrect) {
                        Log.i("NewTreadmillFragment", "Role verified for ${pairedSensor.deviceId()}.")
                        // On success the sensor goes to the view model; on failure the user sees
                        // the reason, the active device is dropped through the view model and the
                        // step's buttons return to their pre-click state so the user can retry.
                        viewModel.sensorRoleConfigured(pairedSensor)
                    } else {
                        Log.e("NewTreadmillFragment", "Role verification failed for ${pairedSensor.deviceId()}: $roleCheckErrorMessage")
                        Toast.makeText(context, roleCheckErrorMessage, Toast.LENGTH_LONG).show()
                        viewModel.clearActivelyConnectedUsbDevice()
                        resetConfirmationButtonsForStep(currentStep)
                    }
                }
            } else if (newDeviceData is Device.Treadmill && currentStep == NewTreadmillViewModel.SetupStep.AWAITING_TREADMILL_PAIRING) {
                // Treadmill completion is handled only in the treadmill pairing step; in any other
                // step it just clears the flags above.
                val pairedTreadmill = newDeviceData
                Log.i("NewTreadmillFragment", "Treadmill ${pairedTreadmill.deviceId()} processed pairing. Verifying sensor SNs...")

                val configuredDirectionSensor = viewModel.directionSensor.value
                val configuredLeftSensor = viewModel.leftShoeSensor.value
                val configuredRightSensor = viewModel.rightShoeSensor.value

                var isTreadmillReady = false
                // Starts as the mismatch message and stays so when any slot is empty, so both
                // kinds of failure show the same toast.
                var treadmillErrorMessage = getString(R.string.wizard_treadmill_pairing_failed_mismatch_message)

                // All three slots must be set, and each serial reported by the treadmill must
                // equal the matching sensor's serialNo. For example, treadmill serials D1/L1/R2
                // against configured D1/L1/R1 fail on the right side.
                if (configuredDirectionSensor != null && configuredLeftSensor != null && configuredRightSensor != null) {
                    if (pairedTreadmill.directionSn == configuredDirectionSensor.serialNo &&
                        pairedTreadmill.leftSn == configuredLeftSensor.serialNo &&
                        pairedTreadmill.rightSn == configuredRightSensor.serialNo) {
                        isTreadmillReady = true
                    }
                } else {
                     Log.e("NewTreadmillFragment", "One or more configured sensors in ViewModel are null during treadmill SN verification.")
                }

                if (isTreadmillReady) {
                    Log.i("NewTreadmillFragment", "Treadmill sensor SNs verified for ${pairedTreadmill.deviceId()}.")
                    // Success is reported first, and the stored shoe sets are reconciled
                    // afterwards using the view model's left and right slots.
                    viewModel.treadmillPairingVerified(pairedTreadmill)

                    manageShoeSetAfterPairing(pairedTreadmill)

                } else {
                    Log.e("NewTreadmillFragment", "Treadmill SN verification failed for ${pairedTreadmill.deviceId()}. " +
                            "Expected D:${configuredDirectionSensor?.serialNo}, L:${configuredLeftSensor?.serialNo}, R:${configuredRightSensor?.serialNo}. " +
                            "Got D:${pairedTreadmill.directionSn}, L:${pairedTreadmill.leftSn}, R:${pairedTreadmill.rightSn}. " +
                        "Message: $treadmillErrorMessage")
                    Toast.makeText(context, treadmillErrorMessage, Toast.LENGTH_LONG).show()
                    viewModel.clearActivelyConnectedUsbDevice()
                    resetConfirmationButtonsForStep(NewTreadmillViewModel.SetupStep.AWAITING_TREADMILL_PAIRING)
                }
            }
        }
    }

    /**
     * Reconciles stored shoe sets with the newly paired left and right sensors, matched by serial
     * number. Returns without changes if either slot is empty.
     */
    private fun manageShoeSetAfterPairing(treadmill: Device.Treadmill) {
        val leftSensor = viewModel.leftShoeSensor.value
        val rightSensor = viewModel.rightShoeSensor.value

        if (leftSensor == null || rightSensor == null) {
            return
        }

        // A null list counts as empty, and entries whose LiveData holds no value are dropped.
        val allShoeSets = (DeviceManager.shoeSetsLiveData.value ?: emptyList()).mapNotNull { it.value }

        // Serial numbers of the sensors involved in this new pairing.
        val newSensorSerials = setOf(leftSensor.serialNo, rightSensor.serialNo)

        // Find all shoe sets in the database that use any of these newly paired sensors.
        val setsToReview = allShoeSets.filter {
            // A set matches if either of its sides uses either new serial, so a set sharing only
            // one sensor is also reviewed.
            it.leftSensorId in newSensorSerials || it.rightSensorId in newSensorSerials
        }

        // For example, with new left L1 and right R1: a stored set L1/R1 is kept, R1/L1 is swapped
        // in place by delete and re-add, and L1/X is replaced by a new set for this treadmill;
        // zero matches, or two sets such as L1/X and Y/R1, go to the else branch.
        if (setsToReview.size == 1) {
            // Exactly one shoeset to review. Update it.
            val shoeSet = setsToReview.first()
            // Check if it needs an update.
            if (shoeSet.leftSensorId == leftSensor.serialNo && shoeSet.rightSensorId == rightSensor.serialNo) {
                // No change needed, it's already correct.
            } else if (shoeSet.leftSensorId == rightSensor.serialNo && shoeSet.rightSensorId == leftSensor.serialNo) {
                // It has swapped sensors: delete it and re-add it with the sides corrected.
                DeviceManager.deleteShoeSet(shoeSet)
                // copy keeps the set's other fields and corrects only the two sides, whereas the
                // other branches build a fresh ShoeSet from the treadmill's ID.
                val correctedShoeSet = shoeSet.copy(leftSensorId = leftSensor.serialNo, rightSensorId = rightSensor.serialNo)
                DeviceManager.addShoeSet(correctedShoeSet)
            } else {
                // Only partly matching: delete and re-create.
                DeviceManager.deleteShoeSet(shoeSet)
                val correctedShoeSet = ShoeSet(treadmill.deviceId(), leftSensor.serialNo, rightSensor.serialNo)
                DeviceManager.addShoeSet(correctedShoeSet)
            }
        } else {
            // There are 0 or more than 1 sets to review. This can be ambiguous. Safest option is to delete all of them and create a new, clean one.
            setsToReview.forEach { DeviceManager.deleteShoeSet(it) }
            // With zero matches nothing is deleted, and this simply adds the first set for the
            // pair.
            val newShoeSet = ShoeSet(treadmill.deviceId(), leftSensor.serialNo, rightSensor.serialNo)
            DeviceManager.addShoeSet(newShoeSet)
        }
    }

    /**
     * Only the confirm or pair button is touched; cancel buttons and label text are restored by
     * resetConfirmationButtonsForStep. For example, right after a click isPairingInProgress is
     * true, so the button stays disabled even when the device reports no pending change.
     */
    private fun updateConfirmationButtonState(device: Device, step: NewTreadmillViewModel.SetupStep?) {
        val deviceIsNotBusy = !device.isChangeRequested && !isPairingInProgress

        when (step) {
            NewTreadmillViewModel.SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION -> {
                binding.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionConfirmButton.isEnabled = deviceIsNotBusy
            }
            NewTreadmillViewModel.SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION -> {
                binding.includeStepAwaitingLeftShoeConfirmation.awaitingLeftConfirmButton.isEnabled = deviceIsNotBusy
            }
            NewTreadmillViewModel.SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION -> {
                binding.includeStepAwaitingRightShoeConfirmation.awaitingRightConfirmButton.isEnabled = deviceIsNotBusy
            }
            NewTreadmillViewModel.SetupStep.AWAITING_TREADMILL_PAIRING -> {
                binding.includeStepAwaitingTreadmillPairing.awaitingTreadmillPairButton.isEnabled = deviceIsNotBusy
            }
            // Note: Other states don't have these buttons, so no action is needed here for them.
            else -> {}
        }
    }

    /**
     * Undoes a confirm or pair click for the given step: clears isPairingInProgress, re-enables
     * both buttons and restores the label that the click replaced with the in-progress text.
     * wasChangeRequestedByDevice is left unchanged.
     */
    private fun resetConfirmationButtonsForStep(step: NewTreadmillViewModel.SetupStep?) {
        isPairingInProgress = false
        when (step) {
            NewTreadmillViewModel.SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION -> {
                binding.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionConfirmButton.isEnabled = true
                binding.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionConfirmButton.text = getString(R.string.wizard_awaiting_direction_confirm_button)
                binding.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionCancelButton.isEnabled = true
            }
            NewTreadmillViewModel.SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION -> {
                binding.includeStepAwaitingLeftShoeConfirmation.awaitingLeftConfirmButton.isEnabled = true
                binding.includeStepAwaitingLeftShoeConfirmation.awaitingLeftConfirmButton.text = getString(R.string.wizard_awaiting_left_confirm_button)
                binding.includeStepAwaitingLeftShoeConfirmation.awaitingLeftCancelButton.isEnabled = true
            }
            NewTreadmillViewModel.SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION -> {
                binding.includeStepAwaitingRightShoeConfirmation.awaitingRightConfirmButton.isEnabled = true
                binding.includeStepAwaitingRightShoeConfirmation.awaitingRightConfirmButton.text = getString(R.string.wizard_awaiting_right_confirm_button)
                binding.includeStepAwaitingRightShoeConfirmation.awaitingRightCancelButton.isEnabled = true
            }
            NewTreadmillViewModel.SetupStep.AWAITING_TREADMILL_PAIRING -> {
                binding.includeStepAwaitingTreadmillPairing.awaitingTreadmillPairButton.isEnabled = true
                binding.includeStepAwaitingTreadmillPairing.awaitingTreadmillPairButton.text = getString(R.string.wizard_awaiting_treadmill_pair_button)
                binding.includeStepAwaitingTreadmillPairing.awaitingTreadmillCancelButton.isEnabled = true
            }
            // Other steps have no confirmation buttons to reset.
            else -> {}
        }
    }

    /**
     * Next buttons only advance the view model. Each confirm or pair handler checks the active
     * device type, sets isPairingInProgress, starts the request, and disables its confirm and
     * cancel buttons with an in-progress label until the active-device observer reports completion
     * or failure.
     */
    private fun setupButtonListeners() {
        // Introduction Step
        binding.includeStepIntroduction.introGetStartedButton.setOnClickListener {
            viewModel.nextStep()
        }

        // Prepare Sensors Step
        binding.includeStepPrepareSensors.prepareNextButton.setOnClickListener {
            viewModel.nextStep()
        }

        // Awaiting Direction Sensor Confirmation
        val awaitingDirConfirmBtn = binding.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionConfirmButton
        val awaitingDirCancelBtn = binding.includeStepAwaitingDirectionSensorConfirmation.awaitingDirectionCancelButton

        awaitingDirConfirmBtn.setOnClickListener {
            val device = viewModel.activelyConnectedUsbDevice.value
            if (device is Device.Sensor) {
                // Setting the flag before saving keeps any device update that follows from
                // re-enabling the confirm button through updateConfirmationButtonState.
                isPairingInProgress = true
                // No role call is made here; detection already required sensorIsDirection to be
                // true, and verification later checks that it still is.
                device.pairingRequested = true
                DeviceManager.addDevice(device)
                // it is the clicked View, so the label change needs the cast to Button.
                it.isEnabled = false
                (it as? Button)?.text = getString(R.string.wizard_pairing_in_progress)
                awaitingDirCancelBtn.isEnabled = false
            } else {
                 Toast.makeText(context, "Error: No sensor.", Toast.LENGTH_SHORT).show()
            }
        }
        awaitingDirCancelBtn.setOnClickListener {
            // Dropping the active device first and then restoring this step's buttons returns the
            // step to waiting for a sensor.
            viewModel.clearActivelyConnectedUsbDevice()
            resetConfirmationButtonsForStep(NewTreadmillViewModel.SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION)
        }


        // Direction Sensor Configured Step
        binding.includeStepDirectionSensorConfigured.directionConfiguredNextButton.setOnClickListener {
            viewModel.nextStep()
        }

        // Awaiting Left Shoe Confirmation
        val awaitingLeftConfirmBtn = binding.includeStepAwaitingLeftShoeConfirmation.awaitingLeftConfirmButton
        val awaitingLeftCancelBtn = binding.includeStepAwaitingLeftShoeConfirmation.awaitingLeftCancelButton
        awaitingLeftConfirmBtn.setOnClickListener {
            val device = viewModel.activelyConnectedUsbDevice.value
           if (device is Device.Sensor) {
               isPairingInProgress = true
               // The side is set before pairingRequested and the save, so the stored device
               // carries the left role that verification later expects from sensorIsLeft.
               device.makeItLeft()
               device.pairingRequested = true
               DeviceManager.addDevice(device)
               it.isEnabled = false
               (it as? Button)?.text = getString(R.string.wizard_pairing_in_progress)
               awaitingLeftCancelBtn.isEnabled = false
           } else {
                Toast.makeText(context, "Error: No sensor.", Toast.LENGTH_SHORT).show()
           }
        }
        awaitingLeftCancelBtn.setOnClickListener {
            viewModel.clearActivelyConnectedUsbDevice()
            resetConfirmationButtonsForStep(NewTreadmillViewModel.SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION)
        }

        // Left Shoe Sensor Configured Step
        binding.includeStepLeftShoeSensorConfigured.leftConfiguredNextButton.setOnClickListener {
            viewModel.nextStep()
        }

        // Awaiting Right Shoe Confirmation
        val awaitingRightConfirmBtn = binding.includeStepAwaitingRightShoeConfirmation.awaitingRightConfirmButton
        val awaitingRightCancelBtn = binding.includeStepAwaitingRightShoeConfirmation.awaitingRightCancelButton
        awaitingRightConfirmBtn.setOnClickListener {
            val device = viewModel.activelyConnectedUsbDevice.value
            if (device is Device.Sensor) {
                isPairingInProgress = true
                // Same as the left step, but with the right role, which verification checks
                // through sensorIsRight.
                device.makeItRight()
                device.pairingRequested = true
                DeviceManager.addDevice(device)
                it.isEnabled = false
                (it as? Button)?.text = getString(R.string.wizard_pairing_in_progress)
                awaitingRightCancelBtn.isEnabled = false
            } else {
                 Toast.makeText(context, "Error: No sensor.", Toast.LENGTH_SHORT).show()
            }
        }
        awaitingRightCancelBtn.setOnClickListener {
            viewModel.clearActivelyConnectedUsbDevice()
            resetConfirmationButtonsForStep(NewTreadmillViewModel.SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION)
        }

        // Right Shoe Sensor Configured Step
        binding.includeStepRightShoeSensorConfigured.rightConfiguredFinishButton.setOnClickListener {
            viewModel.nextStep()
        }

        // Awaiting Treadmill Pairing
        val awaitingTreadmillPairBtn = binding.includeStepAwaitingTreadmillPairing.awaitingTreadmillPairButton
        val awaitingTreadmillCancelBtn = binding.includeStepAwaitingTreadmillPairing.awaitingTreadmillCancelButton
        awaitingTreadmillPairBtn.setOnClickListener {
            val device = viewModel.activelyConnectedUsbDevice.value
            if (device is Device.Treadmill) {
                isPairingInProgress = true
                // Unlike the sensor steps, the device is not changed or saved here; the request
                // goes through the view model.
                viewModel.requestTreadmillSensorPairing()
                it.isEnabled = false
                (it as? Button)?.text = getString(R.string.wizard_pairing_in_progress)
                awaitingTreadmillCancelBtn.isEnabled = false
            } else {
                Toast.makeText(context, "Error: No treadmill connected.", Toast.LENGTH_SHORT).show()
            }
        }
        awaitingTreadmillCancelBtn.setOnClickListener {
            viewModel.clearActivelyConnectedUsbDevice()
            resetConfirmationButtonsForStep(NewTreadmillViewModel.SetupStep.AWAITING_TREADMILL_PAIRING)
        }

        // Treadmill Pairing Complete Step
        binding.includeStepTreadmillPairingComplete.treadmillPairingCompleteNextButton.setOnClickListener {
            // Leaves the wizard only when the view model holds a configured treadmill; otherwise
            // it logs and stays on this step.
            val treadmill = viewModel.configuredTreadmill.value
            if (treadmill != null) {
                Log.i("NewTreadmillFragment", "Using configured treadmill: ${treadmill.serialNo}. Proceeding.")
                findNavController().popBackStack()
            } else {
                Log.e("NewTreadmillFragment", "Error: No treadmill configured. Cannot complete setup.")
            }
        }
    }

    /**
     * Inner device observers are removed explicitly because they were attached to LiveData
     * obtained from DeviceManager rather than to the ViewModel. Their recorded IDs are cleared,
     * so that a new view attaches them again for the devices that the ViewModel still holds.
     */
    override fun onDestroyView() {
        // Detach activeDevice observer
        activeDeviceObserver?.let { obs ->
            currentObservedActiveDeviceLiveData?.removeObserver(obs)
        }
        // All three active-device fields are cleared. For the sensor slots, only the recorded IDs
        // are cleared, which is enough for the next view's slot observers to treat every
        // configured sensor as new and attach again.
        currentObservedActiveDeviceLiveData = null
        activeDeviceObserver = null
        currentlyObservedActiveDeviceId = null

        // Detach direction sensor observer
        directionSensorObserver?.let { obs ->
            currentObservedDirectionSensorLiveData?.removeObserver(obs)
        }
        currentlyObservedDirectionSensorId = null

        // Detach left shoe sensor observer
        leftShoeSensorObserver?.let { obs ->
            currentObservedLeftShoeSensorLiveData?.removeObserver(obs)
        }
        currentlyObservedLeftShoeSensorId = null

        // Detach right shoe sensor observer
        rightShoeSensorObserver?.let { obs ->
            currentObservedRightShoeSensorLiveData?.removeObserver(obs)
        }
        currentlyObservedRightShoeSensorId = null

        super.onDestroyView()
        // Cleared last, after the observers are detached, so that no callback on this fragment
        // reaches the binding of a destroyed view.
        _binding = null
    }
}
