package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.ixrovel.themelibrary.logException

class CheckAppInDevice(val context: Context?) {
    private var manager: PackageManager? = null
    private var info: PackageInfo? = null

    var isAppInstall: Boolean = false
    var versionCode: Int = 0

    var versionName: String? = null
    var lastTimeUpDate: Long = 0L
    private var appPackageNameList: List<MoreData>? = null

    constructor(context: Context?, appPackageNameList: List<MoreData>) : this(context) {
        this.appPackageNameList = appPackageNameList

    }

    /**
     * The fields keep their values from the previous call when a lookup fails, because only
     * isAppInstall is reset in the catch.
     */
    fun getDeviceInfo(packageName: String?): Unit {
        try {
            manager = context?.packageManager
            info = packageName?.let { manager?.getPackageInfo(it, 0) }
            // When context or packageName is null, info stays null and this throws
            // NullPointerException, which the catch does not handle.
            versionCode = info?.versionCode!!
            versionName = info?.versionName
            lastTimeUpDate = info?.lastUpdateTime!!
            isAppInstall = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.logException()
            isAppInstall = false
        }
    }

    fun getNotInstalledAppList(): List<MoreData> {
        val newList = arrayListOf<MoreData>()
        // This throws when the single-argument constructor was used, because the list is then
        // null.
        appPackageNameList!!.forEach {
            getDeviceInfo(it.packageName)

            // A missing package leaves versionCode as the previous entry's value (0 on the first
            // call), so isUpdate can be set from stale data.
            if (this.versionCode < it.versionCode) {
                it.update = true
            }
            // Every entry is added, installed or not; the only change is the isUpdate flag.
            newList += it
        }
        return newList
    }
}
