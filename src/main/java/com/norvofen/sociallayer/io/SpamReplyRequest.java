package com.norvofen.sociallayer.io;

/**
 * Protobuf-lite message carrying a spam report against a reply: post, comment, reason,
 * description, reported user and reporter name as string fields 1 to 6, then the reply and the
 * reporting account.
 */
public final class SpamReplyRequest extends
        com.google.protobuf.GeneratedMessageLite<SpamReplyRequest, SpamReplyRequest.Builder> implements
        SpamReplyRequestOrBuilder {
    private static final SpamReplyRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<SpamReplyRequest> PARSER;

    static {
        SpamReplyRequest defaultInstance = new SpamReplyRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SpamReplyRequest.class, defaultInstance);
    }

    private SpamReplyRequest() {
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

    private String reason_ = "";

    public String getReason() {
        return reason_;
    }

    private void setReason(String value) {
        value.getClass();
        reason_ = value;
    }

    private String description_ = "";

    public String getDescription() {
        return description_;
    }

    private void setDescription(String value) {
        value.getClass();
        description_ = value;
    }

    private String reportedUserId_ = "";

    public String getReportedUserId() {
        return reportedUserId_;
    }

    private void setReportedUserId(String value) {
        value.getClass();
        reportedUserId_ = value;
    }

    private String reporterName_ = "";

    public String getReporterName() {
        return reporterName_;
    }

    private void setReporterName(String value) {
        value.getClass();
        reporterName_ = value;
    }

    private String replyId_ = "";

    public String getReplyId() {
        return replyId_;
    }

    private void setReplyId(String value) {
        value.getClass();
        replyId_ = value;
    }

    private String accountId_ = "";

    public String getAccountId() {
        return accountId_;
    }

    private void setAccountId(String value) {
        value.getClass();
        accountId_ = value;
    }

    private String accountType_ = "";

    public String getAccountType() {
        return accountType_;
    }

    private void setAccountType(String value) {
        value.getClass();
        accountType_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SpamReplyRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SpamReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpamReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamReplyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<SpamReplyRequest, Builder> implements
            SpamReplyRequestOrBuilder {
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

        public String getReason() {
            return instance.getReason();
        }

        public Builder setReason(String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        public String getDescription() {
            return instance.getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public String getReportedUserId() {
            return instance.getReportedUserId();
        }

        public Builder setReportedUserId(String value) {
            copyOnWrite();
            instance.setReportedUserId(value);
            return this;
        }

        public String getReporterName() {
            return instance.getReporterName();
        }

        public Builder setReporterName(String value) {
            copyOnWrite();
            instance.setReporterName(value);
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

        public String getAccountId() {
            return instance.getAccountId();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        public String getAccountType() {
            return instance.getAccountType();
        }

        public Builder setAccountType(String value) {
            copyOnWrite();
            instance.setAccountType(value);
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
                return new SpamReplyRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"postId_", "commentId_", "reason_", "description_", "reportedUserId_", "reporterName_", "replyId_", "accountId_", "accountType_"};
                java.lang.String info = "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SpamReplyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SpamReplyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SpamReplyRequest>(DEFAULT_INSTANCE);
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
