package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.AccountInfo;

import java.util.List;

/**
 * A post (any content of the app the social layer is attached to, named by its url) as the
 * backend sums it up; the user's own reaction is kept apart.
 */
public class EverestPostDetail {
    private String url;
    private long likes;
    private long dislikes;
    private long totalComments;
    private long approvedComments;
    private boolean requestMetadata;
    private ContentMetadata metadata;
    private List<AccountInfo> likedUsers;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getDislikes() {
        return dislikes;
    }

    public void setDislikes(long dislikes) {
        this.dislikes = dislikes;
    }

    public long getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(long totalComments) {
        this.totalComments = totalComments;
    }

    public long getApprovedComments() {
        return approvedComments;
    }

    public void setApprovedComments(long approvedComments) {
        this.approvedComments = approvedComments;
    }

    /**
     * True while the backend lacks the post's metadata (title, deeplink, image) and asks the app
     * for it.
     */
    public boolean isRequestMetadata() {
        return requestMetadata;
    }

    public ContentMetadata getMetadata() {
        return metadata;
    }

    public List<AccountInfo> getLikedUsers() {
        return likedUsers;
    }
}
