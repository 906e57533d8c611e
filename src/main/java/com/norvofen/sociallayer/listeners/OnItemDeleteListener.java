/*
 * Callback interface that is given the identifier of a deleted item.
 */
package com.norvofen.sociallayer.listeners;

public interface OnItemDeleteListener {
    void onItemDeleted(String itemId);
}
