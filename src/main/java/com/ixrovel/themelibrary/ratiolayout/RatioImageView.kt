/*
 * Measures an AppCompatImageView through a RatioLayoutDelegate. Each constructor obtains the
 * delegate from the view's attributes. onMeasure passes the incoming specs to it and measures with
 * the specs it hands back, and the ratio setters forward to the same delegate.
 */
package com.ixrovel.themelibrary.ratiolayout

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class RatioImageView : AppCompatImageView, RatioMeasureDelegate {
    constructor(context: Context) : super(context) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)
    }

    /**
     * Assigned in each constructor body after the super constructor returns; every override checks
     * it for null, so calls arriving earlier do nothing.
     */
    private var mRatioLayoutDelegate: RatioLayoutDelegate<*>? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec: Int = widthMeasureSpec
        var heightMeasureSpec: Int = heightMeasureSpec
        // update must run before the two getters, which return the specs it derived; with no
        // delegate the parent's specs are used unchanged.
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.update(widthMeasureSpec, heightMeasureSpec)
            widthMeasureSpec = mRatioLayoutDelegate!!.getWidthMeasureSpec()
            heightMeasureSpec = mRatioLayoutDelegate!!.getHeightMeasureSpec()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setSquare(square: Boolean) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.setSquare(square)
        }
    }

    /**
     * Sets DATUM_AUTO with datums 1 and 1 rather than removing the delegate.
     */
    override fun clearRatio() {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.setRatio(RatioDatumMode.DATUM_AUTO, 1f, 1f)
        }
    }

    override fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.setRatio(mode, datumWidth, datumHeight)
        }
    }

    override fun setAspectRatio(aspectRatio: Float) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.setAspectRatio(aspectRatio)
        }
    }
}
