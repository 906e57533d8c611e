package com.norvofen.miniapp.models;

/**
 * An action of a service message: its title and the deep link it opens.
 */
public class ServiceMessageButton {
    private String title;
    private String url;

    public ServiceMessageButton() {
    }

    public ServiceMessageButton(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
