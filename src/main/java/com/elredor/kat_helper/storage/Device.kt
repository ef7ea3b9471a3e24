package com.elredor.kat_helper.storage

import androidx.lifecycle.LiveData
import com.elredor.kat_helper.R
import com.elredor.kat_helper.driver.NexusInfoPacket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * A known device. Drivers and listeners report fresh instances through DeviceManager.addDevice,
 * which merges them into the stored instance with update(); the UI changes the stored instance in
 * place and hands it back to addDevice.
 */
sealed class Device {
    // Runtime only: a device read back from storage is offline until it reports again.
    @Transient
    var connection: Connection? = null
    abstract val serialNo: String
    abstract val firmware: Int?

    // Set by the user, cleared by the driver once the device confirms the change.
    var pairingRequested: Boolean = false

    /**
     * True while the driver still has a requested change to carry out. The wizards wait for it to
     * rise and fall again.
     */
    open val isChangeRequested: Boolean
        get() = pairingRequested

    fun deviceId(): String = "${javaClass.simpleName}_$serialNo"

    open fun isComplete(): Boolean = serialNo.isNotEmpty()

    // True when the user planned something that the device does not report yet
    open fun isChanged(): Boolean = false

    abstract fun deviceIcon(): Int

    fun deviceStatus(): String = connection?.let { "Online $it" } ?: "Offline"

    /**
     * Takes what the device reports from another instance of it, keeping what the user asked for.
     * A fresh connection object replaces the old one, but only going on- or offline, or over
     * another link, counts as a change.
     */
    open fun update(other: Device): Boolean {
        val changed = connection?.toString() != other.connection?.toString()
        connection = other.connection
        return changed
    }

    // A connection that reported nothing for 3 s is dropped
    fun tick(): Boolean {
        if (connection?.isExpired == true) {
            connection = null
            return true
        }
        return false
    }

    @JsonClass(generateAdapter = true)
    class Nexus(
        connection: Connection? = null,
        val name: String,
        // The last info packet, shown as it is and not stored
        @Transient var lowLevelInfo: NexusInfoPacket? = null,
    ) : Device() {
        init {
            this.connection = connection
        }

        override val serialNo: String
            get() = name
        override val firmware: Int?
            get() = null

        override fun deviceIcon() = R.drawable.ic_nexus

        fun periodicUpdateStr(): String = lowLevelInfo?.toString() ?: ""

        override fun update(other: Device): Boolean {
            var changed = super.update(other)
            (other as? Nexus)?.lowLevelInfo?.let {
                changed = changed || it != lowLevelInfo
                lowLevelInfo = it
            }
            return changed
        }
    }

    @JsonClass(generateAdapter = true)
    class Treadmill(
        usbConnection: Connection? = null,
        val usbSerial: String,
        var deviceVariant: Variant,
        var usbFirmware: Int? = null,
        var pairingComplete: Boolean? = null,
        // Sensors the user chose: null leaves a slot as it is, "" clears it
        var plannedDirSn: String? = null,
        var plannedLeftSn: String? = null,
        var plannedRightSn: String? = null,
        // The sensor MACs that the treadmill reports as paired
        var directionMac: ByteArray? = null,
        var leftMac: ByteArray? = null,
        var rightMac: ByteArray? = null,
    ) : Device() {
        enum class Variant(val pid: Int, val icon: Int) {
            C2(12087, R.drawable.ic_treadmill_c2),
            C2Plus(16183, R.drawable.ic_treadmill_c2plus),
            C2Core(16146, R.drawable.ic_treadmill_c2core);

            companion object {
                fun byPid(pid: Int): Variant = entries.firstOrNull { it.pid == pid } ?: C2
            }
        }

        init {
            connection = usbConnection
        }

        // Serials of the paired sensors, looked up by their MACs among the known sensors
        var directionSn: String? = snByMac(directionMac)
        var leftSn: String? = snByMac(leftMac)
        var rightSn: String? = snByMac(rightMac)

        val variant: Variant
            get() = deviceVariant
        override val serialNo: String
            get() = usbSerial
        override val firmware: Int?
            get() = usbFirmware

        override fun deviceIcon() = deviceVariant.icon

        fun liveDeviceDirSensor(): LiveData<Device>? = liveSensor(plannedDirSn ?: directionSn)
        fun liveDeviceLeftSensor(): LiveData<Device>? = liveSensor(plannedLeftSn ?: leftSn)
        fun liveDeviceRightSensor(): LiveData<Device>? = liveSensor(plannedRightSn ?: rightSn)

        private fun plannedSensors() =
            listOf(liveDeviceDirSensor(), liveDeviceLeftSensor(), liveDeviceRightSensor()).map { it?.value as? Sensor }

        override fun isChanged(): Boolean =
            (plannedDirSn != null && plannedDirSn != directionSn) ||
                (plannedLeftSn != null && plannedLeftSn != leftSn) ||
                (plannedRightSn != null && plannedRightSn != rightSn)

        // Sensors of the plan that still have to take their role, which needs them connected
        fun sensorsPending(): Boolean = plannedSensors().any { it?.isChangeRequested == true }

        // The pairing is written only once every planned sensor has taken its role
        override val isChangeRequested: Boolean
            get() = pairingRequested && !sensorsPending()

        // A direction sensor in the direction slot and foot sensors in both foot slots
        fun isCorrect(): Boolean {
            val (dir, left, right) = plannedSensors()
            return dir?.sensorIsDirection == true && left?.sensorIsDirection == false && right?.sensorIsDirection == false
        }

        override fun update(other: Device): Boolean {
            var changed = super.update(other)
            if (other !is Treadmill) return changed
            if (deviceVariant != other.deviceVariant) {
                deviceVariant = other.deviceVariant
                changed = true
            }
            other.usbFirmware?.takeIf { it != usbFirmware }?.let { usbFirmware = it; changed = true }
            other.pairingComplete?.takeIf { it != pairingComplete }?.let { pairingComplete = it; changed = true }
            // A new MAC brings the serial of its sensor along
            other.directionMac?.takeIf { !it.contentEquals(directionMac) }?.let {
                directionMac = it
                directionSn = other.directionSn
                changed = true
            }
            other.leftMac?.takeIf { !it.contentEquals(leftMac) }?.let {
                leftMac = it
                leftSn = other.leftSn
                changed = true
            }
            other.rightMac?.takeIf { !it.contentEquals(rightMac) }?.let {
                rightMac = it
                rightSn = other.rightSn
                changed = true
            }
            return changed
        }

        private fun snByMac(mac: ByteArray?): String? =
            mac?.let { DeviceManager.allSensors?.firstOrNull { s -> s.sensorMac?.contentEquals(it) == true }?.serialNo }

        private fun liveSensor(sn: String?): LiveData<Device>? = sn?.let { DeviceManager.getLiveDevice("Sensor_$it") }
    }

