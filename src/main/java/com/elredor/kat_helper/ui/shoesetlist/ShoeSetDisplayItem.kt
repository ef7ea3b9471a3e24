package com.elredor.kat_helper.ui.shoesetlist

import androidx.lifecycle.LiveData
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.ShoeSet

/**
 * Data class that holds a ShoeSet and optional LiveData for its left and right sensors.
 */
data class ShoeSetDisplayItem(
    val shoeSet: ShoeSet,
    val leftSensor: LiveData<Device>?,
    val rightSensor: LiveData<Device>?
)
