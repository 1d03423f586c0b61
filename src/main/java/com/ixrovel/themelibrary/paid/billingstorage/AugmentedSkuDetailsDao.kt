package com.ixrovel.themelibrary.paid.billingstorage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

/**
 * Cached store products. insertOrUpdate keeps a product's canPurchase flag when its details are
 * refreshed from the store.
 */
@Dao
interface AugmentedSkuDetailsDao {

    /**
     * Rows added by insertOrUpdate(sku, canPurchase) have a null type, so they appear in neither
     * this list nor the inapp one.
     */
    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = 'subs'")
    fun getSubscriptionSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = 'inapp'")
    fun getInappSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    /** Stores the store's details of a product; a product not seen before may be bought. */
    @Transaction
    fun insertOrUpdate(skuDetails: SkuDetails): SkuDetails {
        // The row is read before the insert, inside the same transaction, so the old canPurchase
        // survives the REPLACE. Without the read, the REPLACE would overwrite the whole row.
        val result = getById(skuDetails.sku)
        val canPurchase = result?.canPurchase ?: true
        insert(
            AugmentedSkuDetails(
                canPurchase, skuDetails.sku, skuDetails.type, skuDetails.price, skuDetails.title,
                skuDetails.description, skuDetails.originalJson, skuDetails.freeTrialPeriod
            )
        )
        return skuDetails
    }

    /** Sets canPurchase of a product, adding a row with only sku and canPurchase if it is new. */
    @Transaction
    fun insertOrUpdate(sku: String, canPurchase: Boolean) {
        val result = getById(sku)
        if (result != null) {
            // update changes only canPurchase and keeps the cached price and details.
            update(sku, canPurchase)
        } else {
            insert(AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null, null))
        }
    }

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    fun getById(sku: String): AugmentedSkuDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmentedSkuDetails: AugmentedSkuDetails)

    @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE sku = :sku")
    fun update(sku: String, canPurchase: Boolean)
}
