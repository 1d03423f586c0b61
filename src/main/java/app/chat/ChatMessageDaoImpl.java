/*
 * Stores chat messages in the chat_messages table of a Room database and reads them back. Suspend
 * methods save and delete single rows through prepared adapters inside a write transaction, while
 * blocking methods list all rows and clear the pending flag on user rows. Reads map each cursor
 * row column by column into a ChatMessage, and the participant enum is stored as its exact
 * constant name through two paired helpers, so both helpers must list the same constants.
 * messagesSince instead returns LiveData that re-queries whenever the table changes. All work goes
 * through the one RoomDatabase passed to the constructor.
 */
package app.chat;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.pelnoren.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDaoImpl implements ChatStore {
    // Shared by every adapter, statement and query below; it supplies the transactions and the
    // invalidation tracker.
    public final RoomDatabase database;

    // Writes a whole ChatMessage with INSERT OR REPLACE, so saving a message that collides with an
    // existing row on a unique constraint overwrites that row instead of failing.
    public final EntityInsertionAdapter<ChatMessage> insertionAdapter;

    // Matches rows by id alone; the other fields of the passed message play no part in the delete.
    public final EntityDeletionOrUpdateAdapter<ChatMessage> deletionAdapter;

    // Removes every row whose createdAt is strictly below the bound value, so a row exactly at the
    // cutoff is kept.
    public final SharedSQLiteStatement deleteOlderThanStatement;

    // Clears the pending flag only on rows from the USER participant that are still pending.
    public final SharedSQLiteStatement clearPendingStatement;

    // Builds the adapters and shared statements once, and each is reused for every call on this
    // instance.
    public ChatMessageDaoImpl(@NonNull final RoomDatabase _roomDatabase) {
        this.database = _roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(_roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `chat_messages` (`id`,`text`,`participant`,`isPending`,`createdAt`,`variable1`,`variable2`,`variable3`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ChatMessage entity) {
                // Nullable text fields bind SQL NULL, which getMessages and messagesSince read
                // back as null.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText());
                }
                // There is no null check here, because a null participant makes the switch in
                // __Participant_enumToString throw NullPointerException, so a message without a
                // participant cannot be saved. For example, Participant.MODEL is stored as the
                // text MODEL.
                final String _tmp = __Participant_enumToString(entity.getParticipant());
                statement.bindString(3, _tmp);
                // isPending is stored as 1 or 0, and readers treat any non-zero value as true.
                final int _tmp_1 = entity.isPending() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                // createdAt is a primitive long, so it is always bound and never NULL.
                statement.bindLong(5, entity.getCreatedAt());
                if (entity.getVariable1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getVariable1());
                }
                // The Long is unboxed only after the null check, so a null variable2 becomes SQL
                // NULL instead of throwing.
                if (entity.getVariable2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getVariable2());
                }
                if (entity.getVariable3() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getVariable3());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(_roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `chat_messages` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ChatMessage entity) {
                // A null id binds NULL, and since `id` = NULL is never true in SQL, such a message
                // deletes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        this.deleteOlderThanStatement = new SharedSQLiteStatement(_roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM chat_messages WHERE createdAt < ?";
                return _query;
            }
        };
        this.clearPendingStatement = new SharedSQLiteStatement(_roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE chat_messages SET isPending = 0 WHERE participant = 'USER' AND isPending = 1";
                return _query;
            }
        };
    }

    // Runs the delete in a write transaction on Room's coroutine path, and the returned Object
    // follows the Kotlin suspend convention of being either the result or the suspension marker. A
    // message with no matching row is not an error, and the affected-row count from handle is
    // discarded.
    @Override
    public Object deleteMessage(final ChatMessage message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                // The delete commits only if setTransactionSuccessful is reached; if handle
                // throws, endTransaction in the finally block rolls it back.
                database.beginTransaction();
                try {
                    deletionAdapter.handle(message);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Inserts or replaces one message on the same suspending, transactional path as deleteMessage.
    @Override
    public Object saveMessage(final ChatMessage message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(message);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Binds the lower bound once and passes the query to the invalidation tracker, so the returned
    // LiveData re-runs the same bound query whenever chat_messages changes while it is observed.
    // The bound is inclusive: with time 1000, a row at 1000 is returned and one at 999 is not. The
    // SQL has no ORDER BY, so row order is not fixed.
    @Override
    public LiveData<List<ChatMessage>> messagesSince(final long time) {
        final String _sql = "SELECT * FROM chat_messages WHERE createdAt >= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        // The false flag runs each re-query outside a transaction, and the table-name array is
        // what links re-queries to writes on chat_messages.
        return database.getInvalidationTracker().createLiveData(new String[] {"chat_messages"},false, new Callable<List<ChatMessage>>() {
            @Override
            @Nullable
            public List<ChatMessage> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name once per run, so the table's column order does
                    // not matter, and a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
                    final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfVariable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "variable1");
                    final int _cursorIndexOfVariable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "variable2");
                    final int _cursorIndexOfVariable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "variable3");
                    // The list is sized from the row count, so an empty table yields an empty list
                    // and never null.
                    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessage _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final Participant _tmpParticipant;
                        final String _tmp;
                        // participant is read without a null check, and __Participant_stringToEnum
                        // throws for NULL or any text other than USER, MODEL or ERROR, which fails
                        // the whole query instead of skipping that row.
                        _tmp = _cursor.getString(_cursorIndexOfParticipant);
                        _tmpParticipant = __Participant_stringToEnum(_tmp);
                        final boolean _tmpIsPending;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
                        _tmpIsPending = _tmp_1 != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final String _tmpVariable1;
                        if (_cursor.isNull(_cursorIndexOfVariable1)) {
                            _tmpVariable1 = null;
                        } else {
                            _tmpVariable1 = _cursor.getString(_cursorIndexOfVariable1);
                        }
                        final Long _tmpVariable2;
                        // Numeric columns are checked with isNull first, because getLong and
                        // getInt cannot report NULL and would hand back a number instead.
                        if (_cursor.isNull(_cursorIndexOfVariable2)) {
                            _tmpVariable2 = null;
                        } else {
                            _tmpVariable2 = _cursor.getLong(_cursorIndexOfVariable2);
                        }
                        final Integer _tmpVariable3;
                        if (_cursor.isNull(_cursorIndexOfVariable3)) {
                            _tmpVariable3 = null;
                        } else {
                            // variable3 is read back as an int, so a stored value outside the
                            // int range is truncated on read, even though it is written with
                            // bindLong.
                            _tmpVariable3 = _cursor.getInt(_cursorIndexOfVariable3);
                        }
                        _item = new ChatMessage(_tmpId,_tmpText,_tmpParticipant,_tmpIsPending,_tmpCreatedAt,_tmpVariable1,_tmpVariable2,_tmpVariable3);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking read of every row on the caller's thread, mapped exactly as in messagesSince but
    // returned once rather than as LiveData. As there, the SQL has no ORDER BY.
    @Override
    public List<ChatMessage> getMessages() {
        final String _sql = "SELECT * FROM chat_messages ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws when called from within a suspending transaction, which keeps this blocking query
        // off the coroutine transaction path.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
            final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfVariable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "variable1");
            final int _cursorIndexOfVariable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "variable2");
            final int _cursorIndexOfVariable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "variable3");
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessage _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final Participant _tmpParticipant;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParticipant);
                _tmpParticipant = __Participant_stringToEnum(_tmp);
                final boolean _tmpIsPending;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
                _tmpIsPending = _tmp_1 != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final String _tmpVariable1;
                if (_cursor.isNull(_cursorIndexOfVariable1)) {
                    _tmpVariable1 = null;
                } else {
                    _tmpVariable1 = _cursor.getString(_cursorIndexOfVariable1);
                }
                final Long _tmpVariable2;
                if (_cursor.isNull(_cursorIndexOfVariable2)) {
                    _tmpVariable2 = null;
                } else {
                    _tmpVariable2 = _cursor.getLong(_cursorIndexOfVariable2);
                }
                final Integer _tmpVariable3;
                if (_cursor.isNull(_cursorIndexOfVariable3)) {
                    _tmpVariable3 = null;
                } else {
                    _tmpVariable3 = _cursor.getInt(_cursorIndexOfVariable3);
                }
                _item = new ChatMessage(_tmpId,_tmpText,_tmpParticipant,_tmpIsPending,_tmpCreatedAt,_tmpVariable1,_tmpVariable2,_tmpVariable3);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Unlike messagesSince, the pooled query goes back as soon as the cursor closes, since
            // this result is never re-run.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking update. With rows (USER, pending), (MODEL, pending) and (USER, not pending), only
    // the first row changes to not pending.
    @Override
    public void clearPendingMessages() {
        database.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and must be handed back; the outer finally block
        // releases it even when the transaction throws.
        final SupportSQLiteStatement _stmt = clearPendingStatement.acquire();
        try {
            // The update commits only if executeUpdateDelete returns normally, and its
            // affected-row count is discarded.
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearPendingStatement.release(_stmt);
        }
    }

    // Returns an empty list because the enum mapping is done by the two helpers below rather than
    // by separate converter classes.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each constant to its exact name. These strings must match __Participant_stringToEnum
    // case for case, or saved rows become unreadable. The default branch fires only for a constant
    // that exists in Participant but is not listed here.
    public final String __Participant_enumToString(@NonNull final Participant _value) {
        switch (_value) {
            case USER: return "USER";
            case MODEL: return "MODEL";
            case ERROR: return "ERROR";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Inverse of __Participant_enumToString. Matching is exact and case-sensitive, so text such as
    // user or User throws IllegalArgumentException.
    public final Participant __Participant_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "USER": return Participant.USER;
            case "MODEL": return Participant.MODEL;
            case "ERROR": return Participant.ERROR;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
