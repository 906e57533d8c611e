package com.norvofen.db;

/**
 * Utility to build the prefixed keys used for stored values.
 */
public class KeyFactory {
    /**
     * Prepended to every key so these entries share a common prefix.
     */
    private static String KEY_PREFIX = "key_";

    public static String getPodcastDownloadKey(String podcastUrl) {
        // The whole URL becomes part of the key, so two URLs differing only in case give different
        // keys.
        return KEY_PREFIX + "podcast_downloads_" + podcastUrl;
    }

    public static String getCurrentLoggedInUserKey() {
        return KEY_PREFIX + "current_logged_in_user";
    }

    public static String getMyFavouritesPodcastKey(String id) {
        return KEY_PREFIX + "my_fav_podcast_" + id;
    }

}
