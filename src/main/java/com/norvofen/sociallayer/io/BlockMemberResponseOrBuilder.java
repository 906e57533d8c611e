/*
 * Read view of a block result: the group id and the blocked user's id, each as a String or bytes,
 * plus a blocked flag.
 */
package com.norvofen.sociallayer.io;

public interface BlockMemberResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getGroupId();

    com.google.protobuf.ByteString
    getGroupIdBytes();

    java.lang.String getBlockedUserId();

    com.google.protobuf.ByteString
    getBlockedUserIdBytes();

    boolean getBlocked();
}
