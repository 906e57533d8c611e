/*
 * Reads and writes the dbradio table. insert writes a batch of Radio rows in one transaction with
 * INSERT OR REPLACE. getAll reads every row back into Radio objects. Both directions rely on the
 * order in COLUMNS: bind uses 1-based placeholders in that order, and getAll reads 0-based cursor
 * indexes from SELECT *, which match only if the table declares its columns in the same order.
 * isFav is stored as 0/1.
 */
package com.norvofen.radio.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvofen.radio.model.Radio;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the `dbradio` table of RadioDatabase_Impl: local_id holds
 * Radio.radioDbOrder, streamUrls a JSON list through RadioTypeConverters.
 */
public final class RadioDao_Impl implements RadioDao {
    /**
     * This order sets both the INSERT column list and the bind positions: COLUMNS[k] is
     * placeholder k+1.
     */
    private static final String[] COLUMNS = {"local_id", "id", "name", "address", "icon", "lat", "lon", "streamUrls",
            "frequency", "frequencyType", "status", "isFav", "facebook", "website", "twitter", "phone", "email", "description"};

    private final RoomDatabase __db;
    private final RadioTypeConverters __converters = new RadioTypeConverters();
    private final EntityInsertionAdapter<Radio> __insertionAdapterOfRadio;

    public RadioDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRadio = new EntityInsertionAdapter<Radio>(__db) {
            @Override
            public String createQuery() {
                // Eighteen placeholders, one per entry in COLUMNS, so a new column needs both
                // changed. OR REPLACE overwrites a row that clashes on a key instead of failing
                // the batch.
                return "INSERT OR REPLACE INTO `dbradio` (`" + String.join("`,`", COLUMNS) + "`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Radio value) {
                bindLong(stmt, 1, value.getRadioDbOrder());
                bindLong(stmt, 2, value.getId());
                bindString(stmt, 3, value.getName());
                bindString(stmt, 4, value.getAddress());
                bindString(stmt, 5, value.getIcon());
                bindDouble(stmt, 6, value.getLat());
                bindDouble(stmt, 7, value.getLon());
                // The stream URL list is stored as JSON text, or NULL when the list is null.
                bindString(stmt, 8, __converters.toJson(value.getStreamUrls()));
                bindString(stmt, 9, value.getFrequency());
                bindString(stmt, 10, value.getFrequencyType());
                bindString(stmt, 11, value.getStatus());
                // A nullable Boolean becomes NULL, 1 or 0; getAll reverses this, treating any
                // nonzero value as true.
                bindLong(stmt, 12, value.isFav() == null ? null : (value.isFav() ? 1L : 0L));
                bindString(stmt, 13, value.getFacebook());
                bindString(stmt, 14, value.getWebsite());
                bindString(stmt, 15, value.getTwitter());
                bindString(stmt, 16, value.getPhone());
                bindString(stmt, 17, value.getEmail());
                bindString(stmt, 18, value.getDescription());
            }
        };
    }

    /**
     * Boxed helpers: a null field becomes SQL NULL instead of throwing on unboxing.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) stmt.bindNull(index); else stmt.bindLong(index, value);
    }

    private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
        if (value == null) stmt.bindNull(index); else stmt.bindDouble(index, value);
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
    }

    @Override
    public void insert(List<Radio> radios) {
        // Room forbids this blocking call inside a suspending transaction. The begin,
        // mark-successful, end sequence commits all rows, or none if any row throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRadio.insert(radios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Radio> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dbradio", 0);
        __db.assertNotSuspendingTransaction();
        // The indexes below assume SELECT * returns columns in COLUMNS order, e.g. 7 is streamUrls
        // and 11 is isFav.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Radio> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Numeric columns check isNull first, so a NULL stays null instead of becoming a
                // number.
                Long localId = _cursor.isNull(0) ? null : _cursor.getLong(0);
                Long id = _cursor.isNull(1) ? null : _cursor.getLong(1);
                Double lat = _cursor.isNull(5) ? null : _cursor.getDouble(5);
                Double lon = _cursor.isNull(6) ? null : _cursor.getDouble(6);
                // The converter parses the JSON text back into a string list.
                List<String> streamUrls = _cursor.isNull(7) ? null : __converters.fromJson(_cursor.getString(7));
                Boolean isFav = _cursor.isNull(11) ? null : _cursor.getInt(11) != 0;
                _result.add(new Radio(localId, id, _cursor.getString(2), _cursor.getString(3), _cursor.getString(4),
                        lat, lon, streamUrls, _cursor.getString(8), _cursor.getString(9), _cursor.getString(10), isFav,
                        _cursor.getString(12), _cursor.getString(13), _cursor.getString(14), _cursor.getString(15),
                        _cursor.getString(16), _cursor.getString(17)));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if building a Radio throws.
            _cursor.close();
            _statement.release();
        }
    }
}
