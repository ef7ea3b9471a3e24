/*
 * Runs a step-by-step sensor replacement wizard. The user picks a role, plugs in the new sensor,
 * has it prepared, plugs in the treadmill, and confirms so the treadmill is told to pair with the
 * new sensor. Only device ids are held here, and live device objects are looked up in
 * DeviceManager through switchMap, so every derived value follows changes made there. The expected
 * call order is selectRole, onUsbDeviceDetected for the sensor, prepareNewSensor,
 * onNewSensorPrepared, proceedToTreadmillConnection, onUsbDeviceDetected for the treadmill,
 * confirmReplacement, replacementVerified, then optionally updateShoeSetWithNewSensor; restart
 * returns to the start.
 */
package com.elredor.kat_helper.ui.replacesensor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager

class ReplaceSensorViewModel : ViewModel() {

    enum class ReplaceStep {
        SELECT_ROLE,
        CONNECT_NEW_SENSOR,
        AWAITING_SENSOR_CONFIRMATION,
        SENSOR_PREPARED,
        CONNECT_TREADMILL,
        CONFIRM_REPLACEMENT,
        PAIRING_IN_PROGRESS,
        COMPLETE
    }

    enum class SensorRole {
        DIRECTION, LEFT_SHOE, RIGHT_SHOE
    }

    private val _currentStep = MutableLiveData<ReplaceStep>(ReplaceStep.SELECT_ROLE)
    val currentStep: LiveData<ReplaceStep> = _currentStep

    private val _selectedRole = MutableLiveData<SensorRole?>()
    val selectedRole: LiveData<SensorRole?> = _selectedRole

    private val _newSensorId = MutableLiveData<String?>()
    /**
     * Resubscribes whenever the id changes. A null id or an unknown device gives a fixed null, and
     * a device of another kind maps to null.
     */
    val newSensor: LiveData<Device.Sensor?> = _newSensorId.switchMap {
        id -> id?.let { DeviceManager.getLiveDevice(id)?.map { it as? Device.Sensor } } ?: MutableLiveData(null)
    }

    private val _treadmillId = MutableLiveData<String?>()
    val treadmill: LiveData<Device.Treadmill?> = _treadmillId.switchMap {
        id -> id?.let { DeviceManager.getLiveDevice(id)?.map { it as? Device.Treadmill } } ?: MutableLiveData(null)
    }

