package com.norvofen.now.events;

/**
 * A header card that opens and closes the cards under it.
 */
public class StoryCardExandable extends StoryCard {
    private boolean expanded;

    public StoryCardExandable(boolean expanded) {
        this.expanded = expanded;
        setType(TYPE.COLLAPSABLE_HEADER);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
