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

public final class RepliesOfUrlRequest extends GeneratedMessageLite<RepliesOfUrlRequest, RepliesOfUrlRequest.Builder> implements RepliesOfUrlRequestOrBuilder {
    public static final int BUSINESSID_FIELD_NUMBER = 1;
    private static final RepliesOfUrlRequest DEFAULT_INSTANCE;
    public static final int CURSOR_FIELD_NUMBER = 4;
    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    private static volatile Parser<RepliesOfUrlRequest> PARSER = null;
    public static final int URL_FIELD_NUMBER = 2;
    private String businessId_ = "";
    private String cursor_ = "";
    private int pageSize_;
    private String url_ = "";

    private RepliesOfUrlRequest() {
    }

    static {
        RepliesOfUrlRequest repliesOfUrlRequest = new RepliesOfUrlRequest();
        DEFAULT_INSTANCE = repliesOfUrlRequest;
        GeneratedMessageLite.registerDefaultInstance(RepliesOfUrlRequest.class, repliesOfUrlRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RepliesOfUrlRequest, Builder> implements RepliesOfUrlRequestOrBuilder {
        private Builder() {
            super(RepliesOfUrlRequest.DEFAULT_INSTANCE);
        }

        public String getBusinessId() {
            return ((RepliesOfUrlRequest) this.instance).getBusinessId();
        }

        public ByteString getBusinessIdBytes() {
            return ((RepliesOfUrlRequest) this.instance).getBusinessIdBytes();
        }

        public Builder setBusinessId(String value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setBusinessId(value);
            return this;
        }

        public Builder setBusinessIdBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setBusinessIdBytes(value);
            return this;
        }

        public Builder clearBusinessId() {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).clearBusinessId();
            return this;
        }

        public String getUrl() {
            return ((RepliesOfUrlRequest) this.instance).getUrl();
        }

        public ByteString getUrlBytes() {
            return ((RepliesOfUrlRequest) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setUrlBytes(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).clearUrl();
            return this;
        }

        public int getPageSize() {
            return ((RepliesOfUrlRequest) this.instance).getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).clearPageSize();
            return this;
        }

        public String getCursor() {
            return ((RepliesOfUrlRequest) this.instance).getCursor();
        }

        public ByteString getCursorBytes() {
            return ((RepliesOfUrlRequest) this.instance).getCursorBytes();
        }

        public Builder setCursor(String value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setCursor(value);
            return this;
        }

        public Builder setCursorBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).setCursorBytes(value);
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((RepliesOfUrlRequest) this.instance).clearCursor();
            return this;
        }
    }

    public String getBusinessId() {
        return this.businessId_;
    }

    public ByteString getBusinessIdBytes() {
        return ByteString.copyFromUtf8(this.businessId_);
    }

    private void setBusinessId(String value) {
        value.getClass();
        this.businessId_ = value;
    }

    private void setBusinessIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.businessId_ = value.toStringUtf8();
    }

    private void clearBusinessId() {
        this.businessId_ = getDefaultInstance().getBusinessId();
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public String getCursor() {
        return this.cursor_;
    }

    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(this.cursor_);
    }

    private void setCursor(String value) {
        value.getClass();
        this.cursor_ = value;
    }

    private void setCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cursor_ = value.toStringUtf8();
    }

    private void clearCursor() {
        this.cursor_ = getDefaultInstance().getCursor();
    }

    public static RepliesOfUrlRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfUrlRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfUrlRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfUrlRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfUrlRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfUrlRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfUrlRequest parseFrom(InputStream input) throws IOException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfUrlRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesOfUrlRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfUrlRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesOfUrlRequest parseFrom(CodedInputStream input) throws IOException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfUrlRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RepliesOfUrlRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RepliesOfUrlRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RepliesOfUrlRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"businessId_", "url_", "pageSize_", "cursor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RepliesOfUrlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RepliesOfUrlRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RepliesOfUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RepliesOfUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
