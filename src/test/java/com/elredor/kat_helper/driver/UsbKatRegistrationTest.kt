/*
 * Checks the two registries that fill themselves in callRegistrations, which every test calls
 * before use. UsbKatPacket.parse picks a reply class by command number and falls back to the base
 * class for unknown ones, and UsbKatDev looks drivers up by vendor and product id.
 */
package com.elredor.kat_helper.driver

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsbKatRegistrationTest {
    /**
     * Byte 7 is set to 5, which the firmware reply reads back as its version.
     */
    private fun reply(cmd: Int) = UsbKatPacket(cmd).packet.also { it[7] = 5 }

    @Test
    fun packetRepliesMapToTheirClassesAfterRegistration() {
        UsbKatPacket.callRegistrations()

        val version = UsbKatPacket.parse(reply(5))
        assertTrue(version is UsbKatPacket.GetFirmwareVersion)
        assertEquals(5, (version as UsbKatPacket.GetFirmwareVersion).version)
        assertTrue(UsbKatPacket.parse(reply(33)) is UsbKatPacket.ReadPairing)
        // javaClass equality rather than is, so a subclass would fail: an unregistered command
        // must give the plain base class.
        assertEquals(UsbKatPacket::class.java, UsbKatPacket.parse(reply(0x77)).javaClass)
    }

    @Test
    fun driversAreRegisteredByVendorAndProductId() {
        UsbKatDev.callRegistrations()

        assertTrue(UsbKatDev.exists(50420, 24375))
        assertFalse(UsbKatDev.exists(50420, 1))
        // The serial reader answers "TM1", which the created driver must expose as usbSerial.
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 50420, 12087, 0, 0, 0, null, null, "1.0", arrayOf(), "TM1",
            false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?) = "TM1"
            })
        val driver = UsbKatDev.create(device)
        assertTrue(driver is UsbKatWalkC2)
        assertEquals("TM1", driver!!.usbSerial)
    }
}
