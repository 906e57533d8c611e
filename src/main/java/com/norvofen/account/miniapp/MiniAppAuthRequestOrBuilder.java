package com.norvofen.account.miniapp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the request and its builder; getMiniAppIdBytes returns the id encoded
 * as UTF-8.
 */
public interface MiniAppAuthRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string mini_app_id = 1;</code>
     *
     * @return The miniAppId.
     */
    String getMiniAppId();

    /**
     * <code>string mini_app_id = 1;</code>
     *
     * @return The bytes for miniAppId.
     */
    ByteString
    getMiniAppIdBytes();
}
