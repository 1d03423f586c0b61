package com.ixrovel.themelibrary

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Requests one interstitial for adUnitId; onLoaded gets the ad once it arrives. A failed load is
 * dropped, so onLoaded is simply never called.
 */
fun loadInterstitialAd(context: Context, adUnitId: String, onLoaded: (InterstitialAd) -> Unit) {
    // The ad is handed over as soon as it loads; showing it and its full-screen callback are left
    // to onLoaded.
    InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            onLoaded(interstitialAd)
        }
    })
}

/**
 * Requests one interstitial for adUnitId and reports load and failure to the caller's callback.
 */
fun loadInterstitialWithListener(context: Context, adUnitId: String, callback: InterstitialAdLoadCallback) {
    // Use this variant when a failed load has to be handled.
    InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), callback)
}