    @JsonClass(generateAdapter = true)
    class Sensor(
        usbConnection: Connection? = null,
        val usbSerial: String,
        var usbFirmware: Int?,
        var sensorPaired: Boolean?,
        var sensorIsDirection: Boolean?,
        var sensorIsLeft: Boolean?,
        var sensorIsRight: Boolean?,
        var sensorMac: ByteArray?,
    ) : Device() {
        init {
            connection = usbConnection
        }

        // The foot the user chose for this sensor; the driver writes it on a pairing request
        var sensorShouldBeLeft: Boolean? = null
        var sensorShouldBeRight: Boolean? = null
        var sleepRequested: Boolean = false

        override val serialNo: String
            get() = usbSerial
        override val firmware: Int?
            get() = usbFirmware

        override fun deviceIcon() = if (sensorIsDirection == true) R.drawable.ic_sensor_direction else R.drawable.ic_sensor_foot

        // Only a sensor that told its MAC and firmware is known well enough to be kept
        override fun isComplete(): Boolean = super.isComplete() && sensorMac != null && firmware != null

        // A planned role counts until it is read back from the sensor
        override val isChangeRequested: Boolean
            get() = pairingRequested || sleepRequested || isChanged()

        override fun isChanged(): Boolean =
            (sensorShouldBeLeft == true && sensorIsLeft != true) || (sensorShouldBeRight == true && sensorIsRight != true)

        fun makeItLeft() {
            sensorShouldBeLeft = true
            sensorShouldBeRight = false
        }

        fun makeItRight() {
            sensorShouldBeLeft = false
            sensorShouldBeRight = true
        }

        val pendingPairing: Boolean
            get() = isChanged()
        val pendingPairingStr: String
            get() = "Pending: " + if (sensorShouldBeLeft == true) "left foot" else "right foot"
        val pairedStr: String
            get() = when {
                sensorPaired != true -> "Not paired"
                sensorIsDirection == true -> "Paired: direction"
                sensorIsLeft == true -> "Paired: left foot"
                sensorIsRight == true -> "Paired: right foot"
                else -> "Paired"
            }
        val sensorMacStr: String
            get() = sensorMac?.joinToString(":") { "%02X".format(it) } ?: "unknown"

        override fun update(other: Device): Boolean {
            var changed = super.update(other)
            if (other !is Sensor) return changed
            other.usbFirmware?.takeIf { it != usbFirmware }?.let { usbFirmware = it; changed = true }
            other.sensorMac?.takeIf { !it.contentEquals(sensorMac) }?.let { sensorMac = it; changed = true }
            if (sensorPaired != other.sensorPaired || sensorIsDirection != other.sensorIsDirection ||
                sensorIsLeft != other.sensorIsLeft || sensorIsRight != other.sensorIsRight) {
                sensorPaired = other.sensorPaired
                sensorIsDirection = other.sensorIsDirection
                sensorIsLeft = other.sensorIsLeft
                sensorIsRight = other.sensorIsRight
                changed = true
            }
            return changed
        }
    }

    companion object {
        private val moshi: Moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(Device::class.java, "type")
                    .withSubtype(Nexus::class.java, "Nexus")
                    .withSubtype(Treadmill::class.java, "Treadmill")
                    .withSubtype(Sensor::class.java, "Sensor")
            )
            .addLast(KotlinJsonAdapterFactory())
            .build()

        val adapter: JsonAdapter<Device> = moshi.adapter(Device::class.java)
    }
}

inline fun <reified T : Device> Device?.asDevice(): T? = this as? T
