/*
 * Lets a view read a post's counts, url, metadata and liked users together with the user's like
 * and dislike flags from a single object. Each counter or flag accessor forwards to one of the two
 * parts; there is no state of its own beyond the two references.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.AccountInfo;

import java.util.List;

/**
 * Pairs a post's summary with the current user's reaction to it; accessors delegate to one of
 * the two.
 */
public class PostDetail {
    /**
     * Counts, url, metadata and liked users live in post; the user's flags live in reaction.
     */
    private EverestPostDetail post;
    private EverestUserReaction reaction;

    /**
     * Starts with empty parts, so the forwarding accessors work before real data is set.
     */
    public PostDetail() {
        post = new EverestPostDetail();
        reaction = new EverestUserReaction();
    }

    /**
     * Keeps the references as given. A null part makes every accessor that forwards to it throw
     * NullPointerException.
     */
    public PostDetail(EverestPostDetail post, EverestUserReaction reaction) {
        this.post = post;
        this.reaction = reaction;
    }

    /**
     * Same result as the two-argument constructor.
     */
    public static PostDetail merge(EverestPostDetail post, EverestUserReaction reaction) {
        return new PostDetail(post, reaction);
    }

    public EverestPostDetail getPost() {
        return post;
    }

    /**
     * Replaces the whole post part; the getter for it is getPost.
     */
    public void setPostDetail(EverestPostDetail post) {
        this.post = post;
    }

    public EverestUserReaction getReaction() {
        return reaction;
    }

    public void setReaction(EverestUserReaction reaction) {
        this.reaction = reaction;
    }

    public String getUrl() {
        return post.getUrl();
    }

    public long getLikes() {
        return post.getLikes();
    }

    public void setLikes(long likes) {
        post.setLikes(likes);
    }

    public long getDislikes() {
        return post.getDislikes();
    }

    public void setDislikes(long dislikes) {
        post.setDislikes(dislikes);
    }

    public long getTotalComments() {
        return post.getTotalComments();
    }

    public void setTotalComments(long totalComments) {
        post.setTotalComments(totalComments);
    }

    public long getApprovedComments() {
        return post.getApprovedComments();
    }

    public void setApprovedComments(long approvedComments) {
        post.setApprovedComments(approvedComments);
    }

    public ContentMetadata getMetadata() {
        return post.getMetadata();
    }

    public List<AccountInfo> getLikedUsers() {
        return post.getLikedUsers();
    }

    public boolean isLiked() {
        return reaction.isLiked();
    }

    /**
     * Setting liked does not clear disliked, and the other way round; callers keep the two
     * consistent.
     */
    public void setLiked(boolean liked) {
        reaction.setLiked(liked);
    }

    public boolean isDisliked() {
        return reaction.isDisliked();
    }

    public void setDisliked(boolean disliked) {
        reaction.setDisliked(disliked);
    }
}
