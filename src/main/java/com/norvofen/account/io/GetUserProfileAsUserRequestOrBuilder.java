/*
 * Shared view of the user profile request and its Builder; getUserId is declared only on those
 * classes.
 */
package com.norvofen.account.io;

public interface GetUserProfileAsUserRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
