package com.norvofen.sociallayer.io;

/**
 * A reply on a comment, with its counters and the reaction the asking account gave it; the writer is looked up by userId in the profiles sent beside it.
 */
public final class UserReply extends
        com.google.protobuf.GeneratedMessageLite<UserReply, UserReply.Builder> {
    private static final UserReply DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserReply> PARSER;

    static {
        UserReply defaultInstance = new UserReply();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserReply.class, defaultInstance);
    }

    private UserReply() {
    }

    private String replyId_ = "";

    public String getReplyId() {
        return replyId_;
    }

    private void setReplyId(String value) {
        value.getClass();
        replyId_ = value;
    }

    private String commentId_ = "";

    public String getCommentId() {
        return commentId_;
    }

    private void setCommentId(String value) {
        value.getClass();
        commentId_ = value;
    }

    private String contentId_ = "";

    public String getContentId() {
        return contentId_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private ReplyMessage message_;

    public boolean hasMessage() {
        return message_ != null;
    }

    public ReplyMessage getMessage() {
        return message_ == null ? ReplyMessage.getDefaultInstance() : message_;
    }

    private void setMessage(ReplyMessage value) {
        value.getClass();
        message_ = value;
    }

    private int messageType_;

    public int getMessageTypeValue() {
        return messageType_;
    }

    public MessageType getMessageType() {
        MessageType result = MessageType.forNumber(messageType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }

    private void setMessageType(MessageType value) {
        messageType_ = value.getNumber();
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

    private long spams_;

    public long getSpams() {
        return spams_;
    }

    private void setSpams(long value) {
        spams_ = value;
    }

    private long timestamp_;

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private int reaction_;

    public int getReactionValue() {
        return reaction_;
    }

    public ReactionType getReaction() {
        ReactionType result = ReactionType.forNumber(reaction_);
        return result == null ? ReactionType.UNRECOGNIZED : result;
    }

    private void setReaction(ReactionType value) {
        reaction_ = value.getNumber();
    }

    private boolean edited_;

    public boolean getEdited() {
        return edited_;
    }

    private void setEdited(boolean value) {
        edited_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserReply prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserReply parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<UserReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getReplyId() {
            return instance.getReplyId();
        }

        public Builder setReplyId(String value) {
            copyOnWrite();
            instance.setReplyId(value);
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

        public String getContentId() {
            return instance.getContentId();
        }

        public Builder setContentId(String value) {
            copyOnWrite();
            instance.setContentId(value);
            return this;
        }

        public String getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public ReplyMessage getMessage() {
            return instance.getMessage();
        }

        public Builder setMessage(ReplyMessage value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public Builder setMessage(ReplyMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setMessage(builderForValue.build());
            return this;
        }

        public MessageType getMessageType() {
            return instance.getMessageType();
        }

        public Builder setMessageType(MessageType value) {
            copyOnWrite();
            instance.setMessageType(value);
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

        public long getSpams() {
            return instance.getSpams();
        }

        public Builder setSpams(long value) {
            copyOnWrite();
            instance.setSpams(value);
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

        public ReactionType getReaction() {
            return instance.getReaction();
        }

        public Builder setReaction(ReactionType value) {
            copyOnWrite();
            instance.setReaction(value);
            return this;
        }

        public boolean getEdited() {
            return instance.getEdited();
        }

        public Builder setEdited(boolean value) {
            copyOnWrite();
            instance.setEdited(value);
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
                return new UserReply();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"replyId_", "commentId_", "contentId_", "userId_", "message_", "messageType_", "likes_", "dislikes_", "spams_", "timestamp_", "reaction_", "edited_"};
                java.lang.String info = "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0009\u0006\u000c\u0007\u0002\u0008\u0002\u0009\u0002\n\u0002\u000b\u000c\u000c\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserReply> parser = PARSER;
                if (parser == null) {
                    synchronized (UserReply.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserReply>(DEFAULT_INSTANCE);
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
