/*
 * Shows a list of strings as center-cropped thumbnails loaded by Glide, and hands the tapped
 * string to the constructor callback. The base adapter drives creation and binding through the two
 * overrides, and DIFF makes every list update treat each entry as new.
 */
package com.ixrovel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.ixrovel.ui.base.AiModelBaseAdapter
import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.OutputItemsBinding

class OutputsAdapter(val callback: (String) -> Unit) : AiModelBaseAdapter<String>(DIFF) {
    override fun onBindViewHolderItem(holder: AiModelBaseHolder, position: Int) {
        if (holder is OutputsHolder) {
            holder.itemView.setOnClickListener {
                kotlin.runCatching {
                    // getItem runs at tap time with the position captured at bind time, so a
                    // changed list can yield a different item or throw, and runCatching discards
                    // any throw.
                    callback.invoke(getItem(position))
                }
            }
            kotlin.runCatching {
                // Errors thrown while starting the load are caught, so one bad entry does not stop
                // binding.
                Glide.with(holder.itemView).load(getItem(position)).centerCrop().into(holder.binding.thumbnail)
            }
        }
    }

    override fun onCreateViewHolderItem(parent: ViewGroup, viewType: Int): AiModelBaseHolder {
        val binding = OutputItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutputsHolder(binding)
    }

    companion object {
        // Never reports two items as equal, so every item is always rebound
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return false
            }

        }
    }
}
