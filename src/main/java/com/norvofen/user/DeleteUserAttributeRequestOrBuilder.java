/*
 * Shared view that both the delete request message and its Builder implement; it declares no field
 * accessors.
 */
package com.norvofen.user;

public interface DeleteUserAttributeRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
