package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.room.Entity;

/**
 * Whether the user owns the one-time in-app product.
 */
@Entity(tableName = "one_time_purchase")
public class OneTimeInappPurchase extends Entitlement {

    /**
     * Final and set once by the constructor; Room stores it as the entitled column.
     */
    private final boolean entitled;

    public OneTimeInappPurchase(boolean entitled) {
        this.entitled = entitled;
    }

    public boolean getEntitled() {
        return entitled;
    }
}
