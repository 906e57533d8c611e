package com.norvofen.subscription;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norvofen.subscription.OrderFilter}
 */
public final class OrderFilter extends
        com.google.protobuf.GeneratedMessageLite<
                OrderFilter, OrderFilter.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.subscription.OrderFilter)
        OrderFilterOrBuilder {
    private OrderFilter() {
        redeemCode_ = "";
        voucherId_ = "";
        productId_ = "";
        cursor_ = "";
    }

    public static final int REDEEM_CODE_FIELD_NUMBER = 1;
    private String redeemCode_;

    public String getRedeemCode() {
        return redeemCode_;
    }

    public ByteString getRedeemCodeBytes() {
        return ByteString.copyFromUtf8(redeemCode_);
    }

    private void setRedeemCode(String value) {
        value.getClass();

        redeemCode_ = value;
    }

    private void clearRedeemCode() {

        redeemCode_ = getDefaultInstance().getRedeemCode();
    }

    private void setRedeemCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        redeemCode_ = value.toStringUtf8();
    }

    public static final int VOUCHER_ID_FIELD_NUMBER = 2;
    private String voucherId_;

    /**
     * <code>string voucher_id = 2;</code>
     */
    public String getVoucherId() {
        return voucherId_;
    }

    /**
     * <code>string voucher_id = 2;</code>
     */
    public ByteString getVoucherIdBytes() {
        return ByteString.copyFromUtf8(voucherId_);
    }

    /**
     * <code>string voucher_id = 2;</code>
     */
    private void setVoucherId(String value) {
        value.getClass();

        voucherId_ = value;
    }

    /**
     * <code>string voucher_id = 2;</code>
     */
    private void clearVoucherId() {

        voucherId_ = getDefaultInstance().getVoucherId();
    }

    /**
     * <code>string voucher_id = 2;</code>
     */
    private void setVoucherIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        voucherId_ = value.toStringUtf8();
    }

    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    private String productId_;

    /**
     * <code>string product_id = 3;</code>
     */
    public String getProductId() {
        return productId_;
    }

    /**
     * <code>string product_id = 3;</code>
     */
    public ByteString getProductIdBytes() {
        return ByteString.copyFromUtf8(productId_);
    }

    /**
     * <code>string product_id = 3;</code>
     */
    private void setProductId(String value) {
        value.getClass();

        productId_ = value;
    }

    /**
     * <code>string product_id = 3;</code>
     */
    private void clearProductId() {

        productId_ = getDefaultInstance().getProductId();
    }

    /**
     * <code>string product_id = 3;</code>
     */
    private void setProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        productId_ = value.toStringUtf8();
    }

    public static final int CURSOR_FIELD_NUMBER = 4;
    private String cursor_;

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    public String getCursor() {
        return cursor_;
    }

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    private void setCursor(String value) {
        value.getClass();

        cursor_ = value;
    }

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    private void clearCursor() {

        cursor_ = getDefaultInstance().getCursor();
    }

    /**
     * <pre>
     * Pagination
     * </pre>
     *
     * <code>string cursor = 4;</code>
     */
    private void setCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();
    }

    public static final int PAGE_SIZE_FIELD_NUMBER = 5;
    private int pageSize_;

    /**
     * <code>int32 page_size = 5;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * <code>int32 page_size = 5;</code>
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }

    /**
     * <code>int32 page_size = 5;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static OrderFilter parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderFilter parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderFilter parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderFilter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderFilter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderFilter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderFilter parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderFilter parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderFilter parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderFilter parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderFilter parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderFilter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderFilter prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.subscription.OrderFilter}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OrderFilter, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.subscription.OrderFilter)
            OrderFilterOrBuilder {
        // Construct using com.norvofen.subscription.OrderFilter.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string redeem_code = 1;</code>
         */
        public String getRedeemCode() {
            return instance.getRedeemCode();
        }

        /**
         * <code>string redeem_code = 1;</code>
         */
        public ByteString getRedeemCodeBytes() {
            return instance.getRedeemCodeBytes();
        }

        /**
         * <code>string redeem_code = 1;</code>
         */
        public Builder setRedeemCode(
                String value) {
            copyOnWrite();
            instance.setRedeemCode(value);
            return this;
        }

        /**
         * <code>string redeem_code = 1;</code>
         */
        public Builder clearRedeemCode() {
            copyOnWrite();
            instance.clearRedeemCode();
            return this;
        }

        /**
         * <code>string redeem_code = 1;</code>
         */
        public Builder setRedeemCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRedeemCodeBytes(value);
            return this;
        }


        /**
         * <code>string voucher_id = 2;</code>
         */
        public String getVoucherId() {
            return instance.getVoucherId();
        }

        /**
         * <code>string voucher_id = 2;</code>
         */
        public ByteString getVoucherIdBytes() {
            return instance.getVoucherIdBytes();
        }

        /**
         * <code>string voucher_id = 2;</code>
         */
        public Builder setVoucherId(
                String value) {
            copyOnWrite();
            instance.setVoucherId(value);
            return this;
        }

        /**
         * <code>string voucher_id = 2;</code>
         */
        public Builder clearVoucherId() {
            copyOnWrite();
            instance.clearVoucherId();
            return this;
        }

        /**
         * <code>string voucher_id = 2;</code>
         */
        public Builder setVoucherIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVoucherIdBytes(value);
            return this;
        }


        /**
         * <code>string product_id = 3;</code>
         */
        public String getProductId() {
            return instance.getProductId();
        }

        /**
         * <code>string product_id = 3;</code>
         */
        public ByteString getProductIdBytes() {
            return instance.getProductIdBytes();
        }

        /**
         * <code>string product_id = 3;</code>
         */
        public Builder setProductId(
                String value) {
            copyOnWrite();
            instance.setProductId(value);
            return this;
        }

        /**
         * <code>string product_id = 3;</code>
         */
        public Builder clearProductId() {
            copyOnWrite();
            instance.clearProductId();
            return this;
        }

        /**
         * <code>string product_id = 3;</code>
         */
        public Builder setProductIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProductIdBytes(value);
            return this;
        }


        /**
         * <pre>
         * Pagination
         * </pre>
         *
         * <code>string cursor = 4;</code>
         */
        public String getCursor() {
            return instance.getCursor();
        }

        /**
         * <pre>
         * Pagination
         * </pre>
         *
         * <code>string cursor = 4;</code>
         */
        public ByteString getCursorBytes() {
            return instance.getCursorBytes();
        }

        /**
         * <pre>
         * Pagination
         * </pre>
         *
         * <code>string cursor = 4;</code>
         */
        public Builder setCursor(
                String value) {
            copyOnWrite();
            instance.setCursor(value);
            return this;
        }

        /**
         * <pre>
         * Pagination
         * </pre>
         *
         * <code>string cursor = 4;</code>
         */
        public Builder clearCursor() {
            copyOnWrite();
            instance.clearCursor();
            return this;
        }

        /**
         * <pre>
         * Pagination
         * </pre>
         *
         * <code>string cursor = 4;</code>
         */
        public Builder setCursorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCursorBytes(value);
            return this;
        }


        /**
         * <code>int32 page_size = 5;</code>
         */
        public int getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <code>int32 page_size = 5;</code>
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <code>int32 page_size = 5;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.subscription.OrderFilter)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderFilter();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "redeemCode_",
                        "voucherId_",
                        "productId_",
                        "cursor_",
                        "pageSize_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OrderFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderFilter>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    // @@protoc_insertion_point(class_scope:com.norvofen.subscription.OrderFilter)
    private static final OrderFilter DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new OrderFilter();
        GeneratedMessageLite.registerDefaultInstance(
                OrderFilter.class, DEFAULT_INSTANCE);
    }

    public static OrderFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFilter> PARSER;

    public static com.google.protobuf.Parser<OrderFilter> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
