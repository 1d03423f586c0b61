/*
 * Room data-access implementation for two entitlement tables, gold_pack_table and
 * one_time_purchase, each holding an entitled flag and an integer id. For each table the
 * constructor builds an insert-or-replace adapter, a delete-by-id adapter and an update-by-id
 * adapter, and each typed insert, delete or update method runs one adapter call in its own
 * transaction. The varargs insert and update pass an Entitlement array to the interface's default
 * logic inside one outer transaction. getGoldStatus and getPremiumCar expose the first row of each
 * table as LiveData that re-queries when that table changes.
 */
package com.ixrovel.themelibrary.paid.billingstorage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntitlementsDao_Impl implements EntitlementsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoldStatus> __insertionAdapterOfGoldStatus;

  private final EntityInsertionAdapter<OneTimeInappPurchase> __insertionAdapterOfOneTimeInappPurchase;

  private final EntityDeletionOrUpdateAdapter<GoldStatus> __deletionAdapterOfGoldStatus;

  private final EntityDeletionOrUpdateAdapter<OneTimeInappPurchase> __deletionAdapterOfOneTimeInappPurchase;

  private final EntityDeletionOrUpdateAdapter<GoldStatus> __updateAdapterOfGoldStatus;

  private final EntityDeletionOrUpdateAdapter<OneTimeInappPurchase> __updateAdapterOfOneTimeInappPurchase;

  public EntitlementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldStatus = new EntityInsertionAdapter<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: writing an id that already exists overwrites its entitled flag instead of
        // failing.
        return "INSERT OR REPLACE INTO `gold_pack_table` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldStatus value) {
        // entitled is stored as 1 or 0; id is bound as a long from the entity's getter.
        stmt.bindLong(1, value.getEntitled() ? 1L : 0L);
        stmt.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfOneTimeInappPurchase = new EntityInsertionAdapter<OneTimeInappPurchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `one_time_purchase` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneTimeInappPurchase value) {
        stmt.bindLong(1, value.getEntitled() ? 1L : 0L);
        stmt.bindLong(2, value.getId());
      }
    };
    // Deletes match on id alone, so the entitled value of the object passed in plays no part.
    this.__deletionAdapterOfGoldStatus = new EntityDeletionOrUpdateAdapter<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gold_pack_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldStatus value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfOneTimeInappPurchase = new EntityDeletionOrUpdateAdapter<OneTimeInappPurchase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `one_time_purchase` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneTimeInappPurchase value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGoldStatus = new EntityDeletionOrUpdateAdapter<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement; the id is bound twice, as the
        // new value and as the WHERE key, so the row keeps its id.
        return "UPDATE OR ABORT `gold_pack_table` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldStatus value) {
        stmt.bindLong(1, value.getEntitled() ? 1L : 0L);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfOneTimeInappPurchase = new EntityDeletionOrUpdateAdapter<OneTimeInappPurchase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `one_time_purchase` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneTimeInappPurchase value) {
        stmt.bindLong(1, value.getEntitled() ? 1L : 0L);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(GoldStatus entitlement) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldStatus.insert(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Entitlement... entitlement) {
    // If the default logic throws, the outer transaction ends without being marked successful,
    // which rolls back every write it made.
    __db.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.insert(EntitlementsDao_Impl.this, entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(OneTimeInappPurchase entitlement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOneTimeInappPurchase.insert(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GoldStatus entitlement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity; an id with no row deletes nothing.
      __deletionAdapterOfGoldStatus.handle(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OneTimeInappPurchase entitlement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOneTimeInappPurchase.handle(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GoldStatus entitlement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row updates nothing and inserts nothing.
      __updateAdapterOfGoldStatus.handle(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Entitlement... entitlement) {
    __db.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.update(EntitlementsDao_Impl.this, entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(OneTimeInappPurchase entitlement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOneTimeInappPurchase.handle(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<GoldStatus> getGoldStatus() {
    // LIMIT 1 with moveToFirst gives the first row, or null when the table is empty; with several
    // rows there is no ORDER BY, so which row comes first is not fixed.
    final String _sql = "SELECT * FROM gold_pack_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only gold_pack_table, so writes to one_time_purchase do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_pack_table"}, false, new Callable<GoldStatus>() {
      @Override
      public void finalize() {
        // The pooled query is shared by every re-run of call() and released only when the callable
        // is finalized.
        _statement.release();
      }

      @Override
      public GoldStatus call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final GoldStatus _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            // entitled goes through the constructor and id is set afterwards; any non-zero stored
            // entitled reads as true.
            _result = new GoldStatus(_tmpEntitled);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<OneTimeInappPurchase> getPremiumCar() {
    // Same single-row pattern for one_time_purchase; it returns null when that table has no rows.
    final String _sql = "SELECT * FROM one_time_purchase LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only one_time_purchase, so changes to gold_pack_table leave this LiveData
    // untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"one_time_purchase"}, false, new Callable<OneTimeInappPurchase>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public OneTimeInappPurchase call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final OneTimeInappPurchase _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            _result = new OneTimeInappPurchase(_tmpEntitled);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
