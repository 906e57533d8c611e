package com.norvofen.account.miniapp;

public final class MiniAppSearchRequest extends
        com.google.protobuf.GeneratedMessageLite<
                MiniAppSearchRequest, MiniAppSearchRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.account.miniapp.MiniAppSearchRequest)
        MiniAppSearchRequestOrBuilder {
    private MiniAppSearchRequest() {
        query_ = "";
        countryCode_ = "";
        city_ = "";
        continent_ = "";
    }

    public static final int QUERY_FIELD_NUMBER = 1;
    private String query_;

    /**
     * <code>string query = 1;</code>
     *
     * @return The query.
     */
    @Override
    public String getQuery() {
        return query_;
    }

    /**
     * <code>string query = 1;</code>
     *
     * @return The bytes for query.
     */
    @Override
    public com.google.protobuf.ByteString
    getQueryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(query_);
    }

    /**
     * <code>string query = 1;</code>
     *
     * @param value The query to set.
     */
    private void setQuery(
            String value) {
        value.getClass();

        query_ = value;
    }
    /**
     * <code>string query = 1;</code>
     */
    private void clearQuery() {

        query_ = getDefaultInstance().getQuery();
    }
    /**
     * <code>string query = 1;</code>
     * @param value The bytes for query to set.
     */
    private void setQueryBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        query_ = value.toStringUtf8();

    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private String countryCode_;
    /**
     * <code>string country_code = 2;</code>
     * @return The countryCode.
     */
    @Override
    public String getCountryCode() {
        return countryCode_;
    }
    /**
     * <code>string country_code = 2;</code>
     * @return The bytes for countryCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    /**
     * <code>string country_code = 2;</code>
     * @param value The countryCode to set.
     */
    private void setCountryCode(
            String value) {
        value.getClass();

        countryCode_ = value;
    }
    /**
     * <code>string country_code = 2;</code>
     */
    private void clearCountryCode() {

        countryCode_ = getDefaultInstance().getCountryCode();
    }
    /**
     * <code>string country_code = 2;</code>
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();

    }

    public static final int CITY_FIELD_NUMBER = 3;
    private String city_;
    /**
     * <code>string city = 3;</code>
     * @return The city.
     */
    @Override
    public String getCity() {
        return city_;
    }
    /**
     * <code>string city = 3;</code>
     * @return The bytes for city.
     */
    @Override
    public com.google.protobuf.ByteString
    getCityBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>string city = 3;</code>
     * @param value The city to set.
     */
    private void setCity(
            String value) {
        value.getClass();

        city_ = value;
    }
    /**
     * <code>string city = 3;</code>
     */
    private void clearCity() {

        city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>string city = 3;</code>
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        city_ = value.toStringUtf8();

    }

    public static final int CONTINENT_FIELD_NUMBER = 4;
    private String continent_;
    /**
     * <code>string continent = 4;</code>
     * @return The continent.
     */
    @Override
    public String getContinent() {
        return continent_;
    }
    /**
     * <code>string continent = 4;</code>
     * @return The bytes for continent.
     */
    @Override
    public com.google.protobuf.ByteString
    getContinentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(continent_);
    }
    /**
     * <code>string continent = 4;</code>
     * @param value The continent to set.
     */
    private void setContinent(
            String value) {
        value.getClass();

        continent_ = value;
    }
    /**
     * <code>string continent = 4;</code>
     */
    private void clearContinent() {

        continent_ = getDefaultInstance().getContinent();
    }
    /**
     * <code>string continent = 4;</code>
     * @param value The bytes for continent to set.
     */
    private void setContinentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        continent_ = value.toStringUtf8();

    }

    public static MiniAppSearchRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MiniAppSearchRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MiniAppSearchRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MiniAppSearchRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MiniAppSearchRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MiniAppSearchRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MiniAppSearchRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MiniAppSearchRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MiniAppSearchRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MiniAppSearchRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MiniAppSearchRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MiniAppSearchRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MiniAppSearchRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.account.miniapp.MiniAppSearchRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MiniAppSearchRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.account.miniapp.MiniAppSearchRequest)
            MiniAppSearchRequestOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppSearchRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string query = 1;</code>
         *
         * @return The query.
         */
        @Override
        public String getQuery() {
            return instance.getQuery();
        }
        /**
         * <code>string query = 1;</code>
         *
         * @return The bytes for query.
         */
        @Override
        public com.google.protobuf.ByteString
        getQueryBytes() {
            return instance.getQueryBytes();
        }
        /**
         * <code>string query = 1;</code>
         *
         * @param value The query to set.
         * @return This builder for chaining.
         */
        public Builder setQuery(
                String value) {
            copyOnWrite();
            instance.setQuery(value);
            return this;
        }
        /**
         * <code>string query = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearQuery() {
            copyOnWrite();
            instance.clearQuery();
            return this;
        }
        /**
         * <code>string query = 1;</code>
         *
         * @param value The bytes for query to set.
         * @return This builder for chaining.
         */
        public Builder setQueryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setQueryBytes(value);
            return this;
        }

        /**
         * <code>string country_code = 2;</code>
         * @return The countryCode.
         */
        @Override
        public String getCountryCode() {
            return instance.getCountryCode();
        }
        /**
         * <code>string country_code = 2;</code>
         * @return The bytes for countryCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }
        /**
         * <code>string country_code = 2;</code>
         * @param value The countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCode(
                String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }
        /**
         * <code>string country_code = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }
        /**
         * <code>string country_code = 2;</code>
         * @param value The bytes for countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
            return this;
        }

        /**
         * <code>string city = 3;</code>
         * @return The city.
         */
        @Override
        public String getCity() {
            return instance.getCity();
        }
        /**
         * <code>string city = 3;</code>
         * @return The bytes for city.
         */
        @Override
        public com.google.protobuf.ByteString
        getCityBytes() {
            return instance.getCityBytes();
        }
        /**
         * <code>string city = 3;</code>
         * @param value The city to set.
         * @return This builder for chaining.
         */
        public Builder setCity(
                String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }
        /**
         * <code>string city = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }
        /**
         * <code>string city = 3;</code>
         * @param value The bytes for city to set.
         * @return This builder for chaining.
         */
        public Builder setCityBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCityBytes(value);
            return this;
        }

        /**
         * <code>string continent = 4;</code>
         * @return The continent.
         */
        @Override
        public String getContinent() {
            return instance.getContinent();
        }
        /**
         * <code>string continent = 4;</code>
         * @return The bytes for continent.
         */
        @Override
        public com.google.protobuf.ByteString
        getContinentBytes() {
            return instance.getContinentBytes();
        }
        /**
         * <code>string continent = 4;</code>
         * @param value The continent to set.
         * @return This builder for chaining.
         */
        public Builder setContinent(
                String value) {
            copyOnWrite();
            instance.setContinent(value);
            return this;
        }
        /**
         * <code>string continent = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearContinent() {
            copyOnWrite();
            instance.clearContinent();
            return this;
        }
        /**
         * <code>string continent = 4;</code>
         * @param value The bytes for continent to set.
         * @return This builder for chaining.
         */
        public Builder setContinentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContinentBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.account.miniapp.MiniAppSearchRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniAppSearchRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "query_",
                        "countryCode_",
                        "city_",
                        "continent_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniAppSearchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppSearchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniAppSearchRequest>(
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


    // @@protoc_insertion_point(class_scope:com.norvofen.account.miniapp.MiniAppSearchRequest)
    private static final MiniAppSearchRequest DEFAULT_INSTANCE;
    static {
        MiniAppSearchRequest defaultInstance = new MiniAppSearchRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MiniAppSearchRequest.class, defaultInstance);
    }

    public static MiniAppSearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MiniAppSearchRequest> PARSER;

    public static com.google.protobuf.Parser<MiniAppSearchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
