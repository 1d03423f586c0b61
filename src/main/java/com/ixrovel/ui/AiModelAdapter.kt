/*
 * The list goes through the base adapter's submitList, with current, when it is non-null, put at
 * position 0. The view type is chosen from the position and the entry's type, and binding fills
 * whichever holder that type created.
 */
package com.ixrovel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixrovel.InspirationData
import com.ixrovel.ui.base.AiModelBaseAdapter
import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.ModelListItemBinding
import com.ixrovel.ui.databinding.ModelTopHeaderItemBinding
import com.ixrovel.ui.databinding.NoEffectItemBinding

/**
 * Rows of the model/style sheet (btm_sheet_selectmodel): the current choice on top (ModelTopIHolder),
 * then the entries: type 0 is the "no style" entry (NoEffectHolder), the others ModelHolder rows.
 * A tap on an entry hands it to onPick.
 */
class AiModelAdapter(
    private val current: InspirationData?,
    private val onPick: (InspirationData) -> Unit
) : AiModelBaseAdapter<InspirationData>(InspirationData.DIFF) {

    /**
     * With current c, submitEntries([a, b]) submits [c, a, b]; with no current it submits [a, b].
     * While current is set, position 0 is drawn as the header whatever item is there.
     */
    fun submitEntries(entries: List<InspirationData>) = submitList(listOfNotNull(current) + entries)

    override fun getItemViewType(position: Int): Int = when {
        // The header check comes first, so current is shown as the header even if its own type is
        // 0.
        current != null && position == 0 -> TOP
        getItem(position).type == NO_EFFECT -> NO_EFFECT
        else -> MODEL
    }

    override fun onCreateViewHolderItem(parent: ViewGroup, viewType: Int): AiModelBaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TOP -> ModelTopIHolder(ModelTopHeaderItemBinding.inflate(inflater, parent, false))
            NO_EFFECT -> NoEffectHolder(NoEffectItemBinding.inflate(inflater, parent, false))
            else -> ModelHolder(ModelListItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolderItem(holder: AiModelBaseHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ModelTopIHolder -> {
                holder.binding.name.text = item.name
                holder.binding.description.text = item.description
                loadThumbnail(item, holder.binding.thumbnail)
            }
            is ModelHolder -> {
                holder.binding.name.text = item.name
                loadThumbnail(item, holder.binding.thumbnail)
                // Only ModelHolder and the no-style row get a click; the header row has none, so
                // the current choice is not picked again from it.
                holder.itemView.setOnClickListener { onPick(item) }
            }
            else -> holder.itemView.setOnClickListener { onPick(item) }
        }
    }

    private fun loadThumbnail(item: InspirationData, into: ImageView) {
        // centerCrop fills the thumbnail, and uib_image is shown when the load fails.
        Glide.with(into).load(item.imageUrl).centerCrop().error(R.drawable.uib_image).into(into)
    }

    companion object {
        private const val NO_EFFECT = 0
        private const val MODEL = 1
        private const val TOP = 2
    }
}
