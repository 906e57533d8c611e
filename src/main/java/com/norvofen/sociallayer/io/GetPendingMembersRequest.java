package com.norvofen.sociallayer.io;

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
 * Protobuf type {@code GetPendingMembersRequest}
 */
public final class GetPendingMembersRequest extends
        GeneratedMessageLite<GetPendingMembersRequest,
                GetPendingMembersRequest.Builder> implements
        GetPendingMembersRequestOrBuilder {
    private GetPendingMembersRequest() {
        accountId_ = "";
        cursor_ = "";
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private String accountId_;

    /**
     * <code>string account_id = 1;</code>
     */
    public java.lang.String getAccountId() {
        return accountId_;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public ByteString
    getAccountIdBytes() {
        return ByteString.copyFromUtf8(accountId_);
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        accountId_ = value;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        accountId_ = value.toStringUtf8();

    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private String cursor_;

    /**
     * <code>string cursor = 2;</code>
     */
    public java.lang.String getCursor() {
        return cursor_;
    }

    /**
     * <code>string cursor = 2;</code>
     */
    public ByteString
    getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }

    /**
     * <code>string cursor = 2;</code>
     */
    private void setCursor(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cursor_ = value;
    }

    /**
     * <code>string cursor = 2;</code>
     */
    private void clearCursor() {

        cursor_ = getDefaultInstance().getCursor();
    }

    /**
     * <code>string cursor = 2;</code>
     */
    private void setCursorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();

    }

    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    private int pageSize_;

    /**
     * <code>int32 page_size = 3;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * <code>int32 page_size = 3;</code>
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }

    /**
     * <code>int32 page_size = 3;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static GetPendingMembersRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetPendingMembersRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPendingMembersRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetPendingMembersRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPendingMembersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetPendingMembersRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPendingMembersRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetPendingMembersRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPendingMembersRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPendingMembersRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPendingMembersRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetPendingMembersRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetPendingMembersRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetPendingMembersRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPendingMembersRequest, Builder> implements
            GetPendingMembersRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string account_id = 1;</code>
         */
        public java.lang.String getAccountId() {
            return instance.getAccountId();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public ByteString
        getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        /**
         * <code>string cursor = 2;</code>
         */
        public java.lang.String getCursor() {
            return instance.getCursor();
        }

        /**
         * <code>string cursor = 2;</code>
         */
        public ByteString
        getCursorBytes() {
            return instance.getCursorBytes();
        }

        /**
         * <code>string cursor = 2;</code>
         */
        public Builder setCursor(
                String value) {
            copyOnWrite();
            instance.setCursor(value);
            return this;
        }

        /**
         * <code>string cursor = 2;</code>
         */
        public Builder clearCursor() {
            copyOnWrite();
            instance.clearCursor();
            return this;
        }

        /**
         * <code>string cursor = 2;</code>
         */
        public Builder setCursorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCursorBytes(value);
            return this;
        }

        /**
         * <code>int32 page_size = 3;</code>
         */
        public int getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <code>int32 page_size = 3;</code>
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <code>int32 page_size = 3;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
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
                return new GetPendingMembersRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "accountId_",
                        "cursor_",
                        "pageSize_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ" +
                                "\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetPendingMembersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPendingMembersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetPendingMembersRequest>(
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


    private static final GetPendingMembersRequest DEFAULT_INSTANCE;

    static {
        GetPendingMembersRequest defaultInstance = new GetPendingMembersRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetPendingMembersRequest.class, defaultInstance);
    }

    public static GetPendingMembersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPendingMembersRequest> PARSER;

    public static Parser<GetPendingMembersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
