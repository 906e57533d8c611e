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

public final class GetUserPreferenceRequest extends GeneratedMessageLite<GetUserPreferenceRequest, GetUserPreferenceRequest.Builder> implements GetUserPreferenceRequestOrBuilder {
    private static final GetUserPreferenceRequest DEFAULT_INSTANCE;
    public static final int GROUP_KEY_FIELD_NUMBER = 1;
    private static volatile Parser<GetUserPreferenceRequest> PARSER = null;
    public static final int PREFERENCE_KEY_FIELD_NUMBER = 2;
    private String groupKey_ = "";
    private String preferenceKey_ = "";

    private GetUserPreferenceRequest() {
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

    public String getPreferenceKey() {
        return this.preferenceKey_;
    }

    public ByteString getPreferenceKeyBytes() {
        return ByteString.copyFromUtf8(this.preferenceKey_);
    }

    private void setPreferenceKey(String value) {
        if (value != null) {
            this.preferenceKey_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPreferenceKeyBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.preferenceKey_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearPreferenceKey() {
        this.preferenceKey_ = getDefaultInstance().getPreferenceKey();
    }

    public static GetUserPreferenceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserPreferenceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserPreferenceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserPreferenceRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserPreferenceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserPreferenceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserPreferenceRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserPreferenceRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserPreferenceRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserPreferenceRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserPreferenceRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserPreferenceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserPreferenceRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new GetUserPreferenceRequest();
        case NEW_BUILDER:
            return new Builder();
        case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"groupKey_", "preferenceKey_"});
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<GetUserPreferenceRequest> parser = PARSER;
            if (parser == null) {
                synchronized (GetUserPreferenceRequest.class) {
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
        GetUserPreferenceRequest defaultInstance = new GetUserPreferenceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserPreferenceRequest.class, defaultInstance);
    }

    public static GetUserPreferenceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetUserPreferenceRequest, Builder> implements GetUserPreferenceRequestOrBuilder {
        private Builder() {
            super(GetUserPreferenceRequest.DEFAULT_INSTANCE);
        }

        @Override // com.norvofen.user.GetUserPreferenceRequestOrBuilder
        public String getGroupKey() {
            return this.instance.getGroupKey();
        }

        @Override // com.norvofen.user.GetUserPreferenceRequestOrBuilder
        public ByteString getGroupKeyBytes() {
            return this.instance.getGroupKeyBytes();
        }

        public Builder setGroupKey(String value) {
            copyOnWrite();
            ((GetUserPreferenceRequest) this.instance).setGroupKey(value);
            return this;
        }

        public Builder setGroupKeyBytes(ByteString value) {
            copyOnWrite();
            ((GetUserPreferenceRequest) this.instance).setGroupKeyBytes(value);
            return this;
        }

        public Builder clearGroupKey() {
            copyOnWrite();
            ((GetUserPreferenceRequest) this.instance).clearGroupKey();
            return this;
        }

        @Override // com.norvofen.user.GetUserPreferenceRequestOrBuilder
        public String getPreferenceKey() {
            return this.instance.getPreferenceKey();
        }

        @Override // com.norvofen.user.GetUserPreferenceRequestOrBuilder
        public ByteString getPreferenceKeyBytes() {
            return this.instance.getPreferenceKeyBytes();
        }

        public Builder setPreferenceKey(String value) {
            copyOnWrite();
            ((GetUserPreferenceRequest) this.instance).setPreferenceKey(value);
            return this;
        }

        public Builder setPreferenceKeyBytes(ByteString value) {
            copyOnWrite();
            ((GetUserPreferenceRequest) this.instance).setPreferenceKeyBytes(value);
            return this;
        }

        public Builder clearPreferenceKey() {
            copyOnWrite();
            ((GetUserPreferenceRequest) this.instance).clearPreferenceKey();
            return this;
        }
    }
}
