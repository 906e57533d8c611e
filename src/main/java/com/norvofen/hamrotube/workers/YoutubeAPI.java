/*
 * Fetches one page of a channel's playlists from the YouTube Data API and turns each JSON item
 * into a YoutubePlaylist. getPlaylists builds the request URL from getBaseUrl and downloads it
 * through DownloadUtil on the calling thread. It then walks the items array, reading each item's
 * id, title, optional description and medium thumbnail URL.
 */
package com.norvofen.hamrotube.workers;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.hamrotube.datastructure.YoutubePlaylist;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.util.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a channel's playlists from the YouTube Data API. Blocks on the network, so call it off the
 * main thread; any failure gives an empty map.
 */
public class YoutubeAPI {
    private static final String DEFAULT_BASE_URL = "https://www.googleapis.com/youtube/v3";

    /**
     * The system property "youtube.api.url" when set (a stand-in server), else YouTube's own.
     */
    private static String getBaseUrl() {
        String baseUrl = System.getProperty("youtube.api.url");
        // TextUtils.isEmpty treats both null and an empty string as unset.
        return TextUtils.isEmpty(baseUrl) ? DEFAULT_BASE_URL : baseUrl;
    }

    /**
     * Playlists by id, in the order the service lists them.
     */
    public Map<String, YoutubePlaylist> getPlaylists(String channelId) {
        Map<String, YoutubePlaylist> playlists = new LinkedHashMap<>();
        // maxResults=50 with no page token, so at most 50 playlists come back from one call;
        // channelId is appended as given.
        String url = getBaseUrl() + "/playlists?part=snippet&maxResults=50&channelId=" + channelId;
        try {
            DownloadUtil.WebResult result = DownloadUtil.downloadUrl(url);
            // Any status other than 200, or a missing body, returns the still-empty map.
            if (result.getStatusCode() != 200 || result.getContent() == null) {
                return playlists;
            }
            JsonObject response = JsonParser.parseString(result.getContent()).getAsJsonObject();
            JsonArray items = response.getAsJsonArray("items");
            if (items == null) {
                return playlists;
            }
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject snippet = item.getAsJsonObject("snippet");
                YoutubePlaylist playlist = new YoutubePlaylist();
                playlist.id = item.get("id").getAsString();
                playlist.name = snippet.get("title").getAsString();
                playlist.description = snippet.has("description") ? snippet.get("description").getAsString() : null;
                JsonObject thumbnails = snippet.getAsJsonObject("thumbnails");
                // Only the medium thumbnail is read; without it, image stays null.
                if (thumbnails != null && thumbnails.has("medium")) {
                    playlist.image = thumbnails.getAsJsonObject("medium").get("url").getAsString();
                }
                // An id that repeats replaces the earlier entry's value but keeps its first
                // position in the LinkedHashMap.
                playlists.put(playlist.id, playlist);
            }
        } catch (Exception e) {
            // The catch sits outside the loop, so playlists put before an exception stay in the
            // returned map.
            LogUtils.logError("YoutubeAPI", "Playlists not loaded: " + e.getMessage());
        }
        return playlists;
    }
}
