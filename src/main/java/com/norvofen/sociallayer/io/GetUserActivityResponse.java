package com.norvofen.sociallayer.io;

/**
 * A page of activity and the token of the next page.
 */
public final class GetUserActivityResponse extends
        com.google.protobuf.GeneratedMessageLite<GetUserActivityResponse, GetUserActivityResponse.Builder> {
    private static final GetUserActivityResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetUserActivityResponse> PARSER;

    static {
        GetUserActivityResponse defaultInstance = new GetUserActivityResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetUserActivityResponse.class, defaultInstance);
    }

    private GetUserActivityResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<UserActivity> activities_ = emptyProtobufList();

    public java.util.List<UserActivity> getActivitiesList() {
        return activities_;
    }

    public int getActivitiesCount() {
        return activities_.size();
    }

    public UserActivity getActivities(int index) {
        return activities_.get(index);
    }

    private void ensureActivitiesIsMutable() {
        if (!activities_.isModifiable()) {
            activities_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(activities_);
        }
    }

    private void addActivities(UserActivity value) {
        value.getClass();
        ensureActivitiesIsMutable();
        activities_.add(value);
    }

    private void addAllActivities(java.lang.Iterable<? extends UserActivity> values) {
        ensureActivitiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, activities_);
    }

    private String nextPageToken_ = "";

    public String getNextPageToken() {
        return nextPageToken_;
    }

    private void setNextPageToken(String value) {
        value.getClass();
        nextPageToken_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserActivityResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserActivityResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserActivityResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserActivityResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetUserActivityResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<UserActivity> getActivitiesList() {
            return java.util.Collections.unmodifiableList(instance.getActivitiesList());
        }

        public Builder addActivities(UserActivity value) {
            copyOnWrite();
            instance.addActivities(value);
            return this;
        }

        public Builder addAllActivities(java.lang.Iterable<? extends UserActivity> values) {
            copyOnWrite();
            instance.addAllActivities(values);
            return this;
        }

        public String getNextPageToken() {
            return instance.getNextPageToken();
        }

        public Builder setNextPageToken(String value) {
            copyOnWrite();
            instance.setNextPageToken(value);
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
                return new GetUserActivityResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"activities_", UserActivity.class, "nextPageToken_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserActivityResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserActivityResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetUserActivityResponse>(DEFAULT_INSTANCE);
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
