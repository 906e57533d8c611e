package com.norvofen.sociallayer.io;

/**
 * One account reacting on a piece of content.
 */
public final class ContentUserReactionInfo extends
        com.google.protobuf.GeneratedMessageLite<ContentUserReactionInfo, ContentUserReactionInfo.Builder> {
    private static final ContentUserReactionInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ContentUserReactionInfo> PARSER;

    static {
        ContentUserReactionInfo defaultInstance = new ContentUserReactionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ContentUserReactionInfo.class, defaultInstance);
    }

    private ContentUserReactionInfo() {
    }

    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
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

    private long timestamp_;

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ContentUserReactionInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ContentUserReactionInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentUserReactionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ContentUserReactionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ContentUserReactionInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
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

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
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
                return new ContentUserReactionInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"userId_", "reactionType_", "timestamp_"};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ContentUserReactionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentUserReactionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ContentUserReactionInfo>(DEFAULT_INSTANCE);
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
