package com.ixrovel.ui.ratio

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * The aspect-ratio list of the crop screen and the prompt/settings sheets (crop_ratio_item_list_ai
 * rows). A plain RecyclerView: its adapter and layout manager are set by the screen that shows it.
 */
class CropRatioRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
