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

public final class CreateUserMembershipRequest extends
        GeneratedMessageLite<CreateUserMembershipRequest, CreateUserMembershipRequest.Builder> implements
        CreateUserMembershipRequestOrBuilder {
    private static final CreateUserMembershipRequest DEFAULT_INSTANCE;
    /**
     * <code>string original_transaction_id = 6;</code>
     */
    public static final int ORIGINAL_TRANSACTION_ID_FIELD_NUMBER = 6;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    private static volatile Parser<com.norvofen.subscription.CreateUserMembershipRequest> PARSER;
    /**
     * <code>string plan_lookup_key = 2;</code>
     */
    public static final int PLAN_LOOKUP_KEY_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 4;
    /**
     * <code>string product_id = 1;</code>
     */
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    /**
     * <code>string purchase_token = 3;</code>
     */
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 3;
    /**
     * <code>string transaction_ref_id = 7;</code>
     */
    public static final int TRANSACTION_REF_ID_FIELD_NUMBER = 7;
    static {
        CreateUserMembershipRequest defaultInstance = new CreateUserMembershipRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateUserMembershipRequest.class, defaultInstance);
    }
    private int platform_;
    private String originalTransactionId_;
    private String packageName_;
    private String planLookupKey_;
    private String productId_;
    private String purchaseToken_;
    private String transactionRefId_;
    private CreateUserMembershipRequest() {
        productId_ = "";
        planLookupKey_ = "";
        purchaseToken_ = "";
        packageName_ = "";
        originalTransactionId_ = "";
        transactionRefId_ = "";
    }
    private void clearOriginalTransactionId() {
        this.originalTransactionId_ = getDefaultInstance().getOriginalTransactionId();
    }
    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }
    private void clearPlanLookupKey() {
        this.planLookupKey_ = getDefaultInstance().getPlanLookupKey();
    }
    private void clearPlatform() {
        this.platform_ = 0;
    }
    private void clearProductId() {
        this.productId_ = getDefaultInstance().getProductId();
    }
    private void clearPurchaseToken() {
        this.purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }
    private void clearTransactionRefId() {
        this.transactionRefId_ = getDefaultInstance().getTransactionRefId();
    }
    public static
    com.norvofen.subscription.CreateUserMembershipRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
            com.norvofen.subscription.CreateUserMembershipRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.subscription.CreateUserMembershipRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Parser<com.norvofen.subscription.CreateUserMembershipRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private void setOriginalTransactionId(String value) {
        value.getClass();
        this.originalTransactionId_ = value;
    }
    private void setOriginalTransactionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.originalTransactionId_ = value.toStringUtf8();
    }
    private void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
    }
    private void setPackageNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }
    private void setPlanLookupKey(String value) {
        value.getClass();
        this.planLookupKey_ = value;
    }
    private void setPlanLookupKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.planLookupKey_ = value.toStringUtf8();
    }
    private void setPlatform(Platform value) {
        this.platform_ = value.getNumber();
    }
    private void setPlatformValue(int value) {
        this.platform_ = value;
    }
    private void setProductId(String value) {
        value.getClass();
        this.productId_ = value;
    }
    private void setProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productId_ = value.toStringUtf8();
    }
    private void setPurchaseToken(String value) {
        value.getClass();
        this.purchaseToken_ = value;
    }
    private void setPurchaseTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.purchaseToken_ = value.toStringUtf8();
    }
    private void setTransactionRefId(String value) {
        value.getClass();
        this.transactionRefId_ = value;
    }
    private void setTransactionRefIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.transactionRefId_ = value.toStringUtf8();
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0,
                                      Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateUserMembershipRequest();
            case NEW_BUILDER:
                return new CreateUserMembershipRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"productId_", "planLookupKey_", "purchaseToken_", "platform_", "packageName_", "originalTransactionId_", "transactionRefId_"};
                String info = "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208\u0007\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.norvofen.subscription.CreateUserMembershipRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.norvofen.subscription.CreateUserMembershipRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.norvofen.subscription.CreateUserMembershipRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
    /**
     * <code>string original_transaction_id = 6;</code>
     */
    @java.lang.Override
    public String getOriginalTransactionId() {
        return originalTransactionId_;
    }
    /**
     * <code>string original_transaction_id = 6;</code>
     */
    @java.lang.Override
    public ByteString
    getOriginalTransactionIdBytes() {
        return ByteString.copyFromUtf8(originalTransactionId_);
    }
    @java.lang.Override
    public String getPackageName() {
        return packageName_;
    }
    @java.lang.Override
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>string plan_lookup_key = 2;</code>
     */
    @java.lang.Override
    public String getPlanLookupKey() {
        return planLookupKey_;
    }
    /**
     * <code>string plan_lookup_key = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getPlanLookupKeyBytes() {
        return ByteString.copyFromUtf8(planLookupKey_);
    }
    @java.lang.Override
    public Platform getPlatform() {
        Platform result = Platform.forNumber(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }
    @java.lang.Override
    public int getPlatformValue() {
        return platform_;
    }
    /**
     * <code>string product_id = 1;</code>
     */
    @java.lang.Override
    public String getProductId() {
        return productId_;
    }
    /**
     * <code>string product_id = 1;</code>
     */
    @java.lang.Override
    public ByteString
    getProductIdBytes() {
        return ByteString.copyFromUtf8(productId_);
    }
    /**
     * <code>string purchase_token = 3;</code>
     */
    @java.lang.Override
    public String getPurchaseToken() {
        return purchaseToken_;
    }
    /**
     * <code>string purchase_token = 3;</code>
     */
    @java.lang.Override
    public ByteString
    getPurchaseTokenBytes() {
        return ByteString.copyFromUtf8(purchaseToken_);
    }
    /**
     * <code>string transaction_ref_id = 7;</code>
     */
    @java.lang.Override
    public String getTransactionRefId() {
        return transactionRefId_;
    }
    /**
     * <code>string transaction_ref_id = 7;</code>
     */
    @java.lang.Override
    public ByteString
    getTransactionRefIdBytes() {
        return ByteString.copyFromUtf8(transactionRefId_);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.subscription.CreateUserMembershipRequest, Builder> implements
            com.norvofen.subscription.CreateUserMembershipRequestOrBuilder {
        // Construct using com.norvofen.subscription.CreateUserMembershipRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder clearOriginalTransactionId() {
            copyOnWrite();
            instance.clearOriginalTransactionId();
            return this;
        }
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        public Builder clearPlanLookupKey() {
            copyOnWrite();
            instance.clearPlanLookupKey();
            return this;
        }
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }
        public Builder clearProductId() {
            copyOnWrite();
            instance.clearProductId();
            return this;
        }
        public Builder clearPurchaseToken() {
            copyOnWrite();
            instance.clearPurchaseToken();
            return this;
        }
        public Builder clearTransactionRefId() {
            copyOnWrite();
            instance.clearTransactionRefId();
            return this;
        }
        /**
         * <code>string original_transaction_id = 6;</code>
         */
        @java.lang.Override
        public String getOriginalTransactionId() {
            return instance.getOriginalTransactionId();
        }
        /**
         * <code>string original_transaction_id = 6;</code>
         */
        @java.lang.Override
        public ByteString
        getOriginalTransactionIdBytes() {
            return instance.getOriginalTransactionIdBytes();
        }
        @java.lang.Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        @java.lang.Override
        public ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <code>string plan_lookup_key = 2;</code>
         */
        @java.lang.Override
        public String getPlanLookupKey() {
            return instance.getPlanLookupKey();
        }
        /**
         * <code>string plan_lookup_key = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getPlanLookupKeyBytes() {
            return instance.getPlanLookupKeyBytes();
        }
        @java.lang.Override
        public Platform getPlatform() {
            return instance.getPlatform();
        }
        @java.lang.Override
        public int getPlatformValue() {
            return instance.getPlatformValue();
        }
        /**
         * <code>string product_id = 1;</code>
         */
        @java.lang.Override
        public String getProductId() {
            return instance.getProductId();
        }
        /**
         * <code>string product_id = 1;</code>
         */
        @java.lang.Override
        public ByteString
        getProductIdBytes() {
            return instance.getProductIdBytes();
        }
        /**
         * <code>string purchase_token = 3;</code>
         */
        @java.lang.Override
        public String getPurchaseToken() {
            return instance.getPurchaseToken();
        }
        /**
         * <code>string purchase_token = 3;</code>
         */
        @java.lang.Override
        public ByteString
        getPurchaseTokenBytes() {
            return instance.getPurchaseTokenBytes();
        }
        /**
         * <code>string transaction_ref_id = 7;</code>
         */
        @java.lang.Override
        public String getTransactionRefId() {
            return instance.getTransactionRefId();
        }
        /**
         * <code>string transaction_ref_id = 7;</code>
         */
        @java.lang.Override
        public ByteString
        getTransactionRefIdBytes() {
            return instance.getTransactionRefIdBytes();
        }
        public Builder setOriginalTransactionId(
                String value) {
            copyOnWrite();
            instance.setOriginalTransactionId(value);
            return this;
        }
        public Builder setOriginalTransactionIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOriginalTransactionIdBytes(value);
            return this;
        }
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        public Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }
        /**
         * <code>string plan_lookup_key = 2;</code>
         */
        public Builder setPlanLookupKey(
                String value) {
            copyOnWrite();
            instance.setPlanLookupKey(value);
            return this;
        }
        /**
         * <code>string plan_lookup_key = 2;</code>
         */
        public Builder setPlanLookupKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPlanLookupKeyBytes(value);
            return this;
        }
        public Builder setPlatform(Platform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        public Builder setPlatformValue(int value) {
            copyOnWrite();
            instance.setPlatformValue(value);
            return this;
        }
        /**
         * <code>string product_id = 1;</code>
         */
        public Builder setProductId(
                String value) {
            copyOnWrite();
            instance.setProductId(value);
            return this;
        }
        /**
         * <code>string product_id = 1;</code>
         */
        public Builder setProductIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProductIdBytes(value);
            return this;
        }
        /**
         * <code>string purchase_token = 3;</code>
         */
        public Builder setPurchaseToken(
                String value) {
            copyOnWrite();
            instance.setPurchaseToken(value);
            return this;
        }
        /**
         * <code>string purchase_token = 3;</code>
         */
        public Builder setPurchaseTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPurchaseTokenBytes(value);
            return this;
        }
        /**
         * <code>string transaction_ref_id = 7;</code>
         */
        public Builder setTransactionRefId(
                String value) {
            copyOnWrite();
            instance.setTransactionRefId(value);
            return this;
        }
        /**
         * <code>string transaction_ref_id = 7;</code>
         */
        public Builder setTransactionRefIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTransactionRefIdBytes(value);
            return this;
        }
    }
}
