/*
 * Four change kinds an event can report: added, changed, removed, moved.
 */
package com.norvofen.everestdb.common;

public enum ChangeEventType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
