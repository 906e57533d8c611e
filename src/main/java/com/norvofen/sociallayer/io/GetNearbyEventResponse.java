package com.norvofen.sociallayer.io;

/**
 * A page of nearby events and the token of the next page.
 */
public final class GetNearbyEventResponse extends
        com.google.protobuf.GeneratedMessageLite<GetNearbyEventResponse, GetNearbyEventResponse.Builder> {
    private static final GetNearbyEventResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetNearbyEventResponse> PARSER;

    static {
        GetNearbyEventResponse defaultInstance = new GetNearbyEventResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetNearbyEventResponse.class, defaultInstance);
    }

    private GetNearbyEventResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<Event> events_ = emptyProtobufList();

    public java.util.List<Event> getEventsList() {
        return events_;
    }

    public int getEventsCount() {
        return events_.size();
    }

    public Event getEvents(int index) {
        return events_.get(index);
    }

    private void ensureEventsIsMutable() {
        if (!events_.isModifiable()) {
            events_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(events_);
        }
    }

    private void addEvents(Event value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(value);
    }

    private void addAllEvents(java.lang.Iterable<? extends Event> values) {
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, events_);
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

    public static Builder newBuilder(GetNearbyEventResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetNearbyEventResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNearbyEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetNearbyEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetNearbyEventResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<Event> getEventsList() {
            return java.util.Collections.unmodifiableList(instance.getEventsList());
        }

        public Builder addEvents(Event value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }

        public Builder addAllEvents(java.lang.Iterable<? extends Event> values) {
            copyOnWrite();
            instance.addAllEvents(values);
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
                return new GetNearbyEventResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"events_", Event.class, "nextPageToken_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetNearbyEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNearbyEventResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetNearbyEventResponse>(DEFAULT_INSTANCE);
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
