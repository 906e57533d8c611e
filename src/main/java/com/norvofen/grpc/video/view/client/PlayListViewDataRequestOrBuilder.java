package com.norvofen.grpc.video.view.client;

/**
 * Read-only view shared by the request message and its builder, so callers can read fields without
 * knowing which one they hold.
 */
public interface PlayListViewDataRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the userAgent field is set.
   */
  boolean hasUserAgent();
  /**
   * @return The userAgent.
   */
  UserAgent getUserAgent();

  /**
   * @return The playListId.
   */
  String getPlayListId();
  /**
   * @return The bytes for playListId.
   */
  com.google.protobuf.ByteString
      getPlayListIdBytes();
}
