/*
 * Builds and opens the SQLite database behind LocalBillingDbjv. On first creation it runs the
 * CREATE statements plus Room's master-table row. On every open it compares each table's actual
 * columns with the expected ones before any DAO query runs. The open-helper callback, the
 * invalidation tracker and the three lazily built DAOs share this one database instance, and the
 * LiveData queries in the DAOs are refreshed through the tracker, which watches the same four
 * tables. clearAllTables empties every table in one transaction and then compacts the file. No
 * automatic migrations are returned.
 */
package com.ixrovel.themelibrary.paid.billingstorage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In the shape the Room 2.6 annotation processor generates (Java codegen): schema version 1 with
 * the tables purchase_table, gold_pack_table, one_time_purchase and AugmentedSkuDetails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDbjv_Impl extends LocalBillingDbjv {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // both the current and the legacy hash. On open, Room compares the stored value with it and
  // refuses to open a file whose schema hash differs.
  private static final String IDENTITY_HASH = "9a3c4bd930cc563ceaa7d192aed1feea";

  // Each DAO field is volatile so that the unlocked null check in its accessor sees a fully built
  // instance. The field stays null until its accessor is first called.
  private volatile PurchaseDao _purchaseDao;

  private volatile EntitlementsDao _entitlementsDao;

  private volatile AugmentedSkuDetailsDao _augmentedSkuDetailsDao;

  // Room calls this while the database is being built. config carries the context, the file name
  // and the open-helper factory used below.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version. When the file's stored version differs, RoomOpenHelper looks for a
    // migration in config. If none is found, it drops and recreates the tables only when
    // destructive fallback was enabled in the builder, and otherwise opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops ids of deleted purchases from being reused, matching
        // CachedPurchase's autoGenerate id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        // This table and the next key on id without autoincrement, so rows written with
        // Entitlement's fixed id 1 replace each other under REPLACE inserts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gold_pack_table` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `one_time_purchase` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // sku is the key, so refreshing a product's details replaces its row. The nullable columns
        // let AugmentedSkuDetailsDao insert a row that holds only sku and canPurchase.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, `freeTrial` TEXT, PRIMARY KEY(`sku`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, even if this method runs
        // again after a destructive migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this during a destructive migration and then runs createAllTables.
        // room_master_table is not dropped; its row is rewritten by the insert above.
        db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        db.execSQL("DROP TABLE IF EXISTS `gold_pack_table`");
        db.execSQL("DROP TABLE IF EXISTS `one_time_purchase`");
        db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        // mCallbacks is read once into a local, so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, so callbacks see the
        // new, empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is the connection the base class queries through. It is set before the
        // invalidation tracker starts and before any onOpen callback runs.
        mDatabase = db;
        // Prepares the tracker on this connection, so later writes to the watched tables mark
        // dependent LiveData queries for refresh.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before a migration runs. No table in this
        // schema is declared as FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: no FTS triggers are recreated, because no table here uses FTS.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is checked by building the expected TableInfo and comparing it with what
        // TableInfo.read finds in the file. The first mismatch returns false with both
        // descriptions, and Room then fails the open with that message.
        final HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<String, TableInfo.Column>(2);
        // The third argument is NOT NULL. The fourth is the column's position in the primary key:
        // 1 for the key column, 0 otherwise.
        _columnsPurchaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final TableInfo _existingPurchaseTable = TableInfo.read(db, "purchase_table");
        // Equality compares every column's name, type, NOT NULL flag and key position. For
        // example, a file whose purchase_table had an extra column, or a data column that allowed
        // NULL, fails here.
        if (!_infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.ixrovel.themelibrary.paid.billingstorage.CachedPurchase).\n"
              + " Expected:\n" + _infoPurchaseTable + "\n"
              + " Found:\n" + _existingPurchaseTable);
        }
        // Both entitlement tables are expected with the same two columns, entitled and id, with id
        // as the only key.
        final HashMap<String, TableInfo.Column> _columnsGoldPackTable = new HashMap<String, TableInfo.Column>(2);
        _columnsGoldPackTable.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPackTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldPackTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldPackTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldPackTable = new TableInfo("gold_pack_table", _columnsGoldPackTable, _foreignKeysGoldPackTable, _indicesGoldPackTable);
        final TableInfo _existingGoldPackTable = TableInfo.read(db, "gold_pack_table");
        if (!_infoGoldPackTable.equals(_existingGoldPackTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gold_pack_table(com.ixrovel.themelibrary.paid.billingstorage.GoldStatus).\n"
              + " Expected:\n" + _infoGoldPackTable + "\n"
              + " Found:\n" + _existingGoldPackTable);
        }
        final HashMap<String, TableInfo.Column> _columnsOneTimePurchase = new HashMap<String, TableInfo.Column>(2);
        _columnsOneTimePurchase.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneTimePurchase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOneTimePurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOneTimePurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOneTimePurchase = new TableInfo("one_time_purchase", _columnsOneTimePurchase, _foreignKeysOneTimePurchase, _indicesOneTimePurchase);
        final TableInfo _existingOneTimePurchase = TableInfo.read(db, "one_time_purchase");
        if (!_infoOneTimePurchase.equals(_existingOneTimePurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "one_time_purchase(com.ixrovel.themelibrary.paid.billingstorage.OneTimeInappPurchase).\n"
              + " Expected:\n" + _infoOneTimePurchase + "\n"
              + " Found:\n" + _existingOneTimePurchase);
        }
        // Only canPurchase and sku are NOT NULL. This matches the rows insertOrUpdate(sku,
        // canPurchase) writes with every detail column null.
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("freeTrial", new TableInfo.Column("freeTrial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final TableInfo _existingAugmentedSkuDetails = TableInfo.read(db, "AugmentedSkuDetails");
        if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails).\n"
              + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
              + " Found:\n" + _existingAugmentedSkuDetails);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from config. Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation actually used is chosen
    // outside this class.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no SQL views, so both maps are empty. The varargs list
    // every table whose changes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchase_table","gold_pack_table","one_time_purchase","AugmentedSkuDetails");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all. The tables themselves and the master hash
      // row stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `purchase_table`");
      _db.execSQL("DELETE FROM `gold_pack_table`");
      _db.execSQL("DELETE FROM `one_time_purchase`");
      _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM sit in finally, after the transaction ends, so they run even
      // when a delete throws. VACUUM cannot run inside a transaction, hence the check, which is
      // true when an outer transaction is still open on this connection.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages back into the main file before VACUUM rebuilds
      // and shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks each DAO's listed converters against those added to the builder. Only
    // PurchaseDao's list is collected; the other two DAOs are absent from the map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs exist for this schema. getAutoMigrations below
    // likewise returns none.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public PurchaseDao purchaseDao() {
    // Double-checked lazy creation: the first caller builds PurchaseDao_Impl under the database's
    // lock, and every later call returns the same instance without locking.
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized (this) {
        if (_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  @Override
  public EntitlementsDao entitlementsDao() {
    // Same lazy, lock-guarded creation as purchaseDao, giving one EntitlementsDao_Impl per
    // database.
    if (_entitlementsDao != null) {
      return _entitlementsDao;
    } else {
      synchronized (this) {
        if (_entitlementsDao == null) {
          _entitlementsDao = new EntitlementsDao_Impl(this);
        }
        return _entitlementsDao;
      }
    }
  }

  @Override
  public AugmentedSkuDetailsDao skuDetailsDao() {
    // Same pattern again. All callers share one AugmentedSkuDetailsDao_Impl, created on first use.
    if (_augmentedSkuDetailsDao != null) {
      return _augmentedSkuDetailsDao;
    } else {
      synchronized (this) {
        if (_augmentedSkuDetailsDao == null) {
          _augmentedSkuDetailsDao = new AugmentedSkuDetailsDao_Impl(this);
        }
        return _augmentedSkuDetailsDao;
      }
    }
  }
}
