package com.norvofen.everestdb.entities;

/**
 * The signed-in user's own reaction to a post, comment or reply.
 */
public class EverestUserReaction {
    private boolean liked;
    private boolean disliked;
    private boolean spammed;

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
