package com.norvofen.now;

/**
 * A provider whose cards are built from the key-value entry under getKey(): the feed syncs that key
 * and asks the provider again when its value changes.
 */
public interface KeyValueBasedCardProvider {
    String getKey();
}
