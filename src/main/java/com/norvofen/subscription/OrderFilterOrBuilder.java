package com.norvofen.subscription;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by OrderFilter and its Builder. Unset strings read as "" and page_size as
 * 0, so an empty value cannot be told apart from one never set.
 */
public interface OrderFilterOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.subscription.OrderFilter)
        MessageLiteOrBuilder {

    /**
     * <code>string redeem_code = 1;</code>
     */
    java.lang.String getRedeemCode();

    /**
     * <code>string redeem_code = 1;</code>
     */
    ByteString
    getRedeemCodeBytes();

    /**
     * <code>string voucher_id = 2;</code>
     */
    java.lang.String getVoucherId();

    /**
     * <code>string voucher_id = 2;</code>
     */
    ByteString
    getVoucherIdBytes();

    /**
     * <code>string product_id = 3;</code>
     */
    java.lang.String getProductId();

    /**
     * <code>string product_id = 3;</code>
     */
    ByteString
    getProductIdBytes();

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    java.lang.String getCursor();

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    ByteString
    getCursorBytes();

    /**
     * <code>int32 page_size = 5;</code>
     */
    int getPageSize();
}
