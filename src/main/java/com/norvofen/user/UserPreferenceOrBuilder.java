/*
 * Common type of UserPreference and its Builder; declares no members of its own.
 */
package com.norvofen.user;

public interface UserPreferenceOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
