/*
 * Carries the selector screen's two navigation arguments, the device id and the SensorId slot, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "deviceId" and
 * "selector". Both arguments are required and non-null, so the reading functions throw
 * IllegalArgumentException when a key is missing or holds null. The selector is stored as
 * Parcelable or as Serializable, chosen by checking SensorId's class at run time. If SensorId is
 * neither, UnsupportedOperationException is thrown on both the writing and the reading side.
 */
package com.elredor.kat_helper.ui.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elredor.kat_helper.driver.UsbKatSensor.SensorId
import java.io.Serializable

/**
 * Because this is a data class, two argument objects with the same id and slot compare equal.
 */
data class SelectorFragmentArgs(
  val deviceId: String,
  val selector: SensorId
) : NavArgs {
  /**
   * Builds the navigation argument bundle; fromBundle reads it back using the same two keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SensorId::class.java)) {
      result.putParcelable("selector", this.selector as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SensorId::class.java)) {
      result.putSerializable("selector", this.selector as Serializable)
    } else {
      throw UnsupportedOperationException(SensorId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key layout as toBundle but stores into a SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    if (Parcelable::class.java.isAssignableFrom(SensorId::class.java)) {
      result.set("selector", this.selector as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SensorId::class.java)) {
      result.set("selector", this.selector as Serializable)
    } else {
      throw UnsupportedOperationException(SensorId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectorFragmentArgs {
      // The class loader is set before any read so that the stored selector object can be rebuilt
      // from this app's classes.
      bundle.classLoader = SelectorFragmentArgs::class.java.classLoader
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        // Presence alone is not enough: a key that exists but maps to null is rejected as well.
        __deviceId = bundle.getString("deviceId")
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __selector : SensorId?
      if (bundle.containsKey("selector")) {
        // This only checks that SensorId can be stored at all; the value is then cast, so an
        // object of another class under this key throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(SensorId::class.java) ||
            Serializable::class.java.isAssignableFrom(SensorId::class.java)) {
          __selector = bundle.get("selector") as SensorId?
          if (__selector == null) {
            throw IllegalArgumentException("Argument \"selector\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SensorId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selector\" is missing and does not have an android:defaultValue")
      }
      return SelectorFragmentArgs(__deviceId, __selector)
    }

    /**
     * Applies the same missing-or-null rules as fromBundle, but reads from a SavedStateHandle
     * without setting any class loader; a handle built by toSavedStateHandle reads back into an
     * equal object.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectorFragmentArgs {
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __selector : SensorId?
      if (savedStateHandle.contains("selector")) {
        if (Parcelable::class.java.isAssignableFrom(SensorId::class.java) ||
            Serializable::class.java.isAssignableFrom(SensorId::class.java)) {
          __selector = savedStateHandle["selector"]
          if (__selector == null) {
            throw IllegalArgumentException("Argument \"selector\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SensorId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Neither argument has a fallback value, so a missing selector ends the read here, just as
        // a missing deviceId does above.
        throw IllegalArgumentException("Required argument \"selector\" is missing and does not have an android:defaultValue")
      }
      return SelectorFragmentArgs(__deviceId, __selector)
    }
  }
}
