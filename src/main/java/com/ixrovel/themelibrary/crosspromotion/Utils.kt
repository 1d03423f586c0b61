/*
 * Binds one cross-promotion app entry into a HomeAdHolder. It either shows the banner image and
 * hides mView, or hides the banner and shows mView. It then loads the icon, name and optional
 * detail, and routes every click target to openPlayStore. The two setHomeAdHolder overloads differ
 * only in the icon placeholder. openPlayStore opens the entry's appUrl and records an analytics
 * event when the device is online, and shows an offline bottom sheet otherwise.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun setHomeAdHolder(
    mContext: Context,
    appInfoData: AppDataResponse.AppInfoData?,
    homeAdHolder: HomeAdHolder,
    isBanner: Boolean
) {

    // With no entry the holder is left exactly as it was, including any earlier text, images and
    // listeners.
    if (appInfoData == null) {
        return
    }

    // All four conditions must hold for the banner path. For example, isBanner true with an
    // appBannerUrl of "" takes the else branch, which hides the banner and shows mView.
    if (appInfoData.appBannerUrl != null && !TextUtils.isEmpty(appInfoData.appBannerUrl) && isBanner && homeAdHolder.banner != null) {

        // DiskCacheStrategy.ALL caches both the source image and the resized result.
        // thumbnail(0.1f) first shows a copy at a tenth of the size.
        Glide.with(mContext)
            .load(appInfoData.appBannerUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.1f)
            .into(homeAdHolder.banner!!)
        homeAdHolder.banner?.visibility = View.VISIBLE
        homeAdHolder.mView.visibility = View.GONE
    } else {
        homeAdHolder.banner?.visibility = View.GONE
        homeAdHolder.mView.visibility = View.VISIBLE
    }

    // The icon, name and listeners are set in both branches, so mView is filled in even while it
    // is hidden behind the banner.
    Glide.with(mContext).load(appInfoData.iconUrl).placeholder(R.drawable.ic_app_pc)
        .thumbnail(0.1f)
        .into(homeAdHolder.icon)

    homeAdHolder.appName.text = appInfoData.appName

    homeAdHolder.playStore.setOnClickListener {
        openPlayStore(mContext, appInfoData)
    }

    homeAdHolder.mView.setOnClickListener {
        openPlayStore(mContext, appInfoData)
    }

    // This listener is attached whenever the holder has a banner view, even when the banner was
    // just set to GONE.
    homeAdHolder.banner?.setOnClickListener {
        openPlayStore(mContext, appInfoData)
    }

    // When the detail is null or empty, the view keeps whatever text it held before.
    if (appInfoData.appDetail != null && !TextUtils.isEmpty(appInfoData.appDetail)) {
        homeAdHolder.appDetail.text = appInfoData.appDetail
    }

}

/**
 * Same as the four-argument version, except that placeholder is passed where the other passes
 * R.drawable.ic_app_pc.
 */
fun setHomeAdHolder(
    mContext: Context,
    appInfoData: AppDataResponse.AppInfoData?,
    homeAdHolder: HomeAdHolder,
    isBanner: Boolean,
    placeholder: Int
) {
    if (appInfoData == null) {
        return
    }
    if (appInfoData.appBannerUrl != null && !TextUtils.isEmpty(appInfoData.appBannerUrl) && isBanner && homeAdHolder.banner != null) {
        Glide.with(mContext)
            .load(appInfoData.appBannerUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.1f)
            .into(homeAdHolder.banner!!)
        homeAdHolder.banner?.visibility = View.VISIBLE
        homeAdHolder.mView.visibility = View.GONE

    } else {
        homeAdHolder.banner?.visibility = View.GONE
        homeAdHolder.mView.visibility = View.VISIBLE
    }
    Glide.with(mContext).load(appInfoData.iconUrl).placeholder(placeholder)
        .thumbnail(0.1f)
        .into(homeAdHolder.icon)
    homeAdHolder.appName.text = appInfoData.appName
    homeAdHolder.playStore.setOnClickListener {
        openPlayStore(mContext, appInfoData)
    }
    homeAdHolder.mView.setOnClickListener {
        openPlayStore(mContext, appInfoData)
    }
    homeAdHolder.banner?.setOnClickListener {
        openPlayStore(mContext, appInfoData)
    }
    if (appInfoData.appDetail != null && !TextUtils.isEmpty(appInfoData.appDetail)) {
        homeAdHolder.appDetail.text = appInfoData.appDetail
    }
}

private fun openPlayStore(
    mContext: Context,
    appInfoData: AppDataResponse.AppInfoData
) {
    try {
        // When offline, mContext must be an Activity. Any other context throws here, the catch
        // logs it, and nothing is shown.
        if (ThemeUtils.isDeviceOnline(mContext)) {
            // A null or unhandled appUrl makes this or startActivity throw. The catch logs it, and
            // no event is sent.
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(appInfoData.appUrl))
            mContext.startActivity(intent)
            // The event is sent only after startActivity returns, and it is keyed by the app name.
            FirebaseAnalyticsUtils.sendEvent(
                mContext, appInfoData.appName,
                RetrofitUtils.HOME_AD_CLICK
            )

        } else {
            ThemeUtils.showMessageBottomSheet(mContext as Activity, "You're offline", "Please check your internet connection and try again")
        }
    } catch (e: Exception) {
        e.logException()
    }
}
