package com.norvofen.podcast.event;

/**
 * Bus event about one episode, posted from an episode row.
 */
public class EpisodeEvent {
    public long id;
    public long podcastId;
    public String podcastTitle;
    public String episodeTitle;
    public String episodeUrl;
    public String downloadedLocation;
    public String imageUrl;
    /**
     * The list the row belongs to, as EpisodePartDefinition.statusNames indexes it.
     */
    public int episodeType;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", podcastTitle='" + podcastTitle + "', episodeUrl='"
                + episodeUrl + "', downloadedLocation='" + downloadedLocation + "'}";
    }
}
