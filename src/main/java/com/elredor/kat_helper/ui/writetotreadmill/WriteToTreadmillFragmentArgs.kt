/*
 * Holds the single required navigation argument, shoeSetName, and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException when the
 * key is absent or its value is null. As a result, any instance they return has a non-null name.
 */
package com.elredor.kat_helper.ui.writetotreadmill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WriteToTreadmillFragmentArgs(
  val shoeSetName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("shoeSetName", this.shoeSetName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shoeSetName", this.shoeSetName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WriteToTreadmillFragmentArgs {
      // Sets the class loader before any read, so unparcelling the bundle uses the app's class
      // loader.
      bundle.setClassLoader(WriteToTreadmillFragmentArgs::class.java.classLoader)
      val __shoeSetName : String?
      if (bundle.containsKey("shoeSetName")) {
        __shoeSetName = bundle.getString("shoeSetName")
        if (__shoeSetName == null) {
          throw IllegalArgumentException("Argument \"shoeSetName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shoeSetName\" is missing and does not have an android:defaultValue")
      }
      return WriteToTreadmillFragmentArgs(__shoeSetName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WriteToTreadmillFragmentArgs {
      val __shoeSetName : String?
      if (savedStateHandle.contains("shoeSetName")) {
        // The indexed get is untyped, so any non-null value stored under the key is accepted here
        // as the name.
        __shoeSetName = savedStateHandle["shoeSetName"]
        if (__shoeSetName == null) {
          throw IllegalArgumentException("Argument \"shoeSetName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shoeSetName\" is missing and does not have an android:defaultValue")
      }
      return WriteToTreadmillFragmentArgs(__shoeSetName)
    }
  }
}
