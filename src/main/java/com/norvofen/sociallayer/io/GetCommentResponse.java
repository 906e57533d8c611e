package com.norvofen.sociallayer.io;

/**
 * One comment and the profiles of the accounts it names, by account id.
 */
public final class GetCommentResponse extends
        com.google.protobuf.GeneratedMessageLite<GetCommentResponse, GetCommentResponse.Builder> {
    private static final GetCommentResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetCommentResponse> PARSER;

    static {
        GetCommentResponse defaultInstance = new GetCommentResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetCommentResponse.class, defaultInstance);
    }

    private GetCommentResponse() {
    }

    private UserComment comment_;

    public boolean hasComment() {
        return comment_ != null;
    }

    public UserComment getComment() {
        return comment_ == null ? UserComment.getDefaultInstance() : comment_;
    }

    private void setComment(UserComment value) {
        value.getClass();
        comment_ = value;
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

    public static Builder newBuilder(GetCommentResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetCommentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetCommentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetCommentResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public UserComment getComment() {
            return instance.getComment();
        }

        public Builder setComment(UserComment value) {
            copyOnWrite();
            instance.setComment(value);
            return this;
        }

        public Builder setComment(UserComment.Builder builderForValue) {
            copyOnWrite();
            instance.setComment(builderForValue.build());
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
                return new GetCommentResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"comment_", "profiles_", ProfilesDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetCommentResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCommentResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetCommentResponse>(DEFAULT_INSTANCE);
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
