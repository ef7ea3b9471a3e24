/*
 * Runs a step-by-step flow that copies a named shoe set's left and right sensor IDs onto a
 * treadmill and requests pairing. A treadmill detection moves the flow from CONNECT_TREADMILL to
 * CONFIRM_WRITE. Confirming moves it to PAIRING_IN_PROGRESS, and a pairing report moves it to
 * COMPLETE. The shoe set and the treadmill are LiveData derived from DeviceManager, looked up by
 * the saved-state name and the detected device ID. Because map and switchMap results only update
 * while observed, confirmAndPair sees values only if the UI observes them.
 */
package com.elredor.kat_helper.ui.writetotreadmill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.ShoeSet
import com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem

class WriteToTreadmillViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Throws if the "shoeSetName" argument is absent from the saved state.
     */
    private val shoeSetName: String = savedStateHandle.get<String>("shoeSetName")!!

    enum class Step {
        CONNECT_TREADMILL,
        CONFIRM_WRITE,
        PAIRING_IN_PROGRESS,
        COMPLETE
    }

    private val _currentStep = MutableLiveData(Step.CONNECT_TREADMILL)
    val currentStep: LiveData<Step> = _currentStep

    /**
     * Takes the first set whose name matches and gives null when none matches or the list is null.
     */
    private val shoeSetInternal: LiveData<ShoeSet?> = DeviceManager.shoeSetsLiveData.map {
        it?.find { shoeSet -> shoeSet.value?.name == shoeSetName }?.value
    }

    val shoeSet: LiveData<ShoeSetDisplayItem?> = shoeSetInternal.switchMap { setValue ->
        if (setValue == null) {
            MutableLiveData(null)
        } else {
            MutableLiveData(
                ShoeSetDisplayItem(
                    shoeSet = setValue,
                    leftSensor = DeviceManager.getLiveDevice("Sensor_${setValue.leftSensorId}"),
                    rightSensor = DeviceManager.getLiveDevice("Sensor_${setValue.rightSensorId}")
                )
            )
        }
    }

    private val _treadmillId = MutableLiveData<String?>()
    val treadmill: LiveData<Device.Treadmill?> = _treadmillId.switchMap { id ->
        if (id == null) {
            MutableLiveData(null)
        } else {
            DeviceManager.getLiveDevice(id)?.map { device ->
                device as? Device.Treadmill
            } ?: MutableLiveData(null)
        }
    }

    fun onUsbDeviceDetected(device: Device) {
        // Detections outside the connect step are ignored, so a later treadmill cannot replace the
        // chosen one mid-flow.
        if (device is Device.Treadmill && _currentStep.value == Step.CONNECT_TREADMILL) {
            _treadmillId.value = device.deviceId()
            _currentStep.value = Step.CONFIRM_WRITE
        }
    }

    fun confirmAndPair() {
        val treadmillValue = treadmill.value
        val shoeSetValue = shoeSetInternal.value

        if (treadmillValue != null && shoeSetValue != null) {
            // Changes the observed treadmill object in place, then stores it again through
            // addDevice.
            treadmillValue.leftSn = shoeSetValue.leftSensorId
            treadmillValue.rightSn = shoeSetValue.rightSensorId
            treadmillValue.pairingRequested = true
            DeviceManager.addDevice(treadmillValue) // Save the updated treadmill device

            _currentStep.value = Step.PAIRING_IN_PROGRESS
        }
    }

    fun onPairingComplete() {
        // postValue allows calls from a background thread, and the step changes later on the main
        // thread.
        _currentStep.postValue(Step.COMPLETE)
    }

    fun restart() {
        // A null ID makes treadmill emit null.
        _treadmillId.value = null
        _currentStep.value = Step.CONNECT_TREADMILL
    }
}
