/*
 * RecyclerView adapter that shows selected keywords, each with a remove icon. Removal is only
 * reported through onRemoveClickListener. The caller must update its own list and call submitList
 * again for the row to disappear.
 */
package com.ixrovel.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class KeyWordSelectedAdapter(
    private val onRemoveClickListener: (String) -> Unit
) : RecyclerView.Adapter<KeyWordSelectedAdapter.ViewHolder>() {

    private var data: List<String> = emptyList()

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SuspiciousIndentation")
        fun bind(keyword: String) {
          // Rebinding a recycled view replaces the click listener, so each icon always reports the
          // keyword currently shown.
          itemView.findViewById<TextView>(R.id.textViewSubcategory).text = keyword
          itemView.findViewById<ImageView>(R.id.removekeyword).setOnClickListener {
          onRemoveClickListener(keyword)
           }
        }
    }

    /**
     * Keeps the given list reference and redraws every row, because no per-item change is
     * computed.
     */
    fun submitList(newList: List<String>) {
        data = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.keyselectadapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keyword = data[position]
        holder.bind(keyword)
    }
}
