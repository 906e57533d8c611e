/*
 * Holds one story block as mutable fields, and its TYPE decides which fields a view reads.
 * Subclasses set their type in the constructor. The extras map and the action listener let views
 * keep state on the card and report taps back to its owner.
 */
package com.norvofen.now.events;

import android.os.Bundle;
import android.view.View;

import com.norvofen.panchanga.BarBela;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One block of a story read as cards: a paragraph, an image (with its video), a YouTube or audio
 * clip with its media URL, a title, kicker or spacing.
 */
public class StoryCard {
    /**
     * Each subclass shown sets one of these values in its constructor: DATE_DETAIL,
     * COLLAPSABLE_HEADER, GENERIC, NOTE or PANCHANGA.
     */
    public enum TYPE {
        PARAGRAPH, IMAGE, YOUTUBE, AUDIO, SPACING, SOCIAL, HEADER, ARTICLE_HEADER, ARTICLE_TITLE, KICKER, AUTHOR,
        COLLAPSABLE_HEADER, ARTICLE_TITLE_PARAGRAPH, BAR_BELA, DATE_DETAIL, PANCHANGA, NOTE, GENERIC
    }

    /**
     * Receives the card itself, the tapped view and a Bundle of action data, so one listener can
     * serve many cards.
     */
    public interface ActionListener {
        void onAction(StoryCard card, View view, Bundle data);
    }

    /**
     * Stays null until setType is called. The subclasses shown call it in their constructors.
     */
    private TYPE type;
    private String title;
    private String content;
    private String imageUrl;
    private String videoUrl;
    private String mediaUrl;
    private String audioTitle;
    private String subtitle;
    private String body;
    private String link;
    private String description;
    private Date timestamp;
    private List<BarBela.Item> items;
    /**
     * Created once per card and final. getExtras hands out this same map, so a write through it
     * stays on the card across binds.
     */
    private final Map<String, String> extras = new HashMap<>();
    private ActionListener actionListener;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Takes epoch milliseconds and wraps them in a new Date. getTimestamp returns that same Date
     * object on each call.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = new Date(timestamp);
    }

    public List<BarBela.Item> getItems() {
        return items;
    }

    /** Per-card state kept across binds, e.g. "isPlaying" on audio cards. */
    public Map<String, String> getExtras() {
        return extras;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    /**
     * Stores the listener that getActionListener returns.
     */
    public void setClickListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
