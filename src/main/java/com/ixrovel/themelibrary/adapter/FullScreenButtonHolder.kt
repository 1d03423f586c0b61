/*
 * Wraps one inflated button row and forwards each tap on the whole row to a callback as the row's
 * current adapter position.
 */
package com.ixrovel.themelibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R

class FullScreenButtonHolder(view: View, onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(view) {
    /**
     * The listener is set once, at construction. adapterPosition is read when the tap happens, so
     * it follows the row's position at that moment.
     */
    init {
        itemView.setOnClickListener {
            onClick(adapterPosition)
        }
    }
    companion object{
        fun from(parent: ViewGroup,onClick: (Int) -> Unit): FullScreenButtonHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches rows itself; parent still
            // supplies the layout params.
            val view = layoutInflater.inflate(R.layout.full_screen_button_view, parent, false)
            return FullScreenButtonHolder(view,onClick)
        }

    }



}
