package com.norvofen.account.miniapp;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by the message and its builder; the bytes getter gives the UTF-8 encoding
 * of miniAppId.
 */
public interface MiniAppPermissionRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.account.miniapp.MiniAppPermissionRequest)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The miniAppId.
     */
    String getMiniAppId();
    /**
     * @return The bytes for miniAppId.
     */
    ByteString
    getMiniAppIdBytes();
}
