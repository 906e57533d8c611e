package com.norvofen.sociallayer.listeners;

/**
 * Told when the user taps a list's link to the full thread.
 */
public interface OnNavigationListener {
    void onNavigationClicked();
}
