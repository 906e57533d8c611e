package com.norvofen.grpc.app;

/**
 * Shared by BundleRequest and its Builder: the app, how many bundles to fetch and the page cursor.
 */
public interface BundleRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string app_id = 1;</code>
   */
  String getAppId();

  /**
   * <code>string app_id = 1;</code>
   */
  com.google.protobuf.ByteString getAppIdBytes();

  /**
   * <code>int32 fetch_size = 2;</code>
   */
  int getFetchSize();

  /**
   * <code>string cursor = 3;</code>
   */
  String getCursor();

  /**
   * <code>string cursor = 3;</code>
   */
  com.google.protobuf.ByteString getCursorBytes();
}
