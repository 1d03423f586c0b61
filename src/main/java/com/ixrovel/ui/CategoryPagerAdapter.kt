/*
 * Shows one page per category: each page gets the category name and one chip per subcategory,
 * rebuilt on every bind. A tap on the page passes the whole category to the lambda, while a tap on
 * a chip passes only that chip's text to onAddClickListener.
 */
package com.ixrovel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CategoryPagerAdapter(
    private val context: Context,
    private val categories: List<KeywordModelData>?,
    private val onCategoryClickListener: (KeywordModelData) -> Unit,
    private val onAddClickListener: OnAddClickListener
) : RecyclerView.Adapter<CategoryPagerAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryTextView: TextView = itemView.findViewById(R.id.categoryTextView)
        var chipGroup: ChipGroup = itemView.findViewById(R.id.chipGroup)

        init {
            chipGroup.setOnCheckedChangeListener { _, _ -> }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The list is dereferenced without a null check; getItemCount returns 0 when the list is
        // null, so no position is requested then.
        val data = categories!![position]
        holder.categoryTextView.text = data.categoryName
        holder.itemView.setOnClickListener { onCategoryClickListener.invoke(data) }
        // Holders are recycled, so old chips are cleared first; without this a reused page would
        // keep the previous category's chips.
        holder.chipGroup.removeAllViews()
        for (model in data.subcategories) {
            val childChip = Chip(context)
            childChip.text = model.subcategoryName
            // Reads the chip's text when it is clicked, which is the subcategoryName set above.
            childChip.setOnClickListener { onAddClickListener.onAddClick(childChip.text.toString()) }
            holder.chipGroup.addView(childChip)
        }
    }

    override fun getItemCount(): Int {
        return if (categories != null && categories.isNotEmpty()) {
            categories.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.page_item, parent, false))
    }
}
