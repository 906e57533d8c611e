/*
 * Keeps notification records in the dbNotification table of a Room database that is passed in once
 * and shared by every method. Writes go through one insertion adapter that binds all 22 fields of
 * a PersistentNotification to an INSERT OR REPLACE statement. Maps, modes and status are turned
 * into text by a single converter instance, and every query turns them back with the reverse
 * calls. Suspending methods pass their work to CoroutinesRoom.execute and return what it returns;
 * the LiveData methods register a query with the database's invalidation tracker, which runs it
 * again whenever dbNotification changes. Filters of variable length build an IN list sized from
 * the array before binding, so the number of placeholders and the bind indexes must move together.
 */
package com.norvofen.library.lightspeed.notification.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus;
import com.norvofen.library.lightspeed.notification.persistence.NotificationType;
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NotificationStore against one RoomDatabase, and every method touches only
 * dbNotification. The 22 columns written by the insert adapter are listed in the same order that
 * getAll and getAllAsLiveData read back by position. The other readers look each column up by
 * name, so only the two positional readers depend on that order. A change to the entity's fields
 * therefore has to be mirrored in the insert SQL, in bind, in each name lookup block, in each
 * positional read and in each constructor call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationStore_Impl implements NotificationStore {
    // The database this class works on: it compiles the delete statement, opens the write
    // transactions, supplies the pooled cursors for queries and owns the invalidation tracker
    // behind the LiveData results. The insertion adapter was built against this same instance, so
    // a save and the queries that follow it run against the same database and the same tracker.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by both save overloads. It pairs the INSERT OR
    // REPLACE text from createQuery with the bind rule below, which fills one statement from one
    // PersistentNotification. Each insert call binds the statement again for every entity it is
    // given.
    private final EntityInsertionAdapter<PersistentNotification> __insertionAdapterOfPersistentNotification;

    // One converter object serves the insert binding, the status filters of every query and the
    // decoding of every row. It is created here as a field, not taken from the database, which is
    // why getRequiredConverters reports no converter classes. Stored text and filter text are
    // matched only because both come from this same statusToString.
    private final PersistentNotificationConverters __persistentNotificationConverters = new PersistentNotificationConverters();

    // Takes the database that every later call works on; nothing is queried or compiled here, only
    // the field and the adapter are set up.
    public NotificationStore_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // An anonymous adapter subclass so that bind can reach this instance's converter field. It
        // is given the constructor's database argument, the same object stored in __db, so inserts
        // compile on the database that the queries read from.
        this.__insertionAdapterOfPersistentNotification = new EntityInsertionAdapter<PersistentNotification>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a primary key or unique constraint is
                // replaced rather than making the insert fail, so saving a record whose key is
                // already present leaves one row holding the newer values. The 22 backtick-quoted
                // columns and the 22 placeholders must stay in the order that bind fills them,
                // placeholder 1 being persistentKey and 22 being channel.
                return "INSERT OR REPLACE INTO `dbNotification` (`persistentKey`,`title`,`message`,`icon`,`banner`,`key`,`collapseKey`,`deeplink`,`url`,`expiry`,`timestamp`,`created`,`isSilent`,`actions`,`extraPayload`,`normalMode`,`foregroundMode`,`status`,`campaign`,`isDeleted`,`isPersistent`,`channel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 22 in the column order of createQuery. Each nullable value
            // takes an explicit branch so that null becomes SQL NULL through bindNull and never
            // reaches bindString or bindLong, which take non-null values. Primitive fields and
            // booleans are bound with no branch.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final PersistentNotification value) {
                // persistentKey is a boxed Long that may be null; in that case NULL is bound at
                // placeholder 1 and the table's own column rules decide what the row gets.
                if (value.getPersistentKey() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Long is unboxed only on this branch, after the null check, so a null key
                    // cannot throw here.
                    stmt.bindLong(1, value.getPersistentKey());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIcon());
                }
                if (value.getBanner() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBanner());
                }
                // key at placeholder 6 is the column that findByKey and findByKeys compare
                // against; a notification saved with a null key binds NULL here and can never be
                // found by those two lookups, since NULL never compares equal.
                if (value.getKey() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKey());
                }
                // collapseKey at placeholder 7 is what the collapse-key queries match with ==, and
                // getAllCollapseKeysForStatus lists it; a null value is stored as NULL and is then
                // missed by the equality queries.
                if (value.getCollapseKey() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCollapseKey());
                }
                if (value.getDeeplink() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDeeplink());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
                // expiry is a nullable Long like persistentKey, so it also takes a null branch
                // before the unboxing bindLong at placeholder 10.
                if (value.getExpiry() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getExpiry());
                }
                // timestamp and created are primitive longs and are bound with no null branch.
                // timestamp drives every ORDER BY timestamp DESC in this class and the strict
                // less-than tests in removePreviousWithStatus and
                // findPreviousWithCollapseKeyAndStatus, so the value stored here decides both
                // ordering and which rows count as earlier.
                stmt.bindLong(11, value.getTimestamp());
                stmt.bindLong(12, value.getCreated());
                // Booleans go in as 1 for true and 0 for false; every reader turns the stored
                // integer back with != 0, so a stored 1 comes back as true.
                final int _tmp = value.isSilent() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                // The actions map goes to text through the converter before binding; whatever
                // value it yields, a null result is bound as NULL at placeholder 14. On reading,
                // the column's text or null goes back through jsonToMap, so the text format
                // belongs to that converter pair alone.
                final String _tmp_1 = __persistentNotificationConverters.mapToJson(value.getActions());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                // extraPayload takes the same route as actions, map to text through mapToJson, and
                // lands at placeholder 15.
                final String _tmp_2 = __persistentNotificationConverters.mapToJson(value.getExtraPayload());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
                // normalMode and foregroundMode are both NotificationType values written as text
                // by typeToString at placeholders 16 and 17; readers restore them with
                // stringToType.
                final String _tmp_3 = __persistentNotificationConverters.typeToString(value.getNormalMode());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                final String _tmp_4 = __persistentNotificationConverters.typeToString(value.getForegroundMode());
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_4);
                }
                // status is written as text by statusToString, the same call every query uses to
                // bind its status filter. A stored status and a filter value match only while both
                // go through this one conversion, so changing statusToString changes which
                // existing rows the filters find.
                final String _tmp_5 = __persistentNotificationConverters.statusToString(value.getStatus());
                if (_tmp_5 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_5);
                }
                // campaign is a plain nullable string at placeholder 19.
                if (value.getCampaign() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCampaign());
                }
                // isDeleted is stored as 1 or 0 at placeholder 20; no query in this class filters
                // on it, so rows marked deleted still come back from every read.
                final int _tmp_6 = value.isDeleted() ? 1 : 0;
                stmt.bindLong(20, _tmp_6);
                // isPersistent at placeholder 21 is written as 1 for true, the exact value the
                // persistent-only LiveData queries compare against with isPersistent = 1.
                final int _tmp_7 = value.isPersistent() ? 1 : 0;
                stmt.bindLong(21, _tmp_7);
                // channel is the last column, placeholder 22, nullable like the other strings.
                if (value.getChannel() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getChannel());
                }
            }
        };
    }

    // Reports the converter classes the database must supply for this class; the list is empty
    // because the converter is created directly in a field of this class.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Saves one notification. The true flag sends the callable to the database's transaction
    // dispatcher, and the callable opens its own transaction around the insert. The Object return
    // is what a Kotlin suspending function compiles to: either the Unit result or the marker that
    // the call has suspended, with the result later passed to $completion.
    @Override
    public Object save(final PersistentNotification notification,
                                  final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is opened inside the callable so that it runs on the dispatcher
                // thread chosen by execute; beginTransaction and endTransaction must be paired on
                // the same thread.
                __db.beginTransaction();
                try {
                    // Binds this notification through the adapter's bind and runs the INSERT OR
                    // REPLACE; an exception here skips setTransactionSuccessful, so endTransaction
                    // in finally rolls the row back and the exception reaches the caller.
                    __insertionAdapterOfPersistentNotification.insert(notification);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the Unit-returning suspend call resumes with;
                    // callers get no row id or count.
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on every path: after success it commits, and after a
                    // failure, without setTransactionSuccessful, it rolls back. Leaving it out
                    // would keep the transaction open on that connection.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Saves a whole list inside one transaction, so either every element is written or, if any
    // insert throws, none of them are. An empty list runs no insert and commits an empty
    // transaction; callers still get Unit.
    @Override
    public Object save(final List<PersistentNotification> list,
                                  final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter rebinds its statement for each element in list order; when two
                    // elements clash on a key, the later one replaces the earlier one within this
                    // same call, because of OR REPLACE.
                    __insertionAdapterOfPersistentNotification.insert(list);
                    __db.setTransactionSuccessful();
                    // The batch reports only completion, never how many rows were written or
                    // replaced.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Deletes, in one write transaction, every row whose status is in the given set and whose
    // timestamp is strictly earlier than the given one. With statuses [A, B] and timestamp 1000
    // the SQL reads DELETE FROM dbNotification WHERE status IN (?,?) AND timestamp < ? with A at
    // index 1, B at 2 and 1000 at 3; a row stamped 999 goes, a row stamped exactly 1000 stays.
    @Override
    public Object removePreviousWithStatus(final long timestamp,
                                          final NotificationStatus[] statuses,
                                          final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built inside the callable, so on the dispatcher thread, because the
                // placeholder count depends on the array length and a fixed string cannot hold a
                // list of varying size.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM dbNotification WHERE status IN (");
                // The length is read once and used for both the placeholder count and the
                // timestamp index. An empty array gives status IN (), which SQLite accepts and
                // which matches no row, so nothing is deleted; a null array throws
                // NullPointerException inside the callable and surfaces through the coroutine.
                final int _inputSize = statuses.length;
                // appendPlaceholders writes the given number of ?, separated by commas, so three
                // statuses become ?,?,? inside the parentheses.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(") AND timestamp < ");
                _stringBuilder.append("?");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled straight from the database for this one call rather
                // than borrowed from the query pool used by the readers.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Placeholders are numbered from 1 in SQLite, so the first status binds at index 1
                // and each later one at the next index.
                for (NotificationStatus _item : statuses) {
                    // Each enum goes through the same statusToString used when saving, so the text
                    // compared here matches the text stored in the status column.
                    final String _tmp = __persistentNotificationConverters.statusToString(_item);
                    // A null conversion result binds NULL; an IN list element that is NULL never
                    // matches a row, so that status simply removes nothing.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _tmp);
                    }
                    _argIndex++;
                }
                // The timestamp index comes from the array size, not from where the loop counter
                // ended, so it is always 1 + n: three statuses put the timestamp at index 4.
                _argIndex = 1 + _inputSize;
                _stmt.bindLong(_argIndex, timestamp);
                // The transaction begins only after the statement is compiled and fully bound, so
                // it covers just the delete itself.
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows went, but that count is dropped;
                    // callers learn only that the call finished.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Lists each distinct collapseKey among rows whose status is in the given set. The SQL is
    // built and bound on the calling thread before execute is called, so the array is read at call
    // time and later changes to it do not reach the query. The false flag runs the read without a
    // transaction.
    @Override
    public Object getAllCollapseKeysForStatus(final NotificationStatus[] status,
            final Continuation<? super List<String>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // DISTINCT folds rows that share a collapseKey into one entry, and it treats NULLs as
        // equal, so any number of rows with a NULL key add a single null element to the result.
        _stringBuilder.append("SELECT DISTINCT collapseKey FROM dbNotification WHERE status IN (");
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The pooled query needs its argument count up front: 0 fixed arguments plus one per
        // status, so three statuses give three slots, bound at indexes 1, 2 and 3.
        final int _argCount = 0 + _inputSize;
        // acquire borrows a query object from Room's shared pool sized for this many arguments;
        // the finally block in the callable gives it back with release, and each acquire here is
        // matched by exactly one release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (NotificationStatus _item : status) {
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            // A status whose conversion is null binds NULL at its slot and matches no row's
            // status.
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // The cancellation signal is created here and handed to execute, which can cancel it when
        // the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // The false argument tells DBUtil not to make its optional in-memory copy of the
                // cursor, so rows are read from the cursor as the database returns it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count; with no matching rows the result is an empty list,
                    // never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item_1;
                        // The query selects a single column, so index 0 is collapseKey; a NULL
                        // value is added as a null element rather than skipped.
                        if (_cursor.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(0);
                        }
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor closes before the query object goes back to the pool, and both
                    // happen even if reading throws, so a failed read neither leaks the cursor nor
                    // keeps the pooled slot.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns rows whose collapseKey equals the given key and whose status is in the given set,
    // newest timestamp first. The key takes index 1 and the statuses follow from index 2: with
    // statuses [A, B] the SQL has three placeholders, key at 1, A at 2 and B at 3.
    @Override
    public Object findWithCollapseKeyAndStatus(final String collapseKey,
            final NotificationStatus[] status,
                                              final Continuation<? super List<PersistentNotification>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // == is equality in SQLite, and comparing with a bound NULL is never true, so a null
        // collapseKey gives an empty list rather than the rows whose key is NULL.
        _stringBuilder.append("SELECT * FROM dbNotification WHERE collapseKey == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND status IN (");
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY timestamp DESC");
        final String _sql = _stringBuilder.toString();
        // 1 + n slots: one for the collapse key and one per status; an empty status array still
        // leaves the key's slot, but the empty IN list then matches nothing.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (collapseKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collapseKey);
        }
        // Set to 2 after the key so the status loop starts just past it, whichever branch bound
        // index 1.
        _argIndex = 2;
        for (NotificationStatus _item : status) {
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Handed to execute so that cancelling the calling coroutine can cancel the signal; the
        // statement was already built and bound above, on the caller's thread.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Runs on the dispatcher thread picked by execute; the statement was bound on the
                // caller's thread before the callable was queued.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // SELECT * does not promise a column order this method relies on, so every
                    // column index is looked up by name. getColumnIndexOrThrow throws if any of
                    // the 22 names is missing, which fails the call before any row is read rather
                    // than returning partial entities.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // Sized from the row count; an empty match gives an empty list. Rows are
                    // appended in cursor order, which ORDER BY timestamp DESC makes newest first.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        // persistentKey is read into a nullable Long so a NULL column stays null
                        // instead of becoming 0.
                        final Long _tmpPersistentKey;
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        // expiry is read the same nullable way as persistentKey, so an absent
                        // expiry stays null.
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // timestamp and created are read with no isNull check because the entity
                        // holds them as primitive longs.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        // isSilent is stored as an integer; any non-zero value becomes true, so
                        // the 1 written for true by the insert binding reads back as true.
                        final boolean _tmpIsSilent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // The stored actions text, possibly null, goes back through jsonToMap; the
                        // map the entity receives is whatever that converter builds, so the text
                        // format is set by the mapToJson and jsonToMap pair, not by this method.
                        final Map<String, String> _tmpActions1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // The normalMode text is turned back into a NotificationType by
                        // stringToType, the reverse of typeToString used when saving.
                        final NotificationType _tmpNormalMode1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // The status text goes back through stringToStatus, the reverse of the
                        // statusToString used both when saving and when binding this query's
                        // filter.
                        final NotificationStatus _tmpStatus1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_2 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Constructor arguments follow the same 22-field order as the insert
                        // columns and the lookups above; adding or moving an entity field means
                        // changing this call, bind and every lookup block together.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions1,_tmpExtraPayload1,_tmpNormalMode1,_tmpForegroundMode1,_tmpStatus1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Cursor first, then the pooled query, on both the normal and the exception
                    // path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Every row with the given collapse key, whatever its status, newest first. The SQL is a fixed
    // string with one parameter, so the pooled query is acquired with exactly one slot.
    @Override
    public Object findWithCollapseKey(final String collapseKey, final Continuation<? super List<PersistentNotification>> $completion) {
        final String _sql = "SELECT * FROM dbNotification WHERE collapseKey == ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and collapseKey == NULL is never true, so this case always gives
        // an empty list.
        if (collapseKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collapseKey);
        }
        // Created on the caller's thread and handed to execute together with the callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // The query has already been bound on the caller's thread, so the callable only
                // reads.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups as in the other SELECT * readers; a missing column throws
                    // before any row is decoded.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // Newest first by the ORDER BY; no matching row leaves the list empty.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item;
                        // Nullable key column: NULL stays null, otherwise it is boxed from
                        // getLong.
                        final Long _tmpPersistentKey;
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        final long _tmpTimestamp;
                        // Primitive columns read directly, with no null branch.
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        final int _tmp;
                        // Non-zero integer means true for isSilent, and the same rule is applied
                        // to isDeleted and isPersistent further down.
                        _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // actions and extraPayload come back as maps through jsonToMap from their
                        // stored text or null.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Both NotificationType columns, normalMode and foregroundMode, are
                        // restored with stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // The stored text is turned back into a NotificationStatus with
                        // stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_2 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Built with the same 22-argument order as every other reader here.
                        _item = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Released only after the cursor is closed, so the pooled query is never
                    // handed out again while its cursor is still open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Filters on a single status with == rather than IN, newest first. The enum is converted and
    // bound on the caller's thread, so the query has one fixed slot.
    @Override
    public Object findWithStatus(final NotificationStatus status, final Continuation<? super List<PersistentNotification>> $completion) {
        final String _sql = "SELECT * FROM dbNotification WHERE status == ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The same statusToString used when saving, so the bound text equals the stored text for
        // that status; a null result binds NULL and the query then returns an empty list.
        final String _tmp = __persistentNotificationConverters.statusToString(status);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Created and passed to execute with the callable so that cancelling the caller can reach
        // it.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Read-only, without a transaction, on the dispatcher thread execute picks.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups, since SELECT * is used; any missing column aborts the call
                    // with an exception.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // Sized from the row count; every row has the requested status because the
                    // filter is a single equality.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item;
                        // The nullable key stays null when the column is NULL.
                        final Long _tmpPersistentKey;
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitive longs, no null branch.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        // isSilent is held in _tmp_1 here because _tmp above already holds the
                        // converted filter value; the decoding rule is unchanged, non-zero means
                        // true.
                        final boolean _tmpIsSilent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps rebuilt from text through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns rebuilt with stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status text rebuilt with stringToStatus; every row returned carries the
                        // status that was asked for.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        // isDeleted and isPersistent use _tmp_2 and _tmp_3 for the same reason,
                        // with the same non-zero test.
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same 22-argument order as the insert columns.
                        _item = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed, then the pooled query released, on every path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Overload for several statuses at once, newest first. It returns the same row shape as the
    // single-status version but builds an IN list; an empty array gives an empty IN list, which
    // matches no row, so the result is an empty list.
    @Override
    public Object findWithStatus(final NotificationStatus[] status, final Continuation<? super List<PersistentNotification>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM dbNotification WHERE status IN (");
        final int _inputSize = status.length;
        // One ? per status: [A, B, C] gives IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY timestamp DESC");
        final String _sql = _stringBuilder.toString();
        // n slots and no fixed parameters, so the statuses fill indexes 1 through n.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bound in array order; duplicates in the array just bind the same text twice and do not
        // duplicate rows, since IN tests membership.
        for (NotificationStatus _item : status) {
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                // A null conversion binds NULL, which matches no row at that slot.
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Created on the caller's thread and passed to execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Runs without a transaction; only the cursor work happens on the dispatcher
                // thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // SELECT * columns resolved by name, failing the call if any is missing.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // Rows arrive newest first; a row appears once even when its status is listed
                    // twice in the array.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        final Long _tmpPersistentKey;
                        // NULL persistentKey stays null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        // Non-zero means true.
                        final boolean _tmpIsSilent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Both map columns go through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns go through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status column goes through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as every other reader.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Cursor and pooled query released on every exit from the callable.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns a LiveData that Room fills by running this query, and runs again each time
    // dbNotification is invalidated while the LiveData is observed, delivering the whole filtered
    // list each time. The SQL and the bindings are fixed here, on the caller's thread, and reused
    // for every run, so the statuses are frozen at the moment of this call.
    @Override
    public LiveData<List<PersistentNotification>> findWithStatusAsLiveData(
            final NotificationStatus... status) {
        final StringBuilder _stringBuilder1 = StringUtil.newStringBuilder();
        _stringBuilder1.append("SELECT * FROM dbNotification WHERE status IN (");
        // Varargs called with no arguments give a zero-length array, an empty IN list and
        // therefore a LiveData that only ever delivers empty lists.
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder1, _inputSize);
        _stringBuilder1.append(") ORDER BY timestamp DESC");
        final String _sql = _stringBuilder1.toString();
        // n slots, filled below in the order the statuses were passed.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (NotificationStatus _item : status) {
            // Converted with the same statusToString used on save, so the bound text matches
            // stored rows.
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // The table-name array tells the invalidation tracker which writes trigger a new run; a
        // save or a delete on dbNotification, through this class or otherwise through Room,
        // counts. The false flag runs each query without a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"dbNotification"}, false, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Runs again on every invalidation against the same bound query object, so it must
                // not be released here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up on every run, as each run opens a fresh cursor.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // A new list is built on every run; observers get a fresh list object, not one
                    // updated in place.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        final Long _tmpPersistentKey;
                        // NULL persistentKey becomes null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitive columns, read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        // Non-zero integer means true.
                        final boolean _tmpIsSilent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status text through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same 22-argument order as the insert columns.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; releasing the statement here would send
                    // it back to the pool while later runs still need it.
                    _cursor.close();
                }
            }

            // Releases the pooled statement when this callable is garbage-collected, that is, once
            // nothing holds the LiveData any more. Until then the query object stays out of the
            // pool, so one slot is held for the LiveData's whole lifetime.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same as findWithStatusAsLiveData but limited to rows with isPersistent = 1, newest first,
    // and kept up to date as dbNotification changes. Statuses are bound once here and reused on
    // each run.
    @Override
    public LiveData<List<PersistentNotification>> findPersistentWithStatusAsLiveData(
            final NotificationStatus... status) {
        final StringBuilder _stringBuilder1 = StringUtil.newStringBuilder();
        // Compared with the literal 1, the value the insert binding stores for true; rows saved
        // with isPersistent false hold 0 and are left out.
        _stringBuilder1.append("SELECT * FROM dbNotification WHERE isPersistent = 1 AND status IN (");
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder1, _inputSize);
        _stringBuilder1.append(") ORDER BY timestamp DESC");
        final String _sql = _stringBuilder1.toString();
        // Only the statuses take placeholders; the isPersistent condition is literal SQL, so it
        // takes no slot.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (NotificationStatus _item : status) {
            // Status text from the same converter used on save.
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Watches the same table, so any change to dbNotification makes it run again, even a
        // change to a row that fails the persistent filter; the new list may then equal the old
        // one.
        return __db.getInvalidationTracker().createLiveData(new String[] {"dbNotification"}, false, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Reuses the bound query on every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups on each fresh cursor.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // Newest first, one entry per persistent row in the requested statuses.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        final Long _tmpPersistentKey;
                        // NULL key stays null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        // Non-zero means true; for this query every row returned has isPersistent
                        // true by the filter.
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as the other readers.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Statement kept for later runs; only the cursor closes.
                    _cursor.close();
                }
            }

            // Gives the pooled statement back once the callable is collected and no further run
            // can happen.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Observes every row with no filter, newest first, and runs again whenever dbNotification
    // changes. The SQL has no parameters, so the pooled query is acquired with zero slots and
    // nothing is bound.
    @Override
    public LiveData<List<PersistentNotification>> getAllAsLiveData() {
        // Columns are named one by one with aliases in the same order as the insert columns, which
        // is what lets the reader below take them from fixed positions 0 to 21 without looking up
        // names.
        final String _sql = "SELECT `dbNotification`.`persistentKey` AS `persistentKey`, `dbNotification`.`title` AS `title`, `dbNotification`.`message` AS `message`, `dbNotification`.`icon` AS `icon`, `dbNotification`.`banner` AS `banner`, `dbNotification`.`key` AS `key`, `dbNotification`.`collapseKey` AS `collapseKey`, `dbNotification`.`deeplink` AS `deeplink`, `dbNotification`.`url` AS `url`, `dbNotification`.`expiry` AS `expiry`, `dbNotification`.`timestamp` AS `timestamp`, `dbNotification`.`created` AS `created`, `dbNotification`.`isSilent` AS `isSilent`, `dbNotification`.`actions` AS `actions`, `dbNotification`.`extraPayload` AS `extraPayload`, `dbNotification`.`normalMode` AS `normalMode`, `dbNotification`.`foregroundMode` AS `foregroundMode`, `dbNotification`.`status` AS `status`, `dbNotification`.`campaign` AS `campaign`, `dbNotification`.`isDeleted` AS `isDeleted`, `dbNotification`.`isPersistent` AS `isPersistent`, `dbNotification`.`channel` AS `channel` FROM dbNotification ORDER BY timestamp DESC";
        // Zero arguments: the fixed SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same tracking setup as the filtered LiveData methods: dbNotification is watched and no
        // transaction is used.
        return __db.getInvalidationTracker().createLiveData(new String[] {"dbNotification"}, false, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Runs on each invalidation against the same zero-argument query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count; an empty table gives an empty list.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item;
                        final Long _tmpPersistentKey;
                        // Position 0 is persistentKey in the SELECT list above; every index below
                        // depends on that list's order, so inserting or moving a column in the SQL
                        // shifts every later read.
                        if (_cursor.isNull(0)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(0);
                        }
                        final String _tmpTitle;
                        // Positions 1 to 9 are title, message, icon, banner, key, collapseKey,
                        // deeplink, url and expiry, in that order.
                        if (_cursor.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(1);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(2)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(2);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(3)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(3);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(4)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(4);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(5)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(5);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(6)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(6);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(7)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(7);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(8)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(8);
                        }
                        final Long _tmpExpiry;
                        // Position 9, expiry, is read as a nullable Long like position 0.
                        if (_cursor.isNull(9)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(9);
                        }
                        final long _tmpTimestamp;
                        // Positions 10 and 11 are timestamp and created, read as primitives.
                        _tmpTimestamp = _cursor.getLong(10);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(11);
                        final boolean _tmpIsSilent;
                        final int _tmp;
                        // Position 12 is isSilent; non-zero means true.
                        _tmp = _cursor.getInt(12);
                        _tmpIsSilent = _tmp != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(13)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(13);
                        }
                        // Positions 13 and 14, actions and extraPayload, go through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(14)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(14);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(15)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(15);
                        }
                        // Positions 15 and 16, normalMode and foregroundMode, go through
                        // stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(16)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(16);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(17)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(17);
                        }
                        // Position 17, status, goes through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(18)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(18);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        // Position 19 is isDeleted and position 20 isPersistent, both non-zero
                        // means true.
                        _tmp_1 = _cursor.getInt(19);
                        _tmpIsDeleted = _tmp_1 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(20);
                        _tmpIsPersistent = _tmp_2 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(21)) {
                            _tmpChannel = null;
                        } else {
                            // Position 21, channel, is the last column in the SELECT list.
                            _tmpChannel = _cursor.getString(21);
                        }
                        // Same 22-argument order as the SELECT list and the insert columns.
                        _item = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement stays bound for later runs; only the cursor closes.
                    _cursor.close();
                }
            }

            // Releases the zero-argument pooled query once the callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Like findWithStatusAsLiveData but capped by LIMIT, so the LiveData carries at most the
    // newest count matching rows and is updated as the table changes. The limit is bound as the
    // last argument, after all statuses.
    @Override
    public LiveData<List<PersistentNotification>> findWithStatusAndCountAsLiveData(
            final NotificationStatus[] status, final int count) {
        final StringBuilder _stringBuilder1 = StringUtil.newStringBuilder();
        _stringBuilder1.append("SELECT * FROM dbNotification WHERE status IN (");
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder1, _inputSize);
        // LIMIT is applied after ORDER BY timestamp DESC, so the rows kept are the newest ones,
        // not arbitrary ones.
        _stringBuilder1.append(") ORDER BY timestamp DESC LIMIT ");
        _stringBuilder1.append("?");
        final String _sql = _stringBuilder1.toString();
        // 1 + n slots: n statuses and then the count.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (NotificationStatus _item : status) {
            // Status text from the same converter used on save.
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // The count index comes from the array size: with statuses at 1 to 3 the count goes to
        // index 4. SQLite treats a negative LIMIT as no limit and LIMIT 0 as no rows, so count 0
        // gives empty lists and count -1 gives every matching row.
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, count);
        // Watches dbNotification; each change runs the capped query again against the same
        // bindings.
        return __db.getInvalidationTracker().createLiveData(new String[] {"dbNotification"}, false, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Reuses the bound query, count included, on every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups per run.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // getCount is already capped by LIMIT, so the list never grows past count when
                    // count is positive.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        final Long _tmpPersistentKey;
                        // Nullable key column stays null when NULL.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        // Non-zero means true.
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as the other readers.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Cursor closed each run; statement kept.
                    _cursor.close();
                }
            }

            // Pooled query released on collection of the callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Combines the persistent-only filter with the row cap: at most count rows with isPersistent =
    // 1 and a status in the set, newest first, updated as dbNotification changes.
    @Override
    public LiveData<List<PersistentNotification>> findPersistentWithStatusAndCountAsLiveData(
            final NotificationStatus[] status, final int count) {
        final StringBuilder _stringBuilder1 = StringUtil.newStringBuilder();
        // Literal isPersistent = 1 takes no placeholder; only the statuses and the limit are
        // bound.
        _stringBuilder1.append("SELECT * FROM dbNotification WHERE isPersistent = 1 AND status IN (");
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder1, _inputSize);
        _stringBuilder1.append(") ORDER BY timestamp DESC LIMIT ");
        _stringBuilder1.append("?");
        final String _sql = _stringBuilder1.toString();
        // n status slots plus one for the count.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (NotificationStatus _item : status) {
            // Status text from the same converter used on save.
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // With two statuses at indexes 1 and 2, the count goes to index 3; a negative count lifts
        // the cap and 0 yields no rows.
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, count);
        // Any change to dbNotification makes this run again with the bindings fixed above.
        return __db.getInvalidationTracker().createLiveData(new String[] {"dbNotification"}, false, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Same bound query on every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns resolved by name per run.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // At most count entries when count is positive, newest first.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        final Long _tmpPersistentKey;
                        // NULL key stays null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        // Non-zero means true; isPersistent is always true for rows that pass this
                        // filter.
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as the other readers.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Only the cursor closes on each run.
                    _cursor.close();
                }
            }

            // Pooled query returned once the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns rows that share a collapse key, have a status in the set and are stamped strictly
    // before the given timestamp, newest first. Binding layout: key at 1, statuses at 2 through n
    // + 1, timestamp at n + 2. With statuses [A, B], key k and timestamp 500 that is k at 1, A at
    // 2, B at 3 and 500 at 4; a row stamped 500 is not returned, one stamped 499 is.
    @Override
    public Object findPreviousWithCollapseKeyAndStatus(final long timestamp,
            final String collapseKey, final NotificationStatus[] status,
                                                      final Continuation<? super List<PersistentNotification>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM dbNotification WHERE collapseKey == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND status IN (");
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Strict less-than: a row with the same timestamp as the one given is not counted as
        // earlier.
        _stringBuilder.append(") AND timestamp < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ORDER BY timestamp DESC");
        final String _sql = _stringBuilder.toString();
        // 2 + n slots: the key, the timestamp and one per status.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null key binds NULL; equality with NULL is never true, so the result is then empty.
        if (collapseKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collapseKey);
        }
        // Status binding starts at 2, right after the key.
        _argIndex = 2;
        for (NotificationStatus _item : status) {
            final String _tmp = __persistentNotificationConverters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                // Status text from the same converter used on save.
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Placed after the last status by size, not by loop position: n + 2.
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, timestamp);
        // Created on the caller's thread and handed to execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Read-only, without a transaction; the query was built and bound before this call.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Executes the bound query on the dispatcher thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups; a missing column throws before any row is read.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // Newest first among the earlier rows, so the first element is the one closest
                    // before the given timestamp.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item;
                        final Long _tmpPersistentKey;
                        // NULL key stays null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        // Non-zero means true.
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp_1 != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_2 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_3 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as the other readers.
                        _item = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed and pooled query released on every exit.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns rows whose key column is in the given array. There is no ORDER BY, so the result
    // order is whatever SQLite produces and does not follow the order of keys. A key listed twice
    // does not return its row twice, since IN only tests membership, and keys with no row are
    // simply absent from the list.
    @Override
    public Object findByKeys(final String[] keys,
                                          final Continuation<? super List<PersistentNotification>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // key is quoted with backticks so SQLite reads it as the column name; KEY is also an
        // SQLite keyword.
        _stringBuilder.append("SELECT * FROM dbNotification WHERE `key` IN (");
        // An empty array gives an empty IN list, which matches nothing, so the result is an empty
        // list; a null array throws NullPointerException here on the caller's thread, before
        // execute runs.
        final int _inputSize = keys.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One slot per key and no fixed parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : keys) {
            // Keys are bound as given, with no conversion; a null element binds NULL and matches
            // no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Created before execute and handed to it with the callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Runs the bound query without a transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups, failing fast on a missing column.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // One entry per matching row; rows in the table that share a key each appear.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item_1;
                        final Long _tmpPersistentKey;
                        // NULL key stays null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        // Non-zero means true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_2 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as the other readers.
                        _item_1 = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Cursor closed and pooled query released on every exit.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns the first row whose key equals the given one, or null when no row matches. With no
    // ORDER BY, if several rows share the key, which one comes first is up to SQLite.
    @Override
    public Object findByKey(final String key,
                                          final Continuation<? super PersistentNotification> $completion) {
        // Fixed SQL with one parameter; key is backtick-quoted because KEY is also an SQLite
        // keyword.
        final String _sql = "SELECT * FROM dbNotification WHERE `key` == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which never equals any stored key, so the call then returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // Created and passed to execute with the callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersistentNotification>() {
            @Override
            public PersistentNotification call() throws Exception {
                // Runs the bound lookup without a transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups; a missing column throws even when no row would match.
                    final int _cursorIndexOfPersistentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "persistentKey");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCollapseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseKey");
                    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSilent");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPayload");
                    final int _cursorIndexOfNormalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMode");
                    final int _cursorIndexOfForegroundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundMode");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistent");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    // A single result rather than a list: the entity is assigned on exactly one of
                    // the two branches below.
                    final PersistentNotification _result;
                    // moveToFirst is false on an empty cursor, which leads to the null result;
                    // when it is true only the first row is decoded and any others are ignored.
                    if(_cursor.moveToFirst()) {
                        final Long _tmpPersistentKey;
                        // NULL key stays null.
                        if (_cursor.isNull(_cursorIndexOfPersistentKey)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(_cursorIndexOfPersistentKey);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(_cursorIndexOfCollapseKey)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(_cursorIndexOfCollapseKey);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final Long _tmpExpiry;
                        if (_cursor.isNull(_cursorIndexOfExpiry)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                        }
                        // Primitives read directly.
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final boolean _tmpIsSilent;
                        // Non-zero means true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSilent);
                        _tmpIsSilent = _tmp != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(_cursorIndexOfActions);
                        }
                        // Maps through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(_cursorIndexOfExtraPayload)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(_cursorIndexOfNormalMode)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(_cursorIndexOfNormalMode);
                        }
                        // Type columns through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(_cursorIndexOfForegroundMode)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(_cursorIndexOfForegroundMode);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(_cursorIndexOfCampaign)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_1 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPersistent);
                        _tmpIsPersistent = _tmp_2 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        // Same argument order as the other readers.
                        _result = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                    } else {
                        // No matching row: the suspending call resumes with null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor closed and pooled query released whether a row was found or not.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // The suspending counterpart of getAllAsLiveData: one read of every row, newest first, decoded
    // from fixed positions in the explicit SELECT list. It runs once and does not follow later
    // changes.
    @Override
    public Object getAll(final Continuation<? super List<PersistentNotification>> $completion) {
        // Same column list and order as getAllAsLiveData, so positions 0 to 21 map to the same
        // fields; editing one of the two SQL strings without the other makes the readers disagree.
        final String _sql = "SELECT `dbNotification`.`persistentKey` AS `persistentKey`, `dbNotification`.`title` AS `title`, `dbNotification`.`message` AS `message`, `dbNotification`.`icon` AS `icon`, `dbNotification`.`banner` AS `banner`, `dbNotification`.`key` AS `key`, `dbNotification`.`collapseKey` AS `collapseKey`, `dbNotification`.`deeplink` AS `deeplink`, `dbNotification`.`url` AS `url`, `dbNotification`.`expiry` AS `expiry`, `dbNotification`.`timestamp` AS `timestamp`, `dbNotification`.`created` AS `created`, `dbNotification`.`isSilent` AS `isSilent`, `dbNotification`.`actions` AS `actions`, `dbNotification`.`extraPayload` AS `extraPayload`, `dbNotification`.`normalMode` AS `normalMode`, `dbNotification`.`foregroundMode` AS `foregroundMode`, `dbNotification`.`status` AS `status`, `dbNotification`.`campaign` AS `campaign`, `dbNotification`.`isDeleted` AS `isDeleted`, `dbNotification`.`isPersistent` AS `isPersistent`, `dbNotification`.`channel` AS `channel` FROM dbNotification ORDER BY timestamp DESC";
        // No parameters, so zero slots and no binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Created and handed to execute with the callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersistentNotification>>() {
            @Override
            public List<PersistentNotification> call() throws Exception {
                // Runs the fixed query without a transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count; an empty table gives an empty list.
                    final List<PersistentNotification> _result = new ArrayList<PersistentNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistentNotification _item;
                        final Long _tmpPersistentKey;
                        // Position 0 is persistentKey; every position below follows the SELECT
                        // list above.
                        if (_cursor.isNull(0)) {
                            _tmpPersistentKey = null;
                        } else {
                            _tmpPersistentKey = _cursor.getLong(0);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(1);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(2)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(2);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(3)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(3);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(4)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(4);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(5)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(5);
                        }
                        final String _tmpCollapseKey;
                        if (_cursor.isNull(6)) {
                            _tmpCollapseKey = null;
                        } else {
                            _tmpCollapseKey = _cursor.getString(6);
                        }
                        final String _tmpDeeplink;
                        if (_cursor.isNull(7)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _cursor.getString(7);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(8)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(8);
                        }
                        final Long _tmpExpiry;
                        // Position 9 is expiry, read as a nullable Long.
                        if (_cursor.isNull(9)) {
                            _tmpExpiry = null;
                        } else {
                            _tmpExpiry = _cursor.getLong(9);
                        }
                        final long _tmpTimestamp;
                        // Positions 10 and 11, timestamp and created, read as primitives.
                        _tmpTimestamp = _cursor.getLong(10);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(11);
                        final boolean _tmpIsSilent;
                        final int _tmp;
                        // Position 12, isSilent: non-zero means true.
                        _tmp = _cursor.getInt(12);
                        _tmpIsSilent = _tmp != 0;
                        final String _tmpActions;
                        if (_cursor.isNull(13)) {
                            _tmpActions = null;
                        } else {
                            _tmpActions = _cursor.getString(13);
                        }
                        // Positions 13 and 14 go through jsonToMap.
                        final Map<String, String> _tmpActions_1 = __persistentNotificationConverters.jsonToMap(_tmpActions);
                        final String _tmpExtraPayload;
                        if (_cursor.isNull(14)) {
                            _tmpExtraPayload = null;
                        } else {
                            _tmpExtraPayload = _cursor.getString(14);
                        }
                        final Map<String, String> _tmpExtraPayload_1 = __persistentNotificationConverters.jsonToMap(_tmpExtraPayload);
                        final String _tmpNormalMode;
                        if (_cursor.isNull(15)) {
                            _tmpNormalMode = null;
                        } else {
                            _tmpNormalMode = _cursor.getString(15);
                        }
                        // Positions 15 and 16 go through stringToType.
                        final NotificationType _tmpNormalMode_1 = __persistentNotificationConverters.stringToType(_tmpNormalMode);
                        final String _tmpForegroundMode;
                        if (_cursor.isNull(16)) {
                            _tmpForegroundMode = null;
                        } else {
                            _tmpForegroundMode = _cursor.getString(16);
                        }
                        final NotificationType _tmpForegroundMode_1 = __persistentNotificationConverters.stringToType(_tmpForegroundMode);
                        final String _tmpStatus;
                        if (_cursor.isNull(17)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(17);
                        }
                        // Position 17 goes through stringToStatus.
                        final NotificationStatus _tmpStatus_1 = __persistentNotificationConverters.stringToStatus(_tmpStatus);
                        final String _tmpCampaign;
                        if (_cursor.isNull(18)) {
                            _tmpCampaign = null;
                        } else {
                            _tmpCampaign = _cursor.getString(18);
                        }
                        final boolean _tmpIsDeleted;
                        final int _tmp_1;
                        // Positions 19 and 20, isDeleted and isPersistent: non-zero means true.
                        _tmp_1 = _cursor.getInt(19);
                        _tmpIsDeleted = _tmp_1 != 0;
                        final boolean _tmpIsPersistent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(20);
                        _tmpIsPersistent = _tmp_2 != 0;
                        final String _tmpChannel;
                        if (_cursor.isNull(21)) {
                            _tmpChannel = null;
                        } else {
                            // Position 21, channel, is the last column.
                            _tmpChannel = _cursor.getString(21);
                        }
                        // Same 22-argument order as the SELECT list.
                        _item = new PersistentNotification(_tmpPersistentKey,_tmpTitle,_tmpMessage,_tmpIcon,_tmpBanner,_tmpKey,_tmpCollapseKey,_tmpDeeplink,_tmpUrl,_tmpExpiry,_tmpTimestamp,_tmpCreated,_tmpIsSilent,_tmpActions_1,_tmpExtraPayload_1,_tmpNormalMode_1,_tmpForegroundMode_1,_tmpStatus_1,_tmpCampaign,_tmpIsDeleted,_tmpIsPersistent,_tmpChannel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed, then the zero-argument pooled query released, on every exit.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
