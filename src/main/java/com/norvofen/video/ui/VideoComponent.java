package com.norvofen.video.ui;

import com.norvofen.library.multirow.PartDefinition;

/**
 * One row of a video list (the videos home, a video category); the list asks it for the part
 * that draws it.
 */
public interface VideoComponent<T extends PartDefinition> {
    T getPartDefinition();
}
