/*
 * Read-only group key access shared by the list request message and its builder.
 */
package com.norvofen.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListUserPreferenceRequestOrBuilder extends MessageLiteOrBuilder {
    String getGroupKey();

    ByteString getGroupKeyBytes();
}
