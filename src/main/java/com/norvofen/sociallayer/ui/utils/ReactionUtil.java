/*
 * Fixed set of reaction types, LIKE then DISLIKE, held in a static array.
 */
package com.norvofen.sociallayer.ui.utils;

import com.norvofen.sociallayer.io.ReactionType;

public class ReactionUtil {
    public static final ReactionType[] SUPPORTED_REACTIONS = {
            ReactionType.LIKE,
            ReactionType.DISLIKE};
}
