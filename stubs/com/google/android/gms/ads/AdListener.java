// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): ad lifecycle callbacks
// (the app overrides them). Default bodies do nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
