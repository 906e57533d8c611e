/*
 * Models one comment on a post, built either locally for the signed-in user or from backend
 * responses. createForActiveUser starts a pending comment stamped with a new push id and the
 * current time. The acknowledgement factory reuses it, then takes the backend's ids and clears
 * pending. Comments fetched from the backend take their counters from the response and their
 * author from the profiles map via setAuthor. A business account fills the business fields and a
 * person fills the user fields; verified follows whichever was applied last.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.FirebasePushIdGenerator;
import com.norvofen.sociallayer.io.AccountInfo;
import com.norvofen.sociallayer.io.CommentOnContentResponse;
import com.norvofen.sociallayer.io.GetCommentResponse;
import com.norvofen.sociallayer.io.UserComment;

import java.util.Map;

/**
 * A comment on a post, as the backend holds it; the user's own reaction is kept apart.
 */
public class EverestComment {
    private String id;
    private String postUri;
    private String postOwnerId;
    private String content;
    private String type;
    private String userId;
    private String userName;
    private String userImage;
    private String businessId;
    private String businessName;
    private String businessImage;
    /**
     * A push id generated locally when the comment is created here; comments built from fetched
     * backend data leave it null.
     */
    private String creationId;
    private long timestamp;
    private long likes;
    private long dislikes;
    private long spams;
    private long replies;
    private boolean verified;
    private boolean edited;
    /**
     * True only between local creation and the backend accepting the comment.
     */
    private boolean pending;
    private boolean deleted;

    /**
     * A new comment written by the signed-in user, as the account they act as (a business
     * account when one is current), not yet taken by the backend: it is pending until then.
     */
    public static EverestComment createForActiveUser() {
        EverestComment entity = new EverestComment();
        entity.creationId = FirebasePushIdGenerator.generatePushId();
        entity.timestamp = System.currentTimeMillis();
        // Pending marks the comment as not yet taken by the backend.
        entity.pending = true;
        // Without a signed-in user, the user fields stay null.
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        if (user != null) {
            entity.userId = user.getUid();
            entity.userName = user.getDisplayName();
            entity.userImage = user.getPhotoUrl();
            entity.verified = user.isVerified();
        }
        BusinessAccountInfo business = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
        // A current business account adds the business identity alongside the user's. Its verified
        // flag replaces the user's, so a verified user acting as an unverified business ends
        // unverified.
        if (business != null) {
            entity.businessId = business.getId();
            entity.businessName = business.getName();
            entity.businessImage = business.getLogo();
            entity.verified = business.isVerified();
        }
        return entity;
    }

    public static EverestComment create(UserComment comment, Map<String, AccountInfo> profiles) {
        EverestComment entity = new EverestComment();
        entity.id = comment.getCommentId();
        entity.postUri = comment.getContentId();
        entity.postOwnerId = comment.getPostOwnerId();
        entity.userId = comment.getUserId();
        entity.content = comment.getMessage().getText();
        // The message type is kept as its enum constant name.
        entity.type = comment.getMessageType().name();
        entity.timestamp = comment.getTimestamp();
        entity.likes = comment.getLikes();
        entity.dislikes = comment.getDislikes();
        entity.replies = comment.getReplies();
        entity.spams = comment.getSpams();
        entity.edited = comment.getEdited();
        // A null profile, when the map has no entry for the author, leaves the name, image and
        // business fields unset.
        entity.setAuthor(profiles.get(comment.getUserId()));
        return entity;
    }

    public static EverestComment create(GetCommentResponse response, Map<String, AccountInfo> profiles) {
        // Unwraps the single comment and maps it as above.
        return create(response.getComment(), profiles);
    }

    /**
     * The comment the signed-in user has just written, as the backend took it.
     */
    public static EverestComment create(CommentOnContentResponse response, String message, String messageType) {
        // Starts from the local form so the author fields, creation id and timestamp come from the
        // signed-in user and the current time.
        EverestComment entity = createForActiveUser();
        entity.pending = false;
        entity.id = response.getCommentId();
        entity.postUri = response.getContentId();
        // The backend's user id replaces the signed-in user's uid set by createForActiveUser.
        entity.userId = response.getUserId();
        entity.content = message;
        entity.type = messageType;
        return entity;
    }

    /**
     * The author's name, picture and badge from the profile the backend sent with the content: a
     * business account's as the business, a person's as the user.
     */
    private void setAuthor(AccountInfo profile) {
        if (profile == null) {
            return;
        }
        String image = profile.hasProfileImage() ? profile.getProfileImage().getUrl() : null;
        // Only the exact account type "BUSINESS" goes to the business fields; any other type, or
        // null, is treated as a person.
        if ("BUSINESS".equals(profile.getAccountType())) {
            businessId = profile.getId();
            businessName = profile.getName();
            businessImage = image;
        } else {
            userName = profile.getName();
            userImage = image;
        }
        // Verified is set from the profile whichever branch ran.
        verified = profile.getVerified();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostUri() {
        return postUri;
    }

    public void setPostUri(String postUri) {
        this.postUri = postUri;
    }

    public String getPostOwnerId() {
        return postOwnerId;
    }

    public void setPostOwnerId(String postOwnerId) {
        this.postOwnerId = postOwnerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public String getCreationId() {
        return creationId;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    public long getSpams() {
        return spams;
    }

    public void setSpams(long spams) {
        this.spams = spams;
    }

    public long getReplies() {
        return replies;
    }

    public void setReplies(long replies) {
        this.replies = replies;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
