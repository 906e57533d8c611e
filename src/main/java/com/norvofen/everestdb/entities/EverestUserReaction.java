/*
 * Turns the backend's single reaction type into three flags. Each public factory reaches the
 * private one, which sets at most one flag. The setters change each flag on its own, so nothing
 * afterwards keeps the three exclusive.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.io.GetCommentResponse;
import com.norvofen.sociallayer.io.GetPostSummaryResponse;
import com.norvofen.sociallayer.io.ReactionType;
import com.norvofen.sociallayer.io.UserComment;
import com.norvofen.sociallayer.io.UserReply;

/**
 * The signed-in user's own reaction to a post, comment or reply.
 */
public class EverestUserReaction {
    private boolean liked;
    private boolean disliked;
    private boolean spammed;

    /**
     * Identity comparison on the enum makes a null reaction type safe: null, or any type other
     * than LIKE, DISLIKE or SPAM, leaves all three flags false.
     */
    private static EverestUserReaction create(ReactionType reactionType) {
        EverestUserReaction reaction = new EverestUserReaction();
        reaction.liked = reactionType == ReactionType.LIKE;
        reaction.disliked = reactionType == ReactionType.DISLIKE;
        reaction.spammed = reactionType == ReactionType.SPAM;
        return reaction;
    }

    public static EverestUserReaction create(UserComment comment) {
        return create(comment.getReaction());
    }

    public static EverestUserReaction create(UserReply reply) {
        return create(reply.getReaction());
    }

    /**
     * Goes through the comment factory, so the reaction comes from the comment inside the
     * response.
     */
    public static EverestUserReaction create(GetCommentResponse response) {
        return create(response.getComment());
    }

    /**
     * For a post summary, the type sits one level deeper, inside a reaction object that must be
     * present.
     */
    public static EverestUserReaction create(GetPostSummaryResponse response) {
        return create(response.getReaction().getReactionType());
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isDisliked() {
        return disliked;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public boolean isSpammed() {
        return spammed;
    }

    public void setSpammed(boolean spammed) {
        this.spammed = spammed;
    }
}
