/*
 * Room access to purchase_table, whose rows each wrap one billing Purchase: read every row, insert
 * one row or several purchases inside one transaction, and delete the rows whose stored data
 * equals a given purchase.
 */
package com.ixrovel.themelibrary.paid.billingstorage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.Purchase

/**
 * Verified purchases waiting for their entitlement to be granted (purchase_table).
 */
@Dao
interface PurchaseDao {

    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): List<CachedPurchase>

    @Insert
    fun insert(purchase: CachedPurchase)

    @Transaction
    fun insert(vararg purchases: Purchase) {
        purchases.forEach { insert(CachedPurchase(it)) }
    }

    /**
     * Matches on the converted data string, so a purchase must have exactly the same JSON and
     * signature as when it was stored.
     */
    @Query("DELETE FROM purchase_table WHERE data = :purchase")
    fun delete(purchase: Purchase)
}
