/*
 * Reaction kinds stored in UserActivity and UserNotification records.
 */
package com.norvofen.sociallayer;

public enum ReactionType {
    LIKE, DISLIKE, VIEW, COMMENT, UNLIKE, UNDISLIKE, NONE, SPAM, REPLY

}
