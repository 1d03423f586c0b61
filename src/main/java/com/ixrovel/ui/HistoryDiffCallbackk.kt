package com.ixrovel.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * A history row is identified by its image, the key the history table uses.
 */
class HistoryDiffCallbackk : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Rows with the same imageUri count as the same item even when other fields differ.
        return oldItem.imageUri == newItem.imageUri
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return oldItem == newItem
    }
}
