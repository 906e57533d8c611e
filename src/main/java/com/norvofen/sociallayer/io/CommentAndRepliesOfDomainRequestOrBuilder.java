/*
 * Read view of a comment query filtered by domain and status, each as a String or as a ByteString.
 */
package com.norvofen.sociallayer.io;

public interface CommentAndRepliesOfDomainRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getDomain();

    com.google.protobuf.ByteString
    getDomainBytes();

    java.lang.String getStatus();

    com.google.protobuf.ByteString
    getStatusBytes();
}
