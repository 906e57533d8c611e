package com.norvofen.everestdb;

/**
 * Receives each new snapshot of a query, or the error that stopped one.
 */
public interface EventListener<T> {
    void onEvent(T value, Exception e);
}
