package com.norvofen.sociallayer.io;

/**
 * Writes a comment on a piece of content; with a comment id it edits that comment.
 */
public final class CommentOnContentRequest extends
        com.google.protobuf.GeneratedMessageLite<CommentOnContentRequest, CommentOnContentRequest.Builder> {
    private static final CommentOnContentRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<CommentOnContentRequest> PARSER;

    static {
        CommentOnContentRequest defaultInstance = new CommentOnContentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CommentOnContentRequest.class, defaultInstance);
    }

    private CommentOnContentRequest() {
    }

    private String contentId_ = "";

    public String getContentId() {
        return contentId_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private String commentId_ = "";

    public String getCommentId() {
        return commentId_;
    }

    private void setCommentId(String value) {
        value.getClass();
        commentId_ = value;
    }

    private CommentMessage message_;

    public boolean hasMessage() {
        return message_ != null;
    }

    public CommentMessage getMessage() {
        return message_ == null ? CommentMessage.getDefaultInstance() : message_;
    }

    private void setMessage(CommentMessage value) {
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

    public static Builder newBuilder(CommentOnContentRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommentOnContentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentOnContentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CommentOnContentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<CommentOnContentRequest, Builder> {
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

        public String getCommentId() {
            return instance.getCommentId();
        }

        public Builder setCommentId(String value) {
            copyOnWrite();
            instance.setCommentId(value);
            return this;
        }

        public CommentMessage getMessage() {
            return instance.getMessage();
        }

        public Builder setMessage(CommentMessage value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public Builder setMessage(CommentMessage.Builder builderForValue) {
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
                return new CommentOnContentRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"contentId_", "commentId_", "message_", "messageType_", "accountInfo_"};
                java.lang.String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0009\u0004\u000c\u0005\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CommentOnContentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentOnContentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CommentOnContentRequest>(DEFAULT_INSTANCE);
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
