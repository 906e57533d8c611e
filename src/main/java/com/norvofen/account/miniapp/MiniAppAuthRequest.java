package com.norvofen.account.miniapp;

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
 * Protobuf type {@code MiniAppAuthRequest}
 */
public final class MiniAppAuthRequest extends
        GeneratedMessageLite<MiniAppAuthRequest, MiniAppAuthRequest.Builder> implements
        MiniAppAuthRequestOrBuilder {
    /**
     * <code>string mini_app_id = 1;</code>
     */
    public static final int MINI_APP_ID_FIELD_NUMBER = 1;
    private static final MiniAppAuthRequest DEFAULT_INSTANCE;
    private static volatile Parser<MiniAppAuthRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new MiniAppAuthRequest();
        GeneratedMessageLite.registerDefaultInstance(MiniAppAuthRequest.class, DEFAULT_INSTANCE);
    }

    private String miniAppId_;

    private MiniAppAuthRequest() {
        miniAppId_ = "";
    }

    /**
     * <code>string mini_app_id = 1;</code>
     */
    private void clearMiniAppId() {

        miniAppId_ = getDefaultInstance().getMiniAppId();
    }

    public static MiniAppAuthRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MiniAppAuthRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MiniAppAuthRequest.Builder newBuilder(MiniAppAuthRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MiniAppAuthRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MiniAppAuthRequest parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppAuthRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppAuthRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppAuthRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppAuthRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppAuthRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppAuthRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppAuthRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MiniAppAuthRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppAuthRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MiniAppAuthRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<MiniAppAuthRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniAppAuthRequest();
            }
            case NEW_BUILDER: {
                return new MiniAppAuthRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[]{
                                "miniAppId_",
                        };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniAppAuthRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppAuthRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniAppAuthRequest>(DEFAULT_INSTANCE);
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
    public String getMiniAppId() {
        return miniAppId_;
    }

    /**
     * <code>string mini_app_id = 1;</code>
     *
     * @return The bytes for miniAppId.
     */
    @Override
    public ByteString
    getMiniAppIdBytes() {
        return ByteString.copyFromUtf8(miniAppId_);
    }

    /**
     * <code>string mini_app_id = 1;</code>
     *
     * @param value The miniAppId to set.
     */
    private void setMiniAppId(
            String value) {
        value.getClass();

        miniAppId_ = value;
    }

    /**
     * <code>string mini_app_id = 1;</code>
     *
     * @param value The bytes for miniAppId to set.
     */
    private void setMiniAppIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        miniAppId_ = value.toStringUtf8();

    }

    /**
     * Protobuf type {@code MiniAppAuthRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MiniAppAuthRequest, MiniAppAuthRequest.Builder> implements
            com.norvofen.account.miniapp.MiniAppAuthRequestOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppAuthRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string mini_app_id = 1;</code>
         */
        public MiniAppAuthRequest.Builder clearMiniAppId() {
            copyOnWrite();
            instance.clearMiniAppId();
            return this;
        }

        /**
         * <code>string mini_app_id = 1;</code>
         *
         * @return The miniAppId.
         */
        public String getMiniAppId() {
            return instance.getMiniAppId();
        }

        /**
         * <code>string mini_app_id = 1;</code>
         *
         * @return The bytes for miniAppId.
         */
        public ByteString
        getMiniAppIdBytes() {
            return instance.getMiniAppIdBytes();
        }

        /**
         * <code>string mini_app_id = 1;</code>
         *
         * @param value The miniAppId to set.
         * @return This builder for chaining.
         */
        public Builder setMiniAppId(
                String value) {
            copyOnWrite();
            instance.setMiniAppId(value);
            return this;
        }

        /**
         * <code>string mini_app_id = 1;</code>
         *
         * @param value The bytes for miniAppId to set.
         * @return This builder for chaining.
         */
        public Builder setMiniAppIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMiniAppIdBytes(value);
            return this;
        }
    }
}
