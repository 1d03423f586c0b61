/*
 * Exercises the view binding helpers on a real FrameLayout and ImageView in an AppCompat activity.
 * setEnable pairs the enabled state with an alpha, setBitmap uses a given bitmap over its fallback
 * resource, and setFragment places a fragment in the container that has the view's id.
 */
package com.ixrovel.themelibrary.binds

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindAdapterTest {
    @Test
    fun bindHelpersApplyTheirRulesAndIgnoreMissingViews() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A generated id is needed because the fragment is later found by this view's id.
        val box = FrameLayout(act).apply { id = View.generateViewId() }
        act.setContentView(box)
        box.setEnable(false); assertTrue(!box.isEnabled && box.alpha == 0.3f)
        box.setEnable(true); assertTrue(box.isEnabled && box.alpha == 1f)
        // A null bitmap falls back to the given resource, so a drawable is still set.
        val img = ImageView(act).apply { setBitmap(null, android.R.drawable.star_on) }
        assertNotNull(img.drawable)
        val bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        img.setBitmap(bmp, android.R.drawable.star_on)
        assertSame(bmp, (img.drawable as BitmapDrawable).bitmap)
        val f = Fragment()
        box.setFragment(f)
        // Fragment transactions run later on the main thread, so the looper has to be idled before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(f, act.supportFragmentManager.findFragmentById(box.id))
        (null as View?).apply { setFragment(Fragment()); setEnable(false) }
    }
}
