package com.norvofen.account.io;

/**
 * Lite request for a user's profile as one of the caller's business accounts sees it.
 */
public final class GetUserProfileAsBusinessAccountRequest extends
        com.google.protobuf.GeneratedMessageLite<GetUserProfileAsBusinessAccountRequest, GetUserProfileAsBusinessAccountRequest.Builder> implements
        GetUserProfileAsBusinessAccountRequestOrBuilder {
    private static final GetUserProfileAsBusinessAccountRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetUserProfileAsBusinessAccountRequest> PARSER;

    static {
        GetUserProfileAsBusinessAccountRequest defaultInstance = new GetUserProfileAsBusinessAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetUserProfileAsBusinessAccountRequest.class, defaultInstance);
    }

    private GetUserProfileAsBusinessAccountRequest() {
    }

    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    public com.google.protobuf.ByteString getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private String businessAccountId_ = "";

    public String getBusinessAccountId() {
        return businessAccountId_;
    }

    public com.google.protobuf.ByteString getBusinessAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(businessAccountId_);
    }

    private void setBusinessAccountId(String value) {
        value.getClass();
        businessAccountId_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserProfileAsBusinessAccountRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserProfileAsBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserProfileAsBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetUserProfileAsBusinessAccountRequest, Builder> implements
            GetUserProfileAsBusinessAccountRequestOrBuilder {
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

        public String getBusinessAccountId() {
            return instance.getBusinessAccountId();
        }

        public Builder setBusinessAccountId(String value) {
            copyOnWrite();
            instance.setBusinessAccountId(value);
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
                return new GetUserProfileAsBusinessAccountRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"userId_", "businessAccountId_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserProfileAsBusinessAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserProfileAsBusinessAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetUserProfileAsBusinessAccountRequest>(DEFAULT_INSTANCE);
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
