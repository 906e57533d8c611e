/*
 * Shared view of the public profile response and its Builder, with no accessors of its own.
 */
package com.norvofen.account.io;

public interface GetUserProfileAsPublicResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
