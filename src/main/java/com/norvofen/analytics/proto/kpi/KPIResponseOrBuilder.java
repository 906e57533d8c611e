package com.norvofen.analytics.proto.kpi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by KPIResponse and its builder; success and message are the only fields.
 */
public interface KPIResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *result status of sending KPI event.
   * </pre>
   *
   * <code>bool success = 1;</code>
   * @return The success.
   */
  boolean getSuccess();

  /**
   * <pre>
   *status message of sending KPI event.
   * </pre>
   *
   * <code>string message = 2;</code>
   * @return The message.
   */
  String getMessage();
  /**
   * <pre>
   *status message of sending KPI event.
   * </pre>
   *
   * <code>string message = 2;</code>
   * @return The bytes for message.
   */
  ByteString
      getMessageBytes();
}
