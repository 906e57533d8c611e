package com.norvofen.now;

/**
 * How much room a card of the Now feed takes.
 */
public enum CardSize {
    SMALL, MEDIUM, LARGE
}
