/*
 * Connects a Room database holding one table, `Item`, to SQLite. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates that table, then passes it as the
 * callback to the SQLite open-helper factory from the configuration. The delegate's onOpen stores
 * the opened handle and starts the invalidation tracker, which createInvalidationTracker sets up
 * to watch `Item` alone. itemDao builds one ItemDao_Impl per database instance, on first use.
 * clearAllTables empties `Item` and then checkpoints and vacuums the file.
 */
package com.ixrovel.ui;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class Historydb_Impl extends Historydb {
    /**
     * Cached DAO, created at most once by itemDao; volatile so the unlocked null check there sees
     * a fully constructed instance published by another thread.
     */
    private volatile ItemDao _itemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. The first hash string passed after the delegate is the value
        // createAllTables writes into room_master_table, so a file this helper created matches the
        // expected identity when it is opened again.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The primary key is imageUri, not id: id is NOT NULL but not unique, so two rows
                // may share an id, but two rows with the same imageUri cannot both exist.
                // creationDate, formattedTime and formattedDay are also NOT NULL, and no column
                // has a default value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER NOT NULL, `itemName` TEXT, `imageUri` TEXT NOT NULL, `bitmap` TEXT, `val1` INTEGER, `modelId` TEXT, `loraModel` TEXT, `value4` TEXT, `value5` INTEGER, `value6` REAL, `value7` TEXT, `value8` TEXT, `value9` TEXT, `value10` TEXT, `value11` TEXT, `value12` TEXT, `creationDate` INTEGER NOT NULL, `formattedDate` TEXT, `formattedTime` TEXT NOT NULL, `formattedDay` TEXT NOT NULL, PRIMARY KEY(`imageUri`))");
                // Bookkeeping table holding a single row fixed at id 42 with the schema identity;
                // INSERT OR REPLACE rewrites that row instead of adding a second one when the
                // tables are created again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4de08d76bb88dd24a09d0a3f2b930c76')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only `Item` is dropped; room_master_table survives and is rewritten by the next
                // createAllTables. Registered callbacks are notified only after the drop has run.
                db.execSQL("DROP TABLE IF EXISTS `Item`");
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The handle is stored before the invalidation tracker is initialised, and both
                // happen before user callbacks run, so a callback's onOpen sees a database that
                // already has change tracking in place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration; this schema declares
                // no such tables, and onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Builds the expected shape of `Item` and compares it with what TableInfo.read
                // finds in the file. Column arguments are name, type, not-null flag, primary-key
                // position, default value and a source marker; imageUri alone has position 1,
                // every other column 0. For example, a file whose `Item` lets formattedDay be
                // null, or lacks value12, differs and yields a failed result.
                final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(20);
                _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsItem.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, 1));
                _columnsItem.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 1, null, 1));
                _columnsItem.put("bitmap", new TableInfo.Column("bitmap", "TEXT", false, 0, null, 1));
                _columnsItem.put("val1", new TableInfo.Column("val1", "INTEGER", false, 0, null, 1));
                _columnsItem.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, 1));
                _columnsItem.put("loraModel", new TableInfo.Column("loraModel", "TEXT", false, 0, null, 1));
                _columnsItem.put("value4", new TableInfo.Column("value4", "TEXT", false, 0, null, 1));
                _columnsItem.put("value5", new TableInfo.Column("value5", "INTEGER", false, 0, null, 1));
                _columnsItem.put("value6", new TableInfo.Column("value6", "REAL", false, 0, null, 1));
                _columnsItem.put("value7", new TableInfo.Column("value7", "TEXT", false, 0, null, 1));
                _columnsItem.put("value8", new TableInfo.Column("value8", "TEXT", false, 0, null, 1));
                _columnsItem.put("value9", new TableInfo.Column("value9", "TEXT", false, 0, null, 1));
                _columnsItem.put("value10", new TableInfo.Column("value10", "TEXT", false, 0, null, 1));
                _columnsItem.put("value11", new TableInfo.Column("value11", "TEXT", false, 0, null, 1));
                _columnsItem.put("value12", new TableInfo.Column("value12", "TEXT", false, 0, null, 1));
                _columnsItem.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
                _columnsItem.put("formattedDate", new TableInfo.Column("formattedDate", "TEXT", false, 0, null, 1));
                _columnsItem.put("formattedTime", new TableInfo.Column("formattedTime", "TEXT", true, 0, null, 1));
                _columnsItem.put("formattedDay", new TableInfo.Column("formattedDay", "TEXT", true, 0, null, 1));
                // The expected table has no foreign keys or indices, so a file with an extra
                // foreign key or index on `Item` also fails the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
                final TableInfo _existingItem = TableInfo.read(db, "Item");
                if (!_infoItem.equals(_existingItem)) {
                    // The message prints the expected and the found table descriptions one after
                    // the other, giving the detail needed to see which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "Item(com.ixrovel.ui.Item).\n"
                            + " Expected:\n" + _infoItem + "\n"
                            + " Found:\n" + _existingItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4de08d76bb88dd24a09d0a3f2b930c76", "14ea0a3cc0f2b055b304c61bf23be392");
        // config.name is passed through as the file name; the factory from the configuration
        // decides which SQLite open helper runs the callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker observes `Item` only.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Item");
    }

    @Override
    public void clearAllTables() {
        // Refused on the main thread. Rows are deleted inside a transaction. After it ends, a full
        // WAL checkpoint pushes the change into the main file. VACUUM runs only when no outer
        // transaction is still open, because SQLite does not allow VACUUM inside a transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemDao_Impl reports an empty list, so the database requires no type converter
        // instances.
        _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, like getAutoMigrations below: version 1 has no automatic migrations to configure.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public ItemDao itemDao() {
        // Double-checked locking. The fast path avoids the monitor once the DAO exists, and the
        // second null check inside the lock keeps two racing threads from building two instances.
        if (_itemDao != null) {
            return _itemDao;
        } else {
            synchronized(this) {
                if(_itemDao == null) {
                    _itemDao = new ItemDao_Impl(this);
                }
                return _itemDao;
            }
        }
    }
}
