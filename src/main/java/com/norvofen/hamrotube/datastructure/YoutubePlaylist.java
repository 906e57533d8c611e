package com.norvofen.hamrotube.datastructure;

/**
 * One playlist of the channel: its id, name, description and thumbnail.
 */
public class YoutubePlaylist {
    public String id;
    public String name;
    public String description;
    public String image;
}
