// Stand-in for the USB link between the app and a KAT device stand-in: Robolectric shadows of
// UsbManager (openDevice, the permission request), UsbDevice (the native device id) and
// UsbDeviceConnection (bulk transfers), plus attach and detach as the system would do them.
package com.elredor.kat_helper.stubs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsbManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object KatUsbLink {
    internal val attached = ConcurrentHashMap<String, KatUsbDevice>()
    private val devices = ConcurrentHashMap<KatUsbDevice, UsbDevice>()
    internal val openConnections = AtomicInteger()
    // Permission requests that no one answered yet, by device name
    val permissionRequests = ConcurrentHashMap<String, PendingIntent>()
    private var nextAddress = 1

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val usbManager get() = context.getSystemService(Context.USB_SERVICE) as UsbManager

    /** Plugs the device in, as the system does: it lists it and broadcasts the attach. */
    fun attach(standIn: KatUsbDevice, granted: Boolean = true): UsbDevice {
        val intf = UsbInterface(0, 0, null, 0xFF, 0, 0).apply {
            setEndpoints(arrayOf(UsbEndpoint(0x81, 2, 32, 0), UsbEndpoint(0x01, 2, 32, 0)))
        }
        val config = UsbConfiguration(1, null, 0, 0).apply { setInterfaces(arrayOf(intf)) }
        val device = UsbDevice.Builder("/dev/bus/usb/001/%03d".format(nextAddress++), KatUsbDevice.VENDOR_ID,
            standIn.productId, 0, 0, 0, "KAT", null, "1.0", arrayOf(config), standIn.serial,
            false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?) = standIn.serial
            })
        attached[device.deviceName] = standIn
        devices[standIn] = device
        Shadow.extract<ShadowUsbManager>(usbManager).addOrUpdateUsbDevice(device, granted)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        return device
    }

    fun deviceOf(standIn: KatUsbDevice): UsbDevice? = devices[standIn]

    fun detach(device: UsbDevice) {
        attached.remove(device.deviceName)?.let { devices.remove(it) }
        Shadow.extract<ShadowUsbManager>(usbManager).removeUsbDevice(device)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    }

    /** Answers the permission dialog with yes: the permission is granted and the app's intent sent. */
    fun grantRequestedPermission(device: UsbDevice) {
        Shadow.extract<ShadowUsbManager>(usbManager).addOrUpdateUsbDevice(device, true)
        permissionRequests.remove(device.deviceName)?.send()
    }

    fun reset() {
        openConnections.set(0)
        attached.clear()
        devices.clear()
        permissionRequests.clear()
    }
}

@Implements(UsbManager::class)
class ShadowKatUsbManager : ShadowUsbManager() {
    @Implementation
    override fun openDevice(device: UsbDevice): UsbDeviceConnection? {
        val standIn = KatUsbLink.attached[device.deviceName] ?: return null
        KatUsbLink.openConnections.incrementAndGet()
        return super.openDevice(device).also { Shadow.extract<ShadowKatUsbDeviceConnection>(it).standIn = standIn }
    }

    @Implementation
    fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent) {
        KatUsbLink.permissionRequests[device.deviceName] = pendingIntent
    }
}

@Implements(UsbDevice::class)
class ShadowKatUsbDevice {
    companion object {
        // As the native layer numbers devices: bus * 1000 + address
        @Implementation
        @JvmStatic
        fun native_get_device_id(name: String): Int = name.split("/").takeLast(2).let { (bus, addr) -> bus.toInt() * 1000 + addr.toInt() }
    }
}

@Implements(UsbDeviceConnection::class)
class ShadowKatUsbDeviceConnection {
    var standIn: KatUsbDevice? = null

    @Implementation
    fun claimInterface(intf: UsbInterface, force: Boolean) = true

    @Implementation
    fun close() {
        standIn?.let { KatUsbLink.openConnections.decrementAndGet() }
        standIn = null
    }

    /** OUT hands the packet to the device; IN waits up to the timeout for its next reply, or gives -1. */
    @Implementation
    fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
        val device = standIn?.takeIf { it in KatUsbLink.attached.values }
        if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
            device?.receive(buffer.copyOf(length)) ?: return -1
            return length
        }
        val reply = device?.nextReply(timeout.toLong()) ?: return -1
        reply.copyInto(buffer, 0, 0, minOf(length, reply.size))
        return minOf(length, reply.size)
    }
}
