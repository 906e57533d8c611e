/*
 * Read-only accessors shared by the ActiveVideoId message and its builder, so callers can read
 * either one the same way.
 */
package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActiveVideoIdOrBuilder extends MessageLiteOrBuilder {
    String getStreamId();

    ByteString getStreamIdBytes();

    UserAgent getUserAgent();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasUserAgent();
}
