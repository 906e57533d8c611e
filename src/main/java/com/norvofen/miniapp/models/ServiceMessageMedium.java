package com.norvofen.miniapp.models;

/**
 * An image or video of a service message: its url, type, thumbnail (for videos), title, the
 * link it opens and its width to height ratio.
 */
public class ServiceMessageMedium {
    public enum MediumType { IMAGE, VIDEO, YOUTUBE }

    private String url;
    private MediumType mediumType;
    private String thumbnail;
    private String title;
    private String link;
    private double aspectRatio;

    public ServiceMessageMedium() {
    }

    public ServiceMessageMedium(String url, MediumType mediumType, String thumbnail, String title, String link, double aspectRatio) {
        this.url = url;
        this.mediumType = mediumType;
        this.thumbnail = thumbnail;
        this.title = title;
        this.link = link;
        this.aspectRatio = aspectRatio;
    }

    public String getUrl() { return url; }
    public MediumType getMediumType() { return mediumType; }
    public String getThumbnail() { return thumbnail; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
    public double getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(double aspectRatio) { this.aspectRatio = aspectRatio; }
}
