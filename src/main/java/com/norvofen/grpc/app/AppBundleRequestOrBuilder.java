package com.norvofen.grpc.app;

/**
 * Shared by AppBundleRequest and its Builder; getAppIdBytes re-encodes appId as UTF-8 per call.
 */
public interface AppBundleRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norvofen.grpc.app.AppBundleRequest)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string appId = 1;</code>
   * @return The appId.
   */
  String getAppId();
  /**
   * <code>string appId = 1;</code>
   * @return The bytes for appId.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();
}
