/*
 * Common type of ListEverestObjectsRequest and its Builder; adds no methods of its own.
 */
package com.norvofen.everestdb.rpc;

public interface ListEverestObjectsRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
