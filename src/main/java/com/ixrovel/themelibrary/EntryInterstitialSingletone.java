package com.ixrovel.themelibrary;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds at most one preloaded interstitial, shared across the app through a static field.
 */
public class EntryInterstitialSingletone {

    public static InterstitialAd mInterstitialAd;
    private static EntryInterstitialSingletone singleton = new EntryInterstitialSingletone();

    //Get instance for Singleton object
    public static EntryInterstitialSingletone getInstance() {
        return singleton;
    }

    private EntryInterstitialSingletone() {
    }

    public void setInterstitial(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
    }

    public static void showInterstitialAd(Activity activity) {
        if (mInterstitialAd != null && activity != null) {
            if ((ThemeUtils.isNotPremiumUser())) {
                mInterstitialAd.show(activity);
                // The reference is cleared right after showing, so each loaded ad is shown at most
                // once and a new one must be set with setInterstitial.
                mInterstitialAd = null;
            }
        }
    }


    /**
     * Unlike the one-argument overload, this skips the premium check. adListener.onAdClosed is
     * always reached, either immediately when there is no ad or activity, or once the ad is
     * dismissed or fails to show, so callers can continue in that callback.
     */
    public static void showInterstitialAd(Activity activity, AdListener adListener) {

        if (mInterstitialAd != null && activity != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    adListener.onAdClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    adListener.onAdClosed();
                }
            });
            mInterstitialAd = null;
        } else {
            adListener.onAdClosed();
        }
    }


}
