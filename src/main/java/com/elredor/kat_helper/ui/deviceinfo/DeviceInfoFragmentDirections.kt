/*
 * Builds the navigation action from the device info screen to the selector screen, packing the
 * device id and the chosen sensor slot into the argument Bundle. With the constructor and the
 * action class both private, the companion factory is the only way to obtain the action.
 */
package com.elredor.kat_helper.ui.deviceinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elredor.kat_helper.R
import com.elredor.kat_helper.driver.UsbKatSensor
import java.io.Serializable

class DeviceInfoFragmentDirections private constructor() {
    private data class ActionNavigationDeviceinfoToNavigationSelector(
        val deviceId: String,
        val selector: UsbKatSensor.SensorId
    ) : NavDirections {
        /**
         * This is the nav-graph action that the NavController resolves to its destination.
         */
        override val actionId: Int
            get() = R.id.action_navigation_deviceinfo_to_navigation_selector

        /**
         * Each access builds a fresh Bundle from the stored values.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("deviceId", this.deviceId)
                // The storage method is picked at runtime: Parcelable if SensorId implements it,
                // else Serializable (which Java enums are), else reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(UsbKatSensor.SensorId::class.java)) {
                    result.putParcelable("selector", this.selector as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UsbKatSensor.SensorId::class.java)) {
                    result.putSerializable("selector", this.selector as Serializable)
                } else {
                    throw UnsupportedOperationException(UsbKatSensor.SensorId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Callers such as DeviceInfoFragment get back the NavDirections type, which they pass to
         * navigate.
         */
        fun actionNavigationDeviceinfoToNavigationSelector(
            deviceId: String,
            selector: UsbKatSensor.SensorId
        ): NavDirections = ActionNavigationDeviceinfoToNavigationSelector(deviceId, selector)
    }
}
