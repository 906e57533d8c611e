package com.norvofen.everestdb;

/**
 * Returned by addSnapshotListener (already started); remove stops the snapshots, start delivers the
 * current one again.
 */
public interface ListenerRegistration {
    void start();

    void remove();
}
