/*
 * Builds an Android Size from a set height and a width-to-height ratio, and an id string such as
 * "2/1" for that ratio.
 */
package com.ixrovel

import android.util.Size

class AspectRatio(
    private val height: Int = 512,
    private val widthR: Int = 1,
    private val heightR: Int = 1
) {
    /**
     * Converting to Float first makes 3/2 give 1.5 rather than the integer 1.
     */
    private val ratio: Float
        get() = widthR.toFloat() / heightR

    /**
     * Width is height times widthR/heightR, e.g. 512 with 2/1 gives 1024.
     */
    private val width: Int
        get() = (height * ratio).toInt()

    val size: Size
        get() = Size(width, height)

    fun toId(): String = "$widthR/$heightR"
}
