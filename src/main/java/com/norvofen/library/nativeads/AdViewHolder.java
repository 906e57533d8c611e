package com.norvofen.library.nativeads;

/**
 * Base for holders of ad layouts; subclasses decide how their view is hidden.
 */
public abstract class AdViewHolder {
    /**
     * Hide ad layout view from adapter
     */
    public abstract void hideView();
}
