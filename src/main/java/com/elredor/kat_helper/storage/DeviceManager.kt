/*
 * Keeps an in-memory registry of devices and shoe sets, each held in its own LiveData and keyed by
 * device id or shoe set name, and mirrors every add, change and delete to DeviceStorage.
 * initialize must run first, because it creates the storage, loads saved entries and starts a
 * once-per-second IO loop that calls tick on each device and republishes those that report a
 * change. The sorted and filtered lists are MediatorLiveData that rebuild whenever the underlying
 * map publishes. Adding a newly known sensor can fill empty serial numbers on treadmills whose
 * stored MAC matches its own.
 */
package com.elredor.kat_helper.storage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elredor.kat_helper.LiveDataMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object DeviceManager {
    /**
     * Set only by initialize; any add or delete before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceStorage: DeviceStorage
    private var timerJob: Job? = null

    /**
     * Values are created as MutableLiveData and cast back when written; put, remove and postValue
     * on the map fire its liveData, which drives the mediators below.
     */
    private val devices = LiveDataMap<String, LiveData<Device>>()
    private val shoeSets = LiveDataMap<String, LiveData<ShoeSet>>()
    private val timerScope = CoroutineScope(Job() + Dispatchers.IO)

    val devicesLiveData: LiveData<List<LiveData<Device>>?>
    val shoeSetsLiveData: LiveData<List<LiveData<ShoeSet>>?>

    val feetSensorsLiveData: LiveData<List<LiveData<Device>>?>
    val directionSensorsLiveData: LiveData<List<LiveData<Device>>?>
    /**
     * Entries whose current value is null, or is not a Sensor, are dropped by filterIsInstance.
     */
    val allSensors: List<Device.Sensor>?
        get() = devices.value.values.map { it.value }.filterIsInstance<Device.Sensor>()

    init {
        devicesLiveData = MediatorLiveData<List<LiveData<Device>>?>().apply {
            addSource(devices.liveData) {
                // Sorts connected devices first (false orders before true), then by class simple
                // name, then by id; for example, a connected Sensor comes before an unconnected
                // Nexus whatever their ids.
                value = devices.value.values.sortedWith(compareBy(
                    { it.value?.connection == null },
                    { it.value?.javaClass?.simpleName },
                    { it.value?.deviceId() }
                ))
            }
        }
        shoeSetsLiveData = MediatorLiveData<List<LiveData<ShoeSet>>?>().apply {
            addSource(shoeSets.liveData) {
                value = shoeSets.value.values.sortedWith(compareBy(
                    { it.value?.name }
                ))
            }
        }

        feetSensorsLiveData = MediatorLiveData<List<LiveData<Device>>?>().apply {
            addSource(devices.liveData) {
                // A non-sensor or a null value gives null here, which is not equal to false, so
                // only sensors with sensorIsDirection false are kept.
                value = devices.value.values.filter{(it.value as? Device.Sensor)?.sensorIsDirection == false}.sortedWith(compareBy(
                    { it.value?.connection == null },
                    { it.value?.javaClass?.simpleName },
                    { it.value?.deviceId() }
                ))
            }
        }
        directionSensorsLiveData = MediatorLiveData<List<LiveData<Device>>?>().apply {
            addSource(devices.liveData) {
                value = devices.value.values.filter{(it.value as? Device.Sensor)?.sensorIsDirection == true}.sortedWith(compareBy(
                    { it.value?.connection == null },
                    { it.value?.javaClass?.simpleName },
                    { it.value?.deviceId() }
                ))
            }
        }
    }

    fun initialize(context: Context) {
        deviceStorage = DeviceStorage(context)

        // associateBy keeps the last device for a repeated id.
        devices.putAll(deviceStorage.getAllDevices().associateBy({it.deviceId()}, {MutableLiveData<Device>(it)}))
        shoeSets.putAll(deviceStorage.getAllShoeSets().associateBy({it.name}, {MutableLiveData<ShoeSet>(it)}))
        // The wizards read shoeSetsLiveData.value without observing it, and a mediator keeps its
        // value current only while it has an observer.
        shoeSetsLiveData.observeForever { }
        timerJob = timerScope.launch {
            while (timerScope.isActive) {
                // Cancelling timerJob makes delay throw CancellationException, which ends this
                // loop.
                delay(1000L)
                var someUpdate = false
                devices.value.forEach {
                    // A null device counts as unchanged; posting the same object still notifies
                    // observers of the mutation made by tick.
                    if (it.value.value?.tick() ?: false) {
                        (it.value as MutableLiveData<Device>).postValue(it.value.value)
                        someUpdate = true
                    }
                }
                // The map is republished at most once per round, so the lists re-sort at most once
                // a second.
                if (someUpdate) devices.postValue()
            }
        }
    }

    fun cleanup() {
        timerJob?.cancel()
    }

    fun addDevice(device: Device) : LiveData<Device> {
        // Incomplete devices are neither stored nor saved; the caller gets a LiveData that nothing
        // else references.
        if (!device.isComplete()) return MutableLiveData(device)

        val existingLive = devices.get(device.deviceId()) as MutableLiveData<Device>?
        val isSensorDeviceKnown = ((existingLive?.value as? Device.Sensor)?.sensorMac != null)
        val newDevLive = existingLive?.also {
            run loop@ {
                // If the same instance is passed back, it is assumed changed in place and is
                // always republished and saved; otherwise update merges it in and reports whether
                // anything changed.
                if (it.value !== device) {
                    val changes = it.value?.update(device) ?: false
                    // With no changes, nothing is posted or saved.
                    if (!changes) return@loop
                }
                it.postValue(it.value)
                devices.postValue()
                deviceStorage.saveDevice(it.value!!)
            }
        } ?: MutableLiveData(device).also {
            // put notifies the map observers, so the lists include the new device.
            devices.put(device.deviceId(), it)
            deviceStorage.saveDevice(device)
        }
        // A newly known sensor fills in missing serial numbers on treadmills that reference its MAC
        if (!isSensorDeviceKnown && device is Device.Sensor && device.serialNo.isNotEmpty() && device.sensorMac != null) {
            devices.value.values.forEach {
                val trDevice = (it.value as? Device.Treadmill)
                trDevice?.let {
                    var trChanged = false
                    // contentEquals compares the MAC bytes rather than array references; a slot is
                    // filled only when its serial is null or empty, so existing serials are never
                    // overwritten.
                    if (trDevice.directionSn.isNullOrEmpty() && trDevice.directionMac?.contentEquals(device.sensorMac) == true) {
                        trDevice.directionSn = device.serialNo
                        trChanged = true
                    }
                    if (trDevice.leftSn.isNullOrEmpty() && trDevice.leftMac?.contentEquals(device.sensorMac) == true) {
                        trDevice.leftSn = device.serialNo
                        trChanged = true
                    }
                    if (trDevice.rightSn.isNullOrEmpty() && trDevice.rightMac?.contentEquals(device.sensorMac) == true) {
                        trDevice.rightSn = device.serialNo
                        trChanged = true
                    }
                    if(trChanged) {
                        // The treadmill is mutated in place, so posting the same object is what
                        // tells its observers.
                        val deviceLive = devices.get(trDevice.deviceId()) as? MutableLiveData<Device>
                        deviceLive?.postValue(trDevice)
                        deviceStorage.saveDevice(trDevice)
                        devices.postValue()
                    }
                }
            }
        }
        // Returns the stored LiveData, so every caller shares one instance per device id.
        return newDevLive
    }

    fun deleteDevice(device: Device) {
        // An unknown id does nothing. Posting null first lets holders of this device's LiveData
        // see the removal before the entry leaves the map.
        devices.get(device.deviceId())?.also{
            (it as MutableLiveData<Device>).postValue(null)
            devices.remove(device.deviceId())
            deviceStorage.deleteDevice(device)
        }
    }

    fun getLiveDevice(deviceId: String) = devices.get(deviceId)

    fun addShoeSet(shoeSet: ShoeSet) {
        // A set with an existing name has its value replaced wholesale; a set saved under a new
        // name gets a new entry and the old name stays.
        shoeSets.get(shoeSet.name)?.also {
            (it as MutableLiveData<ShoeSet>).postValue(shoeSet)
            shoeSets.postValue()
            deviceStorage.saveShoeSet(shoeSet)
        } ?: MutableLiveData(shoeSet).also {
            shoeSets.put(shoeSet.name, it)
            deviceStorage.saveShoeSet(shoeSet)
        }
    }

    fun deleteShoeSet(shoeSet: ShoeSet) {
        shoeSets.get(shoeSet.name)?.also{
            (it as MutableLiveData<ShoeSet>).postValue(null)
            shoeSets.remove(shoeSet.name)
            deviceStorage.deleteShoeSet(shoeSet)
        }
    }

    // Adds sample devices and shoe sets
    fun addSynthetic() {
        // The treadmill is added before the sensors and already carries all three serials, so the
        // back-fill in addDevice finds no empty slot to fill.
        addDevice(Device.Nexus(null, "127.9.4.5"))
        addDevice(
            Device.Treadmill(
                null,
                "TRDMLL001",
                Device.Treadmill.Variant.C2,
                3,
                true,
                "SENSDIR001",
                "SENSFOOT001",
                "SENSFOOT002",
                byteArrayOf(65, 86, 87, 88, 88, 89),
                byteArrayOf(33, 86, 87, 88, 88, 89),
                byteArrayOf(34, 86, 87, 88, 88, 89)
            )
        )
        addDevice(
            Device.Sensor(
                null,
                "SENSDIR001",
                4,
                false,
                true,
                false,
                false,
                byteArrayOf(65, 86, 87, 88, 88, 89)
            )
        )
        addDevice(
            Device.Sensor(
                null,
                "SENSFOOT001",
                5,
                true,
                false,
                true,
                false,
                byteArrayOf(33, 86, 87, 88, 88, 89)
            )
        )
        addDevice(
            Device.Sensor(
                null,
                "SENSFOOT002",
                5,
                true,
                false,
                false,
                true,
                byteArrayOf(34, 86, 87, 88, 88, 89)
            )
        )
        addDevice(
            Device.Sensor(
                null,
                "SENSFOOT003",
                5,
                true,
                false,
                true,
                false,
                byteArrayOf(35, 86, 87, 88, 88, 89)
            )
        )
        addDevice(
            Device.Sensor(
                null,
                "SENSFOOT004",
                5,
                false,
                false,
                false,
                false,
                byteArrayOf(36, 86, 87, 88, 88, 89)
            )
        )
        // Shoe sets refer to sensors by serial number.
        addShoeSet(ShoeSet("My Shoes", "SENSFOOT001", "SENSFOOT002"))
        addShoeSet(ShoeSet("Other Shoes", "SENSFOOT003", "SENSFOOT004"))
    }
}
