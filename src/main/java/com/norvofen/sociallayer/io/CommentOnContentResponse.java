package com.norvofen.sociallayer.io;

/**
 * The comment written: its id is a time-based UUID.
 */
public final class CommentOnContentResponse extends
        com.google.protobuf.GeneratedMessageLite<CommentOnContentResponse, CommentOnContentResponse.Builder> {
    private static final CommentOnContentResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<CommentOnContentResponse> PARSER;

    static {
        CommentOnContentResponse defaultInstance = new CommentOnContentResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CommentOnContentResponse.class, defaultInstance);
    }

    private CommentOnContentResponse() {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommentOnContentResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommentOnContentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentOnContentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CommentOnContentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<CommentOnContentResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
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
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommentOnContentResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"commentId_", "contentId_", "userId_"};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CommentOnContentResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentOnContentResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CommentOnContentResponse>(DEFAULT_INSTANCE);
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
