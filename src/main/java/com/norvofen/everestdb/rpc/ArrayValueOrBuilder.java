/*
 * Declares no members of its own; it only extends MessageLiteOrBuilder.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ArrayValueOrBuilder extends
        MessageLiteOrBuilder {
}
