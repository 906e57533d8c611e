package com.norvofen.sociallayer.io;

/**
 * Asks for a page of the events near a point.
 */
public final class GetNearbyEventRequest extends
        com.google.protobuf.GeneratedMessageLite<GetNearbyEventRequest, GetNearbyEventRequest.Builder> {
    private static final GetNearbyEventRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetNearbyEventRequest> PARSER;

    static {
        GetNearbyEventRequest defaultInstance = new GetNearbyEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetNearbyEventRequest.class, defaultInstance);
    }

    private GetNearbyEventRequest() {
    }

    private int limit_;

    public int getLimit() {
        return limit_;
    }

    private void setLimit(int value) {
        limit_ = value;
    }

    private String pageToken_ = "";

    public String getPageToken() {
        return pageToken_;
    }

    private void setPageToken(String value) {
        value.getClass();
        pageToken_ = value;
    }

    private LocationInfo location_;

    public boolean hasLocation() {
        return location_ != null;
    }

    public LocationInfo getLocation() {
        return location_ == null ? LocationInfo.getDefaultInstance() : location_;
    }

    private void setLocation(LocationInfo value) {
        value.getClass();
        location_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetNearbyEventRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetNearbyEventRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNearbyEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetNearbyEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetNearbyEventRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getLimit() {
            return instance.getLimit();
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }

        public String getPageToken() {
            return instance.getPageToken();
        }

        public Builder setPageToken(String value) {
            copyOnWrite();
            instance.setPageToken(value);
            return this;
        }

        public LocationInfo getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(LocationInfo value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        public Builder setLocation(LocationInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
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
                return new GetNearbyEventRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"limit_", "pageToken_", "location_"};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetNearbyEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNearbyEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetNearbyEventRequest>(DEFAULT_INSTANCE);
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
