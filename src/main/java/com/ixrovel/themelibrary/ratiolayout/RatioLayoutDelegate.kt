/*
 * A view that implements RatioMeasureDelegate forwards its ratio setters here. Each setter stores
 * the ratio and calls requestLayout so that the view is measured again. During measuring, update
 * takes the incoming specs, and getWidthMeasureSpec and getHeightMeasureSpec return the specs to
 * measure with.
 */
package com.ixrovel.themelibrary.ratiolayout

import android.util.AttributeSet
import android.view.View

/**
 * Turns a view's incoming measure specs into specs that keep the set ratio. With no ratio set
 * (datum sizes 0 and not square) the specs pass through unchanged. A square counts as 1:1.
 */
class RatioLayoutDelegate<T> private constructor(private val mRatioView: T) where T : View, T : RatioMeasureDelegate {

    private var mRatioDatumMode = RatioDatumMode.DATUM_AUTO
    private var mDatumWidth = 0f
    private var mDatumHeight = 0f
    private var mSquare = false
    private var mWidthMeasureSpec = 0
    private var mHeightMeasureSpec = 0

    fun update(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidthMeasureSpec = widthMeasureSpec
        mHeightMeasureSpec = heightMeasureSpec
        // setSquare(true) overrides the stored datum sizes without clearing them, so
        // setSquare(false) brings the earlier ratio back.
        val datumWidth = if (mSquare) 1f else mDatumWidth
        val datumHeight = if (mSquare) 1f else mDatumHeight
        if (datumWidth <= 0f || datumHeight <= 0f) {
            return
        }
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val byWidth = when (mRatioDatumMode) {
            RatioDatumMode.DATUM_WIDTH -> true
            RatioDatumMode.DATUM_HEIGHT -> false
            // In AUTO mode the width leads when the width spec is EXACTLY or when neither spec is;
            // the height leads only when it is exact and the width is not.
            RatioDatumMode.DATUM_AUTO -> widthMode == View.MeasureSpec.EXACTLY ||
                    heightMode != View.MeasureSpec.EXACTLY
        }
        if (byWidth) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // At 16:9 a width of 320 gives a height of 180. Truncation rounds down, so 100 at 3:2
            // gives 66. The derived side ignores the other spec's size and mode.
            val height = (width * datumHeight / datumWidth).toInt()
            mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        } else {
            val height = View.MeasureSpec.getSize(heightMeasureSpec)
            val width = (height * datumWidth / datumHeight).toInt()
            mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }
    }

    fun getWidthMeasureSpec(): Int = mWidthMeasureSpec

    fun getHeightMeasureSpec(): Int = mHeightMeasureSpec

    fun setSquare(square: Boolean) {
        mSquare = square
        mRatioView.requestLayout()
    }

    fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float) {
        mSquare = false
        mRatioDatumMode = mode
        mDatumWidth = datumWidth
        mDatumHeight = datumHeight
        mRatioView.requestLayout()
    }

    /** aspectRatio = width / height. */
    fun setAspectRatio(aspectRatio: Float) {
        // 1.5f is stored as 1.5:1, so a width of 300 gives a height of 300 * 1 / 1.5 = 200.
        setRatio(RatioDatumMode.DATUM_AUTO, aspectRatio, 1f)
    }

    companion object {
        /** The attributes are not read: the ratio is set in code. */
        @JvmStatic
        fun <T> obtain(view: T, attrs: AttributeSet?): RatioLayoutDelegate<T> where T : View, T : RatioMeasureDelegate {
            return RatioLayoutDelegate(view)
        }

        @JvmStatic
        fun <T> obtain(view: T, attrs: AttributeSet?, defStyleAttr: Int): RatioLayoutDelegate<T> where T : View, T : RatioMeasureDelegate {
            return RatioLayoutDelegate(view)
        }
    }
}
