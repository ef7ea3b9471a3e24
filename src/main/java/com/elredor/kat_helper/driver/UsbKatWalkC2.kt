/*
 * Drives a KAT treadmill receiver over USB. handleEmpty requests the serial, the firmware and the
 * stored pairing in turn. When the published treadmill asks for a pairing change, it writes the
 * three linked sensors' MACs. handlePacket stores each reply and chains into the next request.
 * After each write the pairing is reset so that it is read back, and the next poll compares it
 * with the planned sensors. updateDevice publishes the state as a Device.Treadmill through
 * DeviceManager.
 */
package com.elredor.kat_helper.driver

import android.hardware.usb.UsbDevice
import androidx.lifecycle.LiveData
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import java.nio.charset.CharacterCodingException
import java.util.Arrays

class UsbKatWalkC2(device: UsbDevice? = null) : UsbKatDev(device) {
    /**
     * complete is true only when the receiver reports three paired devices. The MACs are kept as
     * read and may be null.
     */
    open class Pairing(val complete: Boolean,
                       val directionMac: ByteArray?, val leftMac: ByteArray?, val rightMac: ByteArray?)

    private var serial: String? = null
    private var firmware: Int? = null
    private var pairing: Pairing? = null
    var liveDevice: LiveData<Device>? = null

    override fun handleEmpty(): UsbKatPacket? {
        super.handleEmpty()?.let { return it }

        if (serial == null) {
            return UsbKatPacket.GetSN()
        }

        if (firmware == null) {
            return UsbKatPacket.GetFirmwareVersion()
        }

        if (pairing == null) {
            return UsbKatPacket.ReadPairing()
        }

        // This is reached only once the serial, firmware and pairing are known.
        if (liveDevice?.value?.isChangeRequested == true && (liveDevice!!.value as Device.Treadmill).pairingRequested) {
            // write pairings, read them back and mark as changed
            val dev = liveDevice!!.value as Device.Treadmill
            // If any of the three linked sensors lacks a MAC, nothing is written and null is
            // returned.
            val direction = dev.liveDeviceDirSensor()?.value as Device.Sensor?
            val left = dev.liveDeviceLeftSensor()?.value as Device.Sensor?
            val right = dev.liveDeviceRightSensor()?.value as Device.Sensor?
            if (direction?.sensorMac != null && left?.sensorMac != null && right?.sensorMac != null) {
                // the pairing read back matches the planned sensors
                if (pairing?.complete == true
                        && Arrays.equals(pairing!!.directionMac, direction.sensorMac)
                        && Arrays.equals(pairing!!.leftMac, left.sensorMac)
                        && Arrays.equals(pairing!!.rightMac, right.sensorMac)) {
                    // Pairing already done
                    dev.pairingRequested = false
                    // Clearing the planned serials and republishing ends the request, so later
                    // checks of liveDevice see pairingRequested as false.
                    dev.plannedDirSn = null
                    dev.plannedLeftSn = null
                    dev.plannedRightSn = null
                    liveDevice = DeviceManager.addDevice(dev)
                }

                // commit pairing and read it back afterwards
                pairing = null
                // The count 3 matches the pairedDevs == 3 check that marks a pairing complete.
                return UsbKatPacket.WritePairing(3, direction.sensorMac, left.sensorMac, right.sensorMac)
            }
        }

        return null
    }

    @Throws(CharacterCodingException::class)
    override fun handlePacket(cmd: UsbKatPacket): UsbKatPacket? {
        when (cmd) {
            is UsbKatPacket.GetSN -> serial = cmd.sn
            is UsbKatPacket.GetFirmwareVersion -> firmware = cmd.version
            is UsbKatPacket.ReadPairing -> pairing = Pairing(
                cmd.pairedDevs == 3,
                cmd.directionMac, cmd.leftMac, cmd.rightMac
            )
            is UsbKatPacket.WritePairing -> {}
        }
        // As in the sensor driver, each reply leads straight into the next request unless the base
        // class answers first.
        return super.handlePacket(cmd) ?: handleEmpty()
    }

    override fun updateDevice() {
        if (usbSerial == null || device == null) {
            return
        }
        val treadmill = Device.Treadmill(
            usbConnection = connection,
            usbSerial = usbSerial,
            deviceVariant = Device.Treadmill.Variant.byPid(usbProductId ?: 0),
            usbFirmware = firmware,
            pairingComplete = pairing?.complete,
            plannedDirSn = null,
            plannedLeftSn = null,
            plannedRightSn = null,
            directionMac = pairing?.directionMac,
            leftMac = pairing?.leftMac,
            rightMac = pairing?.rightMac
        )
        liveDevice = DeviceManager.addDevice(treadmill)
    }

    companion object {
        init {
            // All three number pairs create the same driver class.
            register(50420, 12087) { UsbKatWalkC2(it) }
            register(
                50420,
                16183
            ) { UsbKatWalkC2(it) }
            register(50420, 16146) { UsbKatWalkC2(it) }
        }

        const val LAST_FIRMWARE = 3
    }
}
