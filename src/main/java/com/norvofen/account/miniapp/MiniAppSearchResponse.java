package com.norvofen.account.miniapp;

import java.util.List;

public final class MiniAppSearchResponse extends
        com.google.protobuf.GeneratedMessageLite<
                MiniAppSearchResponse, MiniAppSearchResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.account.miniapp.MiniAppSearchResponse)
        MiniAppSearchResponseOrBuilder {
    private MiniAppSearchResponse() {
        miniApps_ = emptyProtobufList();
    }
    public static final int MINI_APPS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MiniApp> miniApps_;
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    @Override
    public List<MiniApp> getMiniAppsList() {
        return miniApps_;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    public List<? extends MiniAppOrBuilder>
    getMiniAppsOrBuilderList() {
        return miniApps_;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    @Override
    public int getMiniAppsCount() {
        return miniApps_.size();
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    @Override
    public MiniApp getMiniApps(int index) {
        return miniApps_.get(index);
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    public MiniAppOrBuilder getMiniAppsOrBuilder(
            int index) {
        return miniApps_.get(index);
    }
    private void ensureMiniAppsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<MiniApp> tmp = miniApps_;
        if (!tmp.isModifiable()) {
            miniApps_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    private void setMiniApps(
            int index, MiniApp value) {
        value.getClass();
        ensureMiniAppsIsMutable();
        miniApps_.set(index, value);
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    private void addMiniApps(MiniApp value) {
        value.getClass();
        ensureMiniAppsIsMutable();
        miniApps_.add(value);
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    private void addMiniApps(
            int index, MiniApp value) {
        value.getClass();
        ensureMiniAppsIsMutable();
        miniApps_.add(index, value);
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    private void addAllMiniApps(
            Iterable<? extends MiniApp> values) {
        ensureMiniAppsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, miniApps_);
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    private void clearMiniApps() {
        miniApps_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    private void removeMiniApps(
            int index) {
        ensureMiniAppsIsMutable();
        miniApps_.remove(index);
    }

    public static MiniAppSearchResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MiniAppSearchResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MiniAppSearchResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MiniAppSearchResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MiniAppSearchResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MiniAppSearchResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MiniAppSearchResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MiniAppSearchResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MiniAppSearchResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MiniAppSearchResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MiniAppSearchResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MiniAppSearchResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MiniAppSearchResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.account.miniapp.MiniAppSearchResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MiniAppSearchResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.account.miniapp.MiniAppSearchResponse)
            MiniAppSearchResponseOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppSearchResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        @Override
        public List<MiniApp> getMiniAppsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMiniAppsList());
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        @Override
        public int getMiniAppsCount() {
            return instance.getMiniAppsCount();
        }/**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        @Override
        public MiniApp getMiniApps(int index) {
            return instance.getMiniApps(index);
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder setMiniApps(
                int index, MiniApp value) {
            copyOnWrite();
            instance.setMiniApps(index, value);
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder setMiniApps(
                int index, MiniApp.Builder builderForValue) {
            copyOnWrite();
            instance.setMiniApps(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder addMiniApps(MiniApp value) {
            copyOnWrite();
            instance.addMiniApps(value);
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder addMiniApps(
                int index, MiniApp value) {
            copyOnWrite();
            instance.addMiniApps(index, value);
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder addMiniApps(
                MiniApp.Builder builderForValue) {
            copyOnWrite();
            instance.addMiniApps(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder addMiniApps(
                int index, MiniApp.Builder builderForValue) {
            copyOnWrite();
            instance.addMiniApps(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder addAllMiniApps(
                Iterable<? extends MiniApp> values) {
            copyOnWrite();
            instance.addAllMiniApps(values);
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder clearMiniApps() {
            copyOnWrite();
            instance.clearMiniApps();
            return this;
        }
        /**
         * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
         */
        public Builder removeMiniApps(int index) {
            copyOnWrite();
            instance.removeMiniApps(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.account.miniapp.MiniAppSearchResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniAppSearchResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "miniApps_",
                        MiniApp.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniAppSearchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppSearchResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniAppSearchResponse>(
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


    // @@protoc_insertion_point(class_scope:com.norvofen.account.miniapp.MiniAppSearchResponse)
    private static final MiniAppSearchResponse DEFAULT_INSTANCE;
    static {
        MiniAppSearchResponse defaultInstance = new MiniAppSearchResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MiniAppSearchResponse.class, defaultInstance);
    }

    public static MiniAppSearchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MiniAppSearchResponse> PARSER;

    public static com.google.protobuf.Parser<MiniAppSearchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
