package com.norvofen.podcast.event;

import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;

/**
 * An episode of a podcast's detail page was chosen, or all of them when playAll is set.
 */
public class EpisodeClickEvent {
    public Podcast podcast;
    public Episode episode;
    public boolean playAll;
    public boolean showPlayer;
}
