package com.norvofen.sociallayer.exception;

/**
 * The backend refused a reply as abusive; names the post and the comment it was written on.
 */
public class AbusiveReplyException extends RuntimeException {
    public AbusiveReplyException(String postUri, String commentId) {
        super("Abusive reply on " + postUri + " comment " + commentId);
    }
}
