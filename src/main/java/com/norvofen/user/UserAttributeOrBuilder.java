/*
 * Common type of UserAttribute and its Builder; declares no members itself.
 */
package com.norvofen.user;

public interface UserAttributeOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
