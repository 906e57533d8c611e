package com.norvofen.news.ui.instant;

import com.norvofen.library.multirow.PartDefinition;

/**
 * An item of a multi-row list that knows the part definition drawing it.
 */
public interface AdapterComponent<T extends PartDefinition> {
    PartDefinition getPartDefinition();
}
