package com.ixrovel.themelibrary.ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
    private val act: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun pagingSwitchBlocksOnlyUserSwipes() {
        val vp = ViewPager(act)
        vp.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, o: Any) = view === o
            override fun instantiateItem(c: ViewGroup, p: Int) = View(act).also { c.addView(it) }
            override fun destroyItem(c: ViewGroup, p: Int, o: Any) = c.removeView(o as View)
        }
        act.setContentView(vp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun swipeLeft() {
            val t0 = SystemClock.uptimeMillis(); val w = vp.width.toFloat(); val y = vp.height / 2f
            vp.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0))
            for (i in 1..4) vp.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 10L * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.2f * i), y, 0))
            vp.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 50, MotionEvent.ACTION_UP, w * 0.1f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        vp.setPageScrollEnabled(false)
        swipeLeft()
        assertEquals(0, vp.currentItem)
        vp.setPageScrollEnabled(true)
        swipeLeft()
        assertEquals(1, vp.currentItem)
        vp.setPageScrollEnabled(false)
        vp.setCurrentItem(2, false)
        assertEquals(2, vp.currentItem)
    }

    @Test
    fun resizeWidthAnimationBlendsFromTheCurrentWidth() {
        val v = View(act).apply { layoutParams = ViewGroup.LayoutParams(100, 50); layout(0, 0, 100, 50) }
        val grow = ResizeWidthAnimation(v, 300)
        grow.applyTransformation(0.5f, Transformation())
        assertEquals(200, v.layoutParams.width)
        grow.applyTransformation(1f, Transformation())
        assertEquals(300, v.layoutParams.width)
        ResizeWidthAnimation(v, 20).applyTransformation(0.5f, Transformation())   // started at 100 px wide
        assertEquals(60, v.layoutParams.width)
    }
}
