/*
 * Decodes a binary Nexus status packet into a NexusInfoPacket. decodeNexusInfoPacket checks the
 * two header bytes, reads a 16-byte ASCII IP and a little-endian device count, then slices fixed
 * 116-byte records, each handed to decodeNexusDeviceInfo. That function reads fields at fixed
 * offsets in little-endian order, skips bytes it does not keep, and ends with a count-prefixed
 * list of client ports. A bad header, size or count throws IllegalArgumentException.
 */
package com.elredor.kat_helper.driver

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun decodeNexusInfoPacket(packetData: ByteArray): NexusInfoPacket {
    if (packetData.size < 2) {
        throw IllegalArgumentException("Invalid packet header")
    }
    var offset = 0
    val headA = packetData[offset++].toInt().and(0xFF)
    val headB = packetData[offset++].toInt().and(0xFF)
    if (headA != 0x84 || headB != 0x11) {
        throw IllegalArgumentException("Invalid packet header")
    }
    // The fixed header is 22 bytes: 2 marker bytes, 16 bytes of IP and a 4-byte count.
    if (packetData.size < offset + 16 + 4) {
        throw IllegalArgumentException("Invalid packet header")
    }

    // NUL padding is trimmed from both ends of the 16-byte field.
    val nexusIp = String(packetData.copyOfRange(offset, offset+16), Charsets.US_ASCII).trim('\u0000')
    offset += 16
    val deviceCount = ByteBuffer.wrap(packetData.copyOfRange(offset, offset+4))
        .order(ByteOrder.LITTLE_ENDIAN).int
    offset += 4

    // The check is done in Long so a huge count cannot overflow; for example, 3 devices need 22 +
    // 3*116 = 370 bytes.
    if (deviceCount < 0 ||
        offset.toLong() + deviceCount.toLong() * 116L > packetData.size.toLong()) {
        throw IllegalArgumentException("Invalid device count")
    }

    val devs = mutableListOf<NexusConnectedDeviceInfo>()
    // A count of 0 makes this range empty, which yields an empty device list.
    for (i in 1..deviceCount) {
        val dev = decodeNexusDeviceInfo(packetData.copyOfRange(offset, offset+116))
        offset += 116
        devs.add(dev)
    }

    return NexusInfoPacket(
        nexusIp = nexusIp,
        devices = devs
    )
}

fun decodeNexusDeviceInfo(deviceData: ByteArray): NexusConnectedDeviceInfo {
    var offset = 0

    // The fixed fields take 83 bytes, and byte 83 holds the client count, so 84 bytes cover
    // everything before the port slots.
    if (deviceData.size < 84) {
        throw IllegalArgumentException("Invalid device info size")
    }

    // Parse the fields in order, all little-endian

    val lastSeen = ByteBuffer.wrap(deviceData.copyOfRange(offset, offset+8))
        .order(ByteOrder.LITTLE_ENDIAN).double
    offset += 8

    val vid = ByteBuffer.wrap(deviceData.copyOfRange(offset, offset+2))
        .order(ByteOrder.LITTLE_ENDIAN).short.toUShort()
    offset += 2

    val pid = ByteBuffer.wrap(deviceData.copyOfRange(offset, offset+2))
        .order(ByteOrder.LITTLE_ENDIAN).short.toUShort()
    offset += 2

    val serialNo = String(deviceData.copyOfRange(offset, offset+13), Charsets.US_ASCII).trim('\u0000')
    offset += 13

    val connect = deviceData.copyOfRange(offset, offset+3)
    offset += 3

    val battery = DoubleArray(3){
        val battFloat = ByteBuffer
            .wrap(deviceData.copyOfRange(offset + 4*it, offset + 4*it + 4))
            .order(ByteOrder.LITTLE_ENDIAN).float
        // A float charge from 0 to 1 in percent: 1.0 gives 100.0, 0.5 gives 50.0, and 0 gives 0.0.
        100.0 * battFloat
    }
    // Moves past the three 4-byte floats read above.
    offset += 12

    // 3x byte or 02 00 00
    offset += 3

    // Three signed 32-bit counters follow the 3 skipped bytes.
    val packets = IntArray(3){
        ByteBuffer
            .wrap(deviceData.copyOfRange(offset + 4*it, offset + 4*it + 4))
            .order(ByteOrder.LITTLE_ENDIAN).int
    }
    offset += 12

    val clientIp = String(deviceData.copyOfRange(offset, offset+16), Charsets.US_ASCII).trim('\u0000')
    offset += 16

    // 8 unknown bytes
    offset += 8

    // The slot is 4 bytes wide, but only its low 16 bits are read as the unsigned port.
    val nexusPort = ByteBuffer.wrap(deviceData.copyOfRange(offset, offset+4))
        .order(ByteOrder.LITTLE_ENDIAN).short.toUShort()
    offset += 4

    // The byte is signed, so values from 0x80 up become negative and are rejected below.
    val clientCount = deviceData[offset++].toInt()
    // A 116-byte record leaves 32 bytes after the count, which allows at most 8 port slots.
    if (clientCount < 0 || offset + 4 * clientCount > deviceData.size) {
        throw IllegalArgumentException("Invalid client count")
    }
    // Each 4-byte slot yields only its low 16 bits, read unsigned as a port number.
    val clientPorts = IntArray(clientCount) {
        ByteBuffer
            .wrap(deviceData.copyOfRange(offset + 4*it, offset + 4*it + 4))
            .order(ByteOrder.LITTLE_ENDIAN).short.toUShort().toInt()
    }

    return NexusConnectedDeviceInfo(
        lastSeen = lastSeen,
        vid = vid,
        pid = pid,
        serialNo = serialNo,
        connect = connect,
        battery = battery,
        packets = packets,
        nexusPort = nexusPort,
        clientIp = clientIp,
        clientPorts = clientPorts
    )
}
