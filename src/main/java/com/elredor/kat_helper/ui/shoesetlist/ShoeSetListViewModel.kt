/*
 * Merges DeviceManager's shoe set and device streams in a MediatorLiveData, so a change in either
 * rebuilds the displayed list. Each item pairs a set with the live sensor devices found by its
 * sensor ids, and the list is re-sorted on every rebuild. Deletes and renames go straight to
 * DeviceManager, whose streams then refresh the list.
 */
package com.elredor.kat_helper.ui.shoesetlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.storage.ShoeSet

class ShoeSetListViewModel : ViewModel() {
    private val _shoeSets = MediatorLiveData<List<ShoeSetDisplayItem>>()
    val shoeSets: LiveData<List<ShoeSetDisplayItem>> = _shoeSets

    init {
        val shoeSetsSource = DeviceManager.shoeSetsLiveData
        val devicesSource = DeviceManager.devicesLiveData

        val updateLogic = Observer<Any> {
            // Until the shoe set stream has a value, device updates produce no list.
            val currentSets = shoeSetsSource.value ?: return@Observer

            val displayItems = currentSets.map { setData ->
                val shoeSet = setData.value!!
                ShoeSetDisplayItem(
                    shoeSet = shoeSet,
                    leftSensor = DeviceManager.getLiveDevice("Sensor_${shoeSet.leftSensorId}"),
                    rightSensor = DeviceManager.getLiveDevice("Sensor_${shoeSet.rightSensorId}")
                )
            }
            _shoeSets.value = sortShoeSets(displayItems)
        }

        _shoeSets.addSource(shoeSetsSource, updateLogic)
        _shoeSets.addSource(devicesSource, updateLogic)
    }

    private fun sortShoeSets(displayItems: List<ShoeSetDisplayItem>): List<ShoeSetDisplayItem> {
        // Sets rank by how many of their sensors are connected, two before one before none, then
        // by name; for example, sets with one connected sensor each are ordered alphabetically.
        return displayItems.sortedWith(
            compareByDescending<ShoeSetDisplayItem> { item ->
                (if (item.leftSensor?.value?.connection != null) 1 else 0) + (if (item.rightSensor?.value?.connection != null) 1 else 0)
            }.thenBy { it.shoeSet.name }
        )
    }

    /** Deletes the specified shoe set. */
    fun deleteShoeSet(shoeSet: ShoeSet) {
        DeviceManager.deleteShoeSet(shoeSet)
    }

    /**
     * Renames a shoe set.
     */
    fun renameShoeSet(shoeSet: ShoeSet, newName: String) {
        // A simple way to "update" is to delete and re-add the renamed copy.
        DeviceManager.deleteShoeSet(shoeSet)
        // The copy keeps the sensor ids and other fields and changes only the name.
        DeviceManager.addShoeSet(shoeSet.copy(name = newName))
    }
}
