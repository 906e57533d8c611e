/*
 * Turns a PodcastContent into a list of episode rows, choosing the source lists from the episode
 * type given at construction. Type 0 lists new episodes under status 0; type 3 lists the
 * downloading episodes under status 2, followed by the downloaded ones under status 1. Any other
 * type, or null content, yields an empty list.
 */
package com.norvofen.podcast.ui.discover;

import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.podcast.ui.newepisode.EpisodePartDefinition;

import java.util.ArrayList;
import java.util.List;

public class EpisodeGroupPartDefinition implements GroupPartDefinition<PodcastContent> {

    /**
     * Also used to look up the name that is logged when the definition is created.
     */
    private final int episodeType;

    public EpisodeGroupPartDefinition(int episodeType) {
        this.episodeType = episodeType;
        LogUtils.logDebug("EpisodeGroupPartDefinition", "Creating part definition for " + EpisodePartDefinition.statusNames[episodeType]);
    }

    @Override
    public List<PartDefinition<PodcastContent>> getParts(PodcastContent podcastContent) {
        List<PartDefinition<PodcastContent>> partDefinitions = new ArrayList<>();
        if (podcastContent != null) {
            // 0 lists new episodes, 3 lists downloading and downloaded episodes
            if (episodeType == 0) {
                for (Episode episode : podcastContent.getNewEpisodes()) {
                    partDefinitions.add(new EpisodePartDefinition(episode, episodeType));
                }
            } else if (episodeType == 3) {
                // Downloading episodes go first, so two downloading and three offline episodes
                // give five parts, with the two downloading rows at the top.
                List<Episode> currentlyDownloading = podcastContent.getDownloadingEpisodes();
                if (currentlyDownloading != null) {
                    for (Episode episode : currentlyDownloading) {
                        LogUtils.logDebug("EpisodeGroupPartDefinition", "Loading downloading episode");
                        // Status 2 is passed here instead of episodeType, so each row is built for
                        // its download state rather than for the group type.
                        partDefinitions.add(new EpisodePartDefinition(episode, 2));
                    }
                }
                List<Episode> downloaded = podcastContent.getOfflineEpisodes();
                // Null lists are skipped, so either source may be missing without affecting the
                // other.
                if (downloaded != null) {
                    for (Episode episode : downloaded) {
                        LogUtils.logDebug("EpisodeGroupPartDefinition", "Loading downloaded episode");
                        partDefinitions.add(new EpisodePartDefinition(episode, 1));
                    }
                }
            }
        }
        return partDefinitions;
    }
}
