/*
 * A serializable news article bean filled from the news endpoints' JSON by field name. Most fields
 * can only be read. Five setters (id, header title, similar news, smart actions, instant news) let
 * code attach or change those values after the item arrives. The nested types it refers to
 * (NewsItem, Topic, SmartActionContainer, InstantNews) are all Serializable too, so an item can
 * travel with its similar news and full article.
 */
package com.norvofen.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * One news article, as the news endpoints send it (JSON names are the field names).
 */
public class NewsItem implements Serializable {
    /**
     * A primitive long, so an item whose JSON has no id reads as 0 rather than null.
     */
    private long id;
    private String title;
    private String link;
    private String source;
    private String summary;
    /**
     * The snake-case name matches its JSON key, and the getter getImage_url keeps that spelling.
     */
    private String image_url;
    private String widerIconImage;
    /** Time of the last update, in milliseconds since the epoch. */
    private long lastUpdate;
    private String author;
    private String kicker;
    private String videoURL;
    /**
     * A primitive boolean, so it is false when the JSON omits it.
     */
    private boolean displayedFullOnAndroid;
    private String completeContent;
    private String backgroundColor;
    private String newsHeaderTitle;
    private String trackingId;
    /**
     * Similar news are NewsItems themselves, so they can nest their own similar news in turn.
     */
    private List<NewsItem> similarNewsItems;
    private List<Topic> topics;
    private String imgCaption;
    private String imgFooter;
    private List<SmartActionContainer> smartActions;
    /**
     * The full article can come later through setInstantNews; until then it is null.
     */
    private InstantNews instantNews;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * The summary without surrounding white space, for the list rows.
     */
    public String getTrimedSummary() {
        // A null summary stays null instead of throwing, and "  Text \n" becomes "Text".
        return summary == null ? null : summary.trim();
    }

    public String getImage_url() {
        return image_url;
    }

    public String getWiderIconImage() {
        return widerIconImage;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public String getAuthor() {
        return author;
    }

    public String getKicker() {
        return kicker;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public boolean isDisplayedFullOnAndroid() {
        return displayedFullOnAndroid;
    }

    public String getCompleteContent() {
        return completeContent;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getNewsHeaderTitle() {
        return newsHeaderTitle;
    }

    public void setNewsHeaderTitle(String newsHeaderTitle) {
        this.newsHeaderTitle = newsHeaderTitle;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public List<NewsItem> getSimilarNewsItems() {
        return similarNewsItems;
    }

    public void setSimilarNewsItems(List<NewsItem> similarNewsItems) {
        this.similarNewsItems = similarNewsItems;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public String getImgCaption() {
        return imgCaption;
    }

    public String getImgFooter() {
        return imgFooter;
    }

    public List<SmartActionContainer> getSmartActions() {
        return smartActions;
    }

    public void setSmartActions(List<SmartActionContainer> smartActions) {
        this.smartActions = smartActions;
    }

    public InstantNews getInstantNews() {
        return instantNews;
    }

    public void setInstantNews(InstantNews instantNews) {
        this.instantNews = instantNews;
    }
}
