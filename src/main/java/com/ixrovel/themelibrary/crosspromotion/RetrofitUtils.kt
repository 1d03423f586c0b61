package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataHolder
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse

class RetrofitUtils {
    companion object {
        const val Authorization = "YOUR_AUTHORIZATION_TOKEN"
        const val contentType = "application/json"
        const val HOME_AD_VIEW = "HOME_AD_VIEW"
        const val HOME_AD_CLICK = "HOME_AD_CLICK"


        //CrossPromotedData
        val app : AppDataResponse?
            get() {
                // Returns null when no global context is set. Otherwise it reads the cached data
                // from shared preferences, so it can be null before the first fetch is stored.
                val context: Context? = GlobalContextWrapper.context
                return if (context != null) {
                    SharedPreferenceHelper.getCrossPromotionData(context)
                } else null
            }


        /**
         * Returns the next item not yet shown and marks it as shown; once the last
         * item has been shown, resets all flags and returns the first item.
         */
        val appItem : AppDataResponse.AppInfoData?
            get() {
                val list = AppDataHolder.finalDataList
                return if (list != null && list.size > 0) {

                    // Example with 3 items. Calls return items 0, 1 and 2, marking each as shown.
                    // The next call sees item 2 shown, clears every flag and returns item 0,
                    // marked as shown so that the round goes on with item 1.
                    if ( list[list.size-1].isShown) {
                        val item =list[0]
                        for (i in 0 until list.size){
                            AppDataHolder.finalDataList!![i].isShown = false
                        }
                        item.isShown = true
                        item
                    }
                    else {
                        for ((k, appInfoData) in list.withIndex()) {
                            if (!appInfoData.isShown) {
                                val item =list[k]
                                AppDataHolder.finalDataList!![k].isShown = true
                                return item
                            }
                        }
                        return null
                    }
                } else null
            }
    }

}
