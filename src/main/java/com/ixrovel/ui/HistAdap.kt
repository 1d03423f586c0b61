package com.ixrovel.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2

import com.bumptech.glide.b_2
import com.ixrovel.ui.databinding.HistoryAdapBinding

 /**
  * Both callbacks are optional; when null, taps do nothing.
  */
 class HistAdap(
    var onRegenerateClick: ((Item) -> Unit)? = null,
     var onRegenerateClickitem: ((String) -> Unit)? = null
) : m_2<Item, HistAdap.ViewHolder>(HistoryDiffCallbackk()) {



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item,onRegenerateClick, onRegenerateClickitem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HistoryAdapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: HistoryAdapBinding) : RecyclerView.c0_2(binding.root) {

        fun bind(item: Item, onRegenerateClick: ((Item) -> Unit)?, onRegenerateClickitem: ((String) -> Unit)?) {
            binding.date.text = item.formattedDate
            binding.time.text = item.formattedTime
            binding.promptText.text = item.itemName
            binding.effectText.text = item.modelId
            binding.styleText.text = item.loraModel

            // Thumbnail load failures are ignored
            try {
                // Uses the item view as the load context, so the request is tied to this row's
                // lifecycle. Any exception thrown while starting the load is swallowed and the old
                // image stays.
                b_2.v(itemView).m(item.imageUri).d().L0(binding.thumbnailimg)
            } catch (e: Throwable) {
            }
            // Listeners are reassigned on every bind, so a recycled holder always invokes
            // callbacks with its current item.
            binding.regenerate.setOnClickListener {
                onRegenerateClick?.invoke(item)
            }

            binding.share.setOnClickListener {
                // The share callback receives only the image URI string, not the whole item.
                onRegenerateClickitem?.invoke(item.imageUri)
            }
        }
    }
}
