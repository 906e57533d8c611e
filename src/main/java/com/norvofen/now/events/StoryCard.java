package com.norvofen.now.events;

/**
 * One block of a story read as cards: a paragraph, an image (with its video), a YouTube or audio
 * clip with its media URL, a title, kicker or spacing.
 */
public class StoryCard {
    public enum TYPE {
        PARAGRAPH, IMAGE, YOUTUBE, AUDIO, SPACING, SOCIAL, HEADER, ARTICLE_HEADER, ARTICLE_TITLE, KICKER, AUTHOR
    }

    private TYPE type;
    private String title;
    private String text;
    private String content;
    private String imageUrl;
    private String videoUrl;
    private String mediaUrl;
    private String audioTitle;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
}
