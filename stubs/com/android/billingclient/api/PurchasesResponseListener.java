// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesResponseListener
// (Play Billing library 4.x, not served here). The list is never null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
