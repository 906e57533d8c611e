/*
 * Implemented by BatchCrudResponse and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchCrudResponseOrBuilder extends
        MessageLiteOrBuilder {
}
