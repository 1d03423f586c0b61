package com.ixrovel.themelibrary.paid

import com.android.billingclient.api.Purchase

/**
 * Events BillingRepository hands to its view model: a purchase acknowledged, a purchase pending,
 * a purchase in an unspecified state, and a purchase flow the user cancelled.
 */
interface BillingViewmodelListener {
    fun onGetTransactionCompleted(purchase: Purchase)
    fun onGetPendingTransaction(purchase: Purchase)
    /**
     * Unlike the two callbacks above, this one carries no Purchase, so the listener cannot tell
     * which product it concerns.
     */
    fun onGetUnspecified()
    fun onGetRetryBilling()
}
