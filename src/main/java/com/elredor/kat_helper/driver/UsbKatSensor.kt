/*
 * Drives a KAT sensor over USB as a chain of requests. handleEmpty picks the next packet to send:
 * the device id first, then any sleep or pairing change requested through liveDevice, then the
 * MAC, serial and firmware in that order. handlePacket stores each reply and at once asks
 * handleEmpty for the next request. updateDevice publishes the collected fields as a Device.Sensor
 * through DeviceManager and keeps the returned LiveData, and that LiveData is what carries later
 * sleep and pairing requests back into handleEmpty.
 */
package com.elredor.kat_helper.driver

import android.hardware.usb.UsbDevice
import androidx.lifecycle.LiveData
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.asDevice
import java.nio.charset.CharacterCodingException

open class UsbKatSensor(device: UsbDevice? = null) : UsbKatDev(device) {
    enum class SensorId(val id: Int) {
        Unset(0x00),
        Direction(0x01),
        LeftFoot(0x02),
        RightFoot(0x03),
    }

    var sensorId: SensorId? = null
    var mac: ByteArray? = null
    var serial: String? = null
    var firmware: Int? = null

    var liveDevice: LiveData<Device>? = null
    /**
     * Planned sides are checked before current sides, so a sensor that is now left but should be
     * right yields RightFoot. The direction flag wins over both.
     */
    fun getPairingId(sensorDevice: Device.Sensor) = when {
        sensorDevice.sensorIsDirection == true -> SensorId.Direction
        sensorDevice.sensorShouldBeLeft == true -> SensorId.LeftFoot
        sensorDevice.sensorShouldBeRight == true -> SensorId.RightFoot
        sensorDevice.sensorIsLeft == true -> SensorId.LeftFoot
        sensorDevice.sensorIsRight == true -> SensorId.RightFoot
        else -> SensorId.Unset
    }

    override fun handleEmpty(): UsbKatPacket? {
        super.handleEmpty()?.let { return it }

        // Until a ReadDeviceId reply sets sensorId, no other request is issued.
        if (sensorId == null) {
            return UsbKatPacket.ReadDeviceId()
        }

        // do things after device connection is ready

        if (liveDevice?.value.asDevice<Device.Sensor>()?.sleepRequested == true) {
            // The flag is cleared before returning, so DeepSleep is sent once rather than on every
            // idle poll.
            liveDevice?.value.asDevice<Device.Sensor>()?.sleepRequested = false
            return UsbKatPacket.DeepSleep(1)
        }

        // change pairing
        // sensorId is already non-null here
        if (liveDevice?.value?.isChangeRequested == true && (liveDevice!!.value as Device.Sensor).pairingRequested) {
            // An Unset result is dropped, so a sensor with no side flags goes on to the info
            // queries instead of writing id 0.
            getPairingId(liveDevice!!.value as Device.Sensor)
                .takeIf { it != SensorId.Unset }
                ?.let { return UsbKatPacket.WriteDeviceId(it.id) }
        }


        // Each call fetches at most one missing value. Once the MAC, serial and firmware are all
        // set, null is returned and nothing more is sent.
        if (mac == null) {
            return UsbKatPacket.GetSensorInformation()
        }

        if (serial == null) {
            return UsbKatPacket.GetSN()
        }

        if (firmware == null) {
            return UsbKatPacket.GetFirmwareVersion()
        }

        return null
    }

    @Throws(CharacterCodingException::class)
    override fun handlePacket(cmd: UsbKatPacket): UsbKatPacket? {
        when (cmd) {
            is UsbKatPacket.ReadDeviceId -> {
                // Any unknown id, including 0, maps to Unset.
                sensorId = when (cmd.deviceId) {
                    SensorId.Direction.id -> SensorId.Direction
                    SensorId.LeftFoot.id -> SensorId.LeftFoot
                    SensorId.RightFoot.id -> SensorId.RightFoot
                    else -> SensorId.Unset
                }
            }
            is UsbKatPacket.WriteDeviceId -> {
                if (liveDevice?.value?.isChangeRequested == true) {
                    (liveDevice?.value as Device.Sensor).let { sensor ->
                        sensor.pairingRequested = false
                        // Clearing sensorId makes the next handleEmpty read the id again, so the
                        // stored id is the one the sensor reports after the write.
                        sensorId = null
                        liveDevice = DeviceManager.addDevice(sensor)
                    }
                }
            }
            is UsbKatPacket.GetSensorInformation -> {
                mac = cmd.mac
            }
            is UsbKatPacket.GetSN -> {
                serial = cmd.sn
            }
            is UsbKatPacket.GetFirmwareVersion -> {
                firmware = cmd.version
            }
            else -> {
            }
        }
        // A reply from the base class takes precedence. Otherwise handleEmpty supplies the next
        // request, so every reply triggers the following query.
        return super.handlePacket(cmd) ?: handleEmpty()
    }

    override fun updateDevice() {
        // Without usbSerial or device nothing is published, and liveDevice keeps its previous
        // value.
        if (usbSerial == null || device == null) {
            return
        }
        val sensor = Device.Sensor(
            usbConnection = connection,
            usbSerial = usbSerial,
            usbFirmware = firmware,

            sensorPaired = sensorId != SensorId.Unset,
            sensorIsDirection = this is UsbKatSensorDirection,
            sensorIsLeft = sensorId == SensorId.LeftFoot,
            sensorIsRight = sensorId == SensorId.RightFoot,

            sensorMac = mac
        )
        liveDevice = DeviceManager.addDevice(sensor)
    }

    companion object {
        init {
            // Each pair of numbers registers a factory, and the subclass it builds decides whether
            // the sensor is treated as direction or foot.
            register(50420, 20279) { UsbKatSensorDirection(it) }
            register(50420, 32567) { UsbKatSensorDirection(it) }
            register(50420, 24375) { UsbKatSensorFoot(it) }
            register(50420, 28471) { UsbKatSensorFoot(it) }
        }
    }

    class UsbKatSensorDirection(device: UsbDevice? = null): UsbKatSensor(device) {
        companion object {
            const val LAST_FIRMWARE = 4
        }
    }

    class UsbKatSensorFoot(device: UsbDevice? = null): UsbKatSensor(device) {
        companion object {
            const val LAST_FIRMWARE = 5
        }
    }
}
