/*
 * Finds attached USB devices that UsbKatDev recognises by vendor and product id and runs one
 * reader coroutine for each opened device. Every start of the service rescans
 * UsbManager.deviceList. Jobs for device ids that are gone are cancelled and dropped, and
 * recognised devices without a job are connected. A device without permission only gets a
 * permission request broadcasting ACTION_USB_PERMISSION, and its reader starts on a later scan
 * that finds permission granted.
 */
package com.elredor.kat_helper

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.IBinder

import com.elredor.kat_helper.driver.UsbKatDev
import com.elredor.kat_helper.driver.UsbKatPacket

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class USBListenerService : Service() {
    class USBEvent : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let { runService(it, intent) }
        }
    }

    companion object {
        const val ACTION_USB_PERMISSION = "com.elredor.kat_helper.action.USB_PERMISSION"

        /**
         * Runs once, when the class is initialised, so it runs before any instance's
         * onStartCommand calls UsbKatDev.exists.
         */
        init {
            UsbKatDev.callRegistrations()
        }

        fun runService(context: Context, intent: Intent?) {
            // Pass the original broadcast action along to the service
            context.startService(Intent(context, USBListenerService::class.java).also {
                if (intent != null) {
                    it.putExtra("origAction", intent.action)
                }
            })
        }
        fun stopService(context: Context) {
            context.stopService(Intent(context, USBListenerService::class.java))
        }
    }

    /**
     * Maps UsbDevice.deviceId to its reader job; an entry means the device is open or being
     * opened. Reader jobs remove their entries from IO threads while scans run on the main thread.
     */
    private val devs: MutableMap<Int, Job> = ConcurrentHashMap()

    // if returns START_STICKY - onStartCommand will be called with intent = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        val connectedDeviceIds = usbManager.deviceList.iterator().asSequence().map{it.value.deviceId}.toSet()

        // Clean up devices that are no longer connected
        devs.keys
            .filter { it !in connectedDeviceIds }
            .forEach { deviceId ->
                devs[deviceId]?.cancel()
                // filter copies the stale keys into a list first. If a job has already removed
                // itself, this removal does nothing.
                devs.remove(deviceId)
            }

        // Add new devices that are not already in the map
        usbManager.deviceList.values.forEach { device ->
            if (UsbKatDev.exists(vid=device.vendorId, pid=device.productId)) {
                // A key that is present means a reader is running or starting, so each deviceId
                // gets at most one reader.
                if (!devs.containsKey(device.deviceId)) {
                    connectDevice(usbManager, device)
                }
            }
        }
        return START_STICKY
    }

    private fun connectDevice(usbManager: UsbManager, dev: UsbDevice) {
        // request permission
        if (!usbManager.hasPermission(dev)) {
            // Using deviceId as the request code gives each device its own PendingIntent, and
            // setPackage limits the permission broadcast to this app.
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                dev.deviceId,
                Intent(ACTION_USB_PERMISSION).setPackage(packageName),
                PendingIntent.FLAG_IMMUTABLE
            )
            usbManager.requestPermission(dev, pendingIntent)
        } else {

            // If openDevice returns null, nothing is stored, so the next scan tries again.
            val connection = usbManager.openDevice(dev)
            if (connection != null) {
                devs[dev.deviceId] = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
                    var sendEp: UsbEndpoint? = null
                    var readEp: UsbEndpoint? = null
                    // Every interface that has an endpoint is claimed with force set. If there are
                    // several IN or OUT endpoints, the last one found is used.
                    for (i in 0..<dev.interfaceCount) {
                        val intf = dev.getInterface(i)
                        for (j in 0..<intf.endpointCount) {
                            intf.getEndpoint(j)?.let { ep ->
                                when (ep.direction) {
                                    UsbConstants.USB_DIR_IN -> {
                                        connection.claimInterface(intf, true)
                                        readEp = ep
                                    }

                                    UsbConstants.USB_DIR_OUT -> {
                                        connection.claimInterface(intf, true)
                                        sendEp = ep
                                    }
                                }
                            }
                        }
                    }

                    // If an endpoint is missing or UsbKatDev.create gives no driver, the
                    // connection is closed at once and the entry is dropped, so the next scan
                    // retries.
                    if (readEp != null && sendEp != null) {
                        UsbKatDev.create(dev)?.let { kdev ->
                            communicateWithDevice(this, dev = kdev, connection = connection, readEp = readEp, sendEp = sendEp)
                        }
                    }
                    connection.close()
                    devs.remove(dev.deviceId)
                }
                // Started once stored, so that the job's own removal comes after the insert.
                devs[dev.deviceId]?.start()
            }
        }
    }

    /**
     * Each pass reads one packet, lets the driver answer the packet or the silence, and sends any
     * reply, until the job is cancelled or a transfer throws.
     */
    fun communicateWithDevice(scope: CoroutineScope, dev: UsbKatDev, connection: UsbDeviceConnection, readEp: UsbEndpoint, sendEp: UsbEndpoint) {
        // Read timeout grows while the device stays silent and resets after each reply
        var timeOut = 100
        while (scope.isActive) {
            try {
                val packetSize = readEp.maxPacketSize
                val buffer = ByteArray(packetSize)
                // With no replies, the timeout goes 100, 150 and on up to 1000 ms after 18 quiet
                // passes, then stays there. One reply drops it back to 100.
                val len = connection.bulkTransfer(readEp, buffer, packetSize, timeOut)
                val reply = if (len > 0) {
                    dev.handlePacket(UsbKatPacket.parse(buffer))
                } else {
                    dev.handleEmpty()
                }
                if (reply != null) {
                    connection.bulkTransfer(sendEp, reply.packet, reply.packet.size, 100)
                    timeOut = 100
                } else {
                    if (timeOut < 1000) {
                        timeOut += 50
                    }
                }
            } catch (e: Exception) {
                break
            }
        }
        // Called after cancellation and after an exception alike.
        dev.handleDisconnect()
    }

    override fun onDestroy() {
        // Each reader ends and closes its connection with the service.
        devs.values.forEach { it.cancel() }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
