/*
 * Holds the one required navigation argument, deviceId, of DeviceInfoFragment and converts it to
 * and from a Bundle or SavedStateHandle under the key "deviceId". Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, so an instance built by
 * them always carries a non-null id.
 */
package com.elredor.kat_helper.ui.deviceinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DeviceInfoFragmentArgs(
    val deviceId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        return result
    }

    /**
     * This mirrors toBundle, with the same key, for SavedStateHandle-based consumers.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceInfoFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this app's classes.
            bundle.classLoader = DeviceInfoFragmentArgs::class.java.classLoader
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return DeviceInfoFragmentArgs(__deviceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceInfoFragmentArgs {
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                // The typed get returns whatever the handle stores under the key.
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return DeviceInfoFragmentArgs(__deviceId)
        }
    }
}
