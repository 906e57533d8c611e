/*
 * Marker interface that both Timestamp and its Builder implement; it declares no accessors of its
 * own.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampOrBuilder extends
        MessageLiteOrBuilder {
}
