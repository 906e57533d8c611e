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

public final class RepliesForAppAdminRequest extends
    GeneratedMessageLite<RepliesForAppAdminRequest, RepliesForAppAdminRequest.Builder> implements
    RepliesForAppAdminRequestOrBuilder {

    public static final int PAGE_SIZE_FIELD_NUMBER = 1;
    public static final int CURSOR_FIELD_NUMBER = 2;
    private static final RepliesForAppAdminRequest DEFAULT_INSTANCE;
    private static volatile Parser<RepliesForAppAdminRequest> PARSER;
    private int pageSize_;
    private String cursor_;

    static {
        DEFAULT_INSTANCE = new RepliesForAppAdminRequest();
        GeneratedMessageLite.registerDefaultInstance(RepliesForAppAdminRequest.class,
            DEFAULT_INSTANCE);
    }

    private RepliesForAppAdminRequest() {
        cursor_ = "";
    }

    private void clearCursor() {
        cursor_ = getDefaultInstance().getCursor();
    }

    private void clearPageSize() {
        pageSize_ = 0;
    }

    public static RepliesForAppAdminRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RepliesForAppAdminRequest parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesForAppAdminRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RepliesForAppAdminRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCursor(String value) {
        java.lang.Class<?> valueClass = value.getClass();
        cursor_ = value;
    }

    private void setCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();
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
                return new RepliesForAppAdminRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "pageSize_",
                    "cursor_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                        "\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RepliesForAppAdminRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RepliesForAppAdminRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<RepliesForAppAdminRequest>(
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
    public String getCursor() {
        return cursor_;
    }

    @Override
    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }

    @Override
    public int getPageSize() {
        return pageSize_;
    }

    public static Builder newBuilder(RepliesForAppAdminRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RepliesForAppAdminRequest parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesForAppAdminRequest parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesForAppAdminRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesForAppAdminRequest parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesForAppAdminRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesForAppAdminRequest parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesForAppAdminRequest parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesForAppAdminRequest parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesForAppAdminRequest parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesForAppAdminRequest parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<RepliesForAppAdminRequest, Builder> implements
        RepliesForAppAdminRequestOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((RepliesForAppAdminRequest) instance).clearCursor();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((RepliesForAppAdminRequest) instance).clearPageSize();
            return this;
        }

        @Override
        public String getCursor() {
            return ((RepliesForAppAdminRequest) instance).getCursor();
        }

        @Override
        public ByteString getCursorBytes() {
            return ((RepliesForAppAdminRequest) instance).getCursorBytes();
        }

        @Override
        public int getPageSize() {
            return ((RepliesForAppAdminRequest) instance).getPageSize();
        }

        public Builder setCursor(String value) {
            copyOnWrite();
            ((RepliesForAppAdminRequest) instance).setCursor(value);
            return this;
        }

        public Builder setCursorBytes(ByteString value) {
            copyOnWrite();
            ((RepliesForAppAdminRequest) instance).setCursorBytes(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((RepliesForAppAdminRequest) instance).setPageSize(value);
            return this;
        }
    }
}
