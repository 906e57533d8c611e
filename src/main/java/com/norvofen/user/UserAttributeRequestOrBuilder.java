/*
 * Common type of UserAttributeRequest and its Builder; declares no members of its own.
 */
package com.norvofen.user;

public interface UserAttributeRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
