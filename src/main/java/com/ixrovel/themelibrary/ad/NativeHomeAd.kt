package com.ixrovel.themelibrary.ad

import l7.b_2

/**
 * Single shared slot for the home-screen native ad; null until setNativeAd is called.
 */
class NativeHomeAd {

    companion object {
        @JvmStatic
        var unifiedNativeAd: b_2? = null

        @JvmStatic
        fun getNativeAd(): b_2? {
            return if (unifiedNativeAd != null) unifiedNativeAd else null
        }

        @JvmStatic
        fun setNativeAd(unifiedNativeAd1: b_2) {
            // Overwrites any earlier ad without touching it.
            unifiedNativeAd = unifiedNativeAd1
        }
    }
}
