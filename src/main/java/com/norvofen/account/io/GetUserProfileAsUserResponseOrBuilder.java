/*
 * Shared view of the user profile response and its Builder, with no methods beyond
 * MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

public interface GetUserProfileAsUserResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
