/*
 * Listens for Nexus broadcast datagrams on UDP port 1181 in a coroutine on the IO dispatcher and
 * registers the devices each one describes with DeviceManager. Each datagram goes through
 * decodeNexusInfoPacket. The Nexus is added under its IP, and each listed entry with a serial is
 * added as a Treadmill reached through that Nexus. onStartCommand can run many times, but it
 * launches a listener only when no active job exists. onDestroy cancels the job and closes the
 * socket, which ends a blocked receive().
 */
package com.elredor.kat_helper

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.elredor.kat_helper.driver.decodeNexusInfoPacket
import com.elredor.kat_helper.storage.Connection
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager

import java.net.DatagramPacket
import java.net.DatagramSocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UDPListenerService : Service() {
    private var udpListenerJob: Job? = null
    // Closed in onDestroy, which ends a receive() that is waiting for a datagram.
    @Volatile private var udpSocket: DatagramSocket? = null

    companion object {
        fun runService(context: Context) {
            context.startService(Intent(context, UDPListenerService::class.java))
        }
        fun stopService(context: Context) {
            context.stopService(Intent(context, UDPListenerService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Start the Nexus broadcast listener unless it is already running
        if (udpListenerJob?.isActive != true) {
            udpListenerJob = CoroutineScope(Dispatchers.IO).launch {
                // The socket is kept in the field before any receive, so onDestroy can close it
                // from another thread.
                val socket = DatagramSocket(1181).also { udpSocket = it }
                // receive() truncates datagrams longer than 1024 bytes.
                val buffer = ByteArray(1024)
                val packet = DatagramPacket(buffer, buffer.size)

                while (isActive) {
                    try {
                        socket.receive(packet)
                        decodeNexusInfoPacket(packet.data).let {
                            DeviceManager.addDevice(
                                Device.Nexus(
                                    connection = Connection.Net(deviceIp=it.nexusIp),
                                    name = it.nexusIp,
                                    lowLevelInfo = it
                                )
                            )
                            // Only entries with a serial become treadmills, and each entry's
                            // nexusPort is the port used to reach it at the Nexus IP.
                            for (i in it.devices) {
                                if (i.serialNo != "") {
                                    val treadmill = Device.Treadmill(
                                        // TODO: Maybe hold socket here?
                                        usbConnection = Connection.Nexus(
                                            deviceIp = it.nexusIp,
                                            port = i.nexusPort.toInt()
                                        ),
                                        usbSerial = i.serialNo,
                                        deviceVariant = Device.Treadmill.Variant.byPid(i.pid.toInt()),
                                    )
                                    DeviceManager.addDevice(treadmill)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An I/O error or a malformed packet is logged and the loop waits for the
                        // next datagram.
                        Log.d("UDPListener", "Exception: ${e.message}")
                    }
                }
                // receive() blocks until onDestroy closes the socket, or until the next datagram.
                socket.close()
            }
        }

        // START_STICKY lets the system recreate the service after killing it, and it then calls
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Do not forget to cancel Job in onDestroy
        udpListenerJob?.cancel()
        // Closing the socket makes a blocked receive() throw. The catch logs the exception, and
        // the loop then sees the cancelled job and exits.
        udpSocket?.close()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
