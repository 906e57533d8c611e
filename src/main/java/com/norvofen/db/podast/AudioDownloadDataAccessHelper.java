/*
 * Stores podcast episode download records in a SQLite table named by TABLE and reads them back as
 * Download objects. Each public query opens the database, runs one statement, walks the cursor
 * through readDownload and closes both cursor and database in a finally block, so no connection
 * stays open between calls. saveDownload inserts or replaces a row and writes the resulting row id
 * back into the object. toEpisodes turns loaded records into Episode models. Any schema version
 * change drops the table and recreates it empty.
 */
package com.norvofen.db.podast;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvofen.domain.Download;
import com.norvofen.library.db.DBTable;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.model.Episode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioDownloadDataAccessHelper extends SQLiteOpenHelper {


    /**
     * Column names passed with columnTypes to DBTable.buildCreateTable; insertDownload and
     * readDownload repeat the same names as literals, so a rename must change all three places.
     */
    private static final String[] columnNames = {
            "_id",
            "title",
            "published_date",
            "duration",
            "size",
            "url",
            "downloaded_location",
            "image_url",
            "podcast_title",
            "podcast_description",
            "downloaded_date",
            "download_completed",
            "podcast_id",
            "download_description",
            "author",
            "publisher"};
    // column type codes: 0 primary key, 2 text, 4 integer
    private static final int[] columnTypes = {
            0,//_id
            2,//title
            4,//published date
            4,//duration
            4,//size
            2,//url
            4,//downloaded location
            2,//image url
            2,//podcast title
            2,//podcast description
            2,//downloaded date
            4,//download complete
            4,//download podcast id
            4,//download description
            2,//author
            2,//publisher
            2
    };
    private static final String DATABASE_NAME = "download-info.db";
    /**
     * Raising this triggers onUpgrade on existing installs, which here discards all stored
     * downloads.
     */
    private static final int DATABASE_VERSION = 9;
    /**
     * Single patch: drop the downloads table and rebuild it through onCreate, so no rows survive.
     */
    private DBPatch[] migrations = {new DBPatch() {
        @Override
        public void apply(SQLiteDatabase db) {
            db.execSQL(String.format(Locale.ENGLISH, "DROP TABLE IF EXISTS %s;", TABLE));
            onCreate(db);
        }
    }};

    public AudioDownloadDataAccessHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public Download saveDownload(Download download) {
        persistDownload(download);
        return download;
    }

    private Download persistDownload(Download download) {
        SQLiteDatabase db = getWritableDatabase();
        LogUtils.logDebug("DownloadDao", "Saving download" + download);
        try {
            // insertDownload returns -1 if the insert fails, and that value then overwrites the
            // id.
            download.id = insertDownload(db, download);
        } finally {
            // Closed after each save, so the next call reopens the database through
            // getWritableDatabase.
            db.close();
        }
        return download;
    }

    public List<Download> getIncompleteDownloads() {
        List<Download> downloads;
        SQLiteDatabase db = getWritableDatabase();


        // Selects rows whose download_completed flag is 0, newest _id first; insertDownload writes
        // that flag as 0 or 1.
        Cursor c = db.rawQuery(String.format("SELECT * FROM %s WHERE %s = '%s' ORDER BY %s DESC;", TABLE, "download_completed", 0, "_id"), null);
        try {
            downloads = new ArrayList<Download>();
            // The loop body runs at most once and only when the cursor has a first row, so an
            // empty result leaves the list empty; rows readDownload cannot map are skipped.
            for (int limit = 1; limit > 0 && c.moveToFirst(); limit--) {
                while (!c.isAfterLast()) {
                    Download download = readDownload(c);
                    if (download != null)
                        downloads.add(download);
                    c.moveToNext();
                }
            }
            // Logs the number of rows that mapped, not the cursor's row count.
            LogUtils.logDebug("DownloadDao", "Loaded " + downloads.size() + " items");
        } finally {
            c.close();
            db.close();
        }
        return downloads;
    }

    public int deleteByUrl(String url) {
        int deleted;
        SQLiteDatabase db = getWritableDatabase();
        try {
            LogUtils.logDebug("DownloadDao", "Deleting downloads with url " + url);
            // String.valueOf turns a null url into the text "null", so a null argument only
            // matches rows storing that text; the return value is the number of rows removed.
            deleted = db.delete(TABLE, "url=?", new String[]{String.valueOf(url)});
            LogUtils.logDebug("DownloadDao", "Deleted " + deleted + " downloads");
        } finally {
            db.close();
        }
        return deleted;
    }

    public Download getByUrl(String url) {
        SQLiteDatabase db = getReadableDatabase();
        // LIMIT 1 means that when several rows share a url only the first one SQLite returns is
        // read; null comes back if none match.
        String query = String.format("SELECT * FROM %s WHERE %s = ? LIMIT 1;", TABLE, "url");
        LogUtils.logDebug("DownloadDao", query);
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(url)});
        LogUtils.logDebug("DownloadDao", c.getCount() + " items loaded from database");
        Download download = null;
        try {
            if (c.moveToFirst()) {
                download = readDownload(c);
            }
        } finally {
            c.close();
            db.close();
        }
        return download;
    }

    /**
     * Runs the caller's SQL as given with no bound arguments; each row should carry every column
     * readDownload reads, and rows it cannot map are dropped rather than failing the call.
     */
    public List<Download> queryDownloads(String query) {
        List<Download> downloads;
        LogUtils.logDebug("DownloadDao", query);
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        try {
            downloads = new ArrayList<Download>();
            for (int limit = 1; limit > 0 && c.moveToFirst(); limit--) {
                while (!c.isAfterLast()) {
                    Download download = readDownload(c);
                    if (download != null)
                        downloads.add(download);
                    c.moveToNext();
                }
            }
            LogUtils.logDebug("DownloadDao", "Loaded " + downloads.size() + " items");
        } finally {
            c.close();
            db.close();
        }
        return downloads;
    }


    public static final String TABLE = "downloads";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBTable.buildCreateTable(TABLE, columnNames, columnTypes));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper passes the constructor's version as newVersion, so this check holds for
        // every upgrade and the drop-and-recreate patch always runs.
        if (newVersion <= DATABASE_VERSION) {
            migrations[0].apply(db);
        }
    }

    private long insertDownload(SQLiteDatabase db, Download download) {
        LogUtils.logDebug("DownloadDao", "Download:" + download);
        ContentValues values = new ContentValues();
        LogUtils.logDebug("DownloadDao", "Saving download with id: " + download.id);
        // -1 marks an unsaved record: the _id is then left out so SQLite assigns a new one, while
        // any other id is sent and, with CONFLICT_REPLACE, replaces the row holding that id.
        if (download.id != -1L) {
            values.put("_id", download.id);
        }
        values.put("title", download.podcastEpisodeTitle);
        values.put("published_date", download.publishedDate);
        values.put("duration", download.duration);
        values.put("size", download.size);
        values.put("url", download.mediaUrl);
        values.put("downloaded_location", download.downloadedLocation);
        values.put("image_url", download.imageUrl);
        values.put("podcast_title", download.podcastTitle);
        values.put("podcast_description", download.podcastDescription);
        // The saved date is the time of this call, not a field of the download, so re-saving a
        // record updates it.
        values.put("downloaded_date", System.currentTimeMillis());
        values.put("download_completed", download.downloadCompleted ? 1 : 0);
        values.put("podcast_id", download.podcastId);
        values.put("download_description", download.downloadDirectory);
        values.put("author", download.author);
        values.put("publisher", download.publisher);
        // Returns the row's id, which equals download.id when one was given, or -1 when the insert
        // fails.
        long newRowId = db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        LogUtils.logDebug("DownloadDao", "Saved download with id: " + newRowId);
        return newRowId;
    }

    public List<Download> getCompletedDownloads() {
        List<Download> downloads;
        SQLiteDatabase db = getWritableDatabase();

        // Same shape as getIncompleteDownloads but for finished downloads (flag 1).
        Cursor c = db.rawQuery(String.format("SELECT * FROM %s WHERE %s = '%s' ORDER BY %s DESC;", TABLE, "download_completed", 1, "_id"), null);
        try {
            downloads = new ArrayList<Download>();
            for (int limit = 1; limit > 0 && c.moveToFirst(); limit--) {
                while (!c.isAfterLast()) {
                    Download download = readDownload(c);
                    if (download != null)
                        downloads.add(download);
                    c.moveToNext();
                }
            }
            LogUtils.logDebug("DownloadDao", "Loaded " + downloads.size() + " items");
        } finally {
            c.close();
            db.close();
        }
        return downloads;
    }

    /**
     * Maps the cursor's current row to a Download without moving the cursor; any exception is
     * printed and yields null so callers skip the row.
     */
    private Download readDownload(Cursor cursor) {
        try {
            Download download = new Download();
            download.id = cursor.getLong(cursor.getColumnIndex("_id"));
            download.podcastEpisodeTitle = cursor.getString(cursor.getColumnIndex("title"));
            download.duration = cursor.getLong(cursor.getColumnIndex("duration"));
            download.size = cursor.getLong(cursor.getColumnIndex("size"));
            download.downloadedLocation = cursor.getString(cursor.getColumnIndex("downloaded_location"));
            // Only the stored value 1 counts as completed; any other number reads as false.
            download.downloadCompleted = cursor.getLong(cursor.getColumnIndex("download_completed")) == 1;
            download.mediaUrl = cursor.getString(cursor.getColumnIndex("url"));
            download.publishedDate = cursor.getString(cursor.getColumnIndex("published_date"));
            download.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
            download.podcastTitle = cursor.getString(cursor.getColumnIndex("podcast_title"));
            download.podcastId = cursor.getLong(cursor.getColumnIndex("podcast_id"));
            download.podcastDescription = cursor.getString(cursor.getColumnIndex("podcast_description"));
            // The download_description column carries downloadDirectory in both directions,
            // matching insertDownload.
            download.downloadDirectory = cursor.getString(cursor.getColumnIndex("download_description"));
            download.author = cursor.getString(cursor.getColumnIndex("author"));
            download.publisher = cursor.getString(cursor.getColumnIndex("publisher"));
            return download;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<Download> getAllDownloads() {
        List<Download> downloads;
        SQLiteDatabase db = getWritableDatabase();

        // Every row regardless of completion, newest _id first.
        Cursor c = db.rawQuery(String.format("SELECT * FROM %s ORDER BY %s DESC;", TABLE, "_id"), null);
        try {
            downloads = new ArrayList<Download>();
            for (int limit = 1; limit > 0 && c.moveToFirst(); limit--) {
                while (!c.isAfterLast()) {
                    Download download = readDownload(c);
                    if (download != null)
                        downloads.add(download);
                    c.moveToNext();
                }
            }
            LogUtils.logDebug("DownloadDao", "Loaded " + downloads.size() + " items");
        } finally {
            c.close();
            db.close();
        }
        return downloads;
    }


    /**
     * Null or empty input yields an empty list; otherwise one Episode per download, in the same
     * order.
     */
    public List<Episode> toEpisodes(List<Download> downloads) {
        List<Episode> episodes = new ArrayList<>();
        if (downloads != null && downloads.size() > 0) {
            for (Download download : downloads) {
                Episode episode = new Episode();
                episode.setId(download.id);
                episode.setTitle(download.podcastEpisodeTitle);
                episode.setCoverImage(download.imageUrl);
                // The episode description is filled from downloadDirectory, the value stored in
                // the download_description column.
                episode.setDescription(download.downloadDirectory);
                episode.setDownloadLocation(download.downloadedLocation);
                episode.setPodcastTitle(download.podcastTitle);
                episode.setPodcastSummary(download.podcastDescription);
                episode.setPublishedDate(download.publishedDate);
                episode.setDuration(download.duration);
                episode.setSize(download.size);
                episode.setMediaUrl(download.mediaUrl);
                episode.setPodcastId(download.podcastId);
                episode.setAuthor(download.author);
                episode.setPublisher(download.publisher);
                episodes.add(episode);
            }
        }
        LogUtils.logDebug("DownloadDao", "Loaded " + episodes.size() + " episodes");
        return episodes;
    }
}
