/*
 * Read access to a video view data request: the video id, as text or bytes, and an optional user
 * agent.
 */
package com.norvofen.grpc.video.view.client;

public interface VideoViewDataRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getVideoId();
  com.google.protobuf.ByteString getVideoIdBytes();
  boolean hasUserAgent();
  UserAgent getUserAgent();
}
