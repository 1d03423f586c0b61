package com.ixrovel.themelibrary.ratiolayout

/**
 * Ratio controls shared by the ratio views.
 */
interface RatioMeasureDelegate {
    fun setSquare(square: Boolean)
    fun clearRatio()
    fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float)
    /**
     * aspectRatio is width divided by height, as in RatioLayoutDelegate.
     */
    fun setAspectRatio(aspectRatio: Float)
}
