/*
 * Checks the RemotConfigUtils getters against the remote_config_default resource, both before and
 * after setFirebaseRemoteConfig runs its fetch. The looper is advanced past the delayed fetch so
 * that the fetch and activate finish before the second read. The last test swaps in other defaults
 * and restores the resource in finally, because the Remote Config instance is shared.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** RemotConfigUtils reads res/xml/remote_config_default.xml through the Remote Config stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    /**
     * This is a getter, so it resolves on each access to the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun gettersServeTheDefaultsFileBeforeAndAfterTheFetch() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The same block runs before and after the fetch, so any change in a served value fails
        // the test.
        val read = {
            // a key the client did not serve would read as 0 / the caller's url / null
            assertEquals(24L, RemotConfigUtils.getApiDataUpdateTime(app))
            assertEquals(40L, RemotConfigUtils.getHomeAdDisplayTime(app))
            assertEquals("http://127.0.0.1:8765/", RemotConfigUtils.getApiDomainUrl(app, "https://fallback/"))
            assertEquals(3, RemotConfigUtils.getCrossPromotionData(activity)!!.appDataList.size)
        }
        read()
        // as AiSplashActivity.onPostResume: defaults set, fetch posted 1 s later, then activate
        RemotConfigUtils.setFirebaseRemoteConfig()
        // 1.5 s of looper time covers the delayed fetch and its activate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        read()
    }

    @Test
    fun emptyOrMissingValuesGiveTheFallbacksTheCodeNames() {
        // privacy_policy_link, splash_tag, common_banner_ad_unitid and topic have no value
        assertEquals("https://www.mediaapp.example/privacy-policy", RemotConfigUtils.getPrivacyPolicyUrl(app))
        // An empty splash value reads as null rather than as an empty string.
        assertNull(RemotConfigUtils.getSplashCountry(app))
        // The common banner falls back to the banner_ad_unit_id string resource.
        assertEquals(app.getString(R.string.banner_ad_unit_id), RemotConfigUtils.getCommonBannerAdUnit(app))
        assertEquals("", RemotConfigUtils.getTopicValue(app))
    }

    @Test
    fun appOpenAndInterstitialFollowTheirOwnFirstImpressionHours() {
        // Initialised here because this test calls FirebaseRemoteConfig.getInstance() directly.
        FirebaseApp.initializeApp(app)
        try {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                mapOf<String, Any>("first_imp_for_app_open_threshold" to "0", "first_imp_for_intr_threshold" to "5"))
            // With 0 the app-open check returns true, and with 5 the interstitial check returns
            // false.
            assertTrue(RemotConfigUtils.getFirstImpressionThresholdForAppOpen(app))
            assertFalse(RemotConfigUtils.getFirstImpressionThresholdForInterstitial(app))
        } finally {
            // Restoring the XML defaults in finally keeps later tests on the usual values even if
            // an assertion fails.
            FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_default)
        }
    }
}
