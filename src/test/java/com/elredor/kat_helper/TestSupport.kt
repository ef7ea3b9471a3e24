package com.elredor.kat_helper

import com.elredor.kat_helper.storage.DeviceManager

/**
 * DeviceManager is a process-wide object, so devices and shoe sets of an earlier test stay in its
 * maps; this empties them, as a fresh process would have them.
 */
fun resetDeviceManager() {
    for (name in listOf("devices", "shoeSets")) {
        val field = DeviceManager::class.java.getDeclaredField(name).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val map = field.get(DeviceManager) as LiveDataMap<String, *>
        map.value.keys.toList().forEach { map.remove(it) }
    }
}
