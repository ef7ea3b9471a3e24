/*
 * Models the transport a device is reached over as a closed set of USB, Nexus and IP variants,
 * each tracking when it was last seen active.
 */
package com.elredor.kat_helper.storage

sealed class Connection {
    // Show live connection
    var lastUpdate: Long = System.currentTimeMillis()
    /**
     * Turns true once more than 3000 ms pass since construction or the last bumpActive call, e.g.
     * bumped at 1000 and expired from 4001.
     */
    val isExpired: Boolean
        get() = System.currentTimeMillis() - lastUpdate > 3000
    fun bumpActive() {
        lastUpdate = System.currentTimeMillis()
    }
    override fun toString(): String = javaClass.simpleName

    class USB(val devicePath: String = ""): Connection() {
        override fun toString(): String = "{USB}"
    }
    class Nexus(val deviceIp: String = "", val port: Int = 0): Connection() {
        override fun toString(): String = "{Nexus@${deviceIp}${if(port>0) (":"+port) else ""}}"
    }
    class Net(val deviceIp: String = ""): Connection() {
        override fun toString(): String = "{IP@${deviceIp}}"
    }
}
