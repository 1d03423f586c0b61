/*
 * In the background, it fetches the cross-promotion response through RemotConfigUtils. On status
 * 200 it keeps the list, saves the response to preferences and calls
 * GetAppData(...).getUninstalledAppList(). A null response stores null instead. Any exception is
 * swallowed, and the callback then runs on the UI thread.
 */
package com.ixrovel.themelibrary.crosspromotion.retrofit

import android.app.Activity
import android.os.AsyncTask
import android.util.Log
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse.AppInfoData
import com.ixrovel.themelibrary.executeOnUiThread

class FetchAppDataResponse(mContext: Activity, val callback: () -> Unit) : AsyncTask<Void, Void, Boolean>() {
    val mContext: Activity = mContext
    var appInfoDataList: ArrayList<AppInfoData> = ArrayList()

    override fun doInBackground(vararg params: Void): Boolean {
        try {
            val crossPromotionData = RemotConfigUtils.getCrossPromotionData(mContext)
            if (crossPromotionData != null) {
                // A non-200 status, such as 404, neither saves nor clears, so previously saved
                // data stays.
                if (crossPromotionData.status != null && crossPromotionData.status == 200) {
                    appInfoDataList = crossPromotionData.appDataList as ArrayList<AppInfoData>
                    Log.d("CROSS", appInfoDataList.size.toString())
                    SharedPreferenceHelper.saveCrossPromotionData(mContext, crossPromotionData)
                    GetAppData(mContext).getUninstalledAppList()

                    return false
                }
            }
            else{
                // This overwrites the saved data with "null", so getCrossPromotionData then
                // returns null.
                SharedPreferenceHelper.saveCrossPromotionData(mContext, null)
            }
        }catch (e: Exception){}
        return false
    }

    override fun onPostExecute(result: Boolean?) {
         // The callback runs after every run, including runs whose background work threw.
         executeOnUiThread {
            callback()
        }
    }

}
