/*
 * Declares nothing beyond MessageLiteOrBuilder; BatchCreateEverestObjectResponse and its Builder
 * implement it.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchCreateEverestObjectResponseOrBuilder extends
        MessageLiteOrBuilder {
}
