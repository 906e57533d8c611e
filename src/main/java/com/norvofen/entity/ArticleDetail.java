/*
 * This class has only getters, so nothing here sets its private fields. Each string field stays
 * null and publishedTimeStamp stays 0 until something outside these methods fills them.
 */
package com.norvofen.entity;

/**
 * The full article as its key-value entry holds it: content is HTML, the audio fields describe an
 * optional narration.
 */
public class ArticleDetail {
    private String category;
    private String title;
    private String summaryContent;
    private String content;
    private String image_full;
    private String author;
    private String authorPic;
    private long publishedTimeStamp;
    private String kicker;
    private String audio_link;
    private String audio_title;
    private String audio_sub_title;

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getSummaryContent() {
        return summaryContent;
    }

    public String getContent() {
        return content;
    }

    public String getImage_full() {
        return image_full;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    /**
     * The field is a primitive long, so a missing timestamp reads as 0 rather than null. A caller
     * cannot tell it apart from a real zero.
     */
    public long getPublishedTimeStamp() {
        return publishedTimeStamp;
    }

    public String getKicker() {
        return kicker;
    }

    public String getAudio_link() {
        return audio_link;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public String getAudio_sub_title() {
        return audio_sub_title;
    }
}
