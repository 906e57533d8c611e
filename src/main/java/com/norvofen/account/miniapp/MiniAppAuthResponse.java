package com.norvofen.account.miniapp;

/**
 * <pre>
 *response containing an access token for MiniApp usage
 * </pre>
 */
public final class MiniAppAuthResponse extends
        com.google.protobuf.GeneratedMessageLite<
                MiniAppAuthResponse, MiniAppAuthResponse.Builder> implements
        MiniAppAuthResponseOrBuilder {
    private MiniAppAuthResponse() {
        miniAppId_ = "";
        accessToken_ = "";
    }
    public static final int MINI_APP_ID_FIELD_NUMBER = 1;
    private java.lang.String miniAppId_;
    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     * @return The miniAppId.
     */
    public java.lang.String getMiniAppId() {
        return miniAppId_;
    }
    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     * @return The bytes for miniAppId.
     */
    public com.google.protobuf.ByteString
    getMiniAppIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(miniAppId_);
    }
    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     * @param value The miniAppId to set.
     */
    private void setMiniAppId(
            java.lang.String value) {
        value.getClass();
        miniAppId_ = value;
    }
    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     */
    private void clearMiniAppId() {

        miniAppId_ = getDefaultInstance().getMiniAppId();
    }
    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     * @param value The bytes for miniAppId to set.
     */
    private void setMiniAppIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        miniAppId_ = value.toStringUtf8();

    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 2;
    private java.lang.String accessToken_;
    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     * @return The accessToken.
     */
    @java.lang.Override
    public java.lang.String getAccessToken() {
        return accessToken_;
    }
    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     * @return The bytes for accessToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAccessTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
    }
    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     * @param value The accessToken to set.
     */
    private void setAccessToken(
            java.lang.String value) {
        value.getClass();
        accessToken_ = value;
    }
    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     */
    private void clearAccessToken() {

        accessToken_ = getDefaultInstance().getAccessToken();
    }
    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     * @param value The bytes for accessToken to set.
     */
    private void setAccessTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        accessToken_ = value.toStringUtf8();

    }

    public static final int EXPIRES_IN_FIELD_NUMBER = 3;
    private long expiresIn_;
    /**
     * <pre>
     *how long this token will be valid for use
     * </pre>
     *
     * <code>int64 expires_in = 3;</code>
     * @return The expiresIn.
     */
    @java.lang.Override
    public long getExpiresIn() {
        return expiresIn_;
    }
    /**
     * <pre>
     *how long this token will be valid for use
     * </pre>
     *
     * <code>int64 expires_in = 3;</code>
     * @param value The expiresIn to set.
     */
    private void setExpiresIn(long value) {

        expiresIn_ = value;
    }
    /**
     * <pre>
     *how long this token will be valid for use
     * </pre>
     *
     * <code>int64 expires_in = 3;</code>
     */
    private void clearExpiresIn() {

        expiresIn_ = 0L;
    }

    public static final int USER_PROFILE_FIELD_NUMBER = 4;
    private com.norvofen.account.miniapp.MiniAppUserProfile userProfile_;
    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     */
    @java.lang.Override
    public boolean hasUserProfile() {
        return userProfile_ != null;
    }
    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     * @return The userProfile.
     */
    @java.lang.Override
    public com.norvofen.account.miniapp.MiniAppUserProfile getUserProfile() {
        return userProfile_ == null ? com.norvofen.account.miniapp.MiniAppUserProfile.getDefaultInstance() : userProfile_;
    }
    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     */
    private void setUserProfile(com.norvofen.account.miniapp.MiniAppUserProfile value) {
        value.getClass();
        userProfile_ = value;

    }
    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     */
    private void mergeUserProfile(com.norvofen.account.miniapp.MiniAppUserProfile value) {
        value.getClass();
        if (userProfile_ != null &&
                userProfile_ != com.norvofen.account.miniapp.MiniAppUserProfile.getDefaultInstance()) {
            userProfile_ =
                    com.norvofen.account.miniapp.MiniAppUserProfile.newBuilder(userProfile_).mergeFrom(value).buildPartial();
        } else {
            userProfile_ = value;
        }

    }
    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     */
    private void clearUserProfile() {  userProfile_ = null;

    }

    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.account.miniapp.MiniAppAuthResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvofen.account.miniapp.MiniAppAuthResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *response containing an access token for MiniApp usage
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.norvofen.account.miniapp.MiniAppAuthResponse, Builder> implements
            com.norvofen.account.miniapp.MiniAppAuthResponseOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppAuthResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * miniApp id
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         * @return The miniAppId.
         */
        @java.lang.Override
        public java.lang.String getMiniAppId() {
            return instance.getMiniAppId();
        }
        /**
         * <pre>
         * miniApp id
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         * @return The bytes for miniAppId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMiniAppIdBytes() {
            return instance.getMiniAppIdBytes();
        }
        /**
         * <pre>
         * miniApp id
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         * @param value The miniAppId to set.
         * @return This builder for chaining.
         */
        public Builder setMiniAppId(
                java.lang.String value) {
            copyOnWrite();
            instance.setMiniAppId(value);
            return this;
        }
        /**
         * <pre>
         * miniApp id
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMiniAppId() {
            copyOnWrite();
            instance.clearMiniAppId();
            return this;
        }
        /**
         * <pre>
         * miniApp id
         * </pre>
         *
         * <code>string mini_app_id = 1;</code>
         * @param value The bytes for miniAppId to set.
         * @return This builder for chaining.
         */
        public Builder setMiniAppIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMiniAppIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *MiniApp Access Token
         * </pre>
         *
         * <code>string access_token = 2;</code>
         * @return The accessToken.
         */
        @java.lang.Override
        public java.lang.String getAccessToken() {
            return instance.getAccessToken();
        }
        /**
         * <pre>
         *MiniApp Access Token
         * </pre>
         *
         * <code>string access_token = 2;</code>
         * @return The bytes for accessToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAccessTokenBytes() {
            return instance.getAccessTokenBytes();
        }
        /**
         * <pre>
         *MiniApp Access Token
         * </pre>
         *
         * <code>string access_token = 2;</code>
         * @param value The accessToken to set.
         * @return This builder for chaining.
         */
        public Builder setAccessToken(
                java.lang.String value) {
            copyOnWrite();
            instance.setAccessToken(value);
            return this;
        }
        /**
         * <pre>
         *MiniApp Access Token
         * </pre>
         *
         * <code>string access_token = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAccessToken() {
            copyOnWrite();
            instance.clearAccessToken();
            return this;
        }
        /**
         * <pre>
         *MiniApp Access Token
         * </pre>
         *
         * <code>string access_token = 2;</code>
         * @param value The bytes for accessToken to set.
         * @return This builder for chaining.
         */
        public Builder setAccessTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAccessTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         *how long this token will be valid for use
         * </pre>
         *
         * <code>int64 expires_in = 3;</code>
         * @return The expiresIn.
         */
        @java.lang.Override
        public long getExpiresIn() {
            return instance.getExpiresIn();
        }
        /**
         * <pre>
         *how long this token will be valid for use
         * </pre>
         *
         * <code>int64 expires_in = 3;</code>
         * @param value The expiresIn to set.
         * @return This builder for chaining.
         */
        public Builder setExpiresIn(long value) {
            copyOnWrite();
            instance.setExpiresIn(value);
            return this;
        }
        /**
         * <pre>
         *how long this token will be valid for use
         * </pre>
         *
         * <code>int64 expires_in = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpiresIn() {
            copyOnWrite();
            instance.clearExpiresIn();
            return this;
        }

        /**
         * <pre>
         *MiniApp user profile
         * </pre>
         *
         * <code>MiniAppUserProfile user_profile = 4;</code>
         */
        @java.lang.Override
        public boolean hasUserProfile() {
            return instance.hasUserProfile();
        }
        /**
         * <pre>
         *MiniApp user profile
         * </pre>
         *
         * <code>MiniAppUserProfile user_profile = 4;</code>
         * @return The userProfile.
         */
        @java.lang.Override
        public com.norvofen.account.miniapp.MiniAppUserProfile getUserProfile() {
            return instance.getUserProfile();
        }
        /**
         * <pre>
         *MiniApp user profile
         * </pre>
         *
         * <code>MiniAppUserProfile user_profile = 4;</code>
         */
        public Builder setUserProfile(com.norvofen.account.miniapp.MiniAppUserProfile value) {
            copyOnWrite();
            instance.setUserProfile(value);
            return this;
        }
        /**
         * <pre>
         *MiniApp user profile
         * </pre>
         *
         * <code>MiniAppUserProfile user_profile = 4;</code>
         */
        public Builder setUserProfile(
                com.norvofen.account.miniapp.MiniAppUserProfile.Builder builderForValue) {
            copyOnWrite();
            instance.setUserProfile(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *MiniApp user profile
         * </pre>
         *
         * <code>MiniAppUserProfile user_profile = 4;</code>
         */
        public Builder mergeUserProfile(com.norvofen.account.miniapp.MiniAppUserProfile value) {
            copyOnWrite();
            instance.mergeUserProfile(value);
            return this;
        }
        /**
         * <pre>
         *MiniApp user profile
         * </pre>
         *
         * <code>MiniAppUserProfile user_profile = 4;</code>
         */
        public Builder clearUserProfile() {  copyOnWrite();
            instance.clearUserProfile();
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.account.miniapp.MiniAppAuthResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "miniAppId_",
                        "accessToken_",
                        "expiresIn_",
                        "userProfile_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0002\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.norvofen.account.miniapp.MiniAppAuthResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.norvofen.account.miniapp.MiniAppAuthResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.norvofen.account.miniapp.MiniAppAuthResponse>(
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


    private static final com.norvofen.account.miniapp.MiniAppAuthResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MiniAppAuthResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MiniAppAuthResponse.class, DEFAULT_INSTANCE);
    }

    public static com.norvofen.account.miniapp.MiniAppAuthResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MiniAppAuthResponse> PARSER;

    public static com.google.protobuf.Parser<MiniAppAuthResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
