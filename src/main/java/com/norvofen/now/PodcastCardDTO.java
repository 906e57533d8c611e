/*
 * Plain holder of one episode's fields that PodcastCardAdapter binds to a row.
 */
package com.norvofen.now;

public class PodcastCardDTO {
    public long duration;
    public long publishTime;
    public String title;
    public String imageUrl;
    public String subtitle;
    public long id;
    public long podcastId;
}
