// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetailsResponseListener
// (Play Billing library 4.x, not served here). skuDetailsList may be null.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
