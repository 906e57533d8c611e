/*
 * Marker interface that both UpdateEvent and its Builder implement; it declares no accessors of
 * its own.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateEventOrBuilder extends
        MessageLiteOrBuilder {
}
