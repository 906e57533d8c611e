package com.norvofen.sociallayer.io;

/**
 * A page of nearby groups and the token of the next page.
 */
public final class GetNearbyGroupsResponse extends
        com.google.protobuf.GeneratedMessageLite<GetNearbyGroupsResponse, GetNearbyGroupsResponse.Builder> {
    private static final GetNearbyGroupsResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetNearbyGroupsResponse> PARSER;

    static {
        GetNearbyGroupsResponse defaultInstance = new GetNearbyGroupsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetNearbyGroupsResponse.class, defaultInstance);
    }

    private GetNearbyGroupsResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<Group> groups_ = emptyProtobufList();

    public java.util.List<Group> getGroupsList() {
        return groups_;
    }

    public int getGroupsCount() {
        return groups_.size();
    }

    public Group getGroups(int index) {
        return groups_.get(index);
    }

    private void ensureGroupsIsMutable() {
        if (!groups_.isModifiable()) {
            groups_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(groups_);
        }
    }

    private void addGroups(Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.add(value);
    }

    private void addAllGroups(java.lang.Iterable<? extends Group> values) {
        ensureGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, groups_);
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

    public static Builder newBuilder(GetNearbyGroupsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetNearbyGroupsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNearbyGroupsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetNearbyGroupsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetNearbyGroupsResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<Group> getGroupsList() {
            return java.util.Collections.unmodifiableList(instance.getGroupsList());
        }

        public Builder addGroups(Group value) {
            copyOnWrite();
            instance.addGroups(value);
            return this;
        }

        public Builder addAllGroups(java.lang.Iterable<? extends Group> values) {
            copyOnWrite();
            instance.addAllGroups(values);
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
                return new GetNearbyGroupsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"groups_", Group.class, "nextPageToken_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetNearbyGroupsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNearbyGroupsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetNearbyGroupsResponse>(DEFAULT_INSTANCE);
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
