/*
 * Starts the loads behind the episode lists. New episodes are requested from
 * NewEpisodeDataProvider with a list of favourite podcast ids. The download lists are read from
 * the download database on background tasks and posted on the event bus as NewEpisodeEvent, type 1
 * for completed downloads and type 2 for incomplete ones. The two loads run as separate tasks, so
 * their events can arrive in either order.
 */
package com.norvofen.fragments.podcast;

import android.content.Context;

import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.library.BusProvider;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.podcast.event.NewEpisodeEvent;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.service.NewEpisodeDataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class EpisodeProvider {
    public static void fetchNewEpisodes(Set<String> favPodcastIds) {
        // Copies the set into a list, whose order follows the set's iteration order.
        List<String> episodes = new ArrayList<>(favPodcastIds);
        NewEpisodeDataProvider.fetchEpisodes(episodes);
    }

    public static void postDownloadEpisodes(final Context context) {
        postOfflineEpisodes(context);
        postDownloadingEpisodes(context);
    }

    private static void postDownloadingEpisodes(final Context context) {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                AudioDownloadDataAccessHelper audioDownloadDataAccessHelper = new AudioDownloadDataAccessHelper(context);
                // Incomplete downloads are converted to episodes and posted as type 2, which
                // EpisodeFragment stores as its downloading list.
                List<Episode> episodes = audioDownloadDataAccessHelper.toEpisodes(audioDownloadDataAccessHelper.getIncompleteDownloads());
                NewEpisodeEvent newEpisodeEvent = new NewEpisodeEvent();
                newEpisodeEvent.setEpisodes(episodes);
                newEpisodeEvent.setEpisodeType(2);
                LogUtils.logDebug("EpisodeProvider", "Posting: " + episodes.toString());
                BusProvider.getBus().post(newEpisodeEvent);
            }
        });
    }

    private static void postOfflineEpisodes(final Context context) {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                AudioDownloadDataAccessHelper downloadDataAccessHelper = new AudioDownloadDataAccessHelper(context);
                // Completed downloads are converted to episodes and posted as type 1, which
                // EpisodeFragment stores as its offline list.
                List<Episode> episodes = downloadDataAccessHelper.toEpisodes(downloadDataAccessHelper.getCompletedDownloads());
                NewEpisodeEvent newEpisodeEvent = new NewEpisodeEvent();
                newEpisodeEvent.setEpisodes(episodes);
                newEpisodeEvent.setEpisodeType(1);
                LogUtils.logDebug("EpisodeProvider", "Posting: " + episodes.toString());
                BusProvider.getBus().post(newEpisodeEvent);
            }
        });
    }
}
