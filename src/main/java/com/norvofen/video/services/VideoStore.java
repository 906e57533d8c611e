package com.norvofen.video.services;

import android.net.Uri;

import com.norvofen.fragments.hamro_videos.VideosHomeFragment;
import com.norvofen.library.BusProvider;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.video.events.VideoHomeBlockResultEvent;
import com.norvofen.video.events.VideoListFetchResultEvent;
import com.norvofen.video.models.PublicVideosFeed;
import com.norvofen.video.models.VideoItemsCollectionResponse;
import com.norvofen.video.models.VideoItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches videos from the app server. Calls block: run them off the main thread.
 */
public class VideoStore {
    private static final VideoStore instance = new VideoStore();
    private final OkHttpClient client = new OkHttpClient();
    /** The first page of the video home feed last fetched. */
    private PublicVideosFeed cachedFeed;
    /** The first page of each category's list last fetched, by category name. */
    private final Map<String, VideoItemsCollectionResponse> cachedCategories = new HashMap<>();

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

    /**
     * Fetches the page of the video home feed the token names (the first page when it is null),
     * at most limit videos, and posts a VideoHomeBlockResultEvent "public-video-feed": the feed
     * with the token of the page after it as its title, or the error message as its cursor with
     * the token asked for as its title.
     */
    public void fetchVideoFeed(String pageToken, int limit) {
        VideoHomeBlockResultEvent event = new VideoHomeBlockResultEvent("public-video-feed", false, pageToken);
        Uri.Builder url = Uri.parse(AppConfig.getAppServerBase() + "videos/feed").buildUpon()
                .appendQueryParameter("limit", String.valueOf(limit));
        if (pageToken != null) {
            url.appendQueryParameter("nextPageToken", pageToken);
        }
        Request request = new Request.Builder().url(url.build().toString()).build();
        try (Response response = client.newCall(request).execute()) {
            PublicVideosFeed feed = response.isSuccessful() && response.body() != null
                    ? GsonFactory.gson.fromJson(response.body().string(), PublicVideosFeed.class) : null;
            if (feed == null) {
                event.setCursor("Videos could not be loaded (HTTP " + response.code() + ")");
            } else {
                if (pageToken == null) {
                    cachedFeed = feed;
                }
                event.setFeed(feed);
                event.setTitle(feed.getNextPageToken());
            }
        } catch (Exception e) {
            event.setCursor("Videos could not be loaded: " + e.getMessage());
        }
        BusProvider.getBus().post(event);
    }

    /** Posts the first page of the video home feed last fetched, when there is one. */
    public void loadFeedCache() {
        if (cachedFeed != null) {
            VideoHomeBlockResultEvent event = new VideoHomeBlockResultEvent("public-video-feed", true,
                    cachedFeed.getNextPageToken());
            event.setFeed(cachedFeed);
            BusProvider.getBus().post(event);
        }
    }

    /**
     * Fetches the page the cursor names (the first page when it is null) of the videos of type
     * ("category" or "search") and value, videos/TYPE:VALUE, at most limit videos, and posts a
     * VideoListFetchResultEvent with the communicator id: the videos with the cursor of the page
     * after them, or the error.
     */
    public void fetchVideos(String type, String value, String cursor, int limit, String communicatorId) {
        VideoListFetchResultEvent event = new VideoListFetchResultEvent(communicatorId, false);
        Uri.Builder url = Uri.parse(AppConfig.getAppServerBase() + "videos/" + type + ":" + Uri.encode(value)).buildUpon()
                .appendQueryParameter("limit", String.valueOf(limit));
        if (cursor != null) {
            url.appendQueryParameter("nextPageToken", cursor);
        }
        Request request = new Request.Builder().url(url.build().toString()).build();
        try (Response response = client.newCall(request).execute()) {
            VideoItemsCollectionResponse page = response.isSuccessful() && response.body() != null
                    ? GsonFactory.gson.fromJson(response.body().string(), VideoItemsCollectionResponse.class) : null;
            if (page == null) {
                event.setError("Videos could not be loaded (HTTP " + response.code() + ")");
            } else {
                if (cursor == null && "category".equals(type)) {
                    cachedCategories.put(value, page);
                }
                event.setVideos(page.getItems());
                event.setCursor(page.getNextPageToken());
            }
        } catch (Exception e) {
            event.setError("Videos could not be loaded: " + e.getMessage());
        }
        BusProvider.getBus().post(event);
    }

    /** Posts the first page of the category's list last fetched, when there is one. */
    public void loadCategoryCache(String category) {
        VideoItemsCollectionResponse page = cachedCategories.get(category);
        if (page != null) {
            VideoListFetchResultEvent event = new VideoListFetchResultEvent(
                    VideosHomeFragment.TAG + category, true);
            event.setVideos(page.getItems());
            event.setCursor(page.getNextPageToken());
            BusProvider.getBus().post(event);
        }
    }
}
