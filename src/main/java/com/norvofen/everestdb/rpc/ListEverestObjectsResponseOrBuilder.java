/*
 * Common type of ListEverestObjectsResponse and its Builder; adds no methods of its own.
 */
package com.norvofen.everestdb.rpc;

public interface ListEverestObjectsResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
