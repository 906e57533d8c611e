package com.norvofen.sociallayer.io;

/**
 * A page of notifications and the token of the next page.
 */
public final class GetNotificationFeedResponse extends
        com.google.protobuf.GeneratedMessageLite<GetNotificationFeedResponse, GetNotificationFeedResponse.Builder> {
    private static final GetNotificationFeedResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetNotificationFeedResponse> PARSER;

    static {
        GetNotificationFeedResponse defaultInstance = new GetNotificationFeedResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetNotificationFeedResponse.class, defaultInstance);
    }

    private GetNotificationFeedResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<UserNotificationFeed> notifications_ = emptyProtobufList();

    public java.util.List<UserNotificationFeed> getNotificationsList() {
        return notifications_;
    }

    public int getNotificationsCount() {
        return notifications_.size();
    }

    public UserNotificationFeed getNotifications(int index) {
        return notifications_.get(index);
    }

    private void ensureNotificationsIsMutable() {
        if (!notifications_.isModifiable()) {
            notifications_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(notifications_);
        }
    }

    private void addNotifications(UserNotificationFeed value) {
        value.getClass();
        ensureNotificationsIsMutable();
        notifications_.add(value);
    }

    private void addAllNotifications(java.lang.Iterable<? extends UserNotificationFeed> values) {
        ensureNotificationsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, notifications_);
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

    public static Builder newBuilder(GetNotificationFeedResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetNotificationFeedResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationFeedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetNotificationFeedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetNotificationFeedResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<UserNotificationFeed> getNotificationsList() {
            return java.util.Collections.unmodifiableList(instance.getNotificationsList());
        }

        public Builder addNotifications(UserNotificationFeed value) {
            copyOnWrite();
            instance.addNotifications(value);
            return this;
        }

        public Builder addAllNotifications(java.lang.Iterable<? extends UserNotificationFeed> values) {
            copyOnWrite();
            instance.addAllNotifications(values);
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
                return new GetNotificationFeedResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"notifications_", UserNotificationFeed.class, "nextPageToken_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetNotificationFeedResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNotificationFeedResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetNotificationFeedResponse>(DEFAULT_INSTANCE);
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
