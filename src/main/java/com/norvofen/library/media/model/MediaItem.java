/*
 * Holds one playable item as a plain mutable bean. Each of the eight private fields has a getter
 * that returns it and a setter that replaces it without checks, so the class keeps no rules of its
 * own. The String fields stay null until set; AudioMediaItem extends it with a radio flag.
 */
package com.norvofen.library.media.model;

/**
 * One playable item handed to the audio player: what it shows (title, description, images) and
 * what it plays (contentURI), with the links that lead back to its source.
 */
public class MediaItem {
    /**
     * A long, so an id never set reads as zero rather than null and cannot be told apart from a
     * real zero.
     */
    private long id;
    private String title;
    private String description;
    private String thumbnailImagePath;
    private String coverImagePath;
    private String contentURI;
    private String sourceLink;
    private String deeplink;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnailImagePath() {
        return thumbnailImagePath;
    }

    public void setThumbnailImagePath(String thumbnailImagePath) {
        this.thumbnailImagePath = thumbnailImagePath;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public String getContentURI() {
        return contentURI;
    }

    public void setContentURI(String contentURI) {
        this.contentURI = contentURI;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }
}
