/*
 * Wraps one Purchase for Room. The purchase is converted by PurchaseTypeConverter into the data
 * column, and the database assigns the row id.
 */
package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.android.billingclient.api.Purchase;

/**
 * A verified purchase kept in purchase_table until its entitlement has been granted.
 */
@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseTypeConverter.class)
public class CachedPurchase {

    /**
     * Stays 0 on new instances, so Room assigns the next AUTOINCREMENT value on insert. Room uses
     * setId to fill it when reading rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @NonNull
    private final Purchase data;

    public CachedPurchase(@NonNull Purchase data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public Purchase getData() {
        return data;
    }
}
