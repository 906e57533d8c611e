package com.norvofen.sociallayer.io;

/**
 * A page of reacting accounts, their profiles by account id, and the token of the next page.
 */
public final class ContentUserReactionInfoResponse extends
        com.google.protobuf.GeneratedMessageLite<ContentUserReactionInfoResponse, ContentUserReactionInfoResponse.Builder> {
    private static final ContentUserReactionInfoResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ContentUserReactionInfoResponse> PARSER;

    static {
        ContentUserReactionInfoResponse defaultInstance = new ContentUserReactionInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ContentUserReactionInfoResponse.class, defaultInstance);
    }

    private ContentUserReactionInfoResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<ContentUserReactionInfo> reactionInfo_ = emptyProtobufList();

    public java.util.List<ContentUserReactionInfo> getReactionInfoList() {
        return reactionInfo_;
    }

    public int getReactionInfoCount() {
        return reactionInfo_.size();
    }

    public ContentUserReactionInfo getReactionInfo(int index) {
        return reactionInfo_.get(index);
    }

    private void ensureReactionInfoIsMutable() {
        if (!reactionInfo_.isModifiable()) {
            reactionInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(reactionInfo_);
        }
    }

    private void addReactionInfo(ContentUserReactionInfo value) {
        value.getClass();
        ensureReactionInfoIsMutable();
        reactionInfo_.add(value);
    }

    private void addAllReactionInfo(java.lang.Iterable<? extends ContentUserReactionInfo> values) {
        ensureReactionInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, reactionInfo_);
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

    public static Builder newBuilder(ContentUserReactionInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ContentUserReactionInfoResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentUserReactionInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ContentUserReactionInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ContentUserReactionInfoResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<ContentUserReactionInfo> getReactionInfoList() {
            return java.util.Collections.unmodifiableList(instance.getReactionInfoList());
        }

        public Builder addReactionInfo(ContentUserReactionInfo value) {
            copyOnWrite();
            instance.addReactionInfo(value);
            return this;
        }

        public Builder addAllReactionInfo(java.lang.Iterable<? extends ContentUserReactionInfo> values) {
            copyOnWrite();
            instance.addAllReactionInfo(values);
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
                return new ContentUserReactionInfoResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"reactionInfo_", ContentUserReactionInfo.class, "nextPageToken_", "profiles_", ProfilesDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ContentUserReactionInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentUserReactionInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ContentUserReactionInfoResponse>(DEFAULT_INSTANCE);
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
