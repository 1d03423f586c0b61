// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (Play Billing library
// 4.x, not served here): a purchase made of its JSON and the store's signature of that JSON.
// The stand-in reads these JSON fields: "orderId", "purchaseTime", "purchaseToken",
// "productIds" (array) or "productId", and "purchaseState", which it takes as the library's
// PurchaseState value directly (0 UNSPECIFIED_STATE, 1 PURCHASED, 2 PENDING; 0 when absent).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return parsedJson.optString("orderId");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    /**
     * The library reads a JSON purchaseState of 4 as PENDING and any other value, or none, as
     * PURCHASED. This stub returns the number unchanged.
     */
    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 0);
    }

    public long getPurchaseTime() {
        return parsedJson.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return parsedJson.optString("purchaseToken");
    }

    public String getSignature() {
        return signature;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (parsedJson.has("productId")) {
            skus.add(parsedJson.optString("productId"));
        }
        return skus;
    }

    // Two purchases are the same when their JSON and signature are (sets of purchases rely on it).
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) o;
        return originalJson.equals(other.originalJson)
                && (signature == null ? other.signature == null : signature.equals(other.signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
