/*
 * Pairs the IP text from a Nexus packet with its decoded device entries.
 */
package com.elredor.kat_helper.driver

data class NexusInfoPacket(
    val nexusIp: String,
    val devices: List<NexusConnectedDeviceInfo>
) {
    override fun toString(): String {
        return "NexusInfo(ip='$nexusIp', devices=$devices)"
    }
}
