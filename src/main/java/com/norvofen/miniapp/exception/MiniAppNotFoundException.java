package com.norvofen.miniapp.exception;

/**
 * Thrown when no mini app matches the requested id or slug.
 */
public class MiniAppNotFoundException extends Exception {
}
