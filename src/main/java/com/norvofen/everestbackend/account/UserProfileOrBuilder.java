/*
 * Shared supertype implemented by both UserProfile and UserProfile.Builder; it adds no methods.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserProfileOrBuilder extends
        MessageLiteOrBuilder {
}
