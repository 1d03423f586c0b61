/*
 * Animates a view's layout width linearly, by interpolated time, from its width at construction to
 * a target width.
 */
package com.ixrovel.themelibrary.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(private val mView: View, private val mWidth: Int) : Animation() {
    /**
     * Captured once here, so the view should already be laid out when the animation is created.
     */
    private val mStartWidth: Int = mView.width

    override fun willChangeBounds(): Boolean {
        return true
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        mView.layoutParams?.apply {
            // Example: start 100, target 300, interpolatedTime 0.5 gives 100 + 200 * 0.5 = 200.
            width = mStartWidth + ((mWidth - mStartWidth) * interpolatedTime).toInt()
        }
        mView.requestLayout()
    }
}
