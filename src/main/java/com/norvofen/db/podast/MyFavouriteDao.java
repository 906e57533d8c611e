/*
 * Keeps favourite podcasts in their own SQLite file, one row per podcast holding its id and a text
 * form of the podcast, read back by parsing that text with Gson. Each public operation opens the
 * writable database through open, does its work and closes it in a finally block, while the
 * constructor opens it once so the table is created on first use. save goes through insert, which
 * writes the row and then reads it back with findById, whose cursor is turned into a Podcast by
 * cursorToEpisode.
 */
package com.norvofen.db.podast;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import com.norvofen.library.db.DBTable;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.podcast.model.Podcast;

import java.util.ArrayList;
import java.util.List;

public class MyFavouriteDao extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private SQLiteDatabase database;
    private static final String TAG = "myFavDao";
    private static final String COLUMN_PODCAST_ID = "podcast_id";
    private static final String COLUMN_PODCAST_CONTENT = "podcast_content";
    public static final String DB_NAME = "my-favourite_podcast.db";
    private static final String[] ALL_COLUMNS = new String[]{BaseColumns._ID, COLUMN_PODCAST_ID, COLUMN_PODCAST_CONTENT};
    // Column type codes as understood by DBTable.buildCreateTable
    private static final int[] ALL_COLUMNS_TYPES = new int[]{0, 4, 2};
    private static final String MY_FAVOURITE_PODCAST_TABLE_NAME = "my_favourite_podcasts";

    public MyFavouriteDao(Context context) {
        super(context, DB_NAME, null, VERSION);
        // getWritableDatabase here makes SQLiteOpenHelper run onCreate or onUpgrade before any
        // query.
        open();
    }

    private Podcast cursorToEpisode(Cursor cursor) {
        try {
            open();
            Podcast podcast = new Podcast();
            if (cursor != null) {

                // With a null or empty cursor the freshly constructed Podcast is returned, so
                // callers get an empty object rather than null when no row matches.
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    int index = cursor.getColumnIndex(COLUMN_PODCAST_CONTENT);
                    podcast = GsonFactory.gson.fromJson(cursor.getString(index), Podcast.class);
                }
            }
            return podcast;
        } finally {
            // Closes the shared connection, so findById finishes with the database closed.
            close();
        }
    }

    private Podcast insert(Podcast podcast) {
        try {
            open();
            SQLiteStatement statement = database.compileStatement(DBTable.buildInsertSql(MY_FAVOURITE_PODCAST_TABLE_NAME, ALL_COLUMNS));
            statement.bindLong(1, podcast.getId());
            statement.bindString(2, podcast.toString());
            long id = statement.executeInsert();
            // Looks up by podcast_id using the id of the podcast just inserted.
            return findById(podcast.getId());
        } finally {
            // By now findById has already opened and closed the database; this second close does
            // nothing because close checks isOpen first.
            close();
        }

    }

    private Podcast update(Podcast podcast) {
        try {
            open();
            SQLiteStatement statement = database.compileStatement(DBTable.generateUpdateStatement(MY_FAVOURITE_PODCAST_TABLE_NAME
                    , new String[]{COLUMN_PODCAST_ID, COLUMN_PODCAST_CONTENT}, new String[]{BaseColumns._ID}));
            statement.bindLong(1, podcast.getId());
            statement.bindString(2, podcast.toString());
            statement.execute();
            return podcast;
        } finally {
            close();
        }
    }


    @Override
    public void close() {
        // Guards against closing twice, which happens when one operation calls another that
        // already closed the connection.
        if (database.isOpen()) {
            database.close();
        }
    }

    public int delete(long id) {
        try {
            open();
            // Returns the number of rows removed, zero when no row has that podcast_id; the id is
            // a long, so concatenating it yields a plain numeric clause.
            return database.delete(MY_FAVOURITE_PODCAST_TABLE_NAME, COLUMN_PODCAST_ID + "=" + id, null);
        } finally {
            close();
        }

    }


    public List<Podcast> findAll() {
        try {
            open();
            Cursor cursor = database.rawQuery("select * from my_favourite_podcasts", null);
            List<Podcast> podcasts = new ArrayList<>();
            // On an empty table moveToFirst is false and an empty list is returned.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {

                    podcasts.add(GsonFactory.gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_PODCAST_CONTENT)), Podcast.class));
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return podcasts;
        } finally {
            close();
        }

    }

    public Podcast findById(long id) {
        open();
        Cursor cursor = database.query(MY_FAVOURITE_PODCAST_TABLE_NAME, ALL_COLUMNS,
                COLUMN_PODCAST_ID + " = " + id, null, null, null, null);
        cursor.moveToFirst();
        Podcast podcast = cursorToEpisode(cursor);
        cursor.close();
        return podcast;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBTable.buildCreateTable(MY_FAVOURITE_PODCAST_TABLE_NAME, ALL_COLUMNS, ALL_COLUMNS_TYPES));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + MY_FAVOURITE_PODCAST_TABLE_NAME);
        onCreate(database);
    }

    public void open() throws SQLException {
        database = getWritableDatabase();
    }

    public Podcast save(Podcast podcast) {
        return insert(podcast);
    }
}
