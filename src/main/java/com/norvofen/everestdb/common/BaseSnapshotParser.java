package com.norvofen.everestdb.common;

/**
 * Converts a snapshot into an object of the model.
 *
 * @param <S> the snapshot class
 * @param <T> the model class
 */
public interface BaseSnapshotParser<S, T> {

    T parseSnapshot(S snapshot);
}
