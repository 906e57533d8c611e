package com.norvofen.subscription;

import com.norvofen.subscription.common.ProductDetail;

import java.util.Map;

/**
 * Read-only view implemented by both MembershipOrderResponse and its Builder, so code that only
 * reads can accept either. In both, an unset string reads as "" rather than null, and
 * getProductDetail returns ProductDetail's default instance when unset, so use hasProductDetail to
 * tell unset from empty. getOrderStatus maps a number that OrderStatus does not know to
 * UNRECOGNIZED, while getOrderStatusValue keeps the raw number. The payment data map is
 * unmodifiable. A null key throws NullPointerException, and getPaymentDataOrThrow throws
 * IllegalArgumentException when the key is absent.
 */
public interface MembershipOrderResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string order_id = 1;</code>
     *
     * @return The orderId.
     */
    String getOrderId();

    /**
     * <code>string order_id = 1;</code>
     *
     * @return The bytes for orderId.
     */
    com.google.protobuf.ByteString
    getOrderIdBytes();

    /**
     * <code>string txn_reference_id = 2;</code>
     *
     * @return The txnReferenceId.
     */
    String getTxnReferenceId();

    /**
     * <code>string txn_reference_id = 2;</code>
     *
     * @return The bytes for txnReferenceId.
     */
    com.google.protobuf.ByteString
    getTxnReferenceIdBytes();

    /**
     * <code>string assigned_user_id = 3;</code>
     *
     * @return The assignedUserId.
     */
    String getAssignedUserId();

    /**
     * <code>string assigned_user_id = 3;</code>
     *
     * @return The bytes for assignedUserId.
     */
    com.google.protobuf.ByteString
    getAssignedUserIdBytes();

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    boolean hasProductDetail();

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    ProductDetail getProductDetail();

    /**
     * <code>OrderStatus order_status = 5;</code>
     *
     * @return The enum numeric value on the wire for orderStatus.
     */
    int getOrderStatusValue();

    /**
     * <code>OrderStatus order_status = 5;</code>
     *
     * @return The orderStatus.
     */
    OrderStatus getOrderStatus();

    /**
     * <code>int64 product_duration_in_days = 6;</code>
     *
     * @return The productDurationInDays.
     */
    long getProductDurationInDays();

    /**
     * <code>int64 created = 7;</code>
     *
     * @return The created.
     */
    long getCreated();

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    int getPaymentDataCount();

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    boolean containsPaymentData(
            String key);

    /**
     * Use {@link #getPaymentDataMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getPaymentData();

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    Map<String, String>
    getPaymentDataMap();

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */

    String getPaymentDataOrDefault(
            String key,
            String defaultValue);

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */

    String getPaymentDataOrThrow(
            String key);

    /**
     * <code>string voucher_id = 9;</code>
     *
     * @return The voucherId.
     */
    String getVoucherId();

    /**
     * <code>string voucher_id = 9;</code>
     *
     * @return The bytes for voucherId.
     */
    com.google.protobuf.ByteString
    getVoucherIdBytes();

    /**
     * <code>string redeem_code = 10;</code>
     *
     * @return The redeemCode.
     */
    String getRedeemCode();

    /**
     * <code>string redeem_code = 10;</code>
     *
     * @return The bytes for redeemCode.
     */
    com.google.protobuf.ByteString
    getRedeemCodeBytes();
}
