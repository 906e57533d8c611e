/*
 * Marks or clears a station's favourite flag by updating the isFavorite column through a
 * ContentResolver at the URI given to the constructor, matching rows on key.
 */
package com.norvofen.library.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * Class to use to set and unset station favorite
 **/
public class StationFavorateManager {

    ContentResolver resolver;
    Uri uri;

    public StationFavorateManager(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * Marks the station with the given key as favorite
     *
     * @param key station key
     */
    public void setFavorite(String key){
        boolean isFavorite = true;
        updateFavorite(resolver, uri, key, isFavorite);
    }

    public void clearFavorite(String key){
        boolean isFavorite = false;
        updateFavorite(resolver, uri, key, isFavorite);
    }

    private void updateFavorite(ContentResolver resolver, Uri uri, String key, boolean isFavorite){

        // The flag is stored as the text TRUE or FALSE, the same values StationTable's upgrade
        // tests when it deletes rows whose isFavorite is FALSE or null.
        String favorite = (isFavorite ? "TRUE" : "FALSE");

        ContentValues values = new ContentValues();
        values.put("isFavorite", favorite);

        String where = "key" + " = ?";
        String[] whereArgs = {key};

        // The key goes in as a bound argument, and res is the number of rows changed, zero when no
        // station has that key.
        int res = resolver.update(uri, values, where, whereArgs);

        if (res > 0){
            String message = " Updated data for : " + "key" + " : " + key;
        }else{
            String message = " Couldn't update data for key : " + "key" + " : " + key;
        }
    }

}
