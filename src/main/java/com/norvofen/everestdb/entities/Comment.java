/*
 * Combines a comment record and a reaction record into one object, passing every getter and setter
 * through to one of the two. Text, ids, counts and flags such as deleted, edited, pending and
 * verified go to the EverestComment; liked, disliked and spammed go to the EverestUserReaction.
 * Both parts are held by reference, so changes made here reach every other holder of the same
 * objects.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.everestdb.annotation.IgnoreExtraProperties;
import com.norvofen.sociallayer.io.AccountInfo;
import com.norvofen.sociallayer.io.UserComment;

import java.util.Map;

@IgnoreExtraProperties
public class Comment {
    /**
     * Starts with empty parts so the delegating methods have objects to call on instead of failing
     * on null.
     */
    public Comment() {
        comment = new EverestComment();
        reaction = new EverestUserReaction();
    }

    /**
     * Stores the given objects as they are; a null part makes every method that delegates to it
     * throw NullPointerException.
     */
    public Comment(EverestComment comment, EverestUserReaction reaction) {
        this.comment = comment;
        this.reaction = reaction;
    }

    /**
     * Builds both parts from the same UserComment; profiles goes only into the comment part, which
     * is where user names and images are read from.
     */
    public static Comment create(UserComment userComment, Map<String, AccountInfo> profiles) {
        final EverestComment comment = EverestComment.create(userComment, profiles);
        final EverestUserReaction reaction = EverestUserReaction.create(userComment);
        return new Comment(comment, reaction);
    }

    /**
     * Same as the two-argument constructor, with no copying or checks.
     */
    public static Comment merge(EverestComment comment, EverestUserReaction reaction) {
        return new Comment(comment, reaction);
    }

    /**
     * Package-private, so classes in this package can read or swap the parts directly, bypassing
     * the setters.
     */
    EverestComment comment;
    EverestUserReaction reaction;

    public String getBusinessId() {
        return comment.getBusinessId();
    }

    public String getBusinessImage() {
        return comment.getBusinessImage();
    }

    public String getBusinessName() {
        return comment.getBusinessName();
    }

    /**
     * Returns the held object itself; changes to it show through this wrapper.
     */
    public EverestComment getComment() {
        return comment;
    }

    public String getContent() {
        return comment.getContent();
    }

    public String getCreationId() {
        return comment.getCreationId();
    }

    public long getDislikes() {
        return comment.getDislikes();
    }

    public String getId() {
        return comment.getId();
    }

    public long getLikes() {
        return comment.getLikes();
    }

    public String getPostOwnerId() {
        return comment.getPostOwnerId();
    }

    public String getPostUri() {
        return comment.getPostUri();
    }

    public EverestUserReaction getReaction() {
        return reaction;
    }

    public long getReplies() {
        return comment.getReplies();
    }

    public long getSpams() {
        return comment.getSpams();
    }

    public long getTimestamp() {
        return comment.getTimestamp();
    }

    public String getType() {
        return comment.getType();
    }

    public String getUserId() {
        return comment.getUserId();
    }

    public String getUserImage() {
        return comment.getUserImage();
    }

    public String getUserName() {
        return comment.getUserName();
    }

    public boolean isDeleted() {
        return comment.isDeleted();
    }

    /**
     * Reads the flag from the reaction part, while getDislikes reads a count from the comment
     * part; the two are stored separately and nothing here keeps them in step.
     */
    public boolean isDisliked() {
        return reaction.isDisliked();
    }

    public boolean isEdited() {
        return comment.isEdited();
    }

    public boolean isLiked() {
        return reaction.isLiked();
    }

    public boolean isPending() {
        return comment.isPending();
    }

    public boolean isSpammed() {
        return reaction.isSpammed();
    }

    public boolean isVerified() {
        return comment.isVerified();
    }

    /**
     * Replaces the comment part outright; edits made earlier through this wrapper stay on the old
     * object.
     */
    public void setComment(EverestComment comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        comment.setContent(content);
    }

    public void setDeleted(boolean deleted) {
        comment.setDeleted(deleted);
    }

    public void setDisliked(boolean disliked) {
        reaction.setDisliked(disliked);
    }

    public void setDislikes(long dislikes) {
        comment.setDislikes(dislikes);
    }

    public void setEdited(boolean edited) {
        comment.setEdited(edited);
    }

    public void setId(String id) {
        comment.setId(id);
    }

    public void setLiked(boolean liked) {
        reaction.setLiked(liked);
    }

    public void setLikes(long likes) {
        comment.setLikes(likes);
    }

    public void setPending(boolean pending) {
        comment.setPending(pending);
    }

    public void setPostUri(String postUri) {
        comment.setPostUri(postUri);
    }

    /**
     * Swapping the reaction leaves the comment part untouched, so the liked, disliked and spammed
     * flags can afterwards disagree with the counts.
     */
    public void setReaction(EverestUserReaction reaction) {
        this.reaction = reaction;
    }

    public void setReplies(long replies) {
        comment.setReplies(replies);
    }

    public void setSpammed(boolean spammed) {
        reaction.setSpammed(spammed);
    }

    public void setSpams(long spams) {
        comment.setSpams(spams);
    }

    public void setTimestamp(long timestamp) {
        comment.setTimestamp(timestamp);
    }

    public void setType(String type) {
        comment.setType(type);
    }
}
