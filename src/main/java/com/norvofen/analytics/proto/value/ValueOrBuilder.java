package com.norvofen.analytics.proto.value;

/**
 * Read-only view shared by the Value message and its builder. Both fields are strings.
 */
public interface ValueOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The value.
   */
  String getValue();
  /**
   * @return The bytes for value.
   */
  com.google.protobuf.ByteString
      getValueBytes();

  /**
   * @return The type.
   */
  String getType();
  /**
   * @return The bytes for type.
   */
  com.google.protobuf.ByteString
      getTypeBytes();
}
