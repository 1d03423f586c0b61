/*
 * Checks the library's ViewPager and ResizeWidthAnimation. The pager is laid out in a real
 * activity with three plain pages and then given a synthetic left swipe, once with paging off and
 * once with it on. setCurrentItem must still work while swiping is off. The animation test calls
 * applyTransformation directly with chosen times instead of running the animation.
 */
package com.ixrovel.themelibrary.ui

import android.app.Activity
import android.os.Looper
import android.view.*
import android.view.animation.Transformation
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagerAndResizeTest {
    private val act = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun pagingSwitchBlocksOnlyUserSwipes() {
        val vp = ViewPager(act)
        vp.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(v: View, o: Any) = v === o
            override fun instantiateItem(c: ViewGroup, p: Int) = View(act).also { c.addView(it) }
            override fun destroyItem(c: ViewGroup, p: Int, o: Any) = c.removeView(o as View)
        }
        act.setContentView(vp)
        // Idling lets the content view be measured and laid out, so vp.width is set before the
        // swipes use it.
        val main = shadowOf(Looper.getMainLooper()).apply { idleFor(Duration.ofMillis(100)) }
        fun swipeLeft() {
            val w = vp.width.toFloat()
            for (i in 0..5) vp.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i,
                if (i == 0) MotionEvent.ACTION_DOWN else if (i == 5) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, w * (0.9f - 0.16f * i), 50f, 0))
            // Lets the settling scroll finish before currentItem is read.
            main.idleFor(Duration.ofMillis(500))
        }
        vp.setPageScrollEnabled(false); swipeLeft()
        assertEquals(0, vp.currentItem)
        vp.setPageScrollEnabled(true); swipeLeft()
        assertEquals(1, vp.currentItem)
        // Swipes stay blocked, but a move to page 2 in code still goes through.
        vp.setPageScrollEnabled(false); vp.setCurrentItem(2, false)
        assertEquals(2, vp.currentItem)
    }

    @Test
    fun resizeWidthAnimationBlendsFromTheStartWidth() {
        val v = View(act).apply { layoutParams = ViewGroup.LayoutParams(100, 50); layout(0, 0, 100, 50) }
        val grow = ResizeWidthAnimation(v, 300)
        // Halfway from 100 to 300 is 100 + (300 − 100) × 0.5 = 200.
        grow.applyTransformation(0.5f, Transformation()); assertEquals(200, v.layoutParams.width)
        grow.applyTransformation(1f, Transformation()); assertEquals(300, v.layoutParams.width)
    }
}
