package com.norvofen.subscription;

/**
 * Read-only view shared by CreateMembershipResponse and its Builder, exposing orderId as text or
 * bytes.
 */
public interface CreateMembershipResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     *
     * @return The orderId.
     */
    String getOrderId();

    /**
     * <code>string orderId = 1;</code>
     *
     * @return The bytes for orderId.
     */
    com.google.protobuf.ByteString
    getOrderIdBytes();
}
