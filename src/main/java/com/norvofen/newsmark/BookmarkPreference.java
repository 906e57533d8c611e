/*
 * Keeps one integer offset per news item in the "bookmark_news" preferences file, keyed by the
 * item's id as a string; having that key is what makes an item count as bookmarked. Saving or
 * removing writes in the background through apply(). getPreference hands out one lazily created
 * instance tied to the application context.
 */
package com.norvofen.newsmark;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvofen.news.model.NewsItem;

public class BookmarkPreference {
    private static BookmarkPreference sInstance;
    private SharedPreferences mPreference;

    public BookmarkPreference(Context context) {
        this.mPreference = context.getSharedPreferences("bookmark_news", 0);
    }

    public static BookmarkPreference getPreference(Context context) {
        if (sInstance == null) {
            sInstance = new BookmarkPreference(context.getApplicationContext());
        }
        return sInstance;
    }

    public int getBookmarkItemOffset(NewsItem newsItem) {
        // A missing key falls back to -1, and any negative value is raised to 0, so an
        // unbookmarked item reads as offset 0.
        return Math.max(this.mPreference.getInt(String.valueOf(newsItem.getId()), -1), 0);
    }

    public boolean isBookmarked(NewsItem newsItem) {
        return this.mPreference.contains(String.valueOf(newsItem.getId()));
    }

    public void removeBookmarkItemOffset(NewsItem newsItem) {
        this.mPreference.edit().remove(String.valueOf(newsItem.getId())).apply();
    }

    public void saveBookmarkItemOffset(NewsItem newsItem, int i) {
        this.mPreference.edit().putInt(String.valueOf(newsItem.getId()), i).apply();
    }
}
