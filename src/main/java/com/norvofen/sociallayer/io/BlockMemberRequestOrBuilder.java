/*
 * Read view of a request naming a group and an id to block, each as a String or as UTF-8 bytes.
 */
package com.norvofen.sociallayer.io;

public interface BlockMemberRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getGroupId();

    com.google.protobuf.ByteString
    getGroupIdBytes();

    java.lang.String getIdToBlock();

    com.google.protobuf.ByteString
    getIdToBlockBytes();
}
