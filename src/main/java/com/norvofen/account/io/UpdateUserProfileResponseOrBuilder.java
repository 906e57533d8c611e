/*
 * Shared by UpdateUserProfileResponse and its Builder; adds nothing to MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

public interface UpdateUserProfileResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
