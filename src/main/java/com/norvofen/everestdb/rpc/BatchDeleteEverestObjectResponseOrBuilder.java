/*
 * Adds no members; an implementer needs only what MessageLiteOrBuilder requires.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchDeleteEverestObjectResponseOrBuilder extends
        MessageLiteOrBuilder {
}
