/*
 * Expands a list of new episodes into the parts of one section: a header, one body row per
 * episode, then a view-all footer, in that order. A null or empty list gives back an empty part
 * list, so the section is left out rather than shown as a bare header. The header and footer
 * labels are read from string resources once, in the constructor, and reused on every getParts
 * call.
 */
package com.norvofen.podcast.ui.newepisode;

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

public class NewEpisodeGroupPartDefinition implements GroupPartDefinition<PodcastComponent> {
    private List<Episode> episodes;
    private String headerTitle;
    private final String viewAllTitle;
    private String separator;

    public NewEpisodeGroupPartDefinition(List<Episode> renualEpisodes) {
        this.episodes = renualEpisodes;
        // The application instance must already exist when this object is built, since both labels
        // are read from it here.
        headerTitle = MyApplication.getInstance().getString(R.string.new_audio);
        viewAllTitle = MyApplication.getInstance().getString(R.string.podcast_episode_card_view_all);
        separator = " ";
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent data) {
        List<PartDefinition<PodcastComponent>> parts = new ArrayList<>();
        if (episodes != null && episodes.size() > 0) {
            parts.add(new PodcastHeaderPartDefinition(0L, headerTitle, separator));
            for (int i = 0; i < episodes.size(); i++) {
                // Row positions start at 1 here: with three episodes the rows get 1, 2 and 3.
                parts.add(new NewEpisodeBodyPartDefinition(episodes.get(i), i + 1));
            }
            // The header title is passed to the footer as well, next to the view-all label.
            parts.add(new PodcastContentShowAllPartDefinition(0L, viewAllTitle, headerTitle));
        }
        return parts;
    }
}
