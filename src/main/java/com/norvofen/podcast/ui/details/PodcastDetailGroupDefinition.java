/*
 * Builds a podcast's detail page as a flat list of part definitions. The list always starts with
 * the header part, followed by one episode body part per episode in list order.
 */
package com.norvofen.podcast.ui.details;

import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.ui.details.episode.EpisodeBodyPartDefinition;
import com.norvofen.podcast.ui.details.header.PodcastDetailHeaderPartDefintion;

import java.util.ArrayList;
import java.util.List;

/**
 * A podcast's detail page: its header, then its episodes numbered from 1.
 */
public class PodcastDetailGroupDefinition implements GroupPartDefinition<Podcast> {
    @Override
    public List<PartDefinition<Podcast>> getParts(Podcast podcast) {
        List<PartDefinition<Podcast>> parts = new ArrayList<>();
        // The header is added first and unconditionally, so a podcast with no episodes still shows
        // it.
        parts.add(new PodcastDetailHeaderPartDefintion());
        List<Episode> episodes = podcast.getEpisodes();
        // A null episode list gives a page with the header alone.
        if (episodes != null) {
            for (int i = 0; i < episodes.size(); i++) {
                // The number shown is the index plus one, so the episode at index 0 is shown as 1;
                // each part also gets the podcast it belongs to.
                parts.add(new EpisodeBodyPartDefinition(episodes.get(i), podcast, i + 1));
            }
        }
        return parts;
    }
}
