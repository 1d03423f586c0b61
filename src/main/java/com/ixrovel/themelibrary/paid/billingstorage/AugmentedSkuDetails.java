package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A store product as cached locally: the SkuDetails fields a premium screen shows, its original
 * JSON (to rebuild the SkuDetails for a purchase flow) and whether it may still be bought.
 */
@Entity
public class AugmentedSkuDetails {

    /**
     * Every field is final, so Room builds rows through the constructor. Its parameter names must
     * match the column names.
     */
    private final boolean canPurchase;
    /**
     * sku is the primary key, so saving a product again replaces its row rather than adding a
     * second one.
     */
    @PrimaryKey
    @NonNull
    private final String sku;
    private final String type;
    private final String price;
    private final String title;
    private final String description;
    /**
     * Rows created from only a sku and canPurchase leave this field and the other detail fields
     * null. Rebuilding SkuDetails needs a row that came from the store.
     */
    private final String originalJson;
    private final String freeTrial;

    public AugmentedSkuDetails(boolean canPurchase, @NonNull String sku, String type, String price,
                               String title, String description, String originalJson, String freeTrial) {
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
        this.freeTrial = freeTrial;
    }

    public boolean getCanPurchase() {
        return canPurchase;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getFreeTrial() {
        return freeTrial;
    }
}
