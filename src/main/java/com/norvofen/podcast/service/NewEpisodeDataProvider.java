/*
 * Keeps the new episodes of the favourite podcasts in one stored JSON list and posts them as a
 * NewEpisodeEvent of type 0. fetchNewEpisodes asks SyncManager to refresh each podcast's cached
 * value, then calls updatePodcastIds. updatePodcastIds gathers every episode from those cached
 * values, sorts them, overwrites the kept list and posts it. fetchEpisodes only reads the kept
 * list back, filtered by podcast id. The reading and writing run as tasks on Tasks.execute, and
 * every path ends in post.
 */
package com.norvofen.podcast.service;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.BusProvider;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.podcast.event.NewEpisodeEvent;
import com.norvofen.podcast.helper.PodcastSortHelper;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.model.PodcastContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The new episodes of the favourite podcasts: gathered from each podcast's cached value, kept under
 * NEW_EPISODE_KEY (which the now card reads too) and posted as a NewEpisodeEvent of type 0.
 */
public class NewEpisodeDataProvider {
    /**
     * The key the gathered list is written under by updatePodcastIds and read from by
     * fetchEpisodes.
     */
    private static final String NEW_EPISODE_KEY = "NEW_EPISODE_KEY";

    /** Posts the kept new episodes of these podcasts. */
    public static void fetchEpisodes(final List<String> podcastIds) {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                List<Episode> episodes = new ArrayList<>();
                // A missing or empty value leaves the list empty, and an empty list is still
                // posted.
                String json = new KeyValueAdaptor(MyApplication.getAppContext()).getValue(NEW_EPISODE_KEY);
                if (!TextUtils.isEmpty(json)) {
                    List<Episode> stored = GsonFactory.gson.fromJson(json, PodcastContent.EPISODE_GSON_LIST_TYPE);
                    for (Episode episode : stored) {
                        // The comparison is on text: podcast id 42 matches "42" but not "042".
                        if (podcastIds.contains(String.valueOf(episode.getPodcastId()))) {
                            episodes.add(episode);
                        }
                    }
                }
                post(episodes);
            }
        });
    }

    /** Asks the server for these podcasts when due, then gathers their episodes. */
    public static void fetchNewEpisodes(List<String> podcastIds) {
        Context context = MyApplication.getAppContext();
        // A podcast.detail.url system property overrides the endpoint taken from resources.
        String endPoint = System.getProperty("podcast.detail.url", context.getString(R.string.hamro_podcast_podcast_base_url));
        for (String podcastId : podcastIds) {
            // Each podcast gets its own key, synced with a one-hour interval; the key prefix must
            // match the one updatePodcastIds reads.
            SyncManager.getInstance().autoSyncKeyValue(context, endPoint, "HamroAudio.podcast." + podcastId,
                    DateUtils.HOUR_IN_MILLIS, true);
        }
        // Gathering is requested right after the sync calls and reads whatever the cache holds
        // when its task runs.
        updatePodcastIds(podcastIds);
    }

    /** Gathers the episodes of these podcasts from their cached values, keeps and posts them. */
    public static void updatePodcastIds(final List<String> podcastIds) {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                Context context = MyApplication.getAppContext();
                CacheBasedKeyValueAdaptor cache = new CacheBasedKeyValueAdaptor(context);
                List<Episode> episodes = new ArrayList<>();
                for (String podcastId : podcastIds) {
                    // Same key as the sync request, read through the cache-based adaptor rather
                    // than KeyValueAdaptor.
                    String json = cache.getValue("HamroAudio.podcast." + podcastId);
                    if (TextUtils.isEmpty(json)) {
                        continue;
                    }
                    Podcast podcast = GsonFactory.gson.fromJson(json, Podcast.class);
                    // A podcast whose value is missing, fails to parse to an object, or has no
                    // episode list adds nothing, and the loop moves on.
                    if (podcast == null || podcast.getEpisodes() == null) {
                        continue;
                    }
                    for (Episode episode : podcast.getEpisodes()) {
                        // Episodes in the cached value are stamped with their parent's id and
                        // title, which the fetchEpisodes filter and the player item rely on.
                        episode.setPodcastId(podcast.getId());
                        episode.setPodcastTitle(podcast.getTitle());
                        episodes.add(episode);
                    }
                }
                // Sorted before storing, so fetchEpisodes, which filters without re-sorting, keeps
                // the newest-first order.
                PodcastSortHelper.sortEpisodes(episodes);
                // The kept list is replaced whole, so episodes of podcasts left out of this call
                // drop out of it.
                new KeyValueAdaptor(context).put(NEW_EPISODE_KEY, GsonFactory.gson.toJson(episodes));
                LogUtils.logDebug("NewEpisodeDataProvider", "Kept " + episodes.size() + " new episodes");
                post(episodes);
            }
        });
    }

    private static void post(List<Episode> episodes) {
        NewEpisodeEvent event = new NewEpisodeEvent();
        event.setEpisodes(episodes);
        // Type 0 marks the list as new episodes.
        event.setEpisodeType(0);
        BusProvider.getBus().post(event);
    }
}
