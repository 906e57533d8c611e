package com.norvofen.sociallayer.io;

/**
 * Request to reply on a comment, or, with a reply id, to edit that reply; the nested messages are
 * left null until set.
 */
public final class ReplyOnCommentRequest extends
        com.google.protobuf.GeneratedMessageLite<ReplyOnCommentRequest, ReplyOnCommentRequest.Builder> implements
        ReplyOnCommentRequestOrBuilder {
    private static final ReplyOnCommentRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ReplyOnCommentRequest> PARSER;

    static {
        ReplyOnCommentRequest defaultInstance = new ReplyOnCommentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ReplyOnCommentRequest.class, defaultInstance);
    }

    private ReplyOnCommentRequest() {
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

    private String threadId_ = "";

    public String getThreadId() {
        return threadId_;
    }

    private void setThreadId(String value) {
        value.getClass();
        threadId_ = value;
    }

    private String referenceId_ = "";

    public String getReferenceId() {
        return referenceId_;
    }

    private void setReferenceId(String value) {
        value.getClass();
        referenceId_ = value;
    }

    private AccountInfo sender_;

    public boolean hasSender() {
        return sender_ != null;
    }

    public AccountInfo getSender() {
        return sender_ == null ? AccountInfo.getDefaultInstance() : sender_;
    }

    private void setSender(AccountInfo value) {
        value.getClass();
        sender_ = value;
    }

    private ReplyMessage reply_;

    public boolean hasReply() {
        return reply_ != null;
    }

    public ReplyMessage getReply() {
        return reply_ == null ? ReplyMessage.getDefaultInstance() : reply_;
    }

    private void setReply(ReplyMessage value) {
        value.getClass();
        reply_ = value;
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

    private AccountInfo recipient_;

    public boolean hasRecipient() {
        return recipient_ != null;
    }

    public AccountInfo getRecipient() {
        return recipient_ == null ? AccountInfo.getDefaultInstance() : recipient_;
    }

    private void setRecipient(AccountInfo value) {
        value.getClass();
        recipient_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReplyOnCommentRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReplyOnCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReplyOnCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReplyOnCommentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReplyOnCommentRequest, Builder> implements
            ReplyOnCommentRequestOrBuilder {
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

        public String getThreadId() {
            return instance.getThreadId();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            instance.setThreadId(value);
            return this;
        }

        public String getReferenceId() {
            return instance.getReferenceId();
        }

        public Builder setReferenceId(String value) {
            copyOnWrite();
            instance.setReferenceId(value);
            return this;
        }

        public ReplyMessage getReply() {
            return instance.getReply();
        }

        public Builder setReply(ReplyMessage value) {
            copyOnWrite();
            instance.setReply(value);
            return this;
        }

        public Builder setReply(ReplyMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setReply(builderForValue.build());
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

        public AccountInfo getRecipient() {
            return instance.getRecipient();
        }

        public Builder setRecipient(AccountInfo value) {
            copyOnWrite();
            instance.setRecipient(value);
            return this;
        }

        public Builder setRecipient(AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setRecipient(builderForValue.build());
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
                return new ReplyOnCommentRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"replyId_", "commentId_", "threadId_", "referenceId_", "sender_", "reply_", "messageType_", "recipient_"};
                java.lang.String info = "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0009\u0006\u0009\u0007\u000c\u0008\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ReplyOnCommentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReplyOnCommentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ReplyOnCommentRequest>(DEFAULT_INSTANCE);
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
