package com.norvofen.sociallayer.listeners;

/**
 * Told when the user asks to edit one of their comments or replies.
 */
public interface OnEditorListener {
    void onEditRequested(String contentId);
}
