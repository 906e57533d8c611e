package com.norvofen.sociallayer;

/**
 * What a piece of social content is: a post, a comment on it, or a reply to a comment.
 */
public enum ContentType {
    POST, COMMENT, REPLY
}
