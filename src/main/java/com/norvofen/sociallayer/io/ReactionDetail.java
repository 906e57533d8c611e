package com.norvofen.sociallayer.io;

/**
 * Counters of a post and the reaction the asking account gave it.
 */
public final class ReactionDetail extends
        com.google.protobuf.GeneratedMessageLite<ReactionDetail, ReactionDetail.Builder> {
    private static final ReactionDetail DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ReactionDetail> PARSER;

    static {
        ReactionDetail defaultInstance = new ReactionDetail();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ReactionDetail.class, defaultInstance);
    }

    private ReactionDetail() {
    }

    private String contentId_ = "";

    public String getContentId() {
        return contentId_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private long likes_;

    public long getLikes() {
        return likes_;
    }

    private void setLikes(long value) {
        likes_ = value;
    }

    private long dislikes_;

    public long getDislikes() {
        return dislikes_;
    }

    private void setDislikes(long value) {
        dislikes_ = value;
    }

    private long comments_;

    public long getComments() {
        return comments_;
    }

    private void setComments(long value) {
        comments_ = value;
    }

    private long views_;

    public long getViews() {
        return views_;
    }

    private void setViews(long value) {
        views_ = value;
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

    public static Builder newBuilder(ReactionDetail prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReactionDetail parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactionDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactionDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReactionDetail, Builder> {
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

        public long getLikes() {
            return instance.getLikes();
        }

        public Builder setLikes(long value) {
            copyOnWrite();
            instance.setLikes(value);
            return this;
        }

        public long getDislikes() {
            return instance.getDislikes();
        }

        public Builder setDislikes(long value) {
            copyOnWrite();
            instance.setDislikes(value);
            return this;
        }

        public long getComments() {
            return instance.getComments();
        }

        public Builder setComments(long value) {
            copyOnWrite();
            instance.setComments(value);
            return this;
        }

        public long getViews() {
            return instance.getViews();
        }

        public Builder setViews(long value) {
            copyOnWrite();
            instance.setViews(value);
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
                return new ReactionDetail();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"contentId_", "likes_", "dislikes_", "comments_", "views_", "reactionType_"};
                java.lang.String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ReactionDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (ReactionDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ReactionDetail>(DEFAULT_INSTANCE);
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
