/*
 * Holds process-wide native ad references in a companion object: a list kept to one entry for the
 * general ad and a nullable field for the exit ad. setNativeAd replaces the list's contents, so
 * getNativeAd returns the latest ad set, or null if none has been set. loadAd and reloadAd act
 * only for non-premium users. They start a load with notShowAd set, and once the loader's callback
 * receives an ad, they show the passed view, initialise the loader on that view and pass it the
 * ad.
 */
package com.ixrovel.themelibrary.ad

import android.view.View
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.getActivity
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdSingleton {

    companion object {

        @JvmStatic
        var unifiedNativeAdExit: NativeAd? = null

        @JvmStatic
        val unifiedNativeAdArrayList: MutableList<NativeAd> by lazy { arrayListOf() }

        @JvmStatic
        fun getNativeAd(): NativeAd? {
            return if (unifiedNativeAdArrayList.isNotEmpty()) {
                unifiedNativeAdArrayList[0]
            } else null
        }

        @JvmStatic
        fun getNativeAdExit(): NativeAd? {
            return unifiedNativeAdExit
        }

        @JvmStatic
        fun loadAd(view: View, id: Int, callBack: () -> Unit) {
            if (ThemeUtils.isNotPremiumUser()) {
                val ad = LoadLargeNativeAd(view.context?.getActivity())
                ad.notShowAd = true
                ad.lodNativeAd(id)
                // This is assigned after lodNativeAd is called. When it runs, loadAd invokes
                // callBack last, after the view has been shown and filled.
                ad.callbacksAd = {
                    view.beVisible()
                    ad.intiView(view)
                    ad.loadAdSingleton(it)
                    ad.setNativeAdId(true)
                    callBack()
                }
            }
        }

        @JvmStatic
        fun reloadAd(view: View) {
            if (ThemeUtils.isNotPremiumUser()) {
                val ad = LoadLargeNativeAd(view.context?.getActivity())
                ad.notShowAd = true
                // Same flow as loadAd, but the load takes no id and no caller callback runs at the
                // end.
                ad.lodNativeAd()
                ad.callbacksAd = {
                    view.beVisible()
                    ad.intiView(view)
                    ad.loadAdSingleton(it)
                    ad.setNativeAdId(true)
                }
            }
        }

        @JvmStatic
        fun setNativeAd(unifiedNativeAd: NativeAd) {
            this.unifiedNativeAdArrayList.clear()
            this.unifiedNativeAdArrayList.add(unifiedNativeAd)
        }

        @JvmStatic
        fun setNativeAdExit(unifiedNativeAd: NativeAd) {
            unifiedNativeAdExit = unifiedNativeAd
        }
    }
}
