/*
 * Shows a list of Item records in a RecyclerView, where each row has date, time, prompt, effect
 * and style text, a thumbnail, and regenerate and share buttons. ListAdapter diffs each submitted
 * list with HistoryDiffCallbackk. onBindViewHolder passes the item and the current callback values
 * to ViewHolder.bind, which fills the row and wires its buttons, so reassigning a callback affects
 * only rows bound after that.
 */
package com.ixrovel.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.ixrovel.ui.databinding.HistoryAdapBinding

 /**
  * Both callbacks may be null, and a null callback makes its button click do nothing.
  */
 class HistAdap(
    var onRegenerateClick: ((Item) -> Unit)? = null,
     var onShareClick: ((String) -> Unit)? = null
) : ListAdapter<Item, HistAdap.ViewHolder>(HistoryDiffCallbackk()) {



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item,onRegenerateClick, onShareClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without attaching it, because RecyclerView adds row views itself.
        val binding = HistoryAdapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: HistoryAdapBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item, onRegenerateClick: ((Item) -> Unit)?, onShareClick: ((String) -> Unit)?) {
            binding.date.text = item.formattedDate
            binding.time.text = item.formattedTime
            binding.promptText.text = item.itemName
            binding.effectText.text = item.modelId
            binding.styleText.text = item.loraModel

            // Thumbnail load failures are ignored
            try {
                // Glide replaces any earlier request on this recycled view, and centerCrop fills
                // the thumbnail by trimming the overflow.
                Glide.with(itemView).load(item.imageUri).centerCrop().into(binding.thumbnailimg)
            } catch (e: Throwable) {
            }
            binding.regenerate.setOnClickListener {
                onRegenerateClick?.invoke(item)
            }

            binding.share.setOnClickListener {
                // Share gets only the image URI string, while regenerate gets the whole Item.
                onShareClick?.invoke(item.imageUri)
            }
        }
    }
}
