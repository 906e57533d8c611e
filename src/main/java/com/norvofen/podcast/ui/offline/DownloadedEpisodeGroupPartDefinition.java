/*
 * Expands the list of downloaded episodes into one section: a header labelled with the offline
 * string, one OfflineBodyPartDefinition row per episode, then a view-all footer. A null or empty
 * list gives back no parts, so the whole section is left out. Labels are read from string
 * resources once, in the constructor.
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

public class DownloadedEpisodeGroupPartDefinition implements GroupPartDefinition<PodcastComponent> {
    private final List<Episode> episodes;

    private String offlineTitle;


    private String viewAllTitle;
    private   String separator;


    /**
     * The list is kept by reference, so changes the caller makes to it show up in the next
     * getParts call.
     */
    public DownloadedEpisodeGroupPartDefinition(List<Episode> downloadedEpisodes) {
        this.episodes = downloadedEpisodes;
        offlineTitle= MyApplication.getInstance().getString(R.string.offline);
        viewAllTitle= MyApplication.getInstance().getString(R.string.podcast_episode_card_view_all);
        separator = " ";
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent podcastComponent) {
        List<PartDefinition<PodcastComponent>> parts = new ArrayList<>();
        if (episodes != null && episodes.size() > 0) {
            parts.add(new PodcastHeaderPartDefinition(0L, offlineTitle, separator));
            for (int i = 0; i < episodes.size(); i++) {
                // Row positions start at 0 here: with three episodes the rows get 0, 1 and 2,
                // unlike the new-episode section, which starts at 1.
                parts.add(new OfflineBodyPartDefinition(episodes.get(i), i));
            }
            // The offline title is passed to the footer along with the view-all label.
            parts.add(new PodcastContentShowAllPartDefinition(0L, viewAllTitle, offlineTitle));
        }
        return parts;
    }
}
