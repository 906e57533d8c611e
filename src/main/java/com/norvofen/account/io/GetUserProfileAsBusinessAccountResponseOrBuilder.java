/*
 * Read-only contract for the business account profile response, adding nothing to
 * MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

public interface GetUserProfileAsBusinessAccountResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
