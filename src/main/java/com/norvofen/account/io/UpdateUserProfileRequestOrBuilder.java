/*
 * Marks update-profile request types; declares nothing beyond MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

public interface UpdateUserProfileRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
