package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.AccountInfo;
import com.norvofen.sociallayer.io.GetPostSummaryResponse;
import com.norvofen.sociallayer.io.ReactionDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    /**
     * The post as the backend sums it up: its counters, the accounts that liked it, and the
     * metadata the app gave it (asked for again while the backend has none).
     */
    public static EverestPostDetail create(GetPostSummaryResponse response) {
        ReactionDetail reaction = response.getReaction();
        EverestPostDetail post = new EverestPostDetail();
        post.url = reaction.getContentId();
        post.likes = reaction.getLikes();
        post.dislikes = reaction.getDislikes();
        post.totalComments = reaction.getComments();
        post.approvedComments = reaction.getComments();
        Map<String, String> metadata = response.getMetadataMap();
        post.requestMetadata = metadata.isEmpty();
        post.metadata = new ContentMetadata().title(metadata.get("title")).deeplink(metadata.get("deeplink")).image(metadata.get("image"));
        post.likedUsers = new ArrayList<>();
        for (com.norvofen.sociallayer.io.AccountInfo user : response.getUsersList()) {
            AccountInfo account = new AccountInfo();
            account.id = user.getId();
            account.name = user.getName();
            account.imageUrl = user.hasProfileImage() ? user.getProfileImage().getUrl() : null;
            account.verified = user.getVerified();
            account.businessAccount = "BUSINESS".equals(user.getAccountType());
            post.likedUsers.add(account);
        }
        return post;
    }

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
