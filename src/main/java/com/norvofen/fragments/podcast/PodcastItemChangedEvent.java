/*
 * Holds an item id and a changed flag; both are set only in the constructor and read through
 * getters.
 */
package com.norvofen.fragments.podcast;

public class PodcastItemChangedEvent {
    private long itemId;
    private boolean changed;

    public PodcastItemChangedEvent(long itemId, boolean changed) {
        this.itemId = itemId;
        this.changed = changed;
    }

    public long getItemId() {
        return itemId;
    }

    public boolean isChanged() {
        return changed;
    }
}
