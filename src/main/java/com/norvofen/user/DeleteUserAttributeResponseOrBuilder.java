package com.norvofen.user;

import com.google.protobuf.ByteString;

/**
 * Shared by message and builder; the string getters never return null, defaulting to empty, and
 * the byte getters return UTF-8 encodings.
 */
public interface DeleteUserAttributeResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The key.
     */
    String getKey();

    /**
     * @return The bytes for key.
     */
    ByteString
    getKeyBytes();

    /**
     * @return The userId.
     */
    String getUserId();

    /**
     * @return The bytes for userId.
     */
    ByteString
    getUserIdBytes();
}
