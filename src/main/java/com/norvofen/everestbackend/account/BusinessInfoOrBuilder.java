/*
 * Joins BusinessInfo and its Builder under one type, adding no members itself.
 */
package com.norvofen.everestbackend.account;

public interface BusinessInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
