package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.room.TypeConverter;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

/**
 * Stores a Purchase as its original JSON and its signature joined by '|' (a Base64 signature has
 * no '|', so the last one separates them).
 */
public class PurchaseTypeConverter {

    @TypeConverter
    public String fromPurchase(Purchase purchase) {
        // The JSON may itself contain '|', which is why reading splits at the last one.
        return purchase.getOriginalJson() + '|' + purchase.getSignature();
    }

    /** Returns null when the stored JSON cannot be read back. */
    @TypeConverter
    public Purchase toPurchase(String data) {
        if (data == null) {
            return null;
        }
        // Example: "{...}|AbC=" splits into JSON "{...}" and signature "AbC=".
        int separator = data.lastIndexOf('|');
        try {
            return new Purchase(data.substring(0, separator), data.substring(separator + 1));
        } catch (JSONException e) {
            return null;
        }
    }
}
