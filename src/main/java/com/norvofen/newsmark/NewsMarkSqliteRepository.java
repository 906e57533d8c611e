/*
 * Stores news marks in a SQLite table and reads them back. fetchMarks builds a query for one user
 * id, ordered by newest date first, runs it through Tasks.execute, and posts the result to the
 * callback on the main thread. queryMarks turns each row into a NewsMark: it inflates the blob
 * when the row is flagged as compressed, parses the JSON into a NewsItem and sets the item's id
 * from the row. A single instance, built from the application context, is shared through
 * getInstance.
 */
package com.norvofen.newsmark;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.util.CompressionUtils;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.news.model.NewsItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DataFormatException;

public class NewsMarkSqliteRepository extends SQLiteOpenHelper implements NewsMarkRepository {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static NewsMarkSqliteRepository instance;
    private Patch[] patches;

    private NewsMarkSqliteRepository(Context context) {
        // Database file "news_mark" at schema version 1.
        super(context, "news_mark", null, 1);
    }

    private List<NewsMark> queryMarks(String query) {
        logQuery(query);
        List<NewsMark> marks = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            try {
                String userId = cursor
                    .getString(cursor.getColumnIndex("userId"));
                long id = cursor
                    .getLong(cursor.getColumnIndex("id"));
                byte[] markBlob = cursor
                    .getBlob(cursor.getColumnIndex("mark"));
                long date = cursor
                    .getLong(cursor.getColumnIndex("date"));
                boolean isCompressed = cursor
                    .getInt(cursor.getColumnIndex("isCompressed")) == 1 ? true
                    : false;
                // Rows flagged 1 hold compressed bytes; any other value is read as plain JSON
                // bytes.
                if (isCompressed) {
                    markBlob = CompressionUtils.decompress(markBlob);
                }
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String markJson = new String(markBlob);
                NewsItem newsItem = GsonFactory.gson.fromJson(
                    markJson, NewsItem.class);
                // The row's id replaces whatever id the JSON held, and NewsMark then takes its id
                // from the item.
                newsItem.setId(id);
                NewsMark newsMark = new NewsMark(userId, newsItem,
                    date);
                marks.add(newsMark);
            } catch (DataFormatException | IOException e) {
                e.printStackTrace();
            }
            cursor.moveToNext();
        }
        cursor.close();
        return marks;
    }

    private void logQuery(String query) {
        LogUtils.logDebug("NewsMarkSqliteRepository",
            "Executing query: " + query);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds CREATE TABLE NewsMark (userId VARCHAR, id VARCHAR, mark VARCHAR, date INTEGER,
        // isCompressed INTEGER, PRIMARY KEY (userId, id)); the explicit %2$s and %3$s reuse the
        // second and third arguments, so each user can hold a given id only once.
        final String columnDefinition = "%s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER, %s INTEGER";
        String query = String.format(Locale.getDefault(),
            "CREATE TABLE %s (" + columnDefinition + ", "
                + "PRIMARY KEY (%2$s, %3$s)"
                + ");", "NewsMark", "userId", "id",
            "mark", "date",
            "isCompressed");
        logQuery(query);
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (patches == null) {
            return;
        }
        // Patch i - 1 migrates version i to i + 1, so upgrading from 1 to 3 runs patches[0] and
        // then patches[1].
        for (int i = oldVersion; i < newVersion; i++) {
            Patch patch = patches[i - 1];
            patch.migrate(db);
        }
    }

    public static NewsMarkSqliteRepository getInstance(Context context) {
        if (instance == null) {
            instance = new NewsMarkSqliteRepository(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public void fetchMarks(String userId, final NewsMarkLoadCallback callback) {
        final String query = String.format(
            "SELECT * FROM %s WHERE %s = %s ORDER BY %s DESC;",
            "NewsMark", "userId", DatabaseUtils.sqlEscapeString(userId), "date");
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                final List<NewsMark> newsMarks = queryMarks(
                    query);
                // With a null callback the query still runs, but its result goes nowhere.
                if (callback != null) {
                    new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // loaded is true only when at least one row was read.
                                callback.onMarksLoaded(
                                    !newsMarks
                                        .isEmpty(),
                                    newsMarks);
                            }
                        });
                }
            }
        });
    }

    private interface Patch {
        void migrate(SQLiteDatabase db);
    }

}
