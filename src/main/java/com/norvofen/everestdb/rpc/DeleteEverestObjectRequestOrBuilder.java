/*
 * Read view shared by the delete request and its builder.
 */
package com.norvofen.everestdb.rpc;

public interface DeleteEverestObjectRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
