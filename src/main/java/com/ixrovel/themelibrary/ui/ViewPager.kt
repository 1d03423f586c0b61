/*
 * Extends the AndroidX ViewPager so user swiping can be switched off; setCurrentItem is not
 * overridden, so code can still change pages while swiping is disabled.
 */
package com.ixrovel.themelibrary.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class ViewPager : androidx.viewpager.widget.ViewPager {

    private var isPageScrollEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * When disabled, && short-circuits and super is never called, so both handlers return false
     * and the pager neither intercepts nor consumes touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = isPageScrollEnabled && super.onInterceptTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent) = isPageScrollEnabled && super.onTouchEvent(event)

    fun setPageScrollEnabled(isPageScrollEnabled: Boolean) {
        this.isPageScrollEnabled = isPageScrollEnabled
    }
}
