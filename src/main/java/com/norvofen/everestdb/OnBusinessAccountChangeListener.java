package com.norvofen.everestdb;

/**
 * Told when the signed-in user switches between acting as themselves and as one of their business
 * accounts; gets the id of the account now acting (the user's uid for the personal account).
 */
public interface OnBusinessAccountChangeListener {
    void onBusinessAccountChanged(String accountId);
}
