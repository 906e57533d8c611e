/*
 * Callback interface; its one method receives the id of a selected user.
 */
package com.norvofen.sociallayer.listeners;

public interface OnUserSelectionListener {
    void onUserSelected(String userId);
}
