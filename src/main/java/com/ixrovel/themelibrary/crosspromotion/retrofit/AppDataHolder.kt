/*
 * Holds the final app list for the whole process in a single enum instance, and the companion
 * property reads and writes its field. hasFinalData is true for any set list, even an empty one.
 */
package com.ixrovel.themelibrary.crosspromotion.retrofit

enum class AppDataHolder {
    INSTANCE;

    private var mFinalList: ArrayList<AppDataResponse.AppInfoData>? = null

    companion object {
        var finalDataList: ArrayList<AppDataResponse.AppInfoData>?
            get() = INSTANCE.mFinalList
            set(objectList) {
                INSTANCE.mFinalList = objectList
            }

        fun hasFinalData(): Boolean {
            return INSTANCE.mFinalList != null
        }
    }
}
