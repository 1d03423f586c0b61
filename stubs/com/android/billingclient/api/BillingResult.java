// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (Play Billing
// library 4.x, not served here): the response code and debug message of one billing call.
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /** 0 OK, 1 USER_CANCELED, 3 BILLING_UNAVAILABLE, 7 ITEM_ALREADY_OWNED, -1 SERVICE_DISCONNECTED ... */
    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
