/*
 * Read view of a comment query by domain, post URL and status, each readable as a String or as its
 * ByteString encoding.
 */
package com.norvofen.sociallayer.io;

public interface CommentAndRepliesOfDomainAndPostUrlRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getDomain();

    com.google.protobuf.ByteString
    getDomainBytes();

    java.lang.String getPostUrl();

    com.google.protobuf.ByteString
    getPostUrlBytes();

    java.lang.String getStatus();

    com.google.protobuf.ByteString
    getStatusBytes();
}
