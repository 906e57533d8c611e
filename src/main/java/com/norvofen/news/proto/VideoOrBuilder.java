/*
 * Read side shared by Video and its Builder; each Bytes getter gives the UTF-8 encoding of the
 * matching string field.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface VideoOrBuilder extends MessageLiteOrBuilder {
    String getVideoId();
    ByteString getVideoIdBytes();
    String getTitle();
    ByteString getTitleBytes();
    String getThumbnail();
    ByteString getThumbnailBytes();
    String getSource();
    ByteString getSourceBytes();
}
