package com.norvofen.sociallayer.io;

/**
 * Asks for the cities of a region of a country.
 */
public final class GetCitiesFromRegionRequest extends
        com.google.protobuf.GeneratedMessageLite<GetCitiesFromRegionRequest, GetCitiesFromRegionRequest.Builder> {
    private static final GetCitiesFromRegionRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetCitiesFromRegionRequest> PARSER;

    static {
        GetCitiesFromRegionRequest defaultInstance = new GetCitiesFromRegionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetCitiesFromRegionRequest.class, defaultInstance);
    }

    private GetCitiesFromRegionRequest() {
    }

    private String countryIso3Code_ = "";

    public String getCountryIso3Code() {
        return countryIso3Code_;
    }

    private void setCountryIso3Code(String value) {
        value.getClass();
        countryIso3Code_ = value;
    }

    private String region_ = "";

    public String getRegion() {
        return region_;
    }

    private void setRegion(String value) {
        value.getClass();
        region_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCitiesFromRegionRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetCitiesFromRegionRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCitiesFromRegionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetCitiesFromRegionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetCitiesFromRegionRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getCountryIso3Code() {
            return instance.getCountryIso3Code();
        }

        public Builder setCountryIso3Code(String value) {
            copyOnWrite();
            instance.setCountryIso3Code(value);
            return this;
        }

        public String getRegion() {
            return instance.getRegion();
        }

        public Builder setRegion(String value) {
            copyOnWrite();
            instance.setRegion(value);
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
                return new GetCitiesFromRegionRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"countryIso3Code_", "region_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetCitiesFromRegionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCitiesFromRegionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetCitiesFromRegionRequest>(DEFAULT_INSTANCE);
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
