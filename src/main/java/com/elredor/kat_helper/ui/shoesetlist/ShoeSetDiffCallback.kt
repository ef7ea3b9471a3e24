/*
 * Lets the list diff tell an updated shoe set row from a new one: rows match by set name, and a
 * matched row is rebound only when the two display items are not equal.
 */
package com.elredor.kat_helper.ui.shoesetlist

import androidx.recyclerview.widget.DiffUtil

class ShoeSetDiffCallback : DiffUtil.ItemCallback<ShoeSetDisplayItem>() {
    // Shoe sets are keyed by name, as in DeviceManager.
    override fun areItemsTheSame(oldItem: ShoeSetDisplayItem, newItem: ShoeSetDisplayItem): Boolean =
        oldItem.shoeSet.name == newItem.shoeSet.name

    override fun areContentsTheSame(oldItem: ShoeSetDisplayItem, newItem: ShoeSetDisplayItem): Boolean =
        oldItem == newItem
}
