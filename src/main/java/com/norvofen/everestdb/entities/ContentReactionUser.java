/*
 * Builds the view of one account's reaction from the backend's reaction info and a map of profiles
 * keyed by user id. The id, reaction type and time come from the reaction itself; the name and
 * picture come from the matching profile when the map has one.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.io.AccountInfo;
import com.norvofen.sociallayer.io.ContentUserReactionInfo;

import java.util.Map;

/**
 * An account that reacted to a content, with how and when.
 */
public class ContentReactionUser {
    private String userId;
    private String name;
    private String imageUrl;
    private String reactionType;
    private long timestamp;

    public static ContentReactionUser create(ContentUserReactionInfo info, Map<String, AccountInfo> profiles) {
        ContentReactionUser user = new ContentReactionUser();
        user.userId = info.getUserId();
        // Stores the reaction enum's constant name as a string.
        user.reactionType = info.getReactionType().name();
        user.timestamp = info.getTimestamp();
        AccountInfo profile = profiles.get(info.getUserId());
        // A user absent from the profiles map keeps a null name and image URL.
        if (profile != null) {
            user.name = profile.getName();
            // The image URL is null when the profile carries no profile image.
            user.imageUrl = profile.hasProfileImage() ? profile.getProfileImage().getUrl() : null;
        }
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
