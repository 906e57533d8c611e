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
 * Protobuf type {@code com.norvofen.account.miniapp.MiniAppPermissionRequest}
 */
public final class MiniAppPermissionRequest extends
        GeneratedMessageLite<
                MiniAppPermissionRequest, MiniAppPermissionRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.account.miniapp.MiniAppPermissionRequest)
        MiniAppPermissionRequestOrBuilder {
    private MiniAppPermissionRequest() {
        miniAppId_ = "";
    }

    public static final int MINI_APP_ID_FIELD_NUMBER = 1;
    private String miniAppId_;

    /**
     * <pre>
     *mini app id to get permission
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     *
     * @return The miniAppId.
     */
    @Override
    public String getMiniAppId() {
        return miniAppId_;
    }

    /**
     * <pre>
     *mini app id to get permission
     * </pre>
     *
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
     * <pre>
     *mini app id to get permission
     * </pre>
     *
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
     * <pre>
     *mini app id to get permission
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     */
    private void clearMiniAppId() {
        miniAppId_ = getDefaultInstance().getMiniAppId();
    }

    /**
     * <pre>
     *mini app id to get permission
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     *
     * @param value The bytes for miniAppId to set.
     */
    private void setMiniAppIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        miniAppId_ = value.toStringUtf8();
    }

    public static MiniAppPermissionRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppPermissionRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppPermissionRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppPermissionRequest parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    private static final MiniAppPermissionRequest DEFAULT_INSTANCE;

    static {
        MiniAppPermissionRequest defaultInstance = new MiniAppPermissionRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MiniAppPermissionRequest.class, defaultInstance);
    }

    public static MiniAppPermissionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MiniAppPermissionRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniAppPermissionRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppPermissionRequest parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MiniAppPermissionRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppPermissionRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppPermissionRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppPermissionRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppPermissionRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MiniAppPermissionRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.account.miniapp.MiniAppPermissionRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MiniAppPermissionRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.account.miniapp.MiniAppPermissionRequest)
            MiniAppPermissionRequestOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppPermissionRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *mini app id to get permission
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         *
         * @return The miniAppId.
         */
        @Override
        public String getMiniAppId() {
            return instance.getMiniAppId();
        }

        /**
         * <pre>
         *mini app id to get permission
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         *
         * @return The bytes for miniAppId.
         */
        @Override
        public ByteString
        getMiniAppIdBytes() {
            return instance.getMiniAppIdBytes();
        }

        /**
         * <pre>
         *mini app id to get permission
         * </pre>
         *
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
         * <pre>
         *mini app id to get permission
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMiniAppId() {
            copyOnWrite();
            instance.clearMiniAppId();
            return this;
        }

        /**
         * <pre>
         *mini app id to get permission
         * </pre>
         *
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

        // @@protoc_insertion_point(builder_scope:com.norvofen.account.miniapp.MiniAppPermissionRequest)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniAppPermissionRequest();
            }
            case NEW_BUILDER: {
                return new MiniAppPermissionRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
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
                com.google.protobuf.Parser<MiniAppPermissionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppPermissionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniAppPermissionRequest>(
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


    // @@protoc_insertion_point(class_scope:com.norvofen.account.miniapp.MiniAppPermissionRequest)
    private static volatile com.google.protobuf.Parser<MiniAppPermissionRequest> PARSER;

    public static com.google.protobuf.Parser<MiniAppPermissionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
