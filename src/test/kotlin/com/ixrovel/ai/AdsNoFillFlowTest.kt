/*
 * Runs the splash screen and AppOpenManager under Robolectric, where no ad fills, then again as a
 * premium user. The first test counts entry-ad failure events in the FirebaseAnalytics log. The
 * splash must still start the next activity and finish, and the premium run must add no failure.
 * The second test reads queued main-looper work as a sent ad request.
 */
package com.ixrovel.ai

import android.app.Activity
import android.os.Looper
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsNoFillFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun makePremium() {
        // Together these two preferences mark the user as premium for the code under test.
        AppThemePrefrences.SetBooleanSharedPreference(app, "YOYO_DONE", true)
        AppThemePrefrences.SetIntSharedPreference(app, "PYO_STATE", 1)
    }

    // AiApp's start-up work runs off the main thread and ends on it
    private fun settle() = repeat(30) { looper.idleFor(Duration.ofMillis(10)); Thread.sleep(5) }

    private fun entryAdFailures() =
        ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("event ENTERY_INST_AD_LOADED_FAILED") }

    @Test
    fun splashGoesOnAfterTheEntryAdsNoFill_premiumRequestsNoAd() {
        val splash = Robolectric.buildActivity(AiSplashActivity::class.java).setup().get()
        // Six simulated seconds let the failed load be reported and the splash move on.
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(1, entryAdFailures())
        assertNull(EntryInterstitialSingletone.mInterstitialAd)
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)

        makePremium()
        val premiumSplash = Robolectric.buildActivity(AiSplashActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(1, entryAdFailures())
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertTrue(premiumSplash.isFinishing)
    }

    @Test
    fun appOpenNoFillShowsNothingAndAsksAgainOnForeground_premiumRequestsNothing() {
        settle()
        val manager = AppOpenManager(app)
        // The new manager posts its load straight away, so pending main-looper work stands for a
        // request.
        assertFalse("request sent", looper.isIdle)
        looper.idle()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        manager.onActivityStarted(activity)
        assertFalse("asked again", looper.isIdle)
        looper.idle()
        assertNull(shadowOf(app).nextStartedActivity)
        manager.onActivityStopped(activity)

        makePremium()
        val premium = AppOpenManager(app)
        premium.onActivityStarted(activity)
        // An idle looper after onActivityStarted means the premium manager posted nothing.
        assertTrue("premium: nothing requested", looper.isIdle)
    }
}
