/*
 * Provides a base for USB-attached devices plus a registry that maps a vendor/product id pair to a
 * factory. Subclasses override handlePacket and updateDevice. In the base class, handlePacket
 * returns null, handleEmpty refreshes the connection's activity and handleDisconnect drops it, and
 * both of those then call updateDevice. callRegistrations loads service providers of this type and
 * then triggers the packet registrations.
 */
package com.elredor.kat_helper.driver

import android.hardware.usb.UsbDevice
import com.elredor.kat_helper.storage.Connection
import java.nio.charset.CharacterCodingException
import java.util.ServiceLoader

open class UsbKatDev(
    val device: UsbDevice? = null
) {
    val usbSerial = device?.serialNumber
    val usbVendorId = device?.vendorId
    val usbProductId = device?.productId
    /**
     * This is null when no UsbDevice was given, so the handlers below skip bumpActive.
     */
    var connection: Connection? = device?.let { Connection.USB(it.deviceName) }

    open fun updateDevice() {
    }

    @Throws(CharacterCodingException::class)
    open fun handlePacket(cmd: UsbKatPacket): UsbKatPacket? {
        return null
    }

    open fun handleEmpty(): UsbKatPacket? {
        // Update last seen time when packet processing is fulfilled
        connection?.bumpActive()
        updateDevice()
        return null
    }

    open fun handleDisconnect() {
        // Drop the connection and let the device update itself
        connection = null
        updateDevice()
    }

    companion object {
        private val devs = mutableMapOf<Pair<Int, Int>, (UsbDevice) -> UsbKatDev?>()

        fun register(vid: Int, pid: Int, factory: (UsbDevice) -> UsbKatDev?) {
            // Registering the same pair again replaces the earlier factory.
            devs[Pair(vid, pid)] = factory
        }
        fun exists(vid: Int, pid: Int): Boolean {
            return devs.containsKey(Pair(vid, pid))
        }
        fun create(dev: UsbDevice): UsbKatDev? {
            // Returns null when no factory matches the device's ids, or when the factory itself
            // returns null.
            return devs[Pair(dev.vendorId, dev.productId)]?.let { it(dev) }
        }
        fun callRegistrations() {
            val loader = ServiceLoader.load(UsbKatDev::class.java)
            // count() iterates the loader, which instantiates each provider; the number it returns
            // is discarded.
            loader.count()
            UsbKatPacket.callRegistrations()
        }
    }
}
