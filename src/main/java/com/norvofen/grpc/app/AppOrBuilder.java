package com.norvofen.grpc.app;

/**
 * Read-only view shared by the message and its builder. Both strings come back as-is, and the
 * Bytes forms give them as UTF-8 bytes.
 */
public interface AppOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The appId.
   */
  java.lang.String getAppId();
  /**
   * @return The bytes for appId.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();

  /**
   * @return The domain.
   */
  java.lang.String getDomain();
  /**
   * @return The bytes for domain.
   */
  com.google.protobuf.ByteString
      getDomainBytes();
}
