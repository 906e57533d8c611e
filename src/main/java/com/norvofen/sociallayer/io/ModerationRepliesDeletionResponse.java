package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModerationRepliesDeletionResponse extends GeneratedMessageLite<ModerationRepliesDeletionResponse, ModerationRepliesDeletionResponse.Builder> implements ModerationRepliesDeletionResponseOrBuilder {
    /**
     * <code>bool deleted = 1;</code>
     */
    public static final int DELETED_FIELD_NUMBER = 1;
    private static final ModerationRepliesDeletionResponse DEFAULT_INSTANCE;
    private static volatile Parser<ModerationRepliesDeletionResponse> PARSER;
    private boolean deleted_;

    static {
        ModerationRepliesDeletionResponse defaultInstance = new ModerationRepliesDeletionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModerationRepliesDeletionResponse.class, defaultInstance);
    }

    private ModerationRepliesDeletionResponse() {
    }

    private void clearDeleted() {

        deleted_ = false;
    }

    public static ModerationRepliesDeletionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModerationRepliesDeletionResponse.Builder newBuilder() {
        return (ModerationRepliesDeletionResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModerationRepliesDeletionResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModerationRepliesDeletionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ModerationRepliesDeletionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeleted(boolean value) {

        deleted_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModerationRepliesDeletionResponse();
            }
            case NEW_BUILDER: {
                return new ModerationRepliesDeletionResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object objects[] = {
                        "deleted_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ModerationRepliesDeletionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ModerationRepliesDeletionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ModerationRepliesDeletionResponse>(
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
    public boolean getDeleted() {
        return deleted_;
    }

    public static ModerationRepliesDeletionResponse.Builder newBuilder(ModerationRepliesDeletionResponse prototype) {
        return (ModerationRepliesDeletionResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ModerationRepliesDeletionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModerationRepliesDeletionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModerationRepliesDeletionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModerationRepliesDeletionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModerationRepliesDeletionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModerationRepliesDeletionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModerationRepliesDeletionResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModerationRepliesDeletionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModerationRepliesDeletionResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModerationRepliesDeletionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModerationRepliesDeletionResponse, ModerationRepliesDeletionResponse.Builder> implements ModerationRepliesDeletionResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool deleted = 1;</code>
         */
        public Builder clearDeleted() {
            copyOnWrite();
            instance.clearDeleted();
            return this;
        }

        /**
         * <code>bool deleted = 1;</code>
         */
        @Override
        public boolean getDeleted() {
            return instance.getDeleted();
        }


        /**
         * <code>bool deleted = 1;</code>
         */
        public Builder setDeleted(boolean value) {
            copyOnWrite();
            instance.setDeleted(value);
            return this;
        }
    }
}
