/*
 * Common type for the request and its builder; it adds no methods.
 */
package com.norvofen.account.io;

public interface GetUserProfileAsBusinessAccountRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
