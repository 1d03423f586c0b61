/*
 * Drives HotAppActivity under Robolectric. Its APP and GAME tabs each hold a HotAppFragment whose
 * RecyclerView is filled from cross-promotion data. install registers a package with a launcher
 * activity, so the app counts as installed and can be opened. The first test expects the fetched
 * response to be saved whole through SharedPreferenceHelper, while AppDataHolder.finalDataList
 * keeps only apps not on the device. The second test seeds saved data directly, and the third
 * checks CheckAppInDevice on its own. Lists load asynchronously, so idleUntil advances the main
 * looper until they appear.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataHolder
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse.AppInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CrossPromotionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Prefix of the store page URL expected when a tapped app is not installed; the package name
     * is appended to it.
     */
    private val store = "https://play.google.com/store/apps/details?id="

    private fun idleUntil(done: () -> Boolean) {
        // Idles only while done is false. It makes at most 1000 rounds of 10 ms and then returns
        // without error, leaving the failure to the next assertion.
        for (i in 0 until 1000) if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
    }

    private fun install(pkg: String, version: Int = 0) {
        val pm = shadowOf(app.packageManager)
        // versionCode is stored with the package so a lookup can read it back.
        pm.installPackage(PackageInfo().apply { packageName = pkg; versionCode = version; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        // The MAIN and LAUNCHER filter lets a launch intent resolve for this package, which is
        // what a tap on an installed app starts.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun tab(activity: HotAppActivity, forApp: Boolean): RecyclerView {
        // Fragments are matched by their IS_FOR_APP argument: true for the APP tab, false for
        // GAME.
        val rv = activity.supportFragmentManager.fragments.filterIsInstance<HotAppFragment>()
            .first { it.requireArguments().getBoolean(HotAppFragment.IS_FOR_APP) == forApp }
            .requireView().findViewById<RecyclerView>(R.id.recylerview)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // A square 1080 px layout binds every row for the few items used here, and names() needs
        // every row.
        rv.measure(spec, spec); rv.layout(0, 0, 1080, 1080)
        return rv
    }

    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.app_name).text.toString()
    }

    @Test
    fun hotAppsFetchCpData_keepUninstalledApps_tapOpensAppOrStorePage() {
        // Cleared so the list has to come from this test's fetch and not from an earlier run.
        AppDataHolder.finalDataList = null
        install("com.example.videoplayer")
        val activity = Robolectric.buildActivity(HotAppActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("APP", "GAME"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The selected tab's label shows on the window background.
        val selected = tabs.getTabAt(tabs.selectedTabPosition)!!.view
        val label = selected.children.filterIsInstance<TextView>().first()
        val window = (activity.window.decorView.background as ColorDrawable).color
        // A contrast ratio above 2 keeps the label readable; ColorUtils ratios range from 1 to 21.
        assertTrue(ColorUtils.calculateContrast(label.currentTextColor, window) > 2)
        val apps = tab(activity, true)
        // The installed video player is still shown on the APP tab, in fetched order.
        assertEquals(listOf("Music Player", "Video Player", "Photo Gallery"), apps.names())
        // Nothing in this response goes to the GAME tab.
        assertEquals(0, tab(activity, false).adapter!!.itemCount)

        // The saved response keeps all three packages, including the installed one.
        val stored = SharedPreferenceHelper.getCrossPromotionData(app)!!
        assertEquals(listOf("com.example.musicplayer", "com.example.videoplayer", "com.example.gallery"), stored.appDataList.map { it.packageName })
        // finalDataList drops the installed package and keeps the order of the rest.
        assertEquals(listOf("com.example.musicplayer", "com.example.gallery"), AppDataHolder.finalDataList!!.map { it.packageName })

        // Row 1 is installed, so the tap starts that package itself.
        apps.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("com.example.videoplayer", shadowOf(activity).nextStartedActivity.component!!.packageName)
        // Row 0 is not installed, so the tap opens its store page with ACTION_VIEW.
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to store + "com.example.musicplayer", page.action to page.dataString)
    }

    @Test
    fun gameGoesToTheGameTabOnly_galleryIsLeftOut() {
        fun item(name: String, pkg: String) = AppInfoData(name, pkg, store + pkg, null, null, null)
        // Three apps are saved: a games package, com.ixrovel.photosgallery and an ordinary app.
        SharedPreferenceHelper.saveCrossPromotionData(app, AppDataResponse("ok", 200, listOf(
            item("Find", "games.find.diff.gamma"), item("Gallery", "com.ixrovel.photosgallery"), item("Music", "com.example.musicplayer"))))
        val activity = Robolectric.buildActivity(HotAppActivity::class.java).setup().get()
        // Only Music reaches APP, only Find reaches GAME, and Gallery is in neither tab.
        assertEquals(listOf("Music"), tab(activity, true).names())
        assertEquals(listOf("Find"), tab(activity, false).names())
    }

    @Test
    fun deviceCheckListsOnlyAppsNotInstalled_aFailedLookupReadsAsMissing() {
        install("com.example.installed", version = 7)
        fun more(pkg: String?) = MoreData("App", 0, null, pkg, 3)
        val check = CheckAppInDevice(app, listOf(more("com.example.installed"), more("com.example.missing"), more(null)))
        // The entry with a null package is kept in the not-installed list, not dropped.
        assertEquals(listOf("com.example.missing", null), check.getNotInstalledAppList().map { it.packageName })
        check.getDeviceInfo("com.example.installed")
        check.getDeviceInfo("com.example.missing")
        // Each getDeviceInfo call overwrites the fields, so after the missing lookup isAppInstall
        // is false and versionCode is 0, even though the installed lookup ran first.
        assertFalse(check.isAppInstall)
        assertEquals(0, check.versionCode)
        // With a null context, even an installed package reads as not installed.
        assertFalse(CheckAppInDevice(null).apply { getDeviceInfo("com.example.installed") }.isAppInstall)
    }
}
