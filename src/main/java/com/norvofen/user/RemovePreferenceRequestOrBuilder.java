/*
 * Read access to both string keys, implemented by the message and by its builder alike.
 */
package com.norvofen.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemovePreferenceRequestOrBuilder extends MessageLiteOrBuilder {
  String getGroupKey();

  ByteString getGroupKeyBytes();

  String getPreferenceKey();

  ByteString getPreferenceKeyBytes();
}
