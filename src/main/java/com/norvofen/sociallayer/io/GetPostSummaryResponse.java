package com.norvofen.sociallayer.io;

/**
 * A protobuf-lite message holding a post summary: reaction, author, flags, title, summary, a list
 * of users and a string-to-string metadata map.
 */
public final class GetPostSummaryResponse extends
        com.google.protobuf.GeneratedMessageLite<GetPostSummaryResponse, GetPostSummaryResponse.Builder> implements
        GetPostSummaryResponseOrBuilder {
    private static final GetPostSummaryResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetPostSummaryResponse> PARSER;

    static {
        GetPostSummaryResponse defaultInstance = new GetPostSummaryResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetPostSummaryResponse.class, defaultInstance);
    }

    private GetPostSummaryResponse() {
    }

    private ReactionDetail reaction_;

    public boolean hasReaction() {
        return reaction_ != null;
    }

    public ReactionDetail getReaction() {
        return reaction_ == null ? ReactionDetail.getDefaultInstance() : reaction_;
    }

    private void setReaction(ReactionDetail value) {
        value.getClass();
        reaction_ = value;
    }

    private boolean anonymous_;

    public boolean isAnonymous() {
        return anonymous_;
    }

    private void setAnonymous(boolean value) {
        anonymous_ = value;
    }

    private boolean edited_;

    public boolean isEdited() {
        return edited_;
    }

    private void setEdited(boolean value) {
        edited_ = value;
    }

    private String title_ = "";

    public String getTitle() {
        return title_;
    }

    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }

    private AccountInfo author_;

    public boolean hasAuthor() {
        return author_ != null;
    }

    public AccountInfo getAuthor() {
        return author_ == null ? AccountInfo.getDefaultInstance() : author_;
    }

    private void setAuthor(AccountInfo value) {
        value.getClass();
        author_ = value;
    }

    private String summary_ = "";

    public String getSummary() {
        return summary_;
    }

    private void setSummary(String value) {
        value.getClass();
        summary_ = value;
    }

    private com.google.protobuf.Internal.ProtobufList<AccountInfo> users_ = emptyProtobufList();

    public java.util.List<AccountInfo> getUsersList() {
        return users_;
    }

    public int getUsersCount() {
        return users_.size();
    }

    public AccountInfo getUsers(int index) {
        return users_.get(index);
    }

    private void ensureUsersIsMutable() {
        if (!users_.isModifiable()) {
            users_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(users_);
        }
    }

    private void addUsers(AccountInfo value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(value);
    }

    private void addAllUsers(java.lang.Iterable<? extends AccountInfo> values) {
        ensureUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, users_);
    }

    private boolean pinned_;

    public boolean isPinned() {
        return pinned_;
    }

    private void setPinned(boolean value) {
        pinned_ = value;
    }

    private static final class MetadataDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    private com.google.protobuf.MapFieldLite<String, String> metadata_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, String> getMetadataMap() {
        return java.util.Collections.unmodifiableMap(metadata_);
    }

    private java.util.Map<String, String> getMutableMetadataMap() {
        if (!metadata_.isMutable()) {
            metadata_ = metadata_.mutableCopy();
        }
        return metadata_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPostSummaryResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPostSummaryResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPostSummaryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetPostSummaryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetPostSummaryResponse, Builder> implements
            GetPostSummaryResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ReactionDetail getReaction() {
            return instance.getReaction();
        }

        public Builder setReaction(ReactionDetail value) {
            copyOnWrite();
            instance.setReaction(value);
            return this;
        }

        public Builder setReaction(ReactionDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setReaction(builderForValue.build());
            return this;
        }

        public boolean isAnonymous() {
            return instance.isAnonymous();
        }

        public Builder setAnonymous(boolean value) {
            copyOnWrite();
            instance.setAnonymous(value);
            return this;
        }

        public boolean isEdited() {
            return instance.isEdited();
        }

        public Builder setEdited(boolean value) {
            copyOnWrite();
            instance.setEdited(value);
            return this;
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public AccountInfo getAuthor() {
            return instance.getAuthor();
        }

        public Builder setAuthor(AccountInfo value) {
            copyOnWrite();
            instance.setAuthor(value);
            return this;
        }

        public Builder setAuthor(AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthor(builderForValue.build());
            return this;
        }

        public String getSummary() {
            return instance.getSummary();
        }

        public Builder setSummary(String value) {
            copyOnWrite();
            instance.setSummary(value);
            return this;
        }

        public java.util.List<AccountInfo> getUsersList() {
            return java.util.Collections.unmodifiableList(instance.getUsersList());
        }

        public Builder addUsers(AccountInfo value) {
            copyOnWrite();
            instance.addUsers(value);
            return this;
        }

        public Builder addAllUsers(java.lang.Iterable<? extends AccountInfo> values) {
            copyOnWrite();
            instance.addAllUsers(values);
            return this;
        }

        public boolean isPinned() {
            return instance.isPinned();
        }

        public Builder setPinned(boolean value) {
            copyOnWrite();
            instance.setPinned(value);
            return this;
        }

        public java.util.Map<String, String> getMetadataMap() {
            return instance.getMetadataMap();
        }

        public Builder putAllMetadata(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableMetadataMap().putAll(values);
            return this;
        }

        public Builder putMetadata(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableMetadataMap().put(key, value);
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
                return new GetPostSummaryResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"reaction_", "anonymous_", "edited_", "title_", "author_", "summary_", "users_", AccountInfo.class, "pinned_", "metadata_", MetadataDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0009\u0000\u0000\u0001\n\u0009\u0001\u0001\u0000\u0001\u0009\u0003\u0007\u0004\u0007\u0005\u0208\u0006\u0009\u0007\u0208\u0008\u001b\u0009\u0007\n\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetPostSummaryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPostSummaryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetPostSummaryResponse>(DEFAULT_INSTANCE);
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
