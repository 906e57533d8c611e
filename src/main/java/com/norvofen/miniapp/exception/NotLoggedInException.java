package com.norvofen.miniapp.exception;

/**
 * Thrown when a mini app request needs a signed-in user and there is none.
 */
public class NotLoggedInException extends Exception {
}
