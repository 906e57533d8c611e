package com.norvofen.video.services;

import com.norvofen.library.config.AppConfig;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.video.models.VideoItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches videos from the app server. Calls block: run them off the main thread.
 */
public class VideoStore {
    private static final VideoStore instance = new VideoStore();
    private final OkHttpClient client = new OkHttpClient();

    public static VideoStore getInstance() {
        return instance;
    }

    /**
     * The video with the id, or null when the server cannot be reached or does not know it.
     */
    public VideoItem fetchVideo(String videoId) {
        Request request = new Request.Builder().url(AppConfig.getAppServerBase() + "videos/" + videoId).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return GsonFactory.gson.fromJson(response.body().string(), VideoItem.class);
        } catch (Exception e) {
            return null;
        }
    }
}
