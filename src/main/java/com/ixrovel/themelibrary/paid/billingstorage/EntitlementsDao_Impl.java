package com.ixrovel.themelibrary.paid.billingstorage;

import android.database.Cursor;

import androidx.lifecycle.c0_2;
import androidx.room.RoomDatabase;
import androidx.room.h_2;
import androidx.room.i_2;
import androidx.room.v_2;

import java.util.concurrent.Callable;

import w1.a_2;
import w1.b_2;

import y1.n_2;

/**
 * Room DAO for the gold_pack_table and one_time_purchase entitlement tables, both keyed by an
 * integer id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntitlementsDao_Impl implements EntitlementsDao {
  private final RoomDatabase __db;

  private final i_2<GoldStatus> __insertionAdapterOfGoldStatus;

  private final i_2<OneTimeInappPurchase> __insertionAdapterOfOneTimeInappPurchase;

  private final h_2<GoldStatus> __deletionAdapterOfGoldStatus;

  private final h_2<OneTimeInappPurchase> __deletionAdapterOfOneTimeInappPurchase;

  private final h_2<GoldStatus> __updateAdapterOfGoldStatus;

  private final h_2<OneTimeInappPurchase> __updateAdapterOfOneTimeInappPurchase;

  public EntitlementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldStatus = new i_2<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        // REPLACE on id means inserting an entitlement with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `gold_pack_table` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(n_2 stmt, GoldStatus value) {
        stmt.X(1, value.getEntitled() ? 1L : 0L);
        stmt.X(2, value.getId());
      }
    };
    this.__insertionAdapterOfOneTimeInappPurchase = new i_2<OneTimeInappPurchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `one_time_purchase` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(n_2 stmt, OneTimeInappPurchase value) {
        stmt.X(1, value.getEntitled() ? 1L : 0L);
        stmt.X(2, value.getId());
      }
    };
    this.__deletionAdapterOfGoldStatus = new h_2<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gold_pack_table` WHERE `id` = ?";
      }

      @Override
      public void bind(n_2 stmt, GoldStatus value) {
        stmt.X(1, value.getId());
      }
    };
    this.__deletionAdapterOfOneTimeInappPurchase = new h_2<OneTimeInappPurchase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `one_time_purchase` WHERE `id` = ?";
      }

      @Override
      public void bind(n_2 stmt, OneTimeInappPurchase value) {
        stmt.X(1, value.getId());
      }
    };
    this.__updateAdapterOfGoldStatus = new h_2<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        // ABORT rolls back the statement on a constraint conflict; an id that matches no row
        // updates nothing.
        return "UPDATE OR ABORT `gold_pack_table` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(n_2 stmt, GoldStatus value) {
        stmt.X(1, value.getEntitled() ? 1L : 0L);
        stmt.X(2, value.getId());
        // The id is bound twice: once as the new value and once in the WHERE clause, so the row
        // keeps its id.
        stmt.X(3, value.getId());
      }
    };
    this.__updateAdapterOfOneTimeInappPurchase = new h_2<OneTimeInappPurchase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `one_time_purchase` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(n_2 stmt, OneTimeInappPurchase value) {
        stmt.X(1, value.getEntitled() ? 1L : 0L);
        stmt.X(2, value.getId());
        stmt.X(3, value.getId());
      }
    };
  }

  @Override
  public void insert(GoldStatus entitlement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldStatus.insert(entitlement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The varargs form delegates to the interface default, all inside one transaction, so a mixed
  // batch commits as a unit.
  @Override
  public void insert(Entitlement... entitlement) {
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
  public c0_2<GoldStatus> getGoldStatus() {
    // Only one row is read; if the table is empty, observers receive null.
    final String _sql = "SELECT * FROM gold_pack_table LIMIT 1";
    final v_2 _statement = v_2.g(_sql, 0);
    return __db.getInvalidationTracker().e(new String[]{"gold_pack_table"}, false, new Callable<GoldStatus>() {
      @Override
      public void finalize() {
        _statement.q();
      }

      @Override
      public GoldStatus call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = a_2.e(_cursor, "entitled");
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final GoldStatus _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            _result = new GoldStatus(_tmpEntitled);
            // The id is set after construction because the constructor takes only the entitled
            // flag.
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
  public c0_2<OneTimeInappPurchase> getPremiumCar() {
    // Only one row is read; if the table is empty, observers receive null.
    final String _sql = "SELECT * FROM one_time_purchase LIMIT 1";
    final v_2 _statement = v_2.g(_sql, 0);
    return __db.getInvalidationTracker().e(new String[]{"one_time_purchase"}, false, new Callable<OneTimeInappPurchase>() {
      @Override
      public void finalize() {
        _statement.q();
      }

      @Override
      public OneTimeInappPurchase call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = a_2.e(_cursor, "entitled");
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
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
