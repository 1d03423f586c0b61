/*
 * Gson model for the app-list response: a message, a numeric status and a list of app entries,
 * each JSON key mapped by @SerializedName. The outer class is Serializable.
 */
package com.ixrovel.themelibrary.crosspromotion.retrofit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppDataResponse (
    @Expose
    @SerializedName("message")
    var response: String?,
    @SerializedName("status")
    @Expose
    var status: Int?,
    @SerializedName("data")
    @Expose
    var appDataList: List<AppInfoData>

    )
 : Serializable
{
    data class AppInfoData(
        @SerializedName("app_name")
        @Expose
        var appName: String?,
        @SerializedName("package_name")
        @Expose
        var packageName: String?,
        @SerializedName("app_url")
        @Expose
        var appUrl: String?,
        @SerializedName("icon_url")
        @Expose
        var iconUrl: String?,
        @SerializedName("app_banner_url")
        @Expose
        var appBannerUrl: String?,
        @SerializedName("app_detail")
        @Expose
        var appDetail: String?,
        var isShown: Boolean = false
                        )

}
