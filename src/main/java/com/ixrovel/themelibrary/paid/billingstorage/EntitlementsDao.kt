/*
 * Room implements these methods for the gold and one-time entitlement tables. Each table gets a
 * typed insert, update and delete and a LiveData read of its single row, and vararg helpers handle
 * mixed batches. Every entitlement carries id 1, so a REPLACE insert overwrites the existing row
 * instead of adding one.
 */
package com.ixrovel.themelibrary.paid.billingstorage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * The locally kept entitlements (one row per table). The vararg forms dispatch each entitlement
 * to the method of its own table.
 */
@Dao
interface EntitlementsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(goldStatus: GoldStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(oneTimeInappPurchase: OneTimeInappPurchase)

    @Update
    fun update(goldStatus: GoldStatus)

    @Update
    fun update(oneTimeInappPurchase: OneTimeInappPurchase)

    @Delete
    fun delete(goldStatus: GoldStatus)

    @Delete
    fun delete(oneTimeInappPurchase: OneTimeInappPurchase)

    /**
     * Emits null while the table is empty, so observers must handle a missing row.
     */
    @Query("SELECT * FROM gold_pack_table LIMIT 1")
    fun getGoldStatus(): LiveData<GoldStatus>

    @Query("SELECT * FROM one_time_purchase LIMIT 1")
    fun getPremiumCar(): LiveData<OneTimeInappPurchase>

    /**
     * The whole batch commits together or not at all.
     */
    @Transaction
    fun insert(vararg entitlement: Entitlement) {
        entitlement.forEach {
            // An entitlement of any other subclass matches no branch and is skipped without error.
            when (it) {
                is GoldStatus -> insert(it)
                is OneTimeInappPurchase -> insert(it)
            }
        }
    }

    @Transaction
    fun update(vararg entitlement: Entitlement) {
        entitlement.forEach {
            when (it) {
                is GoldStatus -> update(it)
                is OneTimeInappPurchase -> update(it)
            }
        }
    }
}
