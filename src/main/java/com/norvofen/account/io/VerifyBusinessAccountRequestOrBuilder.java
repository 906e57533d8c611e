/*
 * Empty supertype shared by the message and its Builder; getToken is not declared here.
 */
package com.norvofen.account.io;

public interface VerifyBusinessAccountRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
