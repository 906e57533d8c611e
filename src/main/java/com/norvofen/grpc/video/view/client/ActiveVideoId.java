package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ActiveVideoId extends
        com.google.protobuf.GeneratedMessageLite<ActiveVideoId, ActiveVideoId.Builder> implements
        ActiveVideoIdOrBuilder {
    private static final ActiveVideoId DEFAULT_INSTANCE;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int STREAM_ID_FIELD_NUMBER = 2;
    public static final int USER_AGENT_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<ActiveVideoId> PARSER;
    private java.lang.String userId_;
    private java.lang.String streamId_;
    private UserAgent userAgent_;

    static {
        ActiveVideoId defaultInstance = new ActiveVideoId();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ActiveVideoId.class, defaultInstance);
    }

    private ActiveVideoId() {
        this.userId_ = "";
        this.streamId_ = "";
    }

    private void clearStreamId() {
        this.streamId_ = getDefaultInstance().getStreamId();
    }

    private void clearUserAgent() {
        this.userAgent_ = null;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static ActiveVideoId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUserAgent(UserAgent value) {
        value.getClass();
        if (this.userAgent_ != null && this.userAgent_ != UserAgent.getDefaultInstance()) {
            this.userAgent_ = UserAgent.newBuilder(this.userAgent_).mergeFrom(value).buildPartial();
        } else {
            this.userAgent_ = value;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActiveVideoId parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveVideoId parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.protobuf.Parser<ActiveVideoId> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStreamId(java.lang.String value) {
        value.getClass();
        this.streamId_ = value;
    }

    private void setStreamIdBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.streamId_ = value.toStringUtf8();
    }

    private void setUserAgent(UserAgent value) {
        value.getClass();
        this.userAgent_ = value;
    }

    private void setUserId(java.lang.String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ActiveVideoId();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "streamId_",
                        "userAgent_"
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ActiveVideoId> parser = PARSER;
                if (parser == null) {
                    synchronized (ActiveVideoId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ActiveVideoId>(DEFAULT_INSTANCE);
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

    public String getStreamId() {
        return this.streamId_;
    }

    public ByteString getStreamIdBytes() {
        return ByteString.copyFromUtf8(this.streamId_);
    }

    public UserAgent getUserAgent() {
        UserAgent result = this.userAgent_;
        return result == null ? UserAgent.getDefaultInstance() : result;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasUserAgent() {
        return this.userAgent_ != null;
    }

    public static Builder newBuilder(ActiveVideoId prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ActiveVideoId parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    )
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActiveVideoId parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    )
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveVideoId parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveVideoId parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    )
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveVideoId parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveVideoId parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    )
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveVideoId parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveVideoId parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    )
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActiveVideoId parseFrom(
            com.google.protobuf.CodedInputStream input
    )
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveVideoId parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    )
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ActiveVideoId, Builder> implements ActiveVideoIdOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearStreamId() {
            copyOnWrite();
            ((ActiveVideoId) instance).clearStreamId();
            return this;
        }

        public Builder clearUserAgent() {
            copyOnWrite();
            ((ActiveVideoId) instance).clearUserAgent();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((ActiveVideoId) instance).clearUserId();
            return this;
        }

        @Override
        public String getStreamId() {
            return instance.getStreamId();
        }

        @Override
        public ByteString getStreamIdBytes() {
            return instance.getStreamIdBytes();
        }

        @Override
        public UserAgent getUserAgent() {
            return instance.getUserAgent();
        }

        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        @Override
        public boolean hasUserAgent() {
            return instance.hasUserAgent();
        }

        public Builder mergeUserAgent(UserAgent value) {
            copyOnWrite();
            ((ActiveVideoId) instance).mergeUserAgent(value);
            return this;
        }

        public Builder setStreamId(java.lang.String value) {
            copyOnWrite();
            ((ActiveVideoId) instance).setStreamId(value);
            return this;
        }

        public Builder setStreamIdBytes(ByteString value) {
            copyOnWrite();
            ((ActiveVideoId) instance).setStreamIdBytes(value);
            return this;
        }

        public Builder setUserAgent(UserAgent value) {
            copyOnWrite();
            ((ActiveVideoId) instance).setUserAgent(value);
            return this;
        }

        public Builder setUserAgent(UserAgent.Builder builderForValue) {
            copyOnWrite();
            ((ActiveVideoId) instance).setUserAgent((UserAgent) builderForValue.build());
            return this;
        }

        public Builder setUserId(java.lang.String value) {
            copyOnWrite();
            ((ActiveVideoId) instance).setUserId(value);
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((ActiveVideoId) instance).setUserIdBytes(value);
            return this;
        }
    }
}
