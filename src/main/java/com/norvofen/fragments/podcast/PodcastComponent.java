package com.norvofen.fragments.podcast;

import com.norvofen.library.multirow.PartDefinition;

/**
 * One section of the podcast home; each section builds the rows it shows from the current content.
 */
public abstract class PodcastComponent {
    public abstract PartDefinition<PodcastComponent> createPartDefinition();
}
