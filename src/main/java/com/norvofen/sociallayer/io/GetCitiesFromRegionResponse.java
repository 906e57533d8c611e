package com.norvofen.sociallayer.io;

/**
 * The cities of the region asked about.
 */
public final class GetCitiesFromRegionResponse extends
        com.google.protobuf.GeneratedMessageLite<GetCitiesFromRegionResponse, GetCitiesFromRegionResponse.Builder> {
    private static final GetCitiesFromRegionResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetCitiesFromRegionResponse> PARSER;

    static {
        GetCitiesFromRegionResponse defaultInstance = new GetCitiesFromRegionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetCitiesFromRegionResponse.class, defaultInstance);
    }

    private GetCitiesFromRegionResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<String> cities_ = emptyProtobufList();

    public java.util.List<String> getCitiesList() {
        return cities_;
    }

    public int getCitiesCount() {
        return cities_.size();
    }

    public String getCities(int index) {
        return cities_.get(index);
    }

    private void ensureCitiesIsMutable() {
        if (!cities_.isModifiable()) {
            cities_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(cities_);
        }
    }

    private void addCities(String value) {
        value.getClass();
        ensureCitiesIsMutable();
        cities_.add(value);
    }

    private void addAllCities(java.lang.Iterable<? extends String> values) {
        ensureCitiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, cities_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCitiesFromRegionResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetCitiesFromRegionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCitiesFromRegionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetCitiesFromRegionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetCitiesFromRegionResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<String> getCitiesList() {
            return java.util.Collections.unmodifiableList(instance.getCitiesList());
        }

        public Builder addCities(String value) {
            copyOnWrite();
            instance.addCities(value);
            return this;
        }

        public Builder addAllCities(java.lang.Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllCities(values);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCitiesFromRegionResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"cities_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetCitiesFromRegionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCitiesFromRegionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetCitiesFromRegionResponse>(DEFAULT_INSTANCE);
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
}
