package com.norvofen.sociallayer.io;

/**
 * A reply request with postId, userId and locale strings (fields 1 to 3), and author and recipient
 * accounts (fields 4 and 5). It has no repeated fields and no presence bits.
 */
public final class GetReplyRequest extends
        com.google.protobuf.GeneratedMessageLite<GetReplyRequest, GetReplyRequest.Builder> implements
        GetReplyRequestOrBuilder {
    private static final GetReplyRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetReplyRequest> PARSER;

    static {
        GetReplyRequest defaultInstance = new GetReplyRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetReplyRequest.class, defaultInstance);
    }

    private GetReplyRequest() {
    }

    private String postId_ = "";

    public String getPostId() {
        return postId_;
    }

    private void setPostId(String value) {
        value.getClass();
        postId_ = value;
    }

    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private String locale_ = "";

    public String getLocale() {
        return locale_;
    }

    private void setLocale(String value) {
        value.getClass();
        locale_ = value;
    }

    private AccountInfo author_;

    public boolean hasAuthor() {
        return author_ != null;
    }

    public AccountInfo getAuthor() {
        return author_ == null ? AccountInfo.getDefaultInstance() : author_;
    }

    private void setAuthor(AccountInfo value) {
        value.getClass();
        author_ = value;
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

    public static Builder newBuilder(GetReplyRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetReplyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetReplyRequest, Builder> implements
            GetReplyRequestOrBuilder {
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

        public String getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public String getLocale() {
            return instance.getLocale();
        }

        public Builder setLocale(String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        public Builder setAuthor(AccountInfo value) {
            copyOnWrite();
            instance.setAuthor(value);
            return this;
        }

        public Builder setAuthor(AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthor(builderForValue.build());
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
                return new GetReplyRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"postId_", "userId_", "locale_", "author_", "recipient_"};
                java.lang.String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0009\u0005\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetReplyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetReplyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetReplyRequest>(DEFAULT_INSTANCE);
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
