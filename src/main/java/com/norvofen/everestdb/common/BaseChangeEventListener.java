package com.norvofen.everestdb.common;

/**
 * Base change event listener interface for {@link BaseObservableSnapshotArray}.
 *
 * @param <S> the base class from where the snapshot gets its data from
 * @param <E> the exception type that could be passed to the listener
 */
@SuppressWarnings("MissingSummary")
public interface BaseChangeEventListener<S, E> {

}
