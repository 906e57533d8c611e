package com.norvofen.news.model;

import java.io.Serializable;

/**
 * An action offered with an article: opens its deep link when the app supports it, else its url.
 */
public class SmartAction implements Serializable {
    private String title;
    private String description;
    private String icon;
    private String url;
    private String deeplink;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
