package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.room.PrimaryKey;

/**
 * Base of the locally kept entitlements. Each entitlement table holds one row, so the id is
 * fixed at 1 and a new insert replaces the old row.
 */
public abstract class Entitlement {

    /**
     * Left at 1, so every REPLACE insert overwrites the table's one row.
     */
    @PrimaryKey
    private int id = 1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
