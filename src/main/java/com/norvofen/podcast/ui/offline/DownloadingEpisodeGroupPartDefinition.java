/*
 * Expands the list of current downloads into one section: a header with the downloading label, one
 * DownloadingEpisodeBodyPartDefinition row per episode, then a view-all footer. A null or empty
 * list gives back no parts, so the section is left out. Labels are read from string resources
 * once, in the constructor, and reused on every call.
 */
package com.norvofen.podcast.ui.offline;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.ui.PodcastContentShowAllPartDefinition;
import com.norvofen.podcast.ui.PodcastHeaderPartDefinition;

import java.util.ArrayList;
import java.util.List;

public class DownloadingEpisodeGroupPartDefinition implements GroupPartDefinition<PodcastComponent> {
    private final List<Episode> episodes;

    private String downloadingTitle;


    private final String viewAllTitle;
    private   String separator;


    /**
     * The list is kept by reference, so later changes by the caller appear the next time getParts
     * runs.
     */
    public DownloadingEpisodeGroupPartDefinition(List<Episode> currentDownloads) {
        this.episodes = currentDownloads;
        // The application instance must already exist here, since both labels are read from it.
        downloadingTitle = MyApplication.getInstance().getString(R.string.downloading);
        viewAllTitle= MyApplication.getInstance().getString(R.string.podcast_episode_card_view_all);
        separator = " ";
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent podcastComponent) {
        List<PartDefinition<PodcastComponent>> parts = new ArrayList<>();
        if (episodes != null && episodes.size() > 0) {
            parts.add(new PodcastHeaderPartDefinition(0L, downloadingTitle, separator));
            for (int i = 0; i < episodes.size(); i++) {
                // Row positions start at 0: the first download gets 0, the second 1.
                parts.add(new DownloadingEpisodeBodyPartDefinition(episodes.get(i), i));
            }
            // The downloading title is passed to the footer along with the view-all label.
            parts.add(new PodcastContentShowAllPartDefinition(0L, viewAllTitle, downloadingTitle));
        }
        return parts;
    }
}
