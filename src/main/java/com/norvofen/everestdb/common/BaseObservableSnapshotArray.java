package com.norvofen.everestdb.common;

import java.util.AbstractList;

/**
 * An observable array of database snapshot objects.
 *
 * @param <S> the base class from where the snapshot is coming from
 * @param <E> the exception type that could be passed to the listener
 * @param <L> the type of listener
 * @param <T> the type of the element in the collection
 */
public abstract class BaseObservableSnapshotArray<S, E, L extends BaseChangeEventListener<S, E>, T> extends AbstractList<T> {

    /**
     * Add a listener for changes in the data set.
     *
     * @param listener instance that implements {@link BaseChangeEventListener}
     * @return the listener that was added
     */
    public abstract L addListener(L listener);

    /**
     * Remove the provided ChangeEventListener.
     *
     * @param listener The listener to remove
     * @return {@code true} if currently registered.
     */
    public abstract boolean removeListener(L listener);

    /**
     * Notifies the given listener.
     *
     * @param listener The listener to notify
     */
    public abstract void notifyListener(L listener);

    /**
     * Gets the snapshot at the given index.
     *
     * @param index - index of the required snapshot
     * @return the snapshot at that index
     */
    @Override
    public abstract T get(int index);

    /**
     * Gets the number of items in the snapshot array.
     *
     * @return number of elements in the snapshot array
     */
    @Override
    public abstract int size();
}
