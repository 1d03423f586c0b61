package com.ixrovel.themelibrary.crosspromotion.retrofit

import android.app.Activity
import com.ixrovel.themelibrary.crosspromotion.CheckAppInDevice
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper

/**
 * Builds the list of promoted apps to show in rows: the cached cross-promotion data minus the apps
 * already installed on the device. The result goes to AppDataHolder.finalDataList, which
 * RetrofitUtils.appItem rotates through.
 */
class GetAppData(val mContext: Activity) {

    fun getUninstalledAppList(): ArrayList<AppDataResponse.AppInfoData> {
        val uninstalled = ArrayList<AppDataResponse.AppInfoData>()
        // With no cached data the result is empty, and it still replaces
        // AppDataHolder.finalDataList.
        val appDataList = SharedPreferenceHelper.getCrossPromotionData(mContext)?.appDataList
        val checkAppInDevice = CheckAppInDevice(mContext)
        appDataList?.forEach {
            // An entry without a package cannot be looked up; it counts as not installed.
            val packageName = it.packageName
            if (packageName == null) {
                uninstalled.add(it)
            } else {
                // getDeviceInfo sets isAppInstall on the shared checker, so it must be read right
                // after each call.
                checkAppInDevice.getDeviceInfo(packageName)
                if (!checkAppInDevice.isAppInstall) {
                    uninstalled.add(it)
                }
            }
        }
        // Stored before returning, so readers see the new list even when the caller ignores the
        // result.
        AppDataHolder.finalDataList = uninstalled
        return uninstalled
    }
}
