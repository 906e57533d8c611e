/*
 * Shared view of the public profile request and its Builder; getUserId is declared only on those
 * classes.
 */
package com.norvofen.account.io;

public interface GetUserProfileAsPublicRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
