/*
 * Empty supertype shared by the field-less message and its Builder, adding no methods.
 */
package com.norvofen.account.io;

public interface VerifyBusinessAccountResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
