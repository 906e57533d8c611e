package com.norvofen.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListUserPreferenceRequest extends GeneratedMessageLite<ListUserPreferenceRequest, ListUserPreferenceRequest.Builder> implements ListUserPreferenceRequestOrBuilder {
    private static final ListUserPreferenceRequest DEFAULT_INSTANCE;
    public static final int GROUP_KEY_FIELD_NUMBER = 1;
    private static volatile Parser<ListUserPreferenceRequest> PARSER = null;
    private String groupKey_ = "";

    private ListUserPreferenceRequest() {
    }

    public String getGroupKey() {
        return this.groupKey_;
    }

    public ByteString getGroupKeyBytes() {
        return ByteString.copyFromUtf8(this.groupKey_);
    }

    private void setGroupKey(String value) {
        if (value != null) {
            this.groupKey_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGroupKeyBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.groupKey_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearGroupKey() {
        this.groupKey_ = getDefaultInstance().getGroupKey();
    }

    public static ListUserPreferenceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUserPreferenceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUserPreferenceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUserPreferenceRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUserPreferenceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUserPreferenceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUserPreferenceRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUserPreferenceRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListUserPreferenceRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUserPreferenceRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListUserPreferenceRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUserPreferenceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListUserPreferenceRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new ListUserPreferenceRequest();
        case NEW_BUILDER:
            return new Builder();
        case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"groupKey_"});
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<ListUserPreferenceRequest> parser = PARSER;
            if (parser == null) {
                synchronized (ListUserPreferenceRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    static {
        ListUserPreferenceRequest defaultInstance = new ListUserPreferenceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListUserPreferenceRequest.class, defaultInstance);
    }

    public static ListUserPreferenceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListUserPreferenceRequest, Builder> implements ListUserPreferenceRequestOrBuilder {
        private Builder() {
            super(ListUserPreferenceRequest.DEFAULT_INSTANCE);
        }

        @Override // com.norvofen.user.ListUserPreferenceRequestOrBuilder
        public String getGroupKey() {
            return this.instance.getGroupKey();
        }

        @Override // com.norvofen.user.ListUserPreferenceRequestOrBuilder
        public ByteString getGroupKeyBytes() {
            return this.instance.getGroupKeyBytes();
        }

        public Builder setGroupKey(String value) {
            copyOnWrite();
            ((ListUserPreferenceRequest) this.instance).setGroupKey(value);
            return this;
        }

        public Builder setGroupKeyBytes(ByteString value) {
            copyOnWrite();
            ((ListUserPreferenceRequest) this.instance).setGroupKeyBytes(value);
            return this;
        }

        public Builder clearGroupKey() {
            copyOnWrite();
            ((ListUserPreferenceRequest) this.instance).clearGroupKey();
            return this;
        }
    }
}
