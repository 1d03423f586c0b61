package com.ixrovel.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * ListAdapter whose subclasses create and bind their rows through the *Item methods.
 */
abstract class AiModelBaseAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, AiModelBaseHolder>(diff) {

    abstract fun onCreateViewHolderItem(parent: ViewGroup, viewType: Int): AiModelBaseHolder

    /**
     * position indexes the adapter's current list; read the row's item with getItem(position).
     */
    abstract fun onBindViewHolderItem(holder: AiModelBaseHolder, position: Int)

    /**
     * These overrides only forward, so subclasses implement the Item methods instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiModelBaseHolder {
        return onCreateViewHolderItem(parent, viewType)
    }

    override fun onBindViewHolder(holder: AiModelBaseHolder, position: Int) {
        onBindViewHolderItem(holder, position)
    }
}
