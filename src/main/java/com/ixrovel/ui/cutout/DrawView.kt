package com.ixrovel.ui.cutout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The brush/eraser canvas of the generative-fill screen (activity_generative_fill). A plain View:
 * the generative-fill screen itself is not built.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
