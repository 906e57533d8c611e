package com.norvofen.entity;

/**
 * One issue of a publication; imageDimensions is the cover's "device#width#height" list.
 */
public class PublicationIssue {
    private String title;
    private String publicationName;
    private String coverImage;
    private String imageDimensions;

    public String getTitle() {
        return title;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getImageDimensions() {
        return imageDimensions;
    }
}
