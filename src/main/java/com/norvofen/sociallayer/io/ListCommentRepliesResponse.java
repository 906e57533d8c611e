package com.norvofen.sociallayer.io;

/**
 * A page of replies, the profiles of their writers by account id, and the token of the next page.
 */
public final class ListCommentRepliesResponse extends
        com.google.protobuf.GeneratedMessageLite<ListCommentRepliesResponse, ListCommentRepliesResponse.Builder> {
    private static final ListCommentRepliesResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ListCommentRepliesResponse> PARSER;

    static {
        ListCommentRepliesResponse defaultInstance = new ListCommentRepliesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListCommentRepliesResponse.class, defaultInstance);
    }

    private ListCommentRepliesResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<UserReply> replies_ = emptyProtobufList();

    public java.util.List<UserReply> getRepliesList() {
        return replies_;
    }

    public int getRepliesCount() {
        return replies_.size();
    }

    public UserReply getReplies(int index) {
        return replies_.get(index);
    }

    private void ensureRepliesIsMutable() {
        if (!replies_.isModifiable()) {
            replies_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(replies_);
        }
    }

    private void addReplies(UserReply value) {
        value.getClass();
        ensureRepliesIsMutable();
        replies_.add(value);
    }

    private void addAllReplies(java.lang.Iterable<? extends UserReply> values) {
        ensureRepliesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, replies_);
    }

    private String nextPageToken_ = "";

    public String getNextPageToken() {
        return nextPageToken_;
    }

    private void setNextPageToken(String value) {
        value.getClass();
        nextPageToken_ = value;
    }

    private static final class ProfilesDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, AccountInfo> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.MESSAGE, AccountInfo.getDefaultInstance());
    }

    private com.google.protobuf.MapFieldLite<String, AccountInfo> profiles_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, AccountInfo> getProfilesMap() {
        return java.util.Collections.unmodifiableMap(profiles_);
    }

    @java.lang.Deprecated
    public java.util.Map<String, AccountInfo> getProfiles() {
        return getProfilesMap();
    }

    private java.util.Map<String, AccountInfo> getMutableProfilesMap() {
        if (!profiles_.isMutable()) {
            profiles_ = profiles_.mutableCopy();
        }
        return profiles_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListCommentRepliesResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListCommentRepliesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListCommentRepliesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListCommentRepliesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ListCommentRepliesResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<UserReply> getRepliesList() {
            return java.util.Collections.unmodifiableList(instance.getRepliesList());
        }

        public Builder addReplies(UserReply value) {
            copyOnWrite();
            instance.addReplies(value);
            return this;
        }

        public Builder addAllReplies(java.lang.Iterable<? extends UserReply> values) {
            copyOnWrite();
            instance.addAllReplies(values);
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

        public java.util.Map<String, AccountInfo> getProfilesMap() {
            return instance.getProfilesMap();
        }

        public Builder putAllProfiles(java.util.Map<String, AccountInfo> values) {
            copyOnWrite();
            instance.getMutableProfilesMap().putAll(values);
            return this;
        }

        public Builder putProfiles(String key, AccountInfo value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableProfilesMap().put(key, value);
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
                return new ListCommentRepliesResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"replies_", UserReply.class, "nextPageToken_", "profiles_", ProfilesDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ListCommentRepliesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListCommentRepliesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ListCommentRepliesResponse>(DEFAULT_INSTANCE);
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
