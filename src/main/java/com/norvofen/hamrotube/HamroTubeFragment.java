package com.norvofen.hamrotube;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.norvofen.hamrotube.datastructure.YoutubePlaylist;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State shared by the YouTube screens: the channel's playlists as last fetched, and opening one.
 */
public class HamroTubeFragment {
    private static Map<String, YoutubePlaylist> playlists = new LinkedHashMap<>();

    public static Map<String, YoutubePlaylist> getPlaylists() {
        return playlists;
    }

    public static void setPlaylists(Map<String, YoutubePlaylist> playlists) {
        HamroTubeFragment.playlists = playlists;
    }

    /**
     * Opens the playlist in YouTube (the app when installed, else the browser).
     */
    public static void openPlaylist(Activity activity, String playlistId) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=" + playlistId)));
    }
}
