/*
 * Read-only view that both UpdateStatusRequest and its Builder implement; it adds no methods
 * beyond MessageLiteOrBuilder.
 */
package com.norvofen.radio;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateStatusRequestOrBuilder extends
        MessageLiteOrBuilder {
}
