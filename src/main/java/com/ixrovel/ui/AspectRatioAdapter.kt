package com.ixrovel.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.AspectRatio
import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.CropRatioItemListAiBinding

/**
 * The aspect-ratio choices (crop_ratio_item_list_ai rows) of the prompt screen and its settings
 * sheet: the chosen one is shown opaque, a tap chooses a row and hands it to onPick.
 */
class AspectRatioAdapter(
    private val ratios: List<AspectRatio>,
    selected: AspectRatio,
    private val onPick: (AspectRatio) -> Unit
) : RecyclerView.Adapter<AspectRatioAdapter.Holder>() {

    class Holder(val binding: CropRatioItemListAiBinding) : AiModelBaseHolder(binding)

    var selected: AspectRatio = selected
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every row is rebound, because both the old and the new choice change alpha.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = ratios.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CropRatioItemListAiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ratio = ratios[position]
        holder.binding.name.text = ratio.toId()
        // Matched by equality, so the selected value must equal one entry of ratios to show
        // opaque.
        holder.binding.root.alpha = if (ratio == selected) 1f else 0.5f
        holder.binding.root.setOnClickListener {
            // Setting selected rebinds all rows before onPick runs.
            selected = ratio
            onPick(ratio)
        }
    }
}
