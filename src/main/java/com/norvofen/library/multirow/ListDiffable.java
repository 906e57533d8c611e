package com.norvofen.library.multirow;


/**
 * An item of a diffed list: the identifier tells whether two items are the same row, and
 * isContentSame whether that row's content changed.
 */
public interface ListDiffable {

    Object diffIdentifier();

    boolean isContentSame(ListDiffable other);
}
