package com.norvofen.everestdb;

/**
 * Where a snapshot's documents came from.
 */
public enum Source {
    CACHE,
    SERVER
}
