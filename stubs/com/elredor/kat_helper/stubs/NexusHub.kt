// Stand-in for a KAT Nexus hub: it sends the hub's UDP info packet (the layout that
// decodeNexusInfoPacket reads) built from its address text and treadmill records, to this machine.
package com.elredor.kat_helper.stubs

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NexusHub(val address: String, val treadmills: List<Record>) {
    /** battery in percent, as the hub reports it for its three devices; the ports of its clients */
    data class Record(val serial: String, val vid: Int, val pid: Int, val port: Int, val battery: Double, val clients: List<Int> = emptyList())

    fun packet(): ByteArray {
        val buf = ByteBuffer.allocate(22 + 116 * treadmills.size).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(0x84.toByte()).put(0x11).put(address.toByteArray().copyOf(16)).putInt(treadmills.size)
        for (t in treadmills) {
            val start = buf.position()
            buf.putDouble(0.0).putShort(t.vid.toShort()).putShort(t.pid.toShort()).put(t.serial.toByteArray().copyOf(13))
            buf.position(start + 28).putFloat((t.battery / 100).toFloat())
            buf.position(start + 79).putInt(t.port).put(t.clients.size.toByte())
            t.clients.forEach { buf.putInt(it) }
            buf.position(start + 116)
        }
        return buf.array()
    }

    fun broadcast(port: Int = 1181) = send(packet(), port)

    companion object {
        fun send(data: ByteArray, port: Int = 1181) {
            DatagramSocket().use { it.send(DatagramPacket(data, data.size, InetAddress.getLoopbackAddress(), port)) }
        }
    }
}
