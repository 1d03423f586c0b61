/*
 * Restricts an EditText to whole numbers between two bounds by checking the text each edit would
 * produce. Numbers out of range are refused and reported through OnSetTextFilterTime, so the
 * caller can put its own text in the field instead.
 */
package com.ixrovel.themelibrary

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax : InputFilter {
    private var min = 0
    private var max = 0
    private var onSetTextFilterTime: OnSetTextFilterTime? = null

    constructor(min: Int, max: Int, onSetTextFilterTime: OnSetTextFilterTime) {
        this.min = min
        this.max = max
        this.onSetTextFilterTime = onSetTextFilterTime
    }

    /**
     * Non-numeric strings make toInt throw here, and this form sets no callback.
     */
    constructor(min: String, max: String) {
        this.min = min.toInt()
        this.max = max.toInt()
    }

    /**
     * Accepts the bounds in either order, inclusive: isInRange(10, 1, 5) checks 5 in 1..10.
     */
    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null keeps the edit, and returning "" replaces the inserted text with nothing;
        // a pure deletion, whose source is already empty, goes through either way.
        return try {
            // The text as it would read after the edit; a leading minus sign alone fails to parse
            // and is rejected.
            val input = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end)).toInt()
            if (isInRange(min, max, input)) return null
            if (onSetTextFilterTime != null) onSetTextFilterTime?.onCheckFilterValue(input)
            ""
        } catch (nfe: NumberFormatException) {
            ""
        }
    }

    interface OnSetTextFilterTime {
        fun onCheckFilterValue(input: Int)
    }
}
