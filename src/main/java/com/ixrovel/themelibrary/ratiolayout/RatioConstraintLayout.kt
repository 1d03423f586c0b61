package com.ixrovel.themelibrary.ratiolayout

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The ratio box of one crop_ratio_item_list row. A plain ConstraintLayout.
 */
class RatioConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
