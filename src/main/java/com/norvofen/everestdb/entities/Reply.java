/*
 * Joins a reply record and the current user's reaction into one object that a list of replies can
 * read. Factories build both parts from a listed reply, from the backend's answer to a reply just
 * posted, or from existing parts. Getters and setters forward to one part each. setReply and
 * setReaction swap a part wholesale, which drops anything set earlier through it.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.everestdb.annotation.IgnoreExtraProperties;
import com.norvofen.sociallayer.io.AccountInfo;
import com.norvofen.sociallayer.io.ReplyOnCommentResponse;
import com.norvofen.sociallayer.io.UserReply;

import java.util.Map;

/**
 * Pairs a reply record with the current user's reaction to it; getters and setters delegate to
 * one of the two, so both must be non-null before any accessor is used.
 */
@IgnoreExtraProperties
public class Reply {
    /**
     * Starts with empty parts, so the forwarding accessors work on an instance made without
     * arguments.
     */
    public Reply() {
        reply = new EverestReply();
        reaction = new EverestUserReaction();
    }

    /**
     * Keeps the references as given. Setters on this object change the passed EverestReply and
     * EverestUserReaction themselves.
     */
    public Reply(EverestReply reply, EverestUserReaction reaction) {
        this.reply = reply;
        this.reaction = reaction;
    }

    /**
     * Both parts come from the same listed reply: the record with its author looked up in
     * profiles, and the flags from the reply's reaction type.
     */
    public static Reply create(UserReply userReply, Map<String, AccountInfo> profiles) {
        return new Reply(EverestReply.create(userReply, profiles), EverestUserReaction.create(userReply));
    }

    /**
     * A reply just written has no reaction of the user yet.
     */
    public static Reply create(ReplyOnCommentResponse response, String message, String messageType) {
        // An EverestUserReaction made with no arguments has all three flags false.
        return new Reply(EverestReply.create(response, message, messageType), new EverestUserReaction());
    }

    public static Reply merge(EverestReply reply, EverestUserReaction reaction) {
        return new Reply(reply, reaction);
    }

    /**
     * Package-private, so code in this package can reach the parts without the getters. Author,
     * business, verified and creation fields have no setter here and change through getReply().
     */
    EverestReply reply;
    EverestUserReaction reaction;

    public String getBusinessId() {
        return reply.getBusinessId();
    }

    public String getBusinessImage() {
        return reply.getBusinessImage();
    }

    public String getBusinessName() {
        return reply.getBusinessName();
    }

    public EverestReply getReply() {
        return reply;
    }

    public String getCommentId() {
        return reply.getCommentId();
    }

    public String getContent() {
        return reply.getContent();
    }

    public String getCreationId() {
        return reply.getCreationId();
    }

    public long getDislikes() {
        return reply.getDislikes();
    }

    public String getId() {
        return reply.getId();
    }

    public long getLikes() {
        return reply.getLikes();
    }

    public String getPostOwnerId() {
        return reply.getPostOwnerId();
    }

    public String getPostUri() {
        return reply.getPostUri();
    }

    public EverestUserReaction getReaction() {
        return reaction;
    }

    public long getSpams() {
        return reply.getSpams();
    }

    public long getTimestamp() {
        return reply.getTimestamp();
    }

    public String getType() {
        return reply.getType();
    }

    public String getUserId() {
        return reply.getUserId();
    }

    public String getUserImage() {
        return reply.getUserImage();
    }

    public String getUserName() {
        return reply.getUserName();
    }

    public boolean isDeleted() {
        return reply.isDeleted();
    }

    public boolean isDisliked() {
        return reaction.isDisliked();
    }

    public boolean isEdited() {
        return reply.isEdited();
    }

    public boolean isLiked() {
        return reaction.isLiked();
    }

    public boolean isPending() {
        return reply.isPending();
    }

    public boolean isSpammed() {
        return reaction.isSpammed();
    }

    public boolean isVerified() {
        return reply.isVerified();
    }

    /**
     * Replaces the whole reply part, so values set earlier through the delegating setters are
     * dropped.
     */
    public void setReply(EverestReply reply) {
        this.reply = reply;
    }

    public void setCommentId(String commentId) {
        reply.setCommentId(commentId);
    }

    public void setContent(String content) {
        reply.setContent(content);
    }

    public void setDeleted(boolean deleted) {
        reply.setDeleted(deleted);
    }

    /**
     * Flags are set one at a time; setting one does not clear the others.
     */
    public void setDisliked(boolean disliked) {
        reaction.setDisliked(disliked);
    }

    public void setDislikes(long dislikes) {
        reply.setDislikes(dislikes);
    }

    public void setEdited(boolean edited) {
        reply.setEdited(edited);
    }

    public void setId(String id) {
        reply.setId(id);
    }

    public void setLiked(boolean liked) {
        reaction.setLiked(liked);
    }

    public void setLikes(long likes) {
        reply.setLikes(likes);
    }

    public void setPending(boolean pending) {
        reply.setPending(pending);
    }

    public void setPostUri(String postUri) {
        reply.setPostUri(postUri);
    }

    /**
     * Replaces all three flags at once, unlike setLiked, setDisliked and setSpammed.
     */
    public void setReaction(EverestUserReaction reaction) {
        this.reaction = reaction;
    }

    public void setSpammed(boolean spammed) {
        reaction.setSpammed(spammed);
    }

    public void setSpams(long spams) {
        reply.setSpams(spams);
    }

    public void setTimestamp(long timestamp) {
        reply.setTimestamp(timestamp);
    }

    public void setType(String type) {
        reply.setType(type);
    }
}
