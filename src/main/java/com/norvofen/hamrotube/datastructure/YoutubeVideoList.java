package com.norvofen.hamrotube.datastructure;

/**
 * One video row of a playlist: its title, uploader and thumbnail.
 */
public class YoutubeVideoList {
    public String title;
    public String uploader;
    public String image;
}
