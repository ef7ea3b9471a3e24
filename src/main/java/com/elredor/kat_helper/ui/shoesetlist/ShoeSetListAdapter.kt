/*
 * Shows shoe sets in a RecyclerView, each row bound to its set and to the live values of its left
 * and right sensors. On each bind the adapter fills the row and sets a long-press popup menu that
 * passes the row's ShoeSet and the chosen menu item id to the callback. Each holder remembers the
 * item it shows, so it can detach its sensor observers before observing a new item's LiveData;
 * otherwise a recycled row would keep getting updates from the sensors of an earlier item.
 */
package com.elredor.kat_helper.ui.shoesetlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elredor.kat_helper.BR
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.ShoesetListItemBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.ShoeSet

class ShoeSetListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onMenuItemClickListener: (ShoeSet, Int) -> Unit
) : ListAdapter<ShoeSetDisplayItem, ShoeSetListAdapter.ShoeSetViewHolder>(ShoeSetDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoeSetViewHolder {
        val binding = ShoesetListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShoeSetViewHolder(binding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ShoeSetViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is replaced on every bind, so the item it captures always matches what the
        // row currently shows.
        holder.itemView.setOnLongClickListener {
            PopupMenu(holder.itemView.context, holder.itemView).apply {
                menuInflater.inflate(R.menu.shoeset_context_menu, menu)
                setOnMenuItemClickListener { menuItem ->
                    onMenuItemClickListener(item.shoeSet, menuItem.itemId)
                    true
                }
            }.show()
            // Returning true marks the long press as handled.
            true
        }
    }

    class ShoeSetViewHolder(
        private val binding: ShoesetListItemBinding,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {
        // The item shown; its sensors' observers are removed when the row is bound to another.
        private var shown: ShoeSetDisplayItem? = null
        /**
         * Each holder keeps one fixed observer per side, so bind can remove exactly this holder's
         * observer from the previous item's LiveData.
         */
        private val leftObserver = Observer<Device> { value -> binding.leftSensor.apply { bindIncludedLayout(this, value) } }
        private val rightObserver = Observer<Device> { value -> binding.rightSensor.apply { bindIncludedLayout(this, value) } }

        fun bind(item: ShoeSetDisplayItem) {
            shown?.leftSensor?.removeObserver(leftObserver)
            shown?.rightSensor?.removeObserver(rightObserver)
            shown = item
            binding.shoeSet = item
            binding.lifecycleOwner = lifecycleOwner

            // Set the initial values
            binding.leftSensor.apply { bindIncludedLayout(this, item.leftSensor?.value) }
            binding.rightSensor.apply { bindIncludedLayout(this, item.rightSensor?.value) }

            // Observe live data updates
            item.leftSensor?.observe(lifecycleOwner, leftObserver)
            item.rightSensor?.observe(lifecycleOwner, rightObserver)
        }

        /**
         * Running pending bindings right away updates the included layout at once rather than on
         * the next frame; a null device is passed through when a sensor or its value is absent.
         */
        private fun bindIncludedLayout(binding: ViewDataBinding, value: Device?) {
            binding.setVariable(BR.device, value)
            binding.executePendingBindings()
        }
    }
}
