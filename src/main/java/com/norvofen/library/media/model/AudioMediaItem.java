package com.norvofen.library.media.model;

/**
 * An audio item: a radio stream unless set otherwise (podcast episodes, article and event audio).
 */
public class AudioMediaItem extends MediaItem {
    private boolean notRadio;

    public boolean isNotRadio() {
        return notRadio;
    }

    public void setNotRadio(boolean notRadio) {
        this.notRadio = notRadio;
    }
}
