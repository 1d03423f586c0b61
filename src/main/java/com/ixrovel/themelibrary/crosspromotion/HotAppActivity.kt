/*
 * Shows promoted apps in tabs: a ViewPager fed by HotAppPagerAdapter with tabs linked to it, an ad
 * label shown only to non-premium users, and a back button that closes the screen.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class HotAppActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity; a
        // null newBase throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    var mHotAppPagerAdapter: HotAppPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated layout uses it.
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(R.layout.hot_app_activity)
        mHotAppPagerAdapter = HotAppPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager? = findViewById(R.id.view_pager)
        viewPager?.adapter = mHotAppPagerAdapter
        val tabs: TabLayout? = findViewById(R.id.tabs)
        tabs?.setupWithViewPager(findViewById(R.id.view_pager))

        // ViewPager treats limits below one as one, so a neighbouring page is still kept alive.
        findViewById<ViewPager?>(R.id.view_pager)?.offscreenPageLimit = 0
        findViewById<TabLayout?>(R.id.tabs)?.tabGravity =
            TabLayout.GRAVITY_CENTER

        // Premium users get the ad label hidden; everyone else has it shown explicitly.
        if (ThemeUtils.isPremiumUser()) {
            findViewById<TextView>(R.id.ad)?.beGone()
        } else {
            findViewById<TextView>(R.id.ad)?.beVisible()
        }

        val backButton: ImageView? = findViewById(R.id.back)
        backButton?.setOnClickListener {
            finish()
        }
    }
}
