/*
 * Room database over a single chat_messages table. OpenHelperDelegate creates, drops and validates
 * that table and passes lifecycle events on to the registered callbacks. createOpenHelper wraps
 * the delegate in a RoomOpenHelper with schema version 1 and a pair of identity hashes. chatDao
 * builds the one DAO lazily and shares it. clearAllTables empties the table and then reclaims
 * space.
 */
package com.pelnoren;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.ChatMessageDaoImpl;
import app.chat.ChatStore;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Volatile so that the unlocked read in chatDao sees a fully constructed DAO published by
     * another thread.
     */
    public volatile ChatStore chatDao;

    class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase sQLiteDatabase) {
        }

        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase sQLiteDatabase) {
            // Only id, participant, isPending and createdAt are NOT NULL; text and the three
            // variable columns accept null. id alone is the primary key.
            sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `text` TEXT, `participant` TEXT NOT NULL, `isPending` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `variable1` TEXT, `variable2` INTEGER, `variable3` INTEGER, PRIMARY KEY(`id`))");
            sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The hash stored under row 42 must match the first hash passed to RoomOpenHelper in
            // createOpenHelper; otherwise Room treats the on-disk schema as different.
            sQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34632e5461968bd81f522aa8f57fac4e')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase sQLiteDatabase) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS `chat_messages`");
            // Callbacks hear of a destructive migration only after the table is gone.
            if (ChatDatabase_Impl.this.mCallbacks != null) {
                for (RoomDatabase.Callback callback : ChatDatabase_Impl.this.mCallbacks) {
                    callback.onDestructiveMigration(sQLiteDatabase);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase sQLiteDatabase) {
            if (ChatDatabase_Impl.this.mCallbacks != null) {
                for (RoomDatabase.Callback callback : ChatDatabase_Impl.this.mCallbacks) {
                    callback.onCreate(sQLiteDatabase);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase sQLiteDatabase) {
            // The database is stored and the invalidation tracker is set up before the callbacks
            // run, so callbacks see a usable instance.
            ChatDatabase_Impl.this.mDatabase = sQLiteDatabase;
            ChatDatabase_Impl.this.internalInitInvalidationTracker(sQLiteDatabase);
            if (ChatDatabase_Impl.this.mCallbacks != null) {
                for (RoomDatabase.Callback callback : ChatDatabase_Impl.this.mCallbacks) {
                    callback.onOpen(sQLiteDatabase);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase sQLiteDatabase) {
            // Room's FTS sync triggers are removed before any migration runs.
            DBUtil.dropFtsSyncTriggers(sQLiteDatabase);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sQLiteDatabase) {
            HashMap hashMap = new HashMap(8);
            // Column arguments are name, type, notNull, primary-key position, default value and
            // creation source; id is the only column at key position 1.
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            hashMap.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
            hashMap.put("participant", new TableInfo.Column("participant", "TEXT", true, 0, null, 1));
            hashMap.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, 1));
            hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
            hashMap.put("variable1", new TableInfo.Column("variable1", "TEXT", false, 0, null, 1));
            hashMap.put("variable2", new TableInfo.Column("variable2", "INTEGER", false, 0, null, 1));
            hashMap.put("variable3", new TableInfo.Column("variable3", "INTEGER", false, 0, null, 1));
            // The two empty sets mean that no foreign keys and no indices are expected, so any
            // extra ones on disk fail validation.
            TableInfo expected = new TableInfo("chat_messages", hashMap, new HashSet(0), new HashSet(0));
            TableInfo existing = TableInfo.read(sQLiteDatabase, "chat_messages");
            // On a mismatch, the message carries both the expected and the found table
            // descriptions for diagnosis.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, "chat_messages(com.pelnoren.ChatMessage).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views, so only writes to chat_messages
        // notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"chat_messages"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 here must agree with the delegate version, and the first hash must equal the
        // one written in createAllTables.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "34632e5461968bd81f522aa8f57fac4e", "cdde0c72c9f5dfff4c2abcb25d3d346e")).build());
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread before any disk work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs in a transaction, so a failure rolls back and leaves the rows in
            // place.
            database.execSQL("DELETE FROM `chat_messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint flushes the deletion into the main file. VACUUM runs only when
            // no outer transaction is open, because SQLite forbids VACUUM inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the list and the set below are empty.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public ChatStore chatDao() {
        // The fast path avoids locking once the DAO exists; the second check inside the lock stops
        // two threads from each building one.
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatMessageDaoImpl(this);
            }
            return this.chatDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // The DAO's converter requirements are reported under the ChatStore interface key.
        hashMap.put(ChatStore.class, ChatMessageDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
