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
     * When a lookup fails, isAppInstall is false and versionCode is 0; versionName and
     * lastTimeUpDate keep their values from the previous call.
     */
    fun getDeviceInfo(packageName: String?): Unit {
        try {
            manager = context?.packageManager
            info = packageName?.let { manager?.getPackageInfo(it, 0) }
            // When context or packageName is null, info stays null and this throws
            // NullPointerException, which the catch handles like a missing package.
            versionCode = info?.versionCode!!
            versionName = info?.versionName
            lastTimeUpDate = info?.lastUpdateTime!!
            isAppInstall = true
        } catch (e: Exception) {
            e.logException()
            isAppInstall = false
            versionCode = 0
        }
    }

    fun getNotInstalledAppList(): List<MoreData> {
        val newList = arrayListOf<MoreData>()
        // This throws when the single-argument constructor was used, because the list is then
        // null.
        appPackageNameList!!.forEach {
            getDeviceInfo(it.packageName)

            // A missing package reads as versionCode 0.
            if (this.versionCode < it.versionCode) {
                it.update = true
            }
            // Only entries that are not installed are added.
            if (!isAppInstall) {
                newList += it
            }
        }
        return newList
    }
}
