/*
 * Implements ItemDao against the `Item` table. The constructor builds three statement adapters
 * once; each holds the SQL for insert, delete or update and binds an Item's getters to its
 * placeholders. Each write method runs its adapter inside its own transaction. getAll reads every
 * row and rebuilds Item objects through the 20-argument constructor, turning SQL NULLs into Java
 * nulls. The column list in each createQuery, the positions in each bind method and the
 * constructor argument order in getAll must stay in step.
 */
package com.ixrovel.ui;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ItemDao_Impl implements  ItemDao{
    /**
     * Owning database: it supplies the transactions each write method opens and runs the
     * statements used by the adapters and getAll.
     */
    private final RoomDatabase db;

    private final EntityInsertionAdapter<Item> insertionAdapterOfItem;

    private final EntityDeletionOrUpdateAdapter<Item> deletionAdapterOfItem;

    private final EntityDeletionOrUpdateAdapter<Item> updateAdapterOfItem;

    /**
     * The adapters are built once per DAO and kept for its lifetime. Each pairs one SQL string
     * with a bind method that copies an Item's getters into numbered placeholders.
     */
    public ItemDao_Impl(@NonNull final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfItem = new EntityInsertionAdapter<Item>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE makes SQLite skip the row silently on a constraint conflict. Inserting
                // an Item whose imageUri already exists leaves the stored row unchanged. A null
                // imageUri, formattedTime or formattedDay is also skipped, since those columns are
                // NOT NULL. Callers get no exception in either case.
                return "INSERT OR IGNORE INTO `Item` (`id`,`itemName`,`imageUri`,`bitmap`,`val1`,`modelId`,`loraModel`,`value4`,`value5`,`value6`,`value7`,`value8`,`value9`,`value10`,`value11`,`value12`,`creationDate`,`formattedDate`,`formattedTime`,`formattedDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Item entity) {
                // Placeholder numbers are 1-based and follow the column list in createQuery: 1 is
                // id, 3 imageUri, 17 creationDate and 20 formattedDay. Reordering that list
                // without renumbering here would write values into the wrong columns.
                statement.bindLong(1, entity.getId());
                if (entity.getItemName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemName());
                }
                if (entity.getImageUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getImageUri());
                }
                if (entity.getBitmap() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBitmap());
                }
                // Nullable Integer fields bind SQL NULL when absent rather than a number, so
                // reading the row back through getAll yields null again.
                if (entity.getVal1() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getVal1());
                }
                if (entity.getModelId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getModelId());
                }
                if (entity.getLoraModel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLoraModel());
                }
                if (entity.getValue4() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getValue4());
                }
                if (entity.getValue5() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getValue5());
                }
                if (entity.getValue6() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getValue6());
                }
                if (entity.getValue7() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getValue7());
                }
                if (entity.getValue8() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getValue8());
                }
                if (entity.getValue9() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getValue9());
                }
                if (entity.getValue10() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getValue10());
                }
                if (entity.getValue11() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getValue11());
                }
                if (entity.getValue12() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getValue12());
                }
                // id and creationDate come from primitive getters, so they are bound without a
                // null check.
                statement.bindLong(17, entity.getCreationDate());
                if (entity.getFormattedDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getFormattedDate());
                }
                if (entity.getFormattedTime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getFormattedTime());
                }
                if (entity.getFormattedDay() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getFormattedDay());
                }
            }
        };
        // Delete and update share EntityDeletionOrUpdateAdapter, whose handle method binds the
        // entity, runs the statement and reports how many rows changed.
        this.deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // Deletion matches on imageUri alone; the other fields of the passed Item are
                // ignored. An unknown key deletes nothing and raises no error. A null key binds
                // NULL, which never compares equal in SQL, so it also deletes nothing.
                return "DELETE FROM `Item` WHERE `imageUri` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Item entity) {
                if (entity.getImageUri() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getImageUri());
                }
            }
        };
        this.updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // The row is found by imageUri in the WHERE clause, and every column, imageUri
                // included, is overwritten. Because SET and WHERE read the same getter, update
                // cannot change an item's key. If no row matches, nothing happens. OR ABORT makes
                // a constraint failure, such as a null formattedDay, throw and undo this
                // statement.
                return "UPDATE OR ABORT `Item` SET `id` = ?,`itemName` = ?,`imageUri` = ?,`bitmap` = ?,`val1` = ?,`modelId` = ?,`loraModel` = ?,`value4` = ?,`value5` = ?,`value6` = ?,`value7` = ?,`value8` = ?,`value9` = ?,`value10` = ?,`value11` = ?,`value12` = ?,`creationDate` = ?,`formattedDate` = ?,`formattedTime` = ?,`formattedDay` = ? WHERE `imageUri` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Item entity) {
                // Positions 1 to 20 repeat the insert binding exactly, so a new column has to be
                // added to both bind methods and both SQL strings.
                statement.bindLong(1, entity.getId());
                if (entity.getItemName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemName());
                }
                if (entity.getImageUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getImageUri());
                }
                if (entity.getBitmap() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBitmap());
                }
                if (entity.getVal1() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getVal1());
                }
                if (entity.getModelId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getModelId());
                }
                if (entity.getLoraModel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLoraModel());
                }
                if (entity.getValue4() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getValue4());
                }
                if (entity.getValue5() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getValue5());
                }
                if (entity.getValue6() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getValue6());
                }
                if (entity.getValue7() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getValue7());
                }
                if (entity.getValue8() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getValue8());
                }
                if (entity.getValue9() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getValue9());
                }
                if (entity.getValue10() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getValue10());
                }
                if (entity.getValue11() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getValue11());
                }
                if (entity.getValue12() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getValue12());
                }
                statement.bindLong(17, entity.getCreationDate());
                if (entity.getFormattedDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getFormattedDate());
                }
                if (entity.getFormattedTime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getFormattedTime());
                }
                if (entity.getFormattedDay() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getFormattedDay());
                }
                // Placeholder 21 is the WHERE key, bound from the same imageUri getter as position
                // 3.
                if (entity.getImageUri() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getImageUri());
                }
            }
        };
    }

    @Override
    public void insert(final Item item) {
        // Rejects calls made from within a suspending transaction. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // insert back; delete and update follow the same pattern.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfItem.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final Item item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns the number of rows affected, which is discarded here, so callers
            // cannot tell whether a row matched.
            deletionAdapterOfItem.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final Item item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // As with delete, the changed-row count is dropped; updating an Item that is absent
            // from the table does nothing and reports nothing.
            updateAdapterOfItem.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Item> getAll() {
        // SQLite matches table names without regard to case, so `item` reads the `Item` table.
        // There is no ORDER BY, so the list order is whatever SQLite returns.
        final String _sql = "SELECT * FROM item";
        // Zero bind arguments. The statement comes from a shared pool and must be released, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null supplies no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // here, before any row is read, and the cursor's own column order does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
            final int _cursorIndexOfLoraModel = CursorUtil.getColumnIndexOrThrow(_cursor, "loraModel");
            final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
            final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
            final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
            final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
            final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
            final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
            final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
            final int _cursorIndexOfValue11 = CursorUtil.getColumnIndexOrThrow(_cursor, "value11");
            final int _cursorIndexOfValue12 = CursorUtil.getColumnIndexOrThrow(_cursor, "value12");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
            final int _cursorIndexOfFormattedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTime");
            final int _cursorIndexOfFormattedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDay");
            // Presized from the row count; an empty table yields an empty list, never null.
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Item _item;
                final long _tmpId;
                // id is NOT NULL in the schema and is read as a primitive long without a null
                // check; creationDate below is handled the same way.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                final String _tmpImageUri;
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                final String _tmpBitmap;
                if (_cursor.isNull(_cursorIndexOfBitmap)) {
                    _tmpBitmap = null;
                } else {
                    _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
                }
                // Each nullable column is tested with isNull first because the Cursor getters
                // return primitives; without the test, a NULL val1 could come back as a number
                // instead of null.
                final Integer _tmpVal1;
                if (_cursor.isNull(_cursorIndexOfVal1)) {
                    _tmpVal1 = null;
                } else {
                    _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpLoraModel;
                if (_cursor.isNull(_cursorIndexOfLoraModel)) {
                    _tmpLoraModel = null;
                } else {
                    _tmpLoraModel = _cursor.getString(_cursorIndexOfLoraModel);
                }
                final String _tmpValue4;
                if (_cursor.isNull(_cursorIndexOfValue4)) {
                    _tmpValue4 = null;
                } else {
                    _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
                }
                final Integer _tmpValue5;
                if (_cursor.isNull(_cursorIndexOfValue5)) {
                    _tmpValue5 = null;
                } else {
                    _tmpValue5 = _cursor.getInt(_cursorIndexOfValue5);
                }
                final Float _tmpValue6;
                if (_cursor.isNull(_cursorIndexOfValue6)) {
                    _tmpValue6 = null;
                } else {
                    _tmpValue6 = _cursor.getFloat(_cursorIndexOfValue6);
                }
                final String _tmpValue7;
                if (_cursor.isNull(_cursorIndexOfValue7)) {
                    _tmpValue7 = null;
                } else {
                    _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
                }
                final String _tmpValue8;
                if (_cursor.isNull(_cursorIndexOfValue8)) {
                    _tmpValue8 = null;
                } else {
                    _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
                }
                final String _tmpValue9;
                if (_cursor.isNull(_cursorIndexOfValue9)) {
                    _tmpValue9 = null;
                } else {
                    _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
                }
                final String _tmpValue10;
                if (_cursor.isNull(_cursorIndexOfValue10)) {
                    _tmpValue10 = null;
                } else {
                    _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
                }
                final String _tmpValue11;
                if (_cursor.isNull(_cursorIndexOfValue11)) {
                    _tmpValue11 = null;
                } else {
                    _tmpValue11 = _cursor.getString(_cursorIndexOfValue11);
                }
                final String _tmpValue12;
                if (_cursor.isNull(_cursorIndexOfValue12)) {
                    _tmpValue12 = null;
                } else {
                    _tmpValue12 = _cursor.getString(_cursorIndexOfValue12);
                }
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                final String _tmpFormattedDate;
                if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
                    _tmpFormattedDate = null;
                } else {
                    _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
                }
                final String _tmpFormattedTime;
                if (_cursor.isNull(_cursorIndexOfFormattedTime)) {
                    _tmpFormattedTime = null;
                } else {
                    _tmpFormattedTime = _cursor.getString(_cursorIndexOfFormattedTime);
                }
                final String _tmpFormattedDay;
                if (_cursor.isNull(_cursorIndexOfFormattedDay)) {
                    _tmpFormattedDay = null;
                } else {
                    _tmpFormattedDay = _cursor.getString(_cursorIndexOfFormattedDay);
                }
                // Arguments follow the Item constructor's parameter order, not the cursor's.
                // Swapping two String arguments here would still compile but would silently mix up
                // fields.
                _item = new Item(_tmpId,_tmpItemName,_tmpImageUri,_tmpBitmap,_tmpVal1,_tmpModelId,_tmpLoraModel,_tmpValue4,_tmpValue5,_tmpValue6,_tmpValue7,_tmpValue8,_tmpValue9,_tmpValue10,_tmpValue11,_tmpValue12,_tmpCreationDate,_tmpFormattedDate,_tmpFormattedTime,_tmpFormattedDay);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if reading a row throws: the cursor is closed and the pooled statement is
            // returned.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every Item column maps to a plain string or number, so this DAO needs no type
     * converter; Historydb_Impl reports this list through getRequiredTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
