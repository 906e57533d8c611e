/*
 * Read-only access to the group and preference keys, shared by the request message and its
 * builder.
 */
package com.norvofen.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserPreferenceRequestOrBuilder extends MessageLiteOrBuilder {
    String getGroupKey();

    ByteString getGroupKeyBytes();

    String getPreferenceKey();

    ByteString getPreferenceKeyBytes();
}
