package com.norvofen.sociallayer.io;

/**
 * The region found.
 */
public final class GetRegionResponse extends
        com.google.protobuf.GeneratedMessageLite<GetRegionResponse, GetRegionResponse.Builder> implements
        GetRegionResponseOrBuilder {
    private static final GetRegionResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetRegionResponse> PARSER;

    static {
        GetRegionResponse defaultInstance = new GetRegionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetRegionResponse.class, defaultInstance);
    }

    private GetRegionResponse() {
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

    public static Builder newBuilder(GetRegionResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetRegionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRegionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetRegionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetRegionResponse, Builder> implements
            GetRegionResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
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
                return new GetRegionResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"region_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetRegionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRegionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetRegionResponse>(DEFAULT_INSTANCE);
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
