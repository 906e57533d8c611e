package com.norvofen.news.ui.instant;

import com.norvofen.library.multirow.PartDefinition;

/**
 * One block of a news screen (header, paragraph, image, share row, ...).
 */
public interface NewsComponent<T extends PartDefinition> extends AdapterComponent<T> {
}
