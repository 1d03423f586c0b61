package com.ixrovel.themelibrary.paid.billingrepo

/**
 * Single enum instance holding, for the process only, the product-id to unlock mapping that
 * BillingRepository grants from.
 */
enum class PremiumConfirmingDataHolder {
    /**
     * An enum with one constant gives a single instance the JVM creates once. The list lives only
     * as long as the process.
     */
    INSTANCE;

    private var mFinalList: ArrayList<ConfirmPackDataClass>? = null

    companion object {
        /**
         * This is null until something assigns a list, so readers must handle null.
         */
        var finalDataList: ArrayList<ConfirmPackDataClass>?
            get() = INSTANCE.mFinalList
            set(objectList) {
                INSTANCE.mFinalList = objectList
            }
    }
}
