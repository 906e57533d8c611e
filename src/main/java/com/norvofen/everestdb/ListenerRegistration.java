package com.norvofen.everestdb;

/**
 * Returned by addSnapshotListener; remove stops the snapshots.
 */
public interface ListenerRegistration {
    void remove();
}
