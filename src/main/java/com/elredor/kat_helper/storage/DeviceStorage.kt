/*
 * Persists devices and shoe sets as JSON strings in one private preferences file, telling them
 * apart only by key. Devices are keyed by their deviceId and shoe sets by SHOE_SET_PREFIX plus the
 * set name. Saving under an existing key overwrites the entry, and each read scans the whole file,
 * parsing every entry of its kind.
 */
package com.elredor.kat_helper.storage

import android.content.Context
import androidx.core.content.edit

const val SHOE_SET_PREFIX = "ShoeSet_"

class DeviceStorage(context: Context) {
    private val sharedPrefs = context.getSharedPreferences("device_storage", Context.MODE_PRIVATE)

    fun saveDevice(device: Device) {
        val json = Device.adapter.toJson(device)
        with(sharedPrefs.edit()) {
            putString(device.deviceId(), json)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getAllDevices already sees the change.
            apply()
        }
    }

    fun getAllDevices(): List<Device> {
        val devices = mutableListOf<Device>()
        val all = sharedPrefs.all
        for (entry: Map.Entry<String, *> in all.entries) {
            val key = entry.key
            val value = entry.value
            // Shoe set entries share the file, so they are skipped here; a device whose id begins
            // with the prefix would be skipped too.
            if (key.startsWith(SHOE_SET_PREFIX)) {
                continue
            }
            if (value is String) {
                // Non-string values and null parse results are dropped silently.
                Device.adapter.fromJson(value)?.let {
                    devices.add(it)
                }
            }
        }
        return devices
    }

    fun deleteDevice(device: Device) {
        with(sharedPrefs.edit()) {
            remove(device.deviceId())
            apply()
        }
    }

    fun saveShoeSet(shoeSet: ShoeSet) {
        // The key depends only on the name, so two sets with one name overwrite each other, and
        // deleteShoeSet finds a set by name alone.
        val key = "$SHOE_SET_PREFIX${shoeSet.name}"
        val json = ShoeSet.adapter.toJson(shoeSet)
        sharedPrefs.edit {
            putString(key, json)
        }
    }

    fun getAllShoeSets(): List<ShoeSet> {
        val sets = mutableListOf<ShoeSet>()
        sharedPrefs.all.forEach { (key, value) ->
            if (key.startsWith(SHOE_SET_PREFIX)) {
                val set = (value as? String)?.let { ShoeSet.adapter.fromJson(it) }
                if (set != null) {
                    sets.add(set)
                }
            }
        }
        return sets
    }

    fun deleteShoeSet(shoeSet: ShoeSet) {
        val key = "$SHOE_SET_PREFIX${shoeSet.name}"
        sharedPrefs.edit {
            remove(key)
        }
    }
}
