/*
 * Holds one list of episodes together with the type code that says which list it is.
 * NewEpisodeDataProvider fills it through setEpisodes and setEpisodeType(0) and posts it on the
 * bus.
 */
package com.norvofen.podcast.event;

import com.norvofen.podcast.model.Episode;

import java.util.List;

/**
 * A list of episodes of one type: 0 new, 1 downloaded, 2 downloading.
 */
public class NewEpisodeEvent {
    private List<Episode> episodes;
    private int episodeType;
    /**
     * No setter exists for error, notSynced or errMessage, so an event built only through this
     * class reports false, false and null for them.
     */
    private boolean error;
    private boolean notSynced;
    private String errMessage;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public int getEpisodeType() {
        return episodeType;
    }

    public void setEpisodeType(int episodeType) {
        this.episodeType = episodeType;
    }

    public boolean isError() {
        return error;
    }

    public boolean isNotSynced() {
        return notSynced;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
