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

public final class RepliesOfDomainRequest extends
    GeneratedMessageLite<RepliesOfDomainRequest, RepliesOfDomainRequest.Builder> implements
    RepliesOfDomainRequestOrBuilder {

    public static final int BUSINESSID_FIELD_NUMBER = 1;
    public static final int DOMAIN_FIELD_NUMBER = 2;
    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    public static final int CURSOR_FIELD_NUMBER = 4;
    private static final RepliesOfDomainRequest DEFAULT_INSTANCE;
    private static volatile Parser<RepliesOfDomainRequest> PARSER;
    private int pageSize_;
    private String businessId_;
    private String domain_;
    private String cursor_;

    static {
        DEFAULT_INSTANCE = new RepliesOfDomainRequest();
        GeneratedMessageLite.registerDefaultInstance(RepliesOfDomainRequest.class,
            DEFAULT_INSTANCE);
    }

    private RepliesOfDomainRequest() {
        businessId_ = "";
        domain_ = "";
        cursor_ = "";
    }

    private void clearBusinessId() {
        businessId_ = getDefaultInstance().getBusinessId();
    }

    private void clearCursor() {
        cursor_ = getDefaultInstance().getCursor();
    }

    private void clearDomain() {
        domain_ = getDefaultInstance().getDomain();
    }

    private void clearPageSize() {
        pageSize_ = 0;
    }

    public static RepliesOfDomainRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepliesOfDomainRequest parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfDomainRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RepliesOfDomainRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBusinessId(String value) {
        java.lang.Class<?> valueClass = value.getClass();
        businessId_ = value;
    }

    private void setBusinessIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        businessId_ = value.toStringUtf8();
    }

    private void setCursor(String value) {
        java.lang.Class<?> valueClass = value.getClass();
        cursor_ = value;
    }

    private void setCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();
    }

    private void setDomain(String value) {
        java.lang.Class<?> valueClass = value.getClass();
        domain_ = value;
    }

    private void setDomainBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        domain_ = value.toStringUtf8();
    }

    private void setPageSize(int value) {
        pageSize_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RepliesOfDomainRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "businessId_",
                    "domain_",
                    "pageSize_",
                    "cursor_",
                };
                String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                        "\u0208\u0003\u0004\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RepliesOfDomainRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RepliesOfDomainRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<RepliesOfDomainRequest>(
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

    @Override
    public String getBusinessId() {
        return businessId_;
    }

    @Override
    public ByteString getBusinessIdBytes() {
        return ByteString.copyFromUtf8(businessId_);
    }

    @Override
    public String getCursor() {
        return cursor_;
    }

    @Override
    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }

    @Override
    public String getDomain() {
        return domain_;
    }

    @Override
    public ByteString getDomainBytes() {
        return ByteString.copyFromUtf8(domain_);
    }

    @Override
    public int getPageSize() {
        return pageSize_;
    }

    public static Builder newBuilder(RepliesOfDomainRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RepliesOfDomainRequest parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesOfDomainRequest parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfDomainRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfDomainRequest parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfDomainRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfDomainRequest parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfDomainRequest parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfDomainRequest parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesOfDomainRequest parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfDomainRequest parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<RepliesOfDomainRequest, Builder> implements
        RepliesOfDomainRequestOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearBusinessId() {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).clearBusinessId();
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).clearCursor();
            return this;
        }

        public Builder clearDomain() {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).clearDomain();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).clearPageSize();
            return this;
        }

        @Override
        public String getBusinessId() {
            return ((RepliesOfDomainRequest) instance).getBusinessId();
        }

        @Override
        public ByteString getBusinessIdBytes() {
            return ((RepliesOfDomainRequest) instance).getBusinessIdBytes();
        }

        @Override
        public String getCursor() {
            return ((RepliesOfDomainRequest) instance).getCursor();
        }

        @Override
        public ByteString getCursorBytes() {
            return ((RepliesOfDomainRequest) instance).getCursorBytes();
        }

        @Override
        public String getDomain() {
            return ((RepliesOfDomainRequest) instance).getDomain();
        }

        @Override
        public ByteString getDomainBytes() {
            return ((RepliesOfDomainRequest) instance).getDomainBytes();
        }

        @Override
        public int getPageSize() {
            return ((RepliesOfDomainRequest) instance).getPageSize();
        }

        public Builder setBusinessId(String value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setBusinessId(value);
            return this;
        }

        public Builder setBusinessIdBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setBusinessIdBytes(value);
            return this;
        }

        public Builder setCursor(String value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setCursor(value);
            return this;
        }

        public Builder setCursorBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setCursorBytes(value);
            return this;
        }

        public Builder setDomain(String value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setDomain(value);
            return this;
        }

        public Builder setDomainBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setDomainBytes(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((RepliesOfDomainRequest) instance).setPageSize(value);
            return this;
        }
    }
}
