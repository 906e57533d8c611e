package com.norvofen.library.media;

import java.util.List;

/**
 * A play queue for the audio player: its items and the position it starts at.
 */
public class GenericProvider<T> {
    private final List<T> items;
    private final int position;

    GenericProvider(List<T> items, int position) {
        this.items = items;
        this.position = position;
    }

    public List<T> getItems() {
        return items;
    }

    public int getPosition() {
        return position;
    }
}
