/*
 * Room database class for billing data that exposes purchase, entitlement and SKU-detail DAOs and
 * keeps one lazily built process-wide instance, stored in the database file named rocks_Player_db.
 */
package com.ixrovel.themelibrary.paid.billingstorage;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class LocalBillingDbjv extends RoomDatabase {

    public abstract PurchaseDao purchaseDao();
    public abstract EntitlementsDao entitlementsDao();
    public abstract AugmentedSkuDetailsDao skuDetailsDao();

    private static LocalBillingDbjv INSTANCE;

    private static LocalBillingDbjv buildDatabase(Context appContext) {
        return Room.databaseBuilder(appContext, LocalBillingDbjv.class, "rocks_Player_db")
                .build();
    }

    /**
     * The context passed on the first call is used to build the database; later calls ignore their
     * context and return that same instance.
     */
    public static LocalBillingDbjv getInstance(Context context) {
        if (INSTANCE == null) {
          INSTANCE = buildDatabase(context);
        }
        return INSTANCE;
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

}
