package com.norvofen.news.model;

import com.norvofen.video.models.VideoItem;

import java.util.List;

/**
 * One page of news as the news endpoints answer it, with the token of the next page and, on the
 * first page of a feed, the trending topics and videos; similar news come with the smart actions
 * offered with them.
 */
public class CollectionResponseNewsItem {
    private List<NewsItem> items;
    private String nextPageToken;
    private List<Topic> topicItems;
    private List<VideoItem> videos;
    private List<SmartActionContainer> actions;

    public List<NewsItem> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<Topic> getTopicItems() {
        return topicItems;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public List<SmartActionContainer> getActions() {
        return actions;
    }
}
