/*
 * Hosts the flat and gradient theme pickers in a ViewPager inside ThemePickerHost and checks what
 * a grid tap writes. A tap goes from the GridView item click through the fragment into the
 * preference keys and then the host's restart callback, which the host only counts. A fresh
 * HotAppActivity is then built to read which theme resource those preferences select. A second
 * test shows each picker throwing when it is attached to an activity without its listener.
 */
package com.ixrovel.themelibrary

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Test host: the theme tabs in a ViewPager, counting the restarts the pickers ask for. */
class ThemePickerHost : AppCompatActivity(), ThemeFragment.OnFragmentInteractionListener,
    GradiantThemeFragment.OnGradiantFragmentInteractionListener {
    /**
     * The host counts restarts instead of performing them, so the test can expect exactly one per
     * pick.
     */
    var flatRestarts = 0
    var gradientRestarts = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager needs a view id so its adapter can add the tab fragments into it.
        val pager = ViewPager(this).apply { id = 0x7e0001 }
        setContentView(pager)
        pager.adapter = ThemeTabsPagerAdapter(supportFragmentManager, arrayOf("Flat", "Gradient"))
    }
    override fun onThemeChangeRestartApp() { flatRestarts++ }
    override fun onGradiantThemeChangeRestartApp() { gradientRestarts++ }
}

@RunWith(RobolectricTestRunner::class)
class ThemePickerTest {
    private fun prefs(c: Context) = c.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE)

    /**
     * Returns the themecolor grid of the first fragment of the given class. The fragment's view
     * must already exist, or requireView() throws.
     */
    private fun grid(host: ThemePickerHost, type: Class<*>): GridView =
        host.supportFragmentManager.fragments.first { type.isInstance(it) }
            .requireView().findViewById(R.id.themecolor)

    @Test
    fun tabsShowBothGridsAndHandThePickToTheHost() {
        val host = Robolectric.buildActivity(ThemePickerHost::class.java).setup().get()
        // Idling lets the pager create its fragments and their views before the grids are read.
        shadowOf(Looper.getMainLooper()).idle()

        val flat = grid(host, ThemeFragment::class.java)
        assertEquals(ThemeUtils.items.size, flat.adapter.count)
        val cell = flat.adapter.getView(3, null, flat)
        // Cell 3 is painted with the color parsed from items[3].
        assertEquals(Color.parseColor(ThemeUtils.items[3]), (cell.background as ColorDrawable).color)
        flat.performItemClick(cell, 3, 3)
        assertEquals(1, host.flatRestarts)
        val p = prefs(host)
        // A flat pick stores its position as PTHEME, sets the flat flag and clears the gradient
        // flag.
        assertEquals(3, p.getInt("PTHEME", -1))
        assertTrue(p.getBoolean("FLAT_THEME_SELECTED", false))
        assertFalse(p.getBoolean("PGRADIANT_THEME", true))
        // HotAppActivity takes the picked theme; night mode wins over it.
        fun hotAppTheme() = shadowOf(Robolectric.buildActivity(HotAppActivity::class.java).setup().get()).callGetThemeResId()
        // A fresh HotAppActivity maps PTHEME 3 to AppTheme3.
        assertEquals(R.style.AppTheme3, hotAppTheme())

        // a gradient pick while night mode is on: theme = position + 25, night mode off
        p.edit().putBoolean("PNIGHT_MODE", true).commit()
        // With night mode on, HotAppActivity uses NightDarkTheme whatever PTHEME holds.
        assertEquals(R.style.NightDarkTheme, hotAppTheme())
        val gradient = grid(host, GradiantThemeFragment::class.java)
        assertEquals(ThemeUtils.gradientColor.size, gradient.adapter.count)
        gradient.performItemClick(gradient.adapter.getView(2, null, gradient), 2, 2)
        assertEquals(1, host.gradientRestarts)
        // Gradient position 2 is stored as 2 + 25 = 27.
        assertEquals(27, p.getInt("PTHEME", -1))
        assertTrue(p.getBoolean("PGRADIANT_THEME", false))
        assertFalse(p.getBoolean("PNIGHT_MODE", true))
        assertFalse(p.getBoolean("FLAT_THEME_SELECTED", true))
    }

    @Test
    fun pickersRefuseAHostWithoutTheirListener() {
        // Each picker gets its own plain activity, which implements neither listener.
        for (f in listOf(ThemeFragment.newInstance(), GradiantThemeFragment.newInstance())) {
            val plain = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val e = assertThrows(RuntimeException::class.java) {
                plain.supportFragmentManager.beginTransaction().add(f, null).commitNow()
            }
            // Both pickers must fail with a message ending in the same listener name.
            assertTrue(e.message!!.endsWith("must implement OnFragmentInteractionListener"))
        }
    }
}
