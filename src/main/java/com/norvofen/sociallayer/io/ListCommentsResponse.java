package com.norvofen.sociallayer.io;

/**
 * A page of comments, the profiles of their writers by account id, and the token of the next page.
 */
public final class ListCommentsResponse extends
        com.google.protobuf.GeneratedMessageLite<ListCommentsResponse, ListCommentsResponse.Builder> {
    private static final ListCommentsResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ListCommentsResponse> PARSER;

    static {
        ListCommentsResponse defaultInstance = new ListCommentsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListCommentsResponse.class, defaultInstance);
    }

    private ListCommentsResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<UserComment> comments_ = emptyProtobufList();

    public java.util.List<UserComment> getCommentsList() {
        return comments_;
    }

    public int getCommentsCount() {
        return comments_.size();
    }

    public UserComment getComments(int index) {
        return comments_.get(index);
    }

    private void ensureCommentsIsMutable() {
        if (!comments_.isModifiable()) {
            comments_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(comments_);
        }
    }

    private void addComments(UserComment value) {
        value.getClass();
        ensureCommentsIsMutable();
        comments_.add(value);
    }

    private void addAllComments(java.lang.Iterable<? extends UserComment> values) {
        ensureCommentsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, comments_);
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

    public static Builder newBuilder(ListCommentsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListCommentsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListCommentsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListCommentsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ListCommentsResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<UserComment> getCommentsList() {
            return java.util.Collections.unmodifiableList(instance.getCommentsList());
        }

        public Builder addComments(UserComment value) {
            copyOnWrite();
            instance.addComments(value);
            return this;
        }

        public Builder addAllComments(java.lang.Iterable<? extends UserComment> values) {
            copyOnWrite();
            instance.addAllComments(values);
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
                return new ListCommentsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"comments_", UserComment.class, "nextPageToken_", "profiles_", ProfilesDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ListCommentsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListCommentsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ListCommentsResponse>(DEFAULT_INSTANCE);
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
