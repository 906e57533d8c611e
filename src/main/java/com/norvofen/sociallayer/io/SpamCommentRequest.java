package com.norvofen.sociallayer.io;

/**
 * Reports a comment as spam, filed under the reporting account.
 */
public final class SpamCommentRequest extends
        com.google.protobuf.GeneratedMessageLite<SpamCommentRequest, SpamCommentRequest.Builder> {
    private static final SpamCommentRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<SpamCommentRequest> PARSER;

    static {
        SpamCommentRequest defaultInstance = new SpamCommentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SpamCommentRequest.class, defaultInstance);
    }

    private SpamCommentRequest() {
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

    public static Builder newBuilder(SpamCommentRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SpamCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpamCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamCommentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<SpamCommentRequest, Builder> {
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
                return new SpamCommentRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"postId_", "commentId_", "accountId_", "accountType_"};
                java.lang.String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SpamCommentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SpamCommentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SpamCommentRequest>(DEFAULT_INSTANCE);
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
