package com.ixrovel.themelibrary.paid

/**
 * Lets a screen offer the purchase again after the user cancelled the purchase flow.
 */
interface BillingUiListener {
    /**
     * Takes no arguments and returns nothing; the screen chooses what to restart.
     */
    fun retryBilling()
}
