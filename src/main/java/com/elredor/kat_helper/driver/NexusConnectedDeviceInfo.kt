/*
 * Holds one device entry decoded from a Nexus status packet: timing, USB ids, serial, three-slot
 * status arrays and client network fields. The members below are overridden so that equality,
 * hashing and printing use array contents rather than array identity, so two entries decoded from
 * the same bytes compare equal.
 */
package com.elredor.kat_helper.driver

data class NexusConnectedDeviceInfo(
    val lastSeen: Double,
    val vid: UShort,
    val pid: UShort,
    val serialNo: String,
    val connect: ByteArray, // 3x byte
    val battery: DoubleArray, // 3x float
    val packets: IntArray, // 3x int
    val nexusPort: UShort,
    val clientIp: String?,
    val clientPorts: IntArray?
) {
    /**
     * Arrays are printed with contentToString so the values appear instead of object identities,
     * and a null clientPorts prints as null.
     */
    override fun toString(): String {
        return "NexusConnectedDevice(lastSeen=$lastSeen, vid=$vid, pid=$pid, serialNo='$serialNo', " +
            "connect=${connect.contentToString()}, battery=${battery.contentToString()}, " +
            "packets=${packets.contentToString()}, nexusPort=$nexusPort, clientIp=$clientIp, " +
            "clientPorts=${clientPorts?.contentToString()})"
    }

    /**
     * Arrays are compared with contentEquals, since plain array equality in Kotlin checks identity
     * and would make every freshly decoded entry unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NexusConnectedDeviceInfo

        if (lastSeen != other.lastSeen) return false
        if (vid != other.vid) return false
        if (pid != other.pid) return false
        if (serialNo != other.serialNo) return false
        if (!connect.contentEquals(other.connect)) return false
        if (!battery.contentEquals(other.battery)) return false
        if (!packets.contentEquals(other.packets)) return false
        if (nexusPort != other.nexusPort) return false
        if (clientIp != other.clientIp) return false
        // Both clientPorts being null counts as equal here, while null against a non-null array
        // does not.
        if (!clientPorts.contentEquals(other.clientPorts)) return false

        return true
    }

    /**
     * Fields are combined in the same order as equals, with a multiplier of 31, and a null
     * clientIp or clientPorts adds 0, so entries that are equal also hash the same.
     */
    override fun hashCode(): Int {
        var result = lastSeen.hashCode()
        result = 31 * result + vid.hashCode()
        result = 31 * result + pid.hashCode()
        result = 31 * result + serialNo.hashCode()
        result = 31 * result + connect.contentHashCode()
        result = 31 * result + battery.contentHashCode()
        result = 31 * result + packets.contentHashCode()
        result = 31 * result + nexusPort.hashCode()
        result = 31 * result + (clientIp?.hashCode() ?: 0)
        result = 31 * result + (clientPorts?.contentHashCode() ?: 0)
        return result
    }
}
