package com.norvofen.lightspeed.model;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.norvofen.lightspeed.model.RequestContext}
 */
public final class RequestContext extends
        GeneratedMessageLite<RequestContext, RequestContext.Builder> implements
        RequestContextOrBuilder {
    private RequestContext() {
    }
    public static final int USER_FIELD_NUMBER = 2;
    private User user_;
    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    @java.lang.Override
    public User getUser() {
        return user_ == null ? User.getDefaultInstance() : user_;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    private void setUser(User value) {
        value.getClass();
        user_ = value;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    private void clearUser() {
        user_ = null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    private void mergeUser(User value) {
        value.getClass();
        if (user_ != null &&
                user_ != User.getDefaultInstance()) {
            user_ =
                    User.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    public static final int LOCATION_FIELD_NUMBER = 3;
    private Location location_;
    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    @java.lang.Override
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    @java.lang.Override
    public Location getLocation() {
        return location_ == null ? Location.getDefaultInstance() : location_;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    private void setLocation(Location value) {
        value.getClass();
        location_ = value;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    private void clearLocation() {
        location_ = null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    private void mergeLocation(Location value) {
        value.getClass();
        if (location_ != null &&
                location_ != Location.getDefaultInstance()) {
            location_ =
                    Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
    }

    public static final int DEVICE_FIELD_NUMBER = 4;
    private Device device_;
    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    @java.lang.Override
    public boolean hasDevice() {
        return device_ != null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    @java.lang.Override
    public Device getDevice() {
        return device_ == null ? Device.getDefaultInstance() : device_;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    private void setDevice(Device value) {
        value.getClass();
        device_ = value;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    private void clearDevice() {
        device_ = null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    private void mergeDevice(Device value) {
        value.getClass();
        if (device_ != null &&
                device_ != Device.getDefaultInstance()) {
            device_ =
                    Device.newBuilder(device_).mergeFrom(value).buildPartial();
        } else {
            device_ = value;
        }
    }

    public static final int CLIENT_FIELD_NUMBER = 5;
    private Client client_;
    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    @java.lang.Override
    public boolean hasClient() {
        return client_ != null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    @java.lang.Override
    public Client getClient() {
        return client_ == null ? Client.getDefaultInstance() : client_;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    private void setClient(Client value) {
        value.getClass();
        client_ = value;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    private void clearClient() {
        client_ = null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    private void mergeClient(Client value) {
        value.getClass();
        if (client_ != null &&
                client_ != Client.getDefaultInstance()) {
            client_ =
                    Client.newBuilder(client_).mergeFrom(value).buildPartial();
        } else {
            client_ = value;
        }
    }

    public static final int COOKIE_FIELD_NUMBER = 6;
    private Cookie cookie_;
    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    @java.lang.Override
    public boolean hasCookie() {
        return cookie_ != null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    @java.lang.Override
    public Cookie getCookie() {
        return cookie_ == null ? Cookie.getDefaultInstance() : cookie_;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    private void setCookie(Cookie value) {
        value.getClass();
        cookie_ = value;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    private void clearCookie() {
        cookie_ = null;
    }
    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    private void mergeCookie(Cookie value) {
        value.getClass();
        if (cookie_ != null &&
                cookie_ != Cookie.getDefaultInstance()) {
            cookie_ =
                    Cookie.newBuilder(cookie_).mergeFrom(value).buildPartial();
        } else {
            cookie_ = value;
        }
    }

    public static RequestContext parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RequestContext parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestContext parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RequestContext parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestContext parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RequestContext parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestContext parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RequestContext parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RequestContext parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RequestContext parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RequestContext parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RequestContext parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RequestContext prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.lightspeed.model.RequestContext}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RequestContext, Builder> implements
            RequestContextOrBuilder {
        // Construct using com.norvofen.lightspeed.model.RequestContext.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
         */
        @java.lang.Override
        public User getUser() {
            return instance.getUser();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
         */
        public Builder setUser(User value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
         */
        public Builder setUser(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
         */
        public Builder mergeUser(User value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
         */
        @java.lang.Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
         */
        @java.lang.Override
        public Location getLocation() {
            return instance.getLocation();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
         */
        public Builder setLocation(Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
         */
        public Builder setLocation(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
         */
        public Builder mergeLocation(Location value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
         */
        @java.lang.Override
        public boolean hasDevice() {
            return instance.hasDevice();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
         */
        @java.lang.Override
        public Device getDevice() {
            return instance.getDevice();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
         */
        public Builder setDevice(Device value) {
            copyOnWrite();
            instance.setDevice(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
         */
        public Builder setDevice(
                Device.Builder builderForValue) {
            copyOnWrite();
            instance.setDevice(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
         */
        public Builder mergeDevice(Device value) {
            copyOnWrite();
            instance.mergeDevice(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
         */
        public Builder clearDevice() {
            copyOnWrite();
            instance.clearDevice();
            return this;
        }

        /**
         * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
         */
        @java.lang.Override
        public boolean hasClient() {
            return instance.hasClient();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
         */
        @java.lang.Override
        public Client getClient() {
            return instance.getClient();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
         */
        public Builder setClient(Client value) {
            copyOnWrite();
            instance.setClient(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
         */
        public Builder setClient(
                Client.Builder builderForValue) {
            copyOnWrite();
            instance.setClient(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
         */
        public Builder mergeClient(Client value) {
            copyOnWrite();
            instance.mergeClient(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
         */
        public Builder clearClient() {
            copyOnWrite();
            instance.clearClient();
            return this;
        }

        /**
         * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
         */
        @java.lang.Override
        public boolean hasCookie() {
            return instance.hasCookie();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
         */
        @java.lang.Override
        public Cookie getCookie() {
            return instance.getCookie();
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
         */
        public Builder setCookie(Cookie value) {
            copyOnWrite();
            instance.setCookie(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
         */
        public Builder setCookie(
                Cookie.Builder builderForValue) {
            copyOnWrite();
            instance.setCookie(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
         */
        public Builder mergeCookie(Cookie value) {
            copyOnWrite();
            instance.mergeCookie(value);
            return this;
        }
        /**
         * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
         */
        public Builder clearCookie() {
            copyOnWrite();
            instance.clearCookie();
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
                return new RequestContext();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "user_",
                        "location_",
                        "device_",
                        "client_",
                        "cookie_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0002\u0006\u0005\u0000\u0000\u0000\u0002" +
                                "\t\u0003\t\u0004\t\u0005\t\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RequestContext> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RequestContext>(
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


    private static final RequestContext DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RequestContext();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RequestContext.class, DEFAULT_INSTANCE);
    }

    public static RequestContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RequestContext> PARSER;

    public static com.google.protobuf.Parser<RequestContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
