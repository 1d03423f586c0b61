// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK): callbacks
// of a full-screen ad (the app overrides them). Default bodies do nothing.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
