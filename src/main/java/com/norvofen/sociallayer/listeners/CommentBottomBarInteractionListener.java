package com.norvofen.sociallayer.listeners;

/**
 * Told when the commenting bar opens the comments.
 */
public interface CommentBottomBarInteractionListener {
    void onCommentClicked();
}
