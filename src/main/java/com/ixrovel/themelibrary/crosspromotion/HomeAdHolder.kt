/*
 * Caches the views of one promoted-app list item and makes the store button text bold.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R

class HomeAdHolder(view: View) : RecyclerView.ViewHolder(view) {
    var appName: TextView = view.findViewById(R.id.app_name)
    var playStore: TextView = view.findViewById(R.id.button)
    var icon: ImageView = view.findViewById(R.id.icon)
    var mView: View = view.findViewById(R.id.without_banner_view)
    /**
     * Declared nullable, so a layout without banner_image yields null here, while the other
     * lookups would fail.
     */
    var banner: ImageView? = view.findViewById(R.id.banner_image)
    var appDetail: TextView = view.findViewById(R.id.app_detail)

    init {
        playStore.typeface = Typeface.DEFAULT_BOLD
    }

}
