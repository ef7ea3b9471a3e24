/*
 * Shows a RecyclerView list whose rows each hold a LiveData<Device>, so a row redraws when its
 * device changes without resubmitting the list. ListAdapter diffs submitted lists with
 * DiffCallback, and each bound holder observes its LiveData and passes it to the click handler on
 * tap.
 */
package com.elredor.kat_helper.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elredor.kat_helper.databinding.DeviceListItemBinding
import com.elredor.kat_helper.storage.Device

class DeviceListAdapter(private val clickHandler: (LiveData<Device>) -> Unit) :
    ListAdapter<LiveData<Device>, DeviceListAdapter.DeviceViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = DeviceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding, clickHandler)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val liveDevice = getItem(position)
        holder.bind(liveDevice)
    }

    class DeviceViewHolder(private val binding: DeviceListItemBinding, private val clickHandler: (LiveData<Device>) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        // The device shown; its observer is removed when the row is bound to another device.
        private var liveDevice: LiveData<Device>? = null
        /**
         * Pushes each new device value into the binding and applies it at once rather than on the
         * next frame.
         */
        private val observer = Observer<Device> { device ->
            binding.device = device
            binding.executePendingBindings()
        }

        fun bind(liveDevice: LiveData<Device>) {
            // Detach from the previous device first, or a recycled row would keep showing that
            // device's updates.
            this.liveDevice?.removeObserver(observer)
            this.liveDevice = liveDevice
            // Needs the row's context to be a LifecycleOwner such as the hosting activity; the
            // cast throws otherwise, and observation ends when that owner is destroyed.
            liveDevice.observe(itemView.context as LifecycleOwner, observer)
            itemView.setOnClickListener {
                clickHandler(liveDevice)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LiveData<Device>>() {
        override fun areItemsTheSame(oldItem: LiveData<Device>, newItem: LiveData<Device>): Boolean {
            // Matches rows by the devices' current deviceId; two LiveData with no value yet count
            // as the same item, since null equals null.
            return oldItem.value?.deviceId() == newItem.value?.deviceId()
        }

        override fun areContentsTheSame(oldItem: LiveData<Device>, newItem: LiveData<Device>): Boolean {
            // Compares the current values with equals; changes arriving after the diff still reach
            // the row through its observer.
            return oldItem.value == newItem.value
        }
    }
}
