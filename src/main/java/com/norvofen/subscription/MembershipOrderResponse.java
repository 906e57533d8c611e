package com.norvofen.subscription;

import com.norvofen.subscription.common.ProductDetail;

import java.util.Map;

public final class MembershipOrderResponse extends
        com.google.protobuf.GeneratedMessageLite<
                MembershipOrderResponse, MembershipOrderResponse.Builder> implements
        MembershipOrderResponseOrBuilder {
    private MembershipOrderResponse() {
        orderId_ = "";
        txnReferenceId_ = "";
        assignedUserId_ = "";
        voucherId_ = "";
        redeemCode_ = "";
    }

    public static final int ORDER_ID_FIELD_NUMBER = 1;
    private String orderId_;

    /**
     * <code>string order_id = 1;</code>
     *
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
        return orderId_;
    }

    /**
     * <code>string order_id = 1;</code>
     *
     * @return The bytes for orderId.
     */
    @Override
    public com.google.protobuf.ByteString
    getOrderIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }

    /**
     * <code>string order_id = 1;</code>
     *
     * @param value The orderId to set.
     */
    private void setOrderId(
            String value) {
        value.getClass();

        orderId_ = value;
    }

    /**
     * <code>string order_id = 1;</code>
     */
    private void clearOrderId() {

        orderId_ = getDefaultInstance().getOrderId();
    }

    /**
     * <code>string order_id = 1;</code>
     *
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        orderId_ = value.toStringUtf8();

    }

    public static final int TXN_REFERENCE_ID_FIELD_NUMBER = 2;
    private String txnReferenceId_;

    /**
     * <code>string txn_reference_id = 2;</code>
     *
     * @return The txnReferenceId.
     */
    @Override
    public String getTxnReferenceId() {
        return txnReferenceId_;
    }

    /**
     * <code>string txn_reference_id = 2;</code>
     *
     * @return The bytes for txnReferenceId.
     */
    @Override
    public com.google.protobuf.ByteString
    getTxnReferenceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(txnReferenceId_);
    }

    /**
     * <code>string txn_reference_id = 2;</code>
     *
     * @param value The txnReferenceId to set.
     */
    private void setTxnReferenceId(
            String value) {
        value.getClass();

        txnReferenceId_ = value;
    }

    /**
     * <code>string txn_reference_id = 2;</code>
     */
    private void clearTxnReferenceId() {

        txnReferenceId_ = getDefaultInstance().getTxnReferenceId();
    }

    /**
     * <code>string txn_reference_id = 2;</code>
     *
     * @param value The bytes for txnReferenceId to set.
     */
    private void setTxnReferenceIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        txnReferenceId_ = value.toStringUtf8();

    }

    public static final int ASSIGNED_USER_ID_FIELD_NUMBER = 3;
    private String assignedUserId_;

    /**
     * <code>string assigned_user_id = 3;</code>
     *
     * @return The assignedUserId.
     */
    @Override
    public String getAssignedUserId() {
        return assignedUserId_;
    }

    /**
     * <code>string assigned_user_id = 3;</code>
     *
     * @return The bytes for assignedUserId.
     */
    @Override
    public com.google.protobuf.ByteString
    getAssignedUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(assignedUserId_);
    }

    /**
     * <code>string assigned_user_id = 3;</code>
     *
     * @param value The assignedUserId to set.
     */
    private void setAssignedUserId(
            String value) {
        value.getClass();

        assignedUserId_ = value;
    }

    /**
     * <code>string assigned_user_id = 3;</code>
     */
    private void clearAssignedUserId() {

        assignedUserId_ = getDefaultInstance().getAssignedUserId();
    }

    /**
     * <code>string assigned_user_id = 3;</code>
     *
     * @param value The bytes for assignedUserId to set.
     */
    private void setAssignedUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        assignedUserId_ = value.toStringUtf8();

    }

    public static final int PRODUCT_DETAIL_FIELD_NUMBER = 4;
    private ProductDetail productDetail_;

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    @Override
    public boolean hasProductDetail() {
        return productDetail_ != null;
    }

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    @Override
    public ProductDetail getProductDetail() {
        return productDetail_ == null ? ProductDetail.getDefaultInstance() : productDetail_;
    }

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    private void setProductDetail(ProductDetail value) {
        value.getClass();
        productDetail_ = value;

    }

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    private void mergeProductDetail(ProductDetail value) {
        value.getClass();
        if (productDetail_ != null &&
                productDetail_ != ProductDetail.getDefaultInstance()) {
            productDetail_ =
                    ProductDetail.newBuilder(productDetail_).mergeFrom(value).buildPartial();
        } else {
            productDetail_ = value;
        }

    }

    /**
     * <code>ProductDetail product_detail = 4;</code>
     */
    private void clearProductDetail() {
        productDetail_ = null;

    }

    public static final int ORDER_STATUS_FIELD_NUMBER = 5;
    private int orderStatus_;

    /**
     * <code>OrderStatus order_status = 5;</code>
     *
     * @return The enum numeric value on the wire for orderStatus.
     */
    @Override
    public int getOrderStatusValue() {
        return orderStatus_;
    }

    /**
     * <code>OrderStatus order_status = 5;</code>
     *
     * @return The orderStatus.
     */
    @Override
    public OrderStatus getOrderStatus() {
        OrderStatus result = OrderStatus.forNumber(orderStatus_);
        return result == null ? OrderStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>OrderStatus order_status = 5;</code>
     *
     * @param value The enum numeric value on the wire for orderStatus to set.
     */
    private void setOrderStatusValue(int value) {
        orderStatus_ = value;
    }

    /**
     * <code>OrderStatus order_status = 5;</code>
     *
     * @param value The orderStatus to set.
     */
    private void setOrderStatus(OrderStatus value) {
        orderStatus_ = value.getNumber();

    }

    /**
     * <code>OrderStatus order_status = 5;</code>
     */
    private void clearOrderStatus() {

        orderStatus_ = 0;
    }

    public static final int PRODUCT_DURATION_IN_DAYS_FIELD_NUMBER = 6;
    private long productDurationInDays_;

    /**
     * <code>int64 product_duration_in_days = 6;</code>
     *
     * @return The productDurationInDays.
     */
    @Override
    public long getProductDurationInDays() {
        return productDurationInDays_;
    }

    /**
     * <code>int64 product_duration_in_days = 6;</code>
     *
     * @param value The productDurationInDays to set.
     */
    private void setProductDurationInDays(long value) {

        productDurationInDays_ = value;
    }

    /**
     * <code>int64 product_duration_in_days = 6;</code>
     */
    private void clearProductDurationInDays() {

        productDurationInDays_ = 0L;
    }

    public static final int CREATED_FIELD_NUMBER = 7;
    private long created_;

    /**
     * <code>int64 created = 7;</code>
     *
     * @return The created.
     */
    @Override
    public long getCreated() {
        return created_;
    }

    /**
     * <code>int64 created = 7;</code>
     *
     * @param value The created to set.
     */
    private void setCreated(long value) {

        created_ = value;
    }

    /**
     * <code>int64 created = 7;</code>
     */
    private void clearCreated() {

        created_ = 0L;
    }

    public static final int PAYMENT_DATA_FIELD_NUMBER = 8;

    public static final class PaymentDataDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                String, String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");

        private PaymentDataDefaultEntryHolder() {}
    }

    private com.google.protobuf.MapFieldLite<
            String, String> paymentData_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<String, String>
    internalGetPaymentData() {
        return paymentData_;
    }

    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutablePaymentData() {
        if (!paymentData_.isMutable()) {
            paymentData_ = paymentData_.mutableCopy();
        }
        return paymentData_;
    }

    @Override
    public int getPaymentDataCount() {
        return internalGetPaymentData().size();
    }

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    @Override

    public boolean containsPaymentData(
            String key) {
        key.getClass();
        return internalGetPaymentData().containsKey(key);
    }

    /**
     * Use {@link #getPaymentDataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getPaymentData() {
        return getPaymentDataMap();
    }

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    @Override

    public Map<String, String> getPaymentDataMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetPaymentData());
    }

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    @Override

    public String getPaymentDataOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetPaymentData();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; payment_data = 8;</code>
     */
    @Override

    public String getPaymentDataOrThrow(
            String key) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetPaymentData();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutablePaymentDataMap() {
        return internalGetMutablePaymentData();
    }

    public static final int VOUCHER_ID_FIELD_NUMBER = 9;
    private String voucherId_;

    /**
     * <code>string voucher_id = 9;</code>
     *
     * @return The voucherId.
     */
    @Override
    public String getVoucherId() {
        return voucherId_;
    }

    /**
     * <code>string voucher_id = 9;</code>
     *
     * @return The bytes for voucherId.
     */
    @Override
    public com.google.protobuf.ByteString
    getVoucherIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(voucherId_);
    }

    /**
     * <code>string voucher_id = 9;</code>
     *
     * @param value The voucherId to set.
     */
    private void setVoucherId(
            String value) {
        value.getClass();

        voucherId_ = value;
    }

    /**
     * <code>string voucher_id = 9;</code>
     */
    private void clearVoucherId() {

        voucherId_ = getDefaultInstance().getVoucherId();
    }

    /**
     * <code>string voucher_id = 9;</code>
     *
     * @param value The bytes for voucherId to set.
     */
    private void setVoucherIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        voucherId_ = value.toStringUtf8();

    }

    public static final int REDEEM_CODE_FIELD_NUMBER = 10;
    private String redeemCode_;

    /**
     * <code>string redeem_code = 10;</code>
     *
     * @return The redeemCode.
     */
    @Override
    public String getRedeemCode() {
        return redeemCode_;
    }

    /**
     * <code>string redeem_code = 10;</code>
     *
     * @return The bytes for redeemCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getRedeemCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redeemCode_);
    }

    /**
     * <code>string redeem_code = 10;</code>
     *
     * @param value The redeemCode to set.
     */
    private void setRedeemCode(
            String value) {
        value.getClass();

        redeemCode_ = value;
    }

    /**
     * <code>string redeem_code = 10;</code>
     */
    private void clearRedeemCode() {

        redeemCode_ = getDefaultInstance().getRedeemCode();
    }

    /**
     * <code>string redeem_code = 10;</code>
     *
     * @param value The bytes for redeemCode to set.
     */
    private void setRedeemCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        redeemCode_ = value.toStringUtf8();

    }

    public static MembershipOrderResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MembershipOrderResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MembershipOrderResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MembershipOrderResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MembershipOrderResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MembershipOrderResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MembershipOrderResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MembershipOrderResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MembershipOrderResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MembershipOrderResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MembershipOrderResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MembershipOrderResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MembershipOrderResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<MembershipOrderResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MembershipOrderResponse, Builder> implements
            MembershipOrderResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string order_id = 1;</code>
         *
         * @return The orderId.
         */
        @Override
        public String getOrderId() {
            return instance.getOrderId();
        }

        /**
         * <code>string order_id = 1;</code>
         *
         * @return The bytes for orderId.
         */
        @Override
        public com.google.protobuf.ByteString
        getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }

        /**
         * <code>string order_id = 1;</code>
         *
         * @param value The orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderId(
                String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }

        /**
         * <code>string order_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        /**
         * <code>string order_id = 1;</code>
         *
         * @param value The bytes for orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }

        /**
         * <code>string txn_reference_id = 2;</code>
         *
         * @return The txnReferenceId.
         */
        @Override
        public String getTxnReferenceId() {
            return instance.getTxnReferenceId();
        }

        /**
         * <code>string txn_reference_id = 2;</code>
         *
         * @return The bytes for txnReferenceId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTxnReferenceIdBytes() {
            return instance.getTxnReferenceIdBytes();
        }

        /**
         * <code>string txn_reference_id = 2;</code>
         *
         * @param value The txnReferenceId to set.
         * @return This builder for chaining.
         */
        public Builder setTxnReferenceId(
                String value) {
            copyOnWrite();
            instance.setTxnReferenceId(value);
            return this;
        }

        /**
         * <code>string txn_reference_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTxnReferenceId() {
            copyOnWrite();
            instance.clearTxnReferenceId();
            return this;
        }

        /**
         * <code>string txn_reference_id = 2;</code>
         *
         * @param value The bytes for txnReferenceId to set.
         * @return This builder for chaining.
         */
        public Builder setTxnReferenceIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTxnReferenceIdBytes(value);
            return this;
        }

        /**
         * <code>string assigned_user_id = 3;</code>
         *
         * @return The assignedUserId.
         */
        @Override
        public String getAssignedUserId() {
            return instance.getAssignedUserId();
        }

        /**
         * <code>string assigned_user_id = 3;</code>
         *
         * @return The bytes for assignedUserId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAssignedUserIdBytes() {
            return instance.getAssignedUserIdBytes();
        }

        /**
         * <code>string assigned_user_id = 3;</code>
         *
         * @param value The assignedUserId to set.
         * @return This builder for chaining.
         */
        public Builder setAssignedUserId(
                String value) {
            copyOnWrite();
            instance.setAssignedUserId(value);
            return this;
        }

        /**
         * <code>string assigned_user_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAssignedUserId() {
            copyOnWrite();
            instance.clearAssignedUserId();
            return this;
        }

        /**
         * <code>string assigned_user_id = 3;</code>
         *
         * @param value The bytes for assignedUserId to set.
         * @return This builder for chaining.
         */
        public Builder setAssignedUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAssignedUserIdBytes(value);
            return this;
        }

        /**
         * <code>ProductDetail product_detail = 4;</code>
         */
        @Override
        public boolean hasProductDetail() {
            return instance.hasProductDetail();
        }

        /**
         * <code>ProductDetail product_detail = 4;</code>
         */
        @Override
        public ProductDetail getProductDetail() {
            return instance.getProductDetail();
        }

        /**
         * <code>ProductDetail product_detail = 4;</code>
         */
        public Builder setProductDetail(ProductDetail value) {
            copyOnWrite();
            instance.setProductDetail(value);
            return this;
        }

        /**
         * <code>ProductDetail product_detail = 4;</code>
         */
        public Builder setProductDetail(
                ProductDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setProductDetail(builderForValue.build());
            return this;
        }

        /**
         * <code>ProductDetail product_detail = 4;</code>
         */
        public Builder mergeProductDetail(ProductDetail value) {
            copyOnWrite();
            instance.mergeProductDetail(value);
            return this;
        }

        /**
         * <code>ProductDetail product_detail = 4;</code>
         */
        public Builder clearProductDetail() {
            copyOnWrite();
            instance.clearProductDetail();
            return this;
        }

        /**
         * <code>OrderStatus order_status = 5;</code>
         *
         * @return The enum numeric value on the wire for orderStatus.
         */
        @Override
        public int getOrderStatusValue() {
            return instance.getOrderStatusValue();
        }

        /**
         * <code>OrderStatus order_status = 5;</code>
         *
         * @param value The enum numeric value on the wire for orderStatus to set.
         * @return This builder for chaining.
         */
        public Builder setOrderStatusValue(int value) {
            copyOnWrite();
            instance.setOrderStatusValue(value);
            return this;
        }

        /**
         * <code>OrderStatus order_status = 5;</code>
         *
         * @return The orderStatus.
         */
        @Override
        public OrderStatus getOrderStatus() {
            return instance.getOrderStatus();
        }

        /**
         * <code>OrderStatus order_status = 5;</code>
         *
         * @param value The orderStatus to set.
         * @return This builder for chaining.
         */
        public Builder setOrderStatus(OrderStatus value) {
            copyOnWrite();
            instance.setOrderStatus(value);
            return this;
        }

        /**
         * <code>OrderStatus order_status = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderStatus() {
            copyOnWrite();
            instance.clearOrderStatus();
            return this;
        }

        /**
         * <code>int64 product_duration_in_days = 6;</code>
         *
         * @return The productDurationInDays.
         */
        @Override
        public long getProductDurationInDays() {
            return instance.getProductDurationInDays();
        }

        /**
         * <code>int64 product_duration_in_days = 6;</code>
         *
         * @param value The productDurationInDays to set.
         * @return This builder for chaining.
         */
        public Builder setProductDurationInDays(long value) {
            copyOnWrite();
            instance.setProductDurationInDays(value);
            return this;
        }

        /**
         * <code>int64 product_duration_in_days = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductDurationInDays() {
            copyOnWrite();
            instance.clearProductDurationInDays();
            return this;
        }

        /**
         * <code>int64 created = 7;</code>
         *
         * @return The created.
         */
        @Override
        public long getCreated() {
            return instance.getCreated();
        }

        /**
         * <code>int64 created = 7;</code>
         *
         * @param value The created to set.
         * @return This builder for chaining.
         */
        public Builder setCreated(long value) {
            copyOnWrite();
            instance.setCreated(value);
            return this;
        }

        /**
         * <code>int64 created = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreated() {
            copyOnWrite();
            instance.clearCreated();
            return this;
        }


        @Override
        public int getPaymentDataCount() {
            return instance.getPaymentDataMap().size();
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */
        @Override

        public boolean containsPaymentData(
                String key) {
            key.getClass();
            return instance.getPaymentDataMap().containsKey(key);
        }

        /**
         * Use {@link #getPaymentDataMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getPaymentData() {
            return getPaymentDataMap();
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */
        @Override

        public Map<String, String> getPaymentDataMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPaymentDataMap());
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */
        @Override

        public String getPaymentDataOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getPaymentDataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */
        @Override

        public String getPaymentDataOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getPaymentDataMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearPaymentData() {
            copyOnWrite();
            instance.getMutablePaymentDataMap().clear();
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */

        public Builder removePaymentData(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutablePaymentDataMap().remove(key);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */
        public Builder putPaymentData(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutablePaymentDataMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; payment_data = 8;</code>
         */

        public Builder putAllPaymentData(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutablePaymentDataMap().putAll(values);
            return this;
        }

        /**
         * <code>string voucher_id = 9;</code>
         *
         * @return The voucherId.
         */
        @Override
        public String getVoucherId() {
            return instance.getVoucherId();
        }

        /**
         * <code>string voucher_id = 9;</code>
         *
         * @return The bytes for voucherId.
         */
        @Override
        public com.google.protobuf.ByteString
        getVoucherIdBytes() {
            return instance.getVoucherIdBytes();
        }

        /**
         * <code>string voucher_id = 9;</code>
         *
         * @param value The voucherId to set.
         * @return This builder for chaining.
         */
        public Builder setVoucherId(
                String value) {
            copyOnWrite();
            instance.setVoucherId(value);
            return this;
        }

        /**
         * <code>string voucher_id = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVoucherId() {
            copyOnWrite();
            instance.clearVoucherId();
            return this;
        }

        /**
         * <code>string voucher_id = 9;</code>
         *
         * @param value The bytes for voucherId to set.
         * @return This builder for chaining.
         */
        public Builder setVoucherIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVoucherIdBytes(value);
            return this;
        }

        /**
         * <code>string redeem_code = 10;</code>
         *
         * @return The redeemCode.
         */
        @Override
        public String getRedeemCode() {
            return instance.getRedeemCode();
        }

        /**
         * <code>string redeem_code = 10;</code>
         *
         * @return The bytes for redeemCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getRedeemCodeBytes() {
            return instance.getRedeemCodeBytes();
        }

        /**
         * <code>string redeem_code = 10;</code>
         *
         * @param value The redeemCode to set.
         * @return This builder for chaining.
         */
        public Builder setRedeemCode(
                String value) {
            copyOnWrite();
            instance.setRedeemCode(value);
            return this;
        }

        /**
         * <code>string redeem_code = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRedeemCode() {
            copyOnWrite();
            instance.clearRedeemCode();
            return this;
        }

        /**
         * <code>string redeem_code = 10;</code>
         *
         * @param value The bytes for redeemCode to set.
         * @return This builder for chaining.
         */
        public Builder setRedeemCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRedeemCodeBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MembershipOrderResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "orderId_",
                        "txnReferenceId_",
                        "assignedUserId_",
                        "productDetail_",
                        "orderStatus_",
                        "productDurationInDays_",
                        "created_",
                        "paymentData_",
                        PaymentDataDefaultEntryHolder.defaultEntry,
                        "voucherId_",
                        "redeemCode_",
                };
                String info =
                        "\u0000\n" +
                                "\u0000\u0000\u0001\n" +
                                "\n" +
                                "\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\t\u0005\f" +
                                "\u0006\u0002\u0007\u0002\b2\tȈ\nȈ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MembershipOrderResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MembershipOrderResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<MembershipOrderResponse>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final MembershipOrderResponse DEFAULT_INSTANCE;

    static {
        MembershipOrderResponse defaultInstance = new MembershipOrderResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MembershipOrderResponse.class, defaultInstance);
    }

    public static MembershipOrderResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MembershipOrderResponse> PARSER;
}
