// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): a loaded native
// ad and its assets. The stand-in AdLoader never delivers one (no fill), so this only gives the app's
// code its types.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getStore();

    public abstract Image getIcon();

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
