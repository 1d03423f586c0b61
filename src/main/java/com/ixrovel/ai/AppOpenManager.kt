/*
 * Counts started activities through the Application's lifecycle callbacks and treats a rise from
 * zero to one as a return to the foreground, which calls showAdIfAvailable. fetchAd keeps at most
 * one app-open ad, stamped with loadTime so that isAdAvailable can expire it. Once an ad is shown
 * or fails to show, it is dropped and a new load begins, so each loaded ad is shown at most once.
 */
package com.ixrovel.ai

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils

/**
 * Shows an app-open ad when the app comes back to the foreground (not on the splash, which has its
 * own entry ad), if remote config enables it and the user is not premium. One ad is kept loaded.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    /**
     * isLoading stops fetchAd from starting a second request while one is in flight. Both load
     * callbacks clear it, so a failed load can be retried by the next fetchAd.
     */
    private var isLoading = false
    private var isShowing = false
    private var startedActivities = 0
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    private fun adsAllowed(): Boolean {
        return ThemeUtils.isNotPremiumUser() &&
                runCatching { RemotConfigUtils.getAppOpenAdsEnableValueForResume(application) }.getOrDefault(false)
    }

    // An app-open ad expires four hours after loading.
    private fun isAdAvailable(): Boolean {
        // 4 * 60 * 60 * 1000 is 14,400,000 ms. An ad loaded at time T counts as available until T
        // + 14,399,999.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 60 * 60 * 1000L
    }

    private fun fetchAd() {
        if (isLoading || isAdAvailable() || !adsAllowed()) return
        isLoading = true
        AppOpenAd.load(
            application,
            application.getString(R.string.app_open_ad_unit_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = System.currentTimeMillis()
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        // This check comes first, so returning to the splash neither loads nor shows an ad here.
        if (isShowing || activity is AiSplashActivity) return
        if (!adsAllowed() || !RemotConfigUtils.getFirstImpressionThresholdForAppOpen(application)) return
        val ad = appOpenAd
        // A missing or expired ad is not waited for: a load starts and this return to the
        // foreground shows nothing.
        if (ad == null || !isAdAvailable()) {
            fetchAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Each ad is shown once, so the reference is dropped and the next ad is requested at
            // once.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowing = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowing = false
                fetchAd()
            }
        })
        isShowing = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        startedActivities++
        // First started activity after all were stopped: the app came to the foreground.
        if (startedActivities == 1) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: A starts (1), B starts over it (2), A stops (1). Home stops B (0), and coming
        // back starts B at 1, which shows an ad.
        startedActivities--
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check clears the reference only if the destroyed activity is still the
        // current one. A newer activity set by a later start or resume is kept.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
