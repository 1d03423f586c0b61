// Stand-in for Google Play Billing's com.android.billingclient.api.ConsumeResponseListener
// (Play Billing library 4.x, not served here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
