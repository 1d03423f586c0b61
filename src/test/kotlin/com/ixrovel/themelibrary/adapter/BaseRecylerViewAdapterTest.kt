/*
 * Exercises BaseRecylerViewAdapter through Rows, a minimal subclass, placed in a RecyclerView.
 * When the native ad request gets no fill, the first row falls back to a cross-promotion
 * HomeAdHolder fed from AppDataHolder.finalDataList, and list rows shift down one place through
 * getItemPosition. Taps on that row open the store or, when offline, the message sheet. A premium
 * user gets no request and a plain row at position 0. The second test binds a hand-built NativeAd
 * to an AdHolder.
 */
package com.ixrovel.themelibrary.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataHolder
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse.AppInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseRecylerViewAdapterTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** A list screen as a subclass would write it: one row per item, plus the promotion row. */
    class Rows(context: Context) : BaseRecylerViewAdapter(context) {
        val items = listOf("a", "b", "c")
        var adInserted = false
        // One column is set in init, before the adapter is attached or laid out.
        init { numberOfColumCount = 1 }
        override fun insertAdInDataList() { adInserted = true }
        // One extra row is counted while an ad is loaded or a promotion app is set, and the checks
        // show that row at position 0.
        override fun getItemCount() = items.size + if (addLoaded || appInfoData != null) 1 else 0
        override fun onCreateItenViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        // getItemPosition maps an adapter position back to an index in items, so with the
        // promotion row first, position 1 shows "a".
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[getItemPosition(position)]
        }
    }

    @Test
    fun noFillLeavesTheCrossPromotionRow_tapOpensStoreOrOfflineSheet_premiumGetsNeither() {
        val url = "https://play.google.com/store/apps/details?id=com.example.musicplayer"
        // Seeds the promotion list the adapter reads on creation.
        AppDataHolder.finalDataList = arrayListOf(AppInfoData("Music Player", "com.example.musicplayer", url, null, null, "Play songs"),
            AppInfoData("Video Player", "com.example.videoplayer", url, null, null, null))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        looper.idle()
        // Building the adapter queues the native ad request right away.
        val rows = Rows(activity)
        assertFalse("native ad requested", looper.isIdle)
        looper.idle()
        // No fill means insertAdInDataList is never called.
        assertFalse(rows.adInserted)
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = rows }
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // Measuring and laying out by hand makes the RecyclerView create and bind holders without
        // a window.
        rv.measure(spec, spec); rv.layout(0, 0, 1080, 1080)
        val cp = rv.findViewHolderForAdapterPosition(0) as HomeAdHolder
        assertEquals("Music Player", cp.appName.text.toString())
        assertEquals(listOf("a", "b", "c"), (1..3).map { (rv.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
        // the next lists promote the apps in turn
        assertEquals(listOf("Video Player", "Music Player", "Video Player"), (1..3).map { RetrofitUtils.appItem!!.appName })

        cp.playStore.performClick()
        // While online, the store button starts the app's store url.
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Offline, a tap on the row starts nothing and opens the offline sheet instead.
        cp.mView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("You're offline", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtHeading).text.toString())

        AppThemePrefrences.SetBooleanSharedPreference(activity, "YOYO_DONE", true)
        AppThemePrefrences.SetIntSharedPreference(activity, "PYO_STATE", 1)
        repeat(10) { looper.idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        val premium = Rows(activity)
        assertTrue("premium: nothing requested", looper.isIdle)
        // For a premium user, position 0 is a plain LIST_ITEM with no promotion row in front.
        assertEquals(BaseRecylerViewAdapter.LIST_ITEM, premium.getItemViewType(0))
    }

    @Test
    fun aBoundNativeAdRegistersItsHeadline() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rows = Rows(activity)
        // The request queued by the constructor is drained before the ad is added by hand.
        looper.idle()
        // A NativeAd with fixed text and no icon, added straight to mAdItems.
        rows.mAdItems.add(object : NativeAd() {
            override fun getHeadline() = "Headline"
            override fun getBody() = "Body"
            override fun getCallToAction() = "Install"
            override fun getStore() = "Store"
            override fun getIcon(): Image? = null
        })
        // AD_TYPE yields an AdHolder, and binding position 0 uses the only ad in mAdItems.
        val holder = rows.onCreateViewHolder(FrameLayout(activity), BaseRecylerViewAdapter.AD_TYPE) as BaseRecylerViewAdapter.AdHolder
        rows.onBindViewHolder(holder, 0)
        assertEquals("Headline", holder.tvAdTitle.text.toString())
        // The headline view must be registered on the native ad view, not only filled with text.
        assertSame(holder.tvAdTitle, holder.unifiedNativeAdView.headlineView)
    }
}
