/*
 * Splash screen that tries to show an entry interstitial ad before handing off to the main screen.
 * onCreate requests the ad only when the device is online and the user is not premium; otherwise
 * it waits delaytime and starts. A loaded ad is stored in EntryInterstitialSingletone and shown,
 * and both dismissal and a failure to show start the app at once. A 5-second timer starts the app
 * if no ad has loaded by then, and an ad that arrives later is kept in the singleton and logged as
 * late. startWithoutDelay picks HomeActivity or ChatBotActivity from remote config and finishes
 * the splash.
 */
package com.ixrovel.ai

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.pelnoren.ChatBotActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.loadInterstitialWithListener
import com.ixrovel.ui.HomeActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@SuppressLint("CustomSplashScreen")
class AiSplashActivity : AppCompatActivity() {
    private val binding by lazy { com.ixrovel.ai.databinding.ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Wait in milliseconds used by startApplication; it is set to 0 after the ad is dismissed or
     * found missing, so the next start is immediate.
     */
    var delaytime = 1000L
    /**
     * Set true as soon as an ad loads, not when it is shown; the timeout reads it to decide
     * whether to start the app.
     */
    private var adHasShown = false
    private val delayForIntrsLoad = 5000L
    /**
     * Set when the timeout has already started the app, so an ad that loads later is stored
     * instead of shown.
     */
    private var apphastarted = false

    // The default font AiApp installs through ViewPump applies only to a wrapped context.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    /**
     * Requests the entry ad and arms the load timeout; when offline it falls back to
     * startApplication with the current delaytime.
     */
    private fun loadInterstitialAdEntryAd() {
        if (ThemeUtils.isDeviceOnline(applicationContext)) {
            val adUnitId = resources.getString(R.string.interstitial_edit_ad_unit_id)
            loadInterstitialWithListener(this,adUnitId,object :InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // After a failed load, nothing else navigates, so the app starts only when the
                    // timeout fires at delayForIntrsLoad.
                    adHasShown = false
                    FirebaseAnalyticsUtils.sendEvent(
                        applicationContext, "ENTERY_INST_APP_FAILED", "ENTERY_INST_AD_LOADED_FAILED"
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    EntryInterstitialSingletone.mInterstitialAd = interstitialAd
                    Log.d("onadloaded","on ad loaded " )
                    // The callback is attached before show, so that closing the ad or failing to
                    // show it moves on to the next screen.
                    EntryInterstitialSingletone.mInterstitialAd.setFullScreenContentCallback(object :FullScreenContentCallback(){
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            delaytime = 0L
                            startWithoutDelay()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            // An ad that cannot be shown must not keep the app on the splash.
                            startWithoutDelay()
                        }
                    })
                    // Setting this before the timeout fires keeps the timer from starting the app
                    // on its own.
                    adHasShown = true
                    if (!apphastarted) {
                        showInterstitialAd()

                    } else {
                        // The ad arrived after the app had already started; keep it for later use
                        EntryInterstitialSingletone.getInstance().setInterstitial(EntryInterstitialSingletone.mInterstitialAd)
                        FirebaseAnalyticsUtils.sendEvent(
                            applicationContext, "ENTERY_INST_APP", "ENTERY_INST_AD_LOADED_LATE"
                        )
                    }
                }


            })





            // Example: an ad that loads at 3 s sets adHasShown, so nothing happens at 5 s; an ad
            // that loads at 6 s finds apphastarted true and is stored instead.
            Handler().postDelayed({
                if (!adHasShown) {
                    apphastarted = true
                    startWithoutDelay()
                }
            }, delayForIntrsLoad)

        } else {
            startApplication()
        }
    }

    /**
     * Starts the app after delaytime ms: 1000 by default, or 0 once the ad path has reset it.
     */
    private fun startApplication() {
        Handler().postDelayed({
            startWithoutDelay()
        }, delaytime)
    }




    /**
     * The target screen depends on the remote-config flag; finish() removes the splash, so Back
     * does not return to it.
     */
    internal fun startWithoutDelay() {
        if (RemotConfigUtils.showBottomViewOptions(this)) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, ChatBotActivity::class.java))
        }
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = ContextCompat.getColor(this, com.ai.photo.editor.ai.art.generator.R.color.splash)
        window.statusBarColor = ContextCompat.getColor(this, com.ai.photo.editor.ai.art.generator.R.color.splash)
        // Premium or offline users skip the ad and wait the default 1 s.
        if (ThemeUtils.isDeviceOnline(applicationContext) && ThemeUtils.isNotPremiumUser()) {
            loadInterstitialAdEntryAd()
        } else {
            startApplication()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Remote config is refreshed on every resume; runCatching keeps any exception from
        // reaching the activity.
        runCatching {

        RemotConfigUtils.setFirebaseRemoteConfig()
        }

    }
    /**
     * Shows the stored ad only for non-premium users; with no stored ad, it starts the app with a
     * zero delay.
     */
    fun showInterstitialAd()
    {
        if (ThemeUtils.isNotPremiumUser()) {
            val mInterstitialAd = EntryInterstitialSingletone.mInterstitialAd
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this)
            } else {
                delaytime = 0
                startApplication()
            }
        } else {
            // For premium users the stored ad is dropped, and the app starts after the current
            // delaytime.
            EntryInterstitialSingletone.mInterstitialAd = null
            startApplication()
        }
    }
}
