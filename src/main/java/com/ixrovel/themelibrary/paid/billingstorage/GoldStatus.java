/*
 * Room stores entitled as an INTEGER NOT NULL column beside the inherited id 1 in gold_pack_table,
 * so the table holds one row.
 */
package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.room.Entity;

/**
 * Whether the user holds a gold subscription.
 */
@Entity(tableName = "gold_pack_table")
public class GoldStatus extends Entitlement {

    private final boolean entitled;

    public GoldStatus(boolean entitled) {
        this.entitled = entitled;
    }

    public boolean getEntitled() {
        return entitled;
    }
}
