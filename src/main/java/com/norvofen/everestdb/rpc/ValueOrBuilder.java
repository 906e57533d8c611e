/*
 * Protobuf lite message-or-builder interface that declares no accessors of its own.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueOrBuilder extends
        MessageLiteOrBuilder {
}
