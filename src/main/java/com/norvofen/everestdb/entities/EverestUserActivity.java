package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.io.UserActivity;
import com.norvofen.sociallayer.io.UserNotificationFeed;

/**
 * One item of an account's activity feed: what happened, its picture, when, and the deeplink to
 * the content it is about.
 */
public class EverestUserActivity {
    private String description;
    private String image;
    private String userIcon;
    private String deeplink;
    private long timestamp;

    public static EverestUserActivity create(UserNotificationFeed feed) {
        EverestUserActivity activity = new EverestUserActivity();
        activity.description = feed.getMessage();
        activity.image = feed.getImageUrl();
        activity.deeplink = feed.getLink();
        activity.timestamp = feed.getTimestamp();
        return activity;
    }

    public static EverestUserActivity create(UserActivity userActivity) {
        EverestUserActivity activity = new EverestUserActivity();
        activity.description = userActivity.getDescription();
        activity.image = userActivity.getImageUrl();
        activity.deeplink = userActivity.getLink();
        activity.timestamp = userActivity.getTimestamp();
        return activity;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /**
     * The picture of the account that acted; the feed names none, so the list draws one from the
     * description.
     */
    public String getUserIcon() {
        return userIcon;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
