package com.norvofen.podcast.model;

import java.util.List;

/**
 * A podcast category with the podcasts listed under it, as the podcast home serves them.
 */
public class CategoryPodcastDto {
    public long id;
    public String name;
    public List<PodcastDTO> podcasts;

    /**
     * The fields of a podcast a category tile shows.
     */
    public static class PodcastDTO {
        public long id;
        public String title;
        public String summary;
        public String coverImage;
    }
}
