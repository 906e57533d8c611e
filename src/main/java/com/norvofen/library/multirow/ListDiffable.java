package com.norvofen.library.multirow;

import androidx.annotation.NonNull;

/**
 * An item of a diffed list: the identifier tells whether two items are the same row, and
 * isContentSame whether that row's content changed.
 */
public interface ListDiffable {

    @NonNull
    Object diffIdentifier();

    boolean isContentSame(ListDiffable other);
}
