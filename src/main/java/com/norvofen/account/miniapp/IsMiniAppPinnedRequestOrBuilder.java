package com.norvofen.account.miniapp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the pin query fields; each string has a bytes accessor giving the same value
 * as UTF-8.
 */
public interface IsMiniAppPinnedRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The miniAppUserId.
     */
    String getMiniAppUserId();

    /**
     * @return The bytes for miniAppUserId.
     */
    ByteString
    getMiniAppUserIdBytes();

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
