package com.norvofen.sociallayer.exception;

/**
 * The backend refused a comment as abusive; names the content it was written on.
 */
public class AbusiveCommentException extends RuntimeException {
    public AbusiveCommentException(String contentId) {
        super("Abusive comment on " + contentId);
    }
}
