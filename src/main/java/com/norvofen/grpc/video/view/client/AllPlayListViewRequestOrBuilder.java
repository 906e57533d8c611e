/*
 * Read access to the app id as text or UTF-8 bytes, shared by request and builder.
 */
package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AllPlayListViewRequestOrBuilder extends MessageLiteOrBuilder {
    String getAppId();

    ByteString getAppIdBytes();
}
