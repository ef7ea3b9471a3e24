package com.elredor.kat_helper.ui.newtreadmill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elredor.kat_helper.R
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager

/**
 * Wizard state for adding a treadmill. All updates use postValue, so they may be called from any
 * thread.
 */
class NewTreadmillViewModel : ViewModel() {

    /**
     * Each role follows CONNECT -> AWAITING -> CONFIGURED, and the roles run in the order listed:
     * direction, left shoe, right shoe, then treadmill.
     */
    enum class SetupStep {
        INTRODUCTION, // Start of the wizard
        PREPARE_SENSORS,
        CONNECT_DIRECTION_SENSOR,
        AWAITING_DIRECTION_SENSOR_CONFIRMATION,
        DIRECTION_SENSOR_CONFIGURED,
        CONNECT_LEFT_SHOE_SENSOR,
        AWAITING_LEFT_SHOE_CONFIRMATION,
        LEFT_SHOE_SENSOR_CONFIGURED,
        CONNECT_RIGHT_SHOE_SENSOR,
        AWAITING_RIGHT_SHOE_CONFIRMATION,
        RIGHT_SHOE_SENSOR_CONFIGURED,
        CONNECT_TREADMILL,
        AWAITING_TREADMILL_PAIRING,
        TREADMILL_PAIRING_COMPLETE
    }

    private val _currentStep = MutableLiveData<SetupStep>(SetupStep.INTRODUCTION)
    val currentStep: LiveData<SetupStep> = _currentStep

    // Combined state for the currently connected device (sensor or treadmill)
    private val _activelyConnectedUsbDevice = MutableLiveData<Device?>()
    val activelyConnectedUsbDevice: LiveData<Device?> = _activelyConnectedUsbDevice

    private val _activeDeviceIconResId = MutableLiveData<Int>(R.drawable.ic_kat) // Default icon
    val activeDeviceIconResId: LiveData<Int> = _activeDeviceIconResId // Icon for the actively connected device

    // Store configured sensors
    private val _directionSensor = MutableLiveData<Device.Sensor?>()
    val directionSensor: LiveData<Device.Sensor?> = _directionSensor

    private val _leftShoeSensor = MutableLiveData<Device.Sensor?>()
    val leftShoeSensor: LiveData<Device.Sensor?> = _leftShoeSensor

    private val _rightShoeSensor = MutableLiveData<Device.Sensor?>()
    val rightShoeSensor: LiveData<Device.Sensor?> = _rightShoeSensor

    private val _configuredTreadmill = MutableLiveData<Device.Treadmill?>()
    val configuredTreadmill: LiveData<Device.Treadmill?> = _configuredTreadmill

    /**
     * Only INTRODUCTION, PREPARE_SENSORS and the *_CONFIGURED steps advance here. CONNECT_* and
     * AWAITING_* steps move only on device events or confirmations, and TREADMILL_PAIRING_COMPLETE
     * is terminal.
     */
    fun nextStep() {
        // postValue applies on the main thread later, so this reads the step as of the last
        // applied value, not any still-pending post.
        val newStep = when (_currentStep.value) {
            SetupStep.INTRODUCTION -> SetupStep.PREPARE_SENSORS
            SetupStep.PREPARE_SENSORS -> SetupStep.CONNECT_DIRECTION_SENSOR
            SetupStep.DIRECTION_SENSOR_CONFIGURED -> SetupStep.CONNECT_LEFT_SHOE_SENSOR
            SetupStep.LEFT_SHOE_SENSOR_CONFIGURED -> SetupStep.CONNECT_RIGHT_SHOE_SENSOR
            SetupStep.RIGHT_SHOE_SENSOR_CONFIGURED -> SetupStep.CONNECT_TREADMILL
            else -> _currentStep.value
        }
        if (newStep != _currentStep.value) {
            _currentStep.postValue(newStep)
        }
    }

    // Called when a USB device is attached and identified
    fun onUsbDeviceDetected(device: Device) {
        // Posted before the step check. When the device does not fit, the null posted below is the
        // later value, so observers are left with null.
        _activelyConnectedUsbDevice.postValue(device)
        _activeDeviceIconResId.postValue(R.drawable.ic_kat) // Default icon for sensors

        // Move to the matching confirmation step if the device fits the current step
        when (_currentStep.value) {
            SetupStep.CONNECT_DIRECTION_SENSOR -> {
                if (device is Device.Sensor) {
                    _currentStep.postValue(SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION)
                } else {
                     _activelyConnectedUsbDevice.postValue(null) // Not the expected sensor type
                }
            }
            SetupStep.CONNECT_LEFT_SHOE_SENSOR -> {
                if (device is Device.Sensor) {
                    _currentStep.postValue(SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION)
                } else {
                    _activelyConnectedUsbDevice.postValue(null)
                }
            }
            SetupStep.CONNECT_RIGHT_SHOE_SENSOR -> {
                 if (device is Device.Sensor) {
                    _currentStep.postValue(SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION)
                } else {
                    _activelyConnectedUsbDevice.postValue(null)
                }
            }
            SetupStep.CONNECT_TREADMILL -> {
                if (device is Device.Treadmill) {
                    _currentStep.postValue(SetupStep.AWAITING_TREADMILL_PAIRING)
                    // Posted after the default icon above, so the treadmill icon is the value that
                    // remains.
                    _activeDeviceIconResId.postValue(device.deviceIcon())
                } else {
                    _activelyConnectedUsbDevice.postValue(null)
                }
            }
            else -> {
                // Device detected in an unexpected state, clear it
                _activelyConnectedUsbDevice.postValue(null)
            }
        }
    }

