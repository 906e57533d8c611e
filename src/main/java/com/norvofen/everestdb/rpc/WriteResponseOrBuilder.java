/*
 * Shared protobuf lite type for write response messages and builders; declares no accessors.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WriteResponseOrBuilder extends
        MessageLiteOrBuilder {

}
