package com.norvofen.sociallayer.io;

/**
 * Asks for a page of the accounts that reacted on a piece of content in one way.
 */
public final class ContentUserReactionInfoRequest extends
        com.google.protobuf.GeneratedMessageLite<ContentUserReactionInfoRequest, ContentUserReactionInfoRequest.Builder> {
    private static final ContentUserReactionInfoRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ContentUserReactionInfoRequest> PARSER;

    static {
        ContentUserReactionInfoRequest defaultInstance = new ContentUserReactionInfoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ContentUserReactionInfoRequest.class, defaultInstance);
    }

    private ContentUserReactionInfoRequest() {
    }

    private String contentId_ = "";

    public String getContentId() {
        return contentId_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private String pageToken_ = "";

    public String getPageToken() {
        return pageToken_;
    }

    private void setPageToken(String value) {
        value.getClass();
        pageToken_ = value;
    }

    private int limit_;

    public int getLimit() {
        return limit_;
    }

    private void setLimit(int value) {
        limit_ = value;
    }

    private int reactionType_;

    public int getReactionTypeValue() {
        return reactionType_;
    }

    public ReactionType getReactionType() {
        ReactionType result = ReactionType.forNumber(reactionType_);
        return result == null ? ReactionType.UNRECOGNIZED : result;
    }

    private void setReactionType(ReactionType value) {
        reactionType_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ContentUserReactionInfoRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ContentUserReactionInfoRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentUserReactionInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ContentUserReactionInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ContentUserReactionInfoRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getContentId() {
            return instance.getContentId();
        }

        public Builder setContentId(String value) {
            copyOnWrite();
            instance.setContentId(value);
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

        public int getLimit() {
            return instance.getLimit();
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }

        public ReactionType getReactionType() {
            return instance.getReactionType();
        }

        public Builder setReactionType(ReactionType value) {
            copyOnWrite();
            instance.setReactionType(value);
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
                return new ContentUserReactionInfoRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"contentId_", "pageToken_", "limit_", "reactionType_"};
                java.lang.String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ContentUserReactionInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentUserReactionInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ContentUserReactionInfoRequest>(DEFAULT_INSTANCE);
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
