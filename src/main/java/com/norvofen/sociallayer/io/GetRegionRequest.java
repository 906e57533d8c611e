package com.norvofen.sociallayer.io;

/**
 * Asks for the region a named city of a country lies in.
 */
public final class GetRegionRequest extends
        com.google.protobuf.GeneratedMessageLite<GetRegionRequest, GetRegionRequest.Builder> implements
        GetRegionRequestOrBuilder {
    private static final GetRegionRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetRegionRequest> PARSER;

    static {
        GetRegionRequest defaultInstance = new GetRegionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetRegionRequest.class, defaultInstance);
    }

    private GetRegionRequest() {
    }

    private String countryIso3Code_ = "";

    public String getCountryIso3Code() {
        return countryIso3Code_;
    }

    private void setCountryIso3Code(String value) {
        value.getClass();
        countryIso3Code_ = value;
    }

    private String name_ = "";

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetRegionRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetRegionRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRegionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetRegionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetRegionRequest, Builder> implements
            GetRegionRequestOrBuilder {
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

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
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
                return new GetRegionRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"countryIso3Code_", "name_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetRegionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRegionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetRegionRequest>(DEFAULT_INSTANCE);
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
