package com.norvofen.sociallayer.io;

/**
 * Read view shared by the message and its builder; each string field also has a raw UTF-8
 * ByteString accessor.
 */
public interface CommentsOfDomainRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The domain.
   */
  java.lang.String getDomain();
  /**
   * @return The bytes for domain.
   */
  com.google.protobuf.ByteString
      getDomainBytes();

  /**
   * @return The pageSize.
   */
  int getPageSize();

  /**
   * @return The cursor.
   */
  java.lang.String getCursor();
  /**
   * @return The bytes for cursor.
   */
  com.google.protobuf.ByteString
      getCursorBytes();

  /**
   * @return The businessId.
   */
  java.lang.String getBusinessId();
  /**
   * @return The bytes for businessId.
   */
  com.google.protobuf.ByteString
      getBusinessIdBytes();
}
