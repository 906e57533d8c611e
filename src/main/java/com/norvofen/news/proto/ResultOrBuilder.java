package com.norvofen.news.proto;

/**
 * This is the read-only view of a Result message, which carries a boolean status and a text
 * message.
 */
public interface ResultOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The status.
   */
  boolean getStatus();

  /**
   * @return The message.
   */
  java.lang.String getMessage();
  /**
   * @return The bytes for message.
   */
  com.google.protobuf.ByteString
      getMessageBytes();
}
