package com.norvofen.subscription;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.norvofen.subscription.common.ProductDetail;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Order extends
        GeneratedMessageLite<Order, Order.Builder> implements
        OrderOrBuilder {
    public static final int ORDER_ID_FIELD_NUMBER = 1;
    public static final int PRODUCT_DETAIL_FIELD_NUMBER = 3;
    public static final int ORDER_STATUS_FIELD_NUMBER = 4;
    public static final int PRODUCT_DURATION_IN_DAYS_FIELD_NUMBER = 5;
    public static final int CREATED_FIELD_NUMBER = 6;
    public static final int REDEEM_CODE_FIELD_NUMBER = 8;
    public static final int USER_ID_FIELD_NUMBER = 9;
    public static final int USER_NAME_FIELD_NUMBER = 10;
    public static final int VALID_FORM_FIELD_NUMBER = 11;
    public static final int VALID_TO_FIELD_NUMBER = 12;
    public static final int PAYMENT_AMOUNT_FIELD_NUMBER = 13;
    public static final int COUNTRY_FIELD_NUMBER = 14;
    public static final int CURRENCY_FIELD_NUMBER = 15;
    private static final Order DEFAULT_INSTANCE;
    private static volatile Parser<Order> PARSER;
    private String orderId_ = "";
    private ProductDetail productDetail_;
    private int orderStatus_;
    private long productDurationInDays_;
    private long created_;
    private String redeemCode_ = "";
    private String userId_ = "";
    private String userName_ = "";
    private long validForm_;
    private long validTo_;
    private long paymentAmount_;
    private String country_ = "";
    private String currency_ = "";

    static {
        Order defaultInstance = new Order();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Order.class, defaultInstance);
    }

    private Order() {
    }

    public static Order getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Order> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Order,
                    Builder> implements
            OrderOrBuilder {
        // Construct using com.norvofen.subscription.Order.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string orderId = 1;</code>
         *
         * @return The orderId.
         */
        @Override
        public String getOrderId() {
            return instance.getOrderId();
        }

        /**
         * <code>string orderId = 1;</code>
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
         * <code>string orderId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        /**
         * <code>string orderId = 1;</code>
         *
         * @return The bytes for orderId.
         */
        @Override
        public ByteString
        getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }

        /**
         * <code>string orderId = 1;</code>
         *
         * @param value The bytes for orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }

        /**
         * <code>ProductDetail productDetail = 3;</code>
         *
         * @return Whether the productDetail field is set.
         */
        @Override
        public boolean hasProductDetail() {
            return instance.hasProductDetail();
        }

        /**
         * <code>ProductDetail productDetail = 3;</code>
         *
         * @return The productDetail.
         */
        @Override
        public ProductDetail getProductDetail() {
            return instance.getProductDetail();
        }

        /**
         * <code>ProductDetail productDetail = 3;</code>
         */
        public Builder setProductDetail(ProductDetail value) {
            copyOnWrite();
            instance.setProductDetail(value);
            return this;
        }

        /**
         * <code>ProductDetail productDetail = 3;</code>
         */
        public Builder setProductDetail(
                ProductDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setProductDetail(builderForValue.build());
            return this;
        }

        /**
         * <code>ProductDetail productDetail = 3;</code>
         */
        public Builder mergeProductDetail(ProductDetail value) {
            copyOnWrite();
            instance.mergeProductDetail(value);
            return this;
        }

        /**
         * <code>ProductDetail productDetail = 3;</code>
         */
        public Builder clearProductDetail() {
            copyOnWrite();
            instance.clearProductDetail();
            return this;
        }

        /**
         * <code>OrderStatus orderStatus = 4;</code>
         *
         * @return The enum numeric value on the wire for orderStatus.
         */
        @Override
        public int getOrderStatusValue() {
            return instance.getOrderStatusValue();
        }

        /**
         * <code>OrderStatus orderStatus = 4;</code>
         *
         * @param value The orderStatus to set.
         * @return This builder for chaining.
         */
        public Builder setOrderStatusValue(int value) {
            copyOnWrite();
            instance.setOrderStatusValue(value);
            return this;
        }

        /**
         * <code>OrderStatus orderStatus = 4;</code>
         *
         * @return The orderStatus.
         */
        @Override
        @SuppressWarnings("deprecation")
        public OrderStatus getOrderStatus() {
            return instance.getOrderStatus();
        }

        /**
         * <code>OrderStatus orderStatus = 4;</code>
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
         * <code>OrderStatus orderStatus = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderStatus() {
            copyOnWrite();
            instance.clearOrderStatus();
            return this;
        }

        /**
         * <code>int64 productDurationInDays = 5;</code>
         *
         * @return The productDurationInDays.
         */
        @Override
        public long getProductDurationInDays() {
            return instance.getProductDurationInDays();
        }

        /**
         * <code>int64 productDurationInDays = 5;</code>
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
         * <code>int64 productDurationInDays = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductDurationInDays() {
            copyOnWrite();
            instance.clearProductDurationInDays();
            return this;
        }

        /**
         * <code>int64 created = 6;</code>
         *
         * @return The created.
         */
        @Override
        public long getCreated() {
            return instance.getCreated();
        }

        /**
         * <code>int64 created = 6;</code>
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
         * <code>int64 created = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreated() {
            copyOnWrite();
            instance.clearCreated();
            return this;
        }

        /**
         * <code>string redeemCode = 8;</code>
         *
         * @return The redeemCode.
         */
        @Override
        public String getRedeemCode() {
            return instance.getRedeemCode();
        }

        /**
         * <code>string redeemCode = 8;</code>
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
         * <code>string redeemCode = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRedeemCode() {
            copyOnWrite();
            instance.clearRedeemCode();
            return this;
        }

        /**
         * <code>string redeemCode = 8;</code>
         *
         * @return The bytes for redeemCode.
         */
        @Override
        public ByteString
        getRedeemCodeBytes() {
            return instance.getRedeemCodeBytes();
        }

        /**
         * <code>string redeemCode = 8;</code>
         *
         * @param value The bytes for redeemCode to set.
         * @return This builder for chaining.
         */
        public Builder setRedeemCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRedeemCodeBytes(value);
            return this;
        }

        /**
         * <code>string userId = 9;</code>
         *
         * @return The userId.
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string userId = 9;</code>
         *
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string userId = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string userId = 9;</code>
         *
         * @return The bytes for userId.
         */
        @Override
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string userId = 9;</code>
         *
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>string userName = 10;</code>
         *
         * @return The userName.
         */
        @Override
        public String getUserName() {
            return instance.getUserName();
        }

        /**
         * <code>string userName = 10;</code>
         *
         * @param value The userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserName(
                String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        /**
         * <code>string userName = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }

        /**
         * <code>string userName = 10;</code>
         *
         * @return The bytes for userName.
         */
        @Override
        public ByteString
        getUserNameBytes() {
            return instance.getUserNameBytes();
        }

        /**
         * <code>string userName = 10;</code>
         *
         * @param value The bytes for userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <code>int64 validForm = 11;</code>
         *
         * @return The validForm.
         */
        @Override
        public long getValidForm() {
            return instance.getValidForm();
        }

        /**
         * <code>int64 validForm = 11;</code>
         *
         * @param value The validForm to set.
         * @return This builder for chaining.
         */
        public Builder setValidForm(long value) {
            copyOnWrite();
            instance.setValidForm(value);
            return this;
        }

        /**
         * <code>int64 validForm = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearValidForm() {
            copyOnWrite();
            instance.clearValidForm();
            return this;
        }

        /**
         * <code>int64 validTo = 12;</code>
         *
         * @return The validTo.
         */
        @Override
        public long getValidTo() {
            return instance.getValidTo();
        }

        /**
         * <code>int64 validTo = 12;</code>
         *
         * @param value The validTo to set.
         * @return This builder for chaining.
         */
        public Builder setValidTo(long value) {
            copyOnWrite();
            instance.setValidTo(value);
            return this;
        }

        /**
         * <code>int64 validTo = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearValidTo() {
            copyOnWrite();
            instance.clearValidTo();
            return this;
        }

        /**
         * <code>int64 paymentAmount = 13;</code>
         *
         * @return The paymentAmount.
         */
        @Override
        public long getPaymentAmount() {
            return instance.getPaymentAmount();
        }

        /**
         * <code>int64 paymentAmount = 13;</code>
         *
         * @param value The paymentAmount to set.
         * @return This builder for chaining.
         */
        public Builder setPaymentAmount(long value) {
            copyOnWrite();
            instance.setPaymentAmount(value);
            return this;
        }

        /**
         * <code>int64 paymentAmount = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPaymentAmount() {
            copyOnWrite();
            instance.clearPaymentAmount();
            return this;
        }

        /**
         * <code>string country = 14;</code>
         *
         * @return The country.
         */
        @Override
        public String getCountry() {
            return instance.getCountry();
        }

        /**
         * <code>string country = 14;</code>
         *
         * @param value The country to set.
         * @return This builder for chaining.
         */
        public Builder setCountry(
                String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <code>string country = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <code>string country = 14;</code>
         *
         * @return The bytes for country.
         */
        @Override
        public ByteString
        getCountryBytes() {
            return instance.getCountryBytes();
        }

        /**
         * <code>string country = 14;</code>
         *
         * @param value The bytes for country to set.
         * @return This builder for chaining.
         */
        public Builder setCountryBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCountryBytes(value);
            return this;
        }

        /**
         * <code>string currency = 15;</code>
         *
         * @return The currency.
         */
        @Override
        public String getCurrency() {
            return instance.getCurrency();
        }

        /**
         * <code>string currency = 15;</code>
         *
         * @param value The currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        /**
         * <code>string currency = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        /**
         * <code>string currency = 15;</code>
         *
         * @return The bytes for currency.
         */
        @Override
        public ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        /**
         * <code>string currency = 15;</code>
         *
         * @param value The bytes for currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrencyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Order();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "orderId_",
                        "productDetail_",
                        "orderStatus_",
                        "productDurationInDays_",
                        "created_",
                        "redeemCode_",
                        "userId_",
                        "userName_",
                        "validForm_",
                        "validTo_",
                        "paymentAmount_",
                        "country_",
                        "currency_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\u000f\r\u0000\u0000\u0000\u0001Ȉ\u0003\t\u0004\f" +
                                "\u0005\u0002\u0006\u0002\bȈ\tȈ\nȈ\u000b\u0002\f\u0002\r\u0002\u000eȈ\u000fȈ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Order> parser = PARSER;
                if (parser == null) {
                    synchronized (Order.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Order>(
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

    /**
     * <code>string orderId = 1;</code>
     *
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
        return orderId_;
    }

    /**
     * <code>string orderId = 1;</code>
     *
     * @param value The orderId to set.
     */
    private void setOrderId(
            String value) {
        value.getClass();
        orderId_ = value;
    }

    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
        orderId_ = getDefaultInstance().getOrderId();
    }

    /**
     * <code>string orderId = 1;</code>
     *
     * @return The bytes for orderId.
     */
    @Override
    public ByteString
    getOrderIdBytes() {
        return ByteString.copyFromUtf8(orderId_);
    }

    /**
     * <code>string orderId = 1;</code>
     *
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        orderId_ = value.toStringUtf8();
    }

    /**
     * <code>ProductDetail productDetail = 3;</code>
     *
     * @return Whether the productDetail field is set.
     */
    @Override
    public boolean hasProductDetail() {
        return productDetail_ != null;
    }

    /**
     * <code>ProductDetail productDetail = 3;</code>
     *
     * @return The productDetail.
     */
    @Override
    public ProductDetail getProductDetail() {
        return productDetail_ == null ? ProductDetail.getDefaultInstance() : productDetail_;
    }

    /**
     * <code>ProductDetail productDetail = 3;</code>
     */
    private void setProductDetail(ProductDetail value) {
        value.getClass();
        productDetail_ = value;
    }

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
     * <code>ProductDetail productDetail = 3;</code>
     */
    private void clearProductDetail() {
        productDetail_ = null;
    }

    /**
     * <code>OrderStatus orderStatus = 4;</code>
     *
     * @return The enum numeric value on the wire for orderStatus.
     */
    @Override
    public int getOrderStatusValue() {
        return orderStatus_;
    }

    /**
     * <code>OrderStatus orderStatus = 4;</code>
     *
     * @param value The enum numeric value on the wire for orderStatus to set.
     */
    private void setOrderStatusValue(int value) {
        orderStatus_ = value;
    }

    /**
     * <code>OrderStatus orderStatus = 4;</code>
     *
     * @return The orderStatus.
     */
    @Override
    public OrderStatus getOrderStatus() {
        OrderStatus result = OrderStatus.forNumber(orderStatus_);
        return result == null ? OrderStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>OrderStatus orderStatus = 4;</code>
     *
     * @param value The orderStatus to set.
     */
    private void setOrderStatus(OrderStatus value) {
        orderStatus_ = value.getNumber();
    }

    /**
     * <code>OrderStatus orderStatus = 4;</code>
     */
    private void clearOrderStatus() {
        orderStatus_ = 0;
    }

    /**
     * <code>int64 productDurationInDays = 5;</code>
     *
     * @return The productDurationInDays.
     */
    @Override
    public long getProductDurationInDays() {
        return productDurationInDays_;
    }

    /**
     * <code>int64 productDurationInDays = 5;</code>
     *
     * @param value The productDurationInDays to set.
     */
    private void setProductDurationInDays(long value) {

        productDurationInDays_ = value;
    }

    /**
     * <code>int64 productDurationInDays = 5;</code>
     */
    private void clearProductDurationInDays() {

        productDurationInDays_ = 0L;
    }

    /**
     * <code>int64 created = 6;</code>
     *
     * @return The created.
     */
    @Override
    public long getCreated() {
        return created_;
    }

    /**
     * <code>int64 created = 6;</code>
     *
     * @param value The created to set.
     */
    private void setCreated(long value) {

        created_ = value;
    }

    /**
     * <code>int64 created = 6;</code>
     */
    private void clearCreated() {

        created_ = 0L;
    }

    /**
     * <code>string redeemCode = 8;</code>
     *
     * @return The redeemCode.
     */
    @Override
    public String getRedeemCode() {
        return redeemCode_;
    }

    /**
     * <code>string redeemCode = 8;</code>
     *
     * @param value The redeemCode to set.
     */
    private void setRedeemCode(
            String value) {
        value.getClass();
        redeemCode_ = value;
    }

    /**
     * <code>string redeemCode = 8;</code>
     */
    private void clearRedeemCode() {
        redeemCode_ = getDefaultInstance().getRedeemCode();
    }

    /**
     * <code>string redeemCode = 8;</code>
     *
     * @return The bytes for redeemCode.
     */
    @Override
    public ByteString
    getRedeemCodeBytes() {
        return ByteString.copyFromUtf8(redeemCode_);
    }

    /**
     * <code>string redeemCode = 8;</code>
     *
     * @param value The bytes for redeemCode to set.
     */
    private void setRedeemCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        redeemCode_ = value.toStringUtf8();
    }

    /**
     * <code>string userId = 9;</code>
     *
     * @return The userId.
     */
    @Override
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 9;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        userId_ = value;
    }

    /**
     * <code>string userId = 9;</code>
     */
    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 9;</code>
     *
     * @return The bytes for userId.
     */
    @Override
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string userId = 9;</code>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    /**
     * <code>string userName = 10;</code>
     *
     * @return The userName.
     */
    @Override
    public String getUserName() {
        return userName_;
    }

    /**
     * <code>string userName = 10;</code>
     *
     * @param value The userName to set.
     */
    private void setUserName(
            String value) {
        value.getClass();
        userName_ = value;
    }

    /**
     * <code>string userName = 10;</code>
     */
    private void clearUserName() {
        userName_ = getDefaultInstance().getUserName();
    }

    /**
     * <code>string userName = 10;</code>
     *
     * @return The bytes for userName.
     */
    @Override
    public ByteString
    getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }

    /**
     * <code>string userName = 10;</code>
     *
     * @param value The bytes for userName to set.
     */
    private void setUserNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();
    }

    /**
     * <code>int64 validForm = 11;</code>
     *
     * @return The validForm.
     */
    @Override
    public long getValidForm() {
        return validForm_;
    }

    /**
     * <code>int64 validForm = 11;</code>
     *
     * @param value The validForm to set.
     */
    private void setValidForm(long value) {

        validForm_ = value;
    }

    /**
     * <code>int64 validForm = 11;</code>
     */
    private void clearValidForm() {

        validForm_ = 0L;
    }

    /**
     * <code>int64 validTo = 12;</code>
     *
     * @return The validTo.
     */
    @Override
    public long getValidTo() {
        return validTo_;
    }

    /**
     * <code>int64 validTo = 12;</code>
     *
     * @param value The validTo to set.
     */
    private void setValidTo(long value) {

        validTo_ = value;
    }

    /**
     * <code>int64 validTo = 12;</code>
     */
    private void clearValidTo() {

        validTo_ = 0L;
    }

    /**
     * <code>int64 paymentAmount = 13;</code>
     *
     * @return The paymentAmount.
     */
    @Override
    public long getPaymentAmount() {
        return paymentAmount_;
    }

    /**
     * <code>int64 paymentAmount = 13;</code>
     *
     * @param value The paymentAmount to set.
     */
    private void setPaymentAmount(long value) {

        paymentAmount_ = value;
    }

    /**
     * <code>int64 paymentAmount = 13;</code>
     */
    private void clearPaymentAmount() {

        paymentAmount_ = 0L;
    }

    /**
     * <code>string country = 14;</code>
     *
     * @return The country.
     */
    @Override
    public String getCountry() {
        return country_;
    }

    /**
     * <code>string country = 14;</code>
     *
     * @param value The country to set.
     */
    private void setCountry(
            String value) {
        value.getClass();
        country_ = value;
    }

    /**
     * <code>string country = 14;</code>
     */
    private void clearCountry() {
        country_ = getDefaultInstance().getCountry();
    }

    /**
     * <code>string country = 14;</code>
     *
     * @return The bytes for country.
     */
    @Override
    public ByteString
    getCountryBytes() {
        return ByteString.copyFromUtf8(country_);
    }

    /**
     * <code>string country = 14;</code>
     *
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();
    }

    /**
     * <code>string currency = 15;</code>
     *
     * @return The currency.
     */
    @Override
    public String getCurrency() {
        return currency_;
    }

    /**
     * <code>string currency = 15;</code>
     *
     * @param value The currency to set.
     */
    private void setCurrency(
            String value) {
        value.getClass();
        currency_ = value;
    }

    /**
     * <code>string currency = 15;</code>
     */
    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <code>string currency = 15;</code>
     *
     * @return The bytes for currency.
     */
    @Override
    public ByteString
    getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }

    /**
     * <code>string currency = 15;</code>
     *
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Order prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Order parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Order parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
