package com.norvofen.now.events;

/**
 * A card drawn with a layout of its own, bound by the plain card holder.
 */
public class StoryCardGeneric extends StoryCard {
    private final int layoutId;

    public StoryCardGeneric(int layoutId) {
        this.layoutId = layoutId;
        setType(TYPE.GENERIC);
    }

    public int getLayoutId() {
        return layoutId;
    }
}
