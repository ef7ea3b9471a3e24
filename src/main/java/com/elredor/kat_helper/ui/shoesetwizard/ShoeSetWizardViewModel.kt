/*
 * Runs a step-by-step wizard that pairs two USB sensors as left and right and saves them as a
 * named shoe set. Each USB detection records a sensor id, checks for an existing set using that
 * sensor and moves to a confirm step. The sensor LiveData follow DeviceManager's live device for
 * the stored id. Confirming deletes the conflicting set, sets the sensor's side, requests pairing
 * and waits for an outside "prepared" call. createShoeSet comes last and needs both sensors and a
 * name.
 */
package com.elredor.kat_helper.ui.shoesetwizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.ShoeSet

class ShoeSetWizardViewModel : ViewModel() {

    enum class Step {
        CONNECT_LEFT,
        CONFIRM_LEFT,
        AWAITING_LEFT_CONFIRMATION,
        CONNECT_RIGHT,
        CONFIRM_RIGHT,
        AWAITING_RIGHT_CONFIRMATION,
        NAME_SET,
        COMPLETE
    }

    private val _currentStep = MutableLiveData(Step.CONNECT_LEFT)
    val currentStep: LiveData<Step> = _currentStep

    private val _leftSensorId = MutableLiveData<String?>()
    val leftSensorId: String?
        get() = _leftSensorId.value
    /**
     * Re-subscribes whenever the id changes, and gives null when there is no id, no live device,
     * or the device is not a Sensor.
     */
    val leftSensor: LiveData<Device.Sensor?> = _leftSensorId.switchMap { sensorId ->
        if (sensorId == null) {
            MutableLiveData(null)
        } else {
            DeviceManager.getLiveDevice(sensorId)?.map { it as? Device.Sensor } ?: MutableLiveData(null)
        }
    }

    private val _rightSensorId = MutableLiveData<String?>()
    val rightSensor: LiveData<Device.Sensor?> = _rightSensorId.switchMap { sensorId ->
        if (sensorId == null) {
            MutableLiveData(null)
        } else {
            DeviceManager.getLiveDevice(sensorId)?.map { it as? Device.Sensor } ?: MutableLiveData(null)
        }
    }
    
    private val _conflictingSet = MutableLiveData<ShoeSet?>()
    val conflictingSet: LiveData<ShoeSet?> = _conflictingSet

    val shoeSetName = MutableLiveData("")

    fun onUsbDeviceDetected(device: Device) {
        if (device is Device.Sensor) {
            // Only CONNECT_LEFT and CONNECT_RIGHT react, so a sensor plugged in during a confirm
            // step does not replace the one already chosen.
            when (_currentStep.value) {
                Step.CONNECT_LEFT -> {
                    _leftSensorId.value = device.deviceId()
                    checkConflict(device)
                    _currentStep.value = Step.CONFIRM_LEFT
                }
                Step.CONNECT_RIGHT -> {
                    _rightSensorId.value = device.deviceId()
                    checkConflict(device)
                    _currentStep.value = Step.CONFIRM_RIGHT
                }
                else -> { /* Ignore other steps */ }
            }
        }
    }

    /**
     * Compares serialNo against both sides of each set and keeps only the first match; finding
     * none clears any earlier conflict.
     */
    private fun checkConflict(sensor: Device.Sensor) {
        // A snapshot of the current sets, taken as empty if none are loaded yet.
        val existingShoeSets = DeviceManager.shoeSetsLiveData.value ?: emptyList()
        val conflict = existingShoeSets.firstOrNull { 
            it.value?.leftSensorId == sensor.serialNo || it.value?.rightSensorId == sensor.serialNo 
        }
        _conflictingSet.value = conflict?.value
    }

    fun confirmLeftSensor() {
        // This runs before the sensor null check, so the conflicting set is deleted even if the
        // method then returns early.
        _conflictingSet.value?.let { DeviceManager.deleteShoeSet(it) }
        _conflictingSet.value = null

        // leftSensor comes from switchMap, so it holds a value only while something observes it;
        // without one the step does not advance.
        val sensor = leftSensor.value ?: return
        sensor.makeItLeft()
        sensor.pairingRequested = true
        DeviceManager.addDevice(sensor)
        _currentStep.value = Step.AWAITING_LEFT_CONFIRMATION
    }

    fun onLeftSensorPrepared() {
        // postValue allows a call from a background thread; the step changes later on the main
        // thread.
        _currentStep.postValue(Step.CONNECT_RIGHT)
    }

    fun confirmRightSensor() {
        _conflictingSet.value?.let { DeviceManager.deleteShoeSet(it) }
        _conflictingSet.value = null

        val sensor = rightSensor.value ?: return
        sensor.makeItRight()
        sensor.pairingRequested = true
        DeviceManager.addDevice(sensor)
        _currentStep.value = Step.AWAITING_RIGHT_CONFIRMATION
    }

    fun onRightSensorPrepared() {
        _currentStep.postValue(Step.NAME_SET)
    }

    fun createShoeSet() {
        val left = leftSensor.value ?: return
        val right = rightSensor.value ?: return
        // Names are trimmed, so one that is empty or only spaces leaves the wizard on NAME_SET.
        val name = shoeSetName.value?.trim() ?: return

        if (name.isNotBlank()) {
            val newShoeSet = ShoeSet(
                name = name,
                leftSensorId = left.serialNo,
                rightSensorId = right.serialNo
            )
            DeviceManager.addShoeSet(newShoeSet)
            _currentStep.value = Step.COMPLETE
        }
    }

    /**
     * Resets only the wizard's own state; devices and sets already changed in DeviceManager stay
     * as they are.
     */
    fun restart() {
        _currentStep.value = Step.CONNECT_LEFT
        _leftSensorId.value = null
        _rightSensorId.value = null
        _conflictingSet.value = null
        shoeSetName.value = ""
    }
}