    // Replaces the active device with an updated copy of the same device
    fun refreshActiveDeviceState(updatedDevice: Device) {
        val currentDevice = _activelyConnectedUsbDevice.value
        // Matches by deviceId, so a new instance of the same device replaces the old one. Any
        // other device is ignored.
        if (currentDevice != null && currentDevice.deviceId() == updatedDevice.deviceId()) { // Use deviceId for comparison
            _activelyConnectedUsbDevice.postValue(updatedDevice)
            // A treadmill in CONNECT_TREADMILL or TREADMILL_PAIRING_COMPLETE matches neither
            // branch, so the current icon is left as is.
            if (updatedDevice is Device.Treadmill && _currentStep.value == SetupStep.AWAITING_TREADMILL_PAIRING) {
                 _activeDeviceIconResId.postValue(updatedDevice.deviceIcon())
            } else if (updatedDevice !is Device.Treadmill ||
                (_currentStep.value != SetupStep.AWAITING_TREADMILL_PAIRING &&
                    _currentStep.value != SetupStep.TREADMILL_PAIRING_COMPLETE &&
                    _currentStep.value != SetupStep.CONNECT_TREADMILL)) {
                // Outside the treadmill steps the default icon is shown
                 _activeDeviceIconResId.postValue(R.drawable.ic_kat)
            }
        }
    }
    
    // Replaces any configured sensor with an updated copy of the same sensor
    fun refreshConfiguredSensorState(sensor: Device.Sensor) {
        // Each role is checked separately, so a sensor stored in more than one role is updated in
        // all of them.
        if (_directionSensor.value?.deviceId() == sensor.deviceId()) _directionSensor.postValue(sensor)
        if (_leftShoeSensor.value?.deviceId() == sensor.deviceId()) _leftShoeSensor.postValue(sensor)
        if (_rightShoeSensor.value?.deviceId() == sensor.deviceId()) _rightShoeSensor.postValue(sensor)
    }


    // Stores the confirmed sensor for the role of the current step
    fun sensorRoleConfigured(sensor: Device.Sensor) {
        when (_currentStep.value) {
            SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION -> {
                _directionSensor.postValue(sensor)
                _currentStep.postValue(SetupStep.DIRECTION_SENSOR_CONFIGURED)
            }
            SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION -> {
                _leftShoeSensor.postValue(sensor)
                _currentStep.postValue(SetupStep.LEFT_SHOE_SENSOR_CONFIGURED)
            }
            SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION -> {
                _rightShoeSensor.postValue(sensor)
                _currentStep.postValue(SetupStep.RIGHT_SHOE_SENSOR_CONFIGURED)
            }
            else -> {}
        }
        // This runs even when the step matched no role, so a confirmation at the wrong step still
        // drops the active device.
        _activelyConnectedUsbDevice.postValue(null) // Clear after confirmation
        _activeDeviceIconResId.postValue(R.drawable.ic_kat) // Reset icon
    }

    // Initiates pairing of the active treadmill with the configured sensors
    fun requestTreadmillSensorPairing() {
        val activeTreadmill = _activelyConnectedUsbDevice.value as? Device.Treadmill
        val dirSensor = _directionSensor.value
        val leftSensor = _leftShoeSensor.value
        val rightSensor = _rightShoeSensor.value

        // If the active device is not a treadmill or any role is still unset, nothing is requested
        // and nothing is reported.
        if (activeTreadmill != null && dirSensor != null && leftSensor != null && rightSensor != null) {
            // Sets fields on the same object held as the active device. No new value is posted, so
            // observers of activelyConnectedUsbDevice are not notified by these assignments.
            activeTreadmill.plannedDirSn = dirSensor.serialNo
            activeTreadmill.plannedLeftSn = leftSensor.serialNo
            activeTreadmill.plannedRightSn = rightSensor.serialNo
            activeTreadmill.pairingRequested = true
            DeviceManager.addDevice(activeTreadmill)
        }
    }
    
    // Marks the treadmill as configured and completes the setup
    fun treadmillPairingVerified(treadmill: Device.Treadmill) {
        _configuredTreadmill.postValue(treadmill)
        _activelyConnectedUsbDevice.postValue(null)
        // Unlike the other completion paths, the icon is set to the treadmill's icon instead of
        // being reset.
        _activeDeviceIconResId.postValue(treadmill.deviceIcon()) // Show the treadmill's icon
        _currentStep.postValue(SetupStep.TREADMILL_PAIRING_COMPLETE)
    }

    fun clearActivelyConnectedUsbDevice() {
        // Store current step before clearing, in case it was an "AWAITING_CONFIRMATION" step
        val stepBeforeClear = _currentStep.value
        _activelyConnectedUsbDevice.postValue(null)
        _activeDeviceIconResId.postValue(R.drawable.ic_kat) // Reset icon
        // Go back to the "CONNECT_*" state for the current role
        when (stepBeforeClear) {
            SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION -> _currentStep.postValue(SetupStep.CONNECT_DIRECTION_SENSOR)
            SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION -> _currentStep.postValue(SetupStep.CONNECT_LEFT_SHOE_SENSOR)
            SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION -> _currentStep.postValue(SetupStep.CONNECT_RIGHT_SHOE_SENSOR)
            // The treadmill goes back to CONNECT_TREADMILL. Configured sensors are kept.
            SetupStep.AWAITING_TREADMILL_PAIRING -> _currentStep.postValue(SetupStep.CONNECT_TREADMILL)
            else -> { /* Do nothing to step if not in an awaiting state */ }
        }
    }
}
