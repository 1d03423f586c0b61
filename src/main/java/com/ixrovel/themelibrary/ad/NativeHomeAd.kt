/*
 * Holds a single process-wide native ad. setNativeAd overwrites it, and getNativeAd returns it, or
 * null before any ad is set.
 */
package com.ixrovel.themelibrary.ad

import com.google.android.gms.ads.nativead.NativeAd

class NativeHomeAd {

    companion object {
        @JvmStatic
        var unifiedNativeAd: NativeAd? = null

        @JvmStatic
        fun getNativeAd(): NativeAd? {
            return unifiedNativeAd
        }

        @JvmStatic
        fun setNativeAd(nativeAd: NativeAd) {
            unifiedNativeAd = nativeAd
        }
    }
}