    /**
     * Combines treadmill and role into one pair so oldSensor is recomputed when either changes. It
     * starts as null to null so oldSensor holds null before either source emits. From the pairing
     * on, updates of the same treadmill leave it alone: the treadmill then names the new sensor for
     * the role, and oldSensor must keep the one it held.
     */
    private val _oldSensorTrigger = MediatorLiveData<Pair<Device.Treadmill?, SensorRole?>>().apply {
        value = null to null
        // Enum comparison follows declaration order, so only PAIRING_IN_PROGRESS and COMPLETE
        // freeze the pair. The sameness test is by reference, not by id.
        addSource(treadmill) { if (it !== value?.first || _currentStep.value!! < ReplaceStep.PAIRING_IN_PROGRESS) value = it to selectedRole.value }
        // A role change always re-emits, whatever the step.
        addSource(selectedRole) { value = treadmill.value to it}
    }
    val oldSensor: LiveData<Device?> = _oldSensorTrigger.switchMap { (tm, role) ->
        if (tm == null || role == null) MutableLiveData<Device?>(null)
        else when (role) {
            SensorRole.DIRECTION -> tm.liveDeviceDirSensor()
            SensorRole.LEFT_SHOE -> tm.liveDeviceLeftSensor()
            SensorRole.RIGHT_SHOE -> tm.liveDeviceRightSensor()
        }?.map { it } ?: MutableLiveData<Device?>(null)
    }
    /**
     * With no sensor yet this reports true, so no error shows early. The role is read, not
     * observed, so changing only the role does not recompute this. Example: LEFT_SHOE with
     * sensorIsDirection true gives false.
     */
    val newSensorTypeCorrect = newSensor.map {
        if (it == null)
            true
        else
            when (selectedRole.value) {
                SensorRole.LEFT_SHOE -> it.sensorIsDirection == false
                SensorRole.DIRECTION -> it.sensorIsDirection == true
                SensorRole.RIGHT_SHOE -> it.sensorIsDirection == false
                null -> false
            }
    }
    val isNewSensorADuplicate: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        postValue(false)
        // One observer serves all three sources and recomputes from their current values. It
        // reports false unless treadmill, sensor, role and a non-empty MAC are all present, and
        // true if that MAC matches any of the treadmill's three slots by content.
        val duplicatesCheck = Observer<Any?> {
            val tm = treadmill.value
            val newS = newSensor.value
            val role = selectedRole.value
            if (tm == null || newS == null || role == null || newS.sensorMac == null || newS.sensorMac!!.isEmpty()) {
                postValue(false)
            } else {
                val newSensorMac = newS.sensorMac!!
                val anotherDirection = (tm.directionMac?.let { it.contentEquals(newSensorMac) } ?: false)
                val anotherLeft = (tm.leftMac?.let { it.contentEquals(newSensorMac) } ?: false)
                val anotherRight = (tm.rightMac?.let { it.contentEquals(newSensorMac) } ?: false)
                postValue(anotherDirection || anotherLeft || anotherRight)
            }
        }
        addSource(treadmill, duplicatesCheck)
        addSource(newSensor, duplicatesCheck)
        addSource(selectedRole, duplicatesCheck)
    }

    fun selectRole(role: SensorRole) {
        _selectedRole.value = role
        _currentStep.value = ReplaceStep.CONNECT_NEW_SENSOR
    }

    /**
     * Acts only in the two connect steps and only on the matching device kind. For example, a
     * treadmill plugged in while a sensor is awaited is ignored and the step stays put.
     */
    fun onUsbDeviceDetected(device: Device) {
        when (_currentStep.value) {
            ReplaceStep.CONNECT_NEW_SENSOR -> {
                if (device is Device.Sensor) {
                    _newSensorId.value = device.deviceId()
                    _currentStep.value = ReplaceStep.AWAITING_SENSOR_CONFIRMATION
                }
            }
            ReplaceStep.CONNECT_TREADMILL -> {
                if (device is Device.Treadmill) {
                    _treadmillId.value = device.deviceId()
                    _currentStep.value = ReplaceStep.CONFIRM_REPLACEMENT
                }
            }
            else -> { /* ignore */ }
        }
    }

    /**
     * Does not advance the step; onNewSensorPrepared does that once preparation is reported. A
     * DIRECTION role leaves the sensor's side unchanged.
     */
    fun prepareNewSensor() {
        val sensor = newSensor.value ?: return
        val role = selectedRole.value ?: return

        when (role) {
            SensorRole.LEFT_SHOE -> sensor.makeItLeft()
            SensorRole.RIGHT_SHOE -> sensor.makeItRight()
            SensorRole.DIRECTION -> {}
        }

        sensor.pairingRequested = true

        DeviceManager.addDevice(sensor)
    }

    fun onNewSensorPrepared() {
        // postValue lets this be called off the main thread.
        _currentStep.postValue(ReplaceStep.SENSOR_PREPARED)
    }

    fun proceedToTreadmillConnection() {
        _currentStep.value = ReplaceStep.CONNECT_TREADMILL
    }

    /**
     * Stores the new serial in the treadmill's planned slot for the role and persists the
     * treadmill. The step change also freezes oldSensor's treadmill updates.
     */
    fun confirmReplacement() {
        val tm = treadmill.value ?: return
        val sensor = newSensor.value ?: return
        val role = selectedRole.value ?: return

        when (role) {
            SensorRole.DIRECTION -> tm.plannedDirSn = sensor.serialNo
            SensorRole.LEFT_SHOE -> tm.plannedLeftSn = sensor.serialNo
            SensorRole.RIGHT_SHOE -> tm.plannedRightSn = sensor.serialNo
        }
        tm.pairingRequested = true

        DeviceManager.addDevice(tm)

        _currentStep.value = ReplaceStep.PAIRING_IN_PROGRESS
    }

    fun replacementVerified() {
        _currentStep.postValue(ReplaceStep.COMPLETE)
    }

    fun updateShoeSetWithNewSensor() {
        val oldSensorId = (oldSensor.value as Device.Sensor).serialNo
        val newSensorId = (newSensor.value?.serialNo) ?: return
        val role = selectedRole.value ?: return
        // Shoe sets hold only left and right sensors, so a direction replacement has nothing to
        // update.
        if (role == SensorRole.DIRECTION)
            return

        DeviceManager.shoeSetsLiveData.value?.forEach { shoeSetLive ->
            val shoeSet = shoeSetLive.value ?: return@forEach

            val updatedShoeSet = when {
                role == SensorRole.LEFT_SHOE && shoeSet.leftSensorId == oldSensorId -> {
                    shoeSet.copy(leftSensorId = newSensorId)
                }
                role == SensorRole.RIGHT_SHOE && shoeSet.rightSensorId == oldSensorId -> {
                    shoeSet.copy(rightSensorId = newSensorId)
                }
                else -> null
            }

            if (updatedShoeSet != null) {
                // The shoe set is replaced by deleting and re-adding it. The return then ends the
                // whole method, so only the first matching set changes.
                DeviceManager.deleteShoeSet(shoeSet)
                DeviceManager.addShoeSet(updatedShoeSet)
                return
            }
        }
    }

    fun restart() {
        // Clearing the ids makes newSensor, treadmill and oldSensor fall back to null through
        // their switchMaps.
        _currentStep.value = ReplaceStep.SELECT_ROLE
        _selectedRole.value = null
        _newSensorId.value = null
        _treadmillId.value = null
    }
}
