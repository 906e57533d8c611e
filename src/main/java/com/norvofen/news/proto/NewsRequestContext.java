package com.norvofen.news.proto;

/**
 * <pre>
 * Information of the client, user, location and device of the request
 * </pre>
 */
public  final class NewsRequestContext extends
        com.google.protobuf.GeneratedMessageLite<
                NewsRequestContext, NewsRequestContext.Builder> implements
        NewsRequestContextOrBuilder {
    private NewsRequestContext() {
        language_ = "";
    }
    public static final int CLIENT_FIELD_NUMBER = 1;
    private Client client_;
    /**
     * <pre>
     * Information of the client
     * </pre>
     */
    @Override
    public boolean hasClient() {
        return client_ != null;
    }
    /**
     * <pre>
     * Information of the client
     * </pre>
     */
    @Override
    public Client getClient() {
        return client_ == null ? Client.getDefaultInstance() : client_;
    }
    /**
     * <pre>
     * Information of the client
     * </pre>
     */
    private void setClient(Client value) {
        value.getClass();
        client_ = value;
    }
    /**
     * <pre>
     * Information of the client
     * </pre>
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
    /**
     * <pre>
     * Information of the client
     * </pre>
     */
    private void clearClient() {  client_ = null;
    }

    public static final int USER_FIELD_NUMBER = 2;
    private User user_;
    /**
     * <pre>
     * Information of the user
     * </pre>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     * Information of the user
     * </pre>
     */
    @Override
    public User getUser() {
        return user_ == null ? User.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * Information of the user
     * </pre>
     */
    private void setUser(User value) {
        value.getClass();
        user_ = value;
    }
    /**
     * <pre>
     * Information of the user
     * </pre>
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
    /**
     * <pre>
     * Information of the user
     * </pre>
     */
    private void clearUser() {  user_ = null;
    }

    public static final int LOCATION_FIELD_NUMBER = 3;
    private Location location_;
    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
     */
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
     */
    @Override
    public Location getLocation() {
        return location_ == null ? Location.getDefaultInstance() : location_;
    }
    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
     */
    private void setLocation(Location value) {
        value.getClass();
        location_ = value;
    }
    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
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
    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
     */
    private void clearLocation() {  location_ = null;
    }

    public static final int DEVICE_FIELD_NUMBER = 4;
    private Device device_;
    /**
     * <pre>
     * Information of the device
     * </pre>
     */
    @Override
    public boolean hasDevice() {
        return device_ != null;
    }
    /**
     * <pre>
     * Information of the device
     * </pre>
     */
    @Override
    public Device getDevice() {
        return device_ == null ? Device.getDefaultInstance() : device_;
    }
    /**
     * <pre>
     * Information of the device
     * </pre>
     */
    private void setDevice(Device value) {
        value.getClass();
        device_ = value;
    }
    /**
     * <pre>
     * Information of the device
     * </pre>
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
    /**
     * <pre>
     * Information of the device
     * </pre>
     */
    private void clearDevice() {  device_ = null;
    }

    public static final int MAP_FIELD_NUMBER = 5;
    public abstract static class MapDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                String, String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }
    private com.google.protobuf.MapFieldLite<
            String, String> map_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMap() {
        return map_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableMap() {
        if (!map_.isMutable()) {
            map_ = map_.mutableCopy();
        }
        return map_;
    }
    @Override
    public int getMapCount() {
        return internalGetMap().size();
    }
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    @Override
    public boolean containsMap(
            String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return internalGetMap().containsKey(key);
    }
    /**
     * Use {@link #getMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getMap() {
        return getMapMap();
    }
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    @Override

    public java.util.Map<String, String> getMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetMap());
    }
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    @Override

    public String getMapOrDefault(
            String key,
            String defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<String, String> map =
                internalGetMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    @Override

    public String getMapOrThrow(
            String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<String, String> map =
                internalGetMap();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, String>
    getMutableMapMap() {
        return internalGetMutableMap();
    }

    public static final int LANGUAGE_FIELD_NUMBER = 6;
    private String language_;
    /**
     * <pre>
     * language of content
     * </pre>
     */
    @Override
    public String getLanguage() {
        return language_;
    }
    /**
     * <pre>
     * language of content
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
    getLanguageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <pre>
     * language of content
     * </pre>
     */
    private void setLanguage(
            String value) {
        value.getClass();

        language_ = value;
    }
    /**
     * <pre>
     * language of content
     * </pre>
     */
    private void clearLanguage() {

        language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <pre>
     * language of content
     * </pre>
     */
    private void setLanguageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();

    }

    public static NewsRequestContext parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NewsRequestContext parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewsRequestContext parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NewsRequestContext parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewsRequestContext parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NewsRequestContext parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewsRequestContext parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NewsRequestContext parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewsRequestContext parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NewsRequestContext parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewsRequestContext parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NewsRequestContext parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NewsRequestContext prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Information of the client, user, location and device of the request
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NewsRequestContext, Builder> implements
            NewsRequestContextOrBuilder {
        // Construct using NewsRequestContext.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Information of the client
         * </pre>
         */
        @Override
        public boolean hasClient() {
            return instance.hasClient();
        }
        /**
         * <pre>
         * Information of the client
         * </pre>
         */
        @Override
        public Client getClient() {
            return instance.getClient();
        }
        /**
         * <pre>
         * Information of the client
         * </pre>
         */
        public Builder setClient(Client value) {
            copyOnWrite();
            instance.setClient(value);
            return this;
        }
        /**
         * <pre>
         * Information of the client
         * </pre>
         */
        public Builder setClient(
                Client.Builder builderForValue) {
            copyOnWrite();
            instance.setClient(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Information of the client
         * </pre>
         */
        public Builder mergeClient(Client value) {
            copyOnWrite();
            instance.mergeClient(value);
            return this;
        }
        /**
         * <pre>
         * Information of the client
         * </pre>
         */
        public Builder clearClient() {  copyOnWrite();
            instance.clearClient();
            return this;
        }

        /**
         * <pre>
         * Information of the user
         * </pre>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         * Information of the user
         * </pre>
         */
        @Override
        public User getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * Information of the user
         * </pre>
         */
        public Builder setUser(User value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * Information of the user
         * </pre>
         */
        public Builder setUser(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Information of the user
         * </pre>
         */
        public Builder mergeUser(User value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * Information of the user
         * </pre>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * Current location of the user/requester
         * </pre>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <pre>
         * Current location of the user/requester
         * </pre>
         */
        @Override
        public Location getLocation() {
            return instance.getLocation();
        }
        /**
         * <pre>
         * Current location of the user/requester
         * </pre>
         */
        public Builder setLocation(Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <pre>
         * Current location of the user/requester
         * </pre>
         */
        public Builder setLocation(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Current location of the user/requester
         * </pre>
         */
        public Builder mergeLocation(Location value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <pre>
         * Current location of the user/requester
         * </pre>
         */
        public Builder clearLocation() {  copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <pre>
         * Information of the device
         * </pre>
         */
        @Override
        public boolean hasDevice() {
            return instance.hasDevice();
        }
        /**
         * <pre>
         * Information of the device
         * </pre>
         */
        @Override
        public Device getDevice() {
            return instance.getDevice();
        }
        /**
         * <pre>
         * Information of the device
         * </pre>
         */
        public Builder setDevice(Device value) {
            copyOnWrite();
            instance.setDevice(value);
            return this;
        }
        /**
         * <pre>
         * Information of the device
         * </pre>
         */
        public Builder setDevice(
                Device.Builder builderForValue) {
            copyOnWrite();
            instance.setDevice(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Information of the device
         * </pre>
         */
        public Builder mergeDevice(Device value) {
            copyOnWrite();
            instance.mergeDevice(value);
            return this;
        }
        /**
         * <pre>
         * Information of the device
         * </pre>
         */
        public Builder clearDevice() {  copyOnWrite();
            instance.clearDevice();
            return this;
        }


        @Override
        public int getMapCount() {
            return instance.getMapMap().size();
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */

        @Override
        public boolean containsMap(
                String key) {
            if (key == null) { throw new java.lang.NullPointerException(); }
            return instance.getMapMap().containsKey(key);
        }
        /**
         * Use {@link #getMapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getMap() {
            return getMapMap();
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */
        @Override

        public java.util.Map<String, String> getMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getMapMap());
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */
        @Override

        public String getMapOrDefault(
                String key,
                String defaultValue) {
            if (key == null) { throw new java.lang.NullPointerException(); }
            java.util.Map<String, String> map =
                    instance.getMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */
        @Override

        public String getMapOrThrow(
                String key) {
            if (key == null) { throw new java.lang.NullPointerException(); }
            java.util.Map<String, String> map =
                    instance.getMapMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearMap() {
            copyOnWrite();
            instance.getMutableMapMap().clear();
            return this;
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */

        public Builder removeMap(
                String key) {
            if (key == null) { throw new java.lang.NullPointerException(); }
            copyOnWrite();
            instance.getMutableMapMap().remove(key);
            return this;
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */
        public Builder putMap(
                String key,
                String value) {
            if (key == null) { throw new java.lang.NullPointerException(); }
            if (value == null) { throw new java.lang.NullPointerException(); }
            copyOnWrite();
            instance.getMutableMapMap().put(key, value);
            return this;
        }
        /**
         * <pre>
         * Custom key value pairs.
         * </pre>
         */
        public Builder putAllMap(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableMapMap().putAll(values);
            return this;
        }


        /**
         * <pre>
         * language of content
         * </pre>
         */
        @Override
        public String getLanguage() {
            return instance.getLanguage();
        }
        /**
         * <pre>
         * language of content
         * </pre>
         */
        @Override
        public com.google.protobuf.ByteString
        getLanguageBytes() {
            return instance.getLanguageBytes();
        }
        /**
         * <pre>
         * language of content
         * </pre>
         */
        public Builder setLanguage(
                String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }
        /**
         * <pre>
         * language of content
         * </pre>
         */
        public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
        }
        /**
         * <pre>
         * language of content
         * </pre>
         */
        public Builder setLanguageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLanguageBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NewsRequestContext();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "client_",
                        "user_",
                        "location_",
                        "device_",
                        "map_",
                        MapDefaultEntryHolder.defaultEntry,
                        "language_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\t\u0002\t" +
                                "\u0003\t\u0004\t\u00052\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NewsRequestContext> parser = PARSER;
                if (parser == null) {
                    synchronized (NewsRequestContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<NewsRequestContext>(
                                            DEFAULT_INSTANCE);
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


    private static final NewsRequestContext DEFAULT_INSTANCE;
    static {
        NewsRequestContext defaultInstance = new NewsRequestContext();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NewsRequestContext.class, defaultInstance);
    }

    public static NewsRequestContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewsRequestContext> PARSER;

    public static com.google.protobuf.Parser<NewsRequestContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
