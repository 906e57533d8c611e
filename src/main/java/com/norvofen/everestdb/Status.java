package com.norvofen.everestdb;

/**
 * Where a load stands: under way, done, or failed.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
