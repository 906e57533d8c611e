/*
 * Shared view that both the get request message and its Builder implement; it declares no field
 * accessors.
 */
package com.norvofen.user;

public interface GetUserAttributeRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
