package com.norvofen.sociallayer.io;

/**
 * A reaction on a reply.
 */
public final class ReactOnCommentReplyRequest extends
        com.google.protobuf.GeneratedMessageLite<ReactOnCommentReplyRequest, ReactOnCommentReplyRequest.Builder> {
    private static final ReactOnCommentReplyRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ReactOnCommentReplyRequest> PARSER;

    static {
        ReactOnCommentReplyRequest defaultInstance = new ReactOnCommentReplyRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ReactOnCommentReplyRequest.class, defaultInstance);
    }

    private ReactOnCommentReplyRequest() {
    }

    private String postId_ = "";

    public String getPostId() {
        return postId_;
    }

    private void setPostId(String value) {
        value.getClass();
        postId_ = value;
    }

    private String commentId_ = "";

    public String getCommentId() {
        return commentId_;
    }

    private void setCommentId(String value) {
        value.getClass();
        commentId_ = value;
    }

    private String replyId_ = "";

    public String getReplyId() {
        return replyId_;
    }

    private void setReplyId(String value) {
        value.getClass();
        replyId_ = value;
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

    private AccountInfo accountInfo_;

    public boolean hasAccountInfo() {
        return accountInfo_ != null;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo_ == null ? AccountInfo.getDefaultInstance() : accountInfo_;
    }

    private void setAccountInfo(AccountInfo value) {
        value.getClass();
        accountInfo_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReactOnCommentReplyRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReactOnCommentReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactOnCommentReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnCommentReplyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReactOnCommentReplyRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getPostId() {
            return instance.getPostId();
        }

        public Builder setPostId(String value) {
            copyOnWrite();
            instance.setPostId(value);
            return this;
        }

        public String getCommentId() {
            return instance.getCommentId();
        }

        public Builder setCommentId(String value) {
            copyOnWrite();
            instance.setCommentId(value);
            return this;
        }

        public String getReplyId() {
            return instance.getReplyId();
        }

        public Builder setReplyId(String value) {
            copyOnWrite();
            instance.setReplyId(value);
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

        public AccountInfo getAccountInfo() {
            return instance.getAccountInfo();
        }

        public Builder setAccountInfo(AccountInfo value) {
            copyOnWrite();
            instance.setAccountInfo(value);
            return this;
        }

        public Builder setAccountInfo(AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAccountInfo(builderForValue.build());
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
                return new ReactOnCommentReplyRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"postId_", "commentId_", "replyId_", "reactionType_", "accountInfo_"};
                java.lang.String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000c\u0005\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ReactOnCommentReplyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReactOnCommentReplyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ReactOnCommentReplyRequest>(DEFAULT_INSTANCE);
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
