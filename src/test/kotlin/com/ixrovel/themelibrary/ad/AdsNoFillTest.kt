/*
 * Checks how the native and interstitial ad code behaves when no ad arrives, which is what the
 * assertions expect under Robolectric. Whether a request was sent is read from the main looper: if
 * it is not idle after a load call, work was queued. makePremium writes the two preference values
 * the premium path reads, and after that loads and reloads must queue nothing.
 */
package com.ixrovel.themelibrary.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsNoFillTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The exit native ad layout is set so that LoadLargeNativeAd finds its views in this activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setContentView(R.layout.exit_native_ad_screen) }

    /**
     * Together, these two values make the library treat the user as premium.
     */
    private fun makePremium() {
        AppThemePrefrences.SetBooleanSharedPreference(activity, "YOYO_DONE", true)
        AppThemePrefrences.SetIntSharedPreference(activity, "PYO_STATE", 1)
    }

    @Test
    fun nativeAdNoFillKeepsAdViewsHidden_premiumRequestsNothing() {
        val ads = activity.findViewById<View>(R.id.native_ads)
        // Draining startup work leaves the next isIdle check to see only the ad request.
        looper.idle()
        LoadLargeNativeAd(activity).lodNativeAd()
        assertFalse("request sent", looper.isIdle)
        looper.idle()
        // With no ad, the native_ads container stays hidden and the singleton holds no ad.
        assertEquals(View.GONE, ads.visibility)
        assertNull(NativeAdSingleton.getNativeAd())

        // a slot filled through the singleton is shown only when an ad arrives
        val slot = FrameLayout(activity).apply { visibility = View.GONE }
        var shown = false
        NativeAdSingleton.loadAd(slot, R.string.native_ad_unit_id) { shown = true }
        assertFalse("request sent", looper.isIdle)
        looper.idle()
        assertEquals(View.GONE, slot.visibility)
        assertFalse(shown)

        makePremium()
        // Short looper steps with real sleeps let queued work finish, including work that comes
        // back from other threads, before the premium check needs an empty queue.
        repeat(10) { looper.idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        NativeAdSingleton.loadAd(slot, R.string.native_ad_unit_id) { shown = true }
        // A reload for a premium user must also queue nothing.
        NativeAdSingleton.reloadAd(slot)
        assertTrue("premium: nothing requested", looper.isIdle)
    }

    @Test
    fun anInterstitialThatFailsToShowStillClosesForTheCaller() {
        var shown: FullScreenContentCallback? = null
        // This ad's show does nothing, and it keeps the callback so the test can fire the failure
        // itself.
        EntryInterstitialSingletone.getInstance().setInterstitial(object : InterstitialAd() {
            override fun show(activity: Activity) {}
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { shown = callback }
        })
        var closed = 0
        EntryInterstitialSingletone.showInterstitialAd(activity, object : AdListener() {
            override fun onAdClosed() { closed++ }
        })
        assertEquals(0, closed)
        // A failure to show must be passed to the caller as one close, so code waiting on
        // onAdClosed goes on.
        shown!!.onAdFailedToShowFullScreenContent(AdError(0, "Ad not shown.", "test"))
        assertEquals(1, closed)
    }
}
