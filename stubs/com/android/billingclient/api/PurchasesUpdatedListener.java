// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener
// (Play Billing library 4.x, not served here). purchases may be null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
