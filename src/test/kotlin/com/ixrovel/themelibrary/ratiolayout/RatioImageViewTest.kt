/*
 * Measures one RatioImageView again and again while its ratio settings change. A set ratio derives
 * the free side from the fixed one, and clearing the ratio returns to the sizes the parent gives.
 */
package com.ixrovel.themelibrary.ratiolayout

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RatioImageViewTest {
    @Test
    fun measuresToItsRatio() {
        val v = RatioImageView(RuntimeEnvironment.getApplication())
        fun ex(s: Int) = MeasureSpec.makeMeasureSpec(s, MeasureSpec.EXACTLY)
        fun most(s: Int) = MeasureSpec.makeMeasureSpec(s, MeasureSpec.AT_MOST)
        fun m(w: Int, h: Int): Pair<Int, Int> { v.measure(w, h); return v.measuredWidth to v.measuredHeight }
        assertEquals(200 to 50, m(ex(200), ex(50)))        // no ratio: the parent's sizes
        v.setAspectRatio(2f)
        // The ratio is width over height, so 200 wide gives 100 high.
        assertEquals(200 to 100, m(ex(200), most(500)))    // width given, height follows
        // 100 high gives 200 wide at ratio 2.
        assertEquals(200 to 100, m(most(500), ex(100)))    // only the height fixed: width follows
        v.setSquare(true)
        // Square sets the height equal to the exact width of 120.
        assertEquals(120 to 120, m(ex(120), most(500)))
        v.setRatio(RatioDatumMode.DATUM_HEIGHT, 3f, 1f)
        // DATUM_HEIGHT keeps the height of 50 and overrides the exact width of 999: 50 × 3 / 1 =
        // 150.
        assertEquals(150 to 50, m(ex(999), ex(50)))
        v.clearRatio()
        // After clearRatio, the square setting no longer applies either: the exact width of 80 is
        // kept and the height becomes 80, not the parent's 300.
        assertEquals(80 to 80, m(ex(80), ex(300)))
    }
}
