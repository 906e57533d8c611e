package com.norvofen.account.io;

/**
 * Asks for a business account as another business account, on behalf of a user, sees it.
 */
public final class GetBusinessAccountProfileAsBusinessAccountRequest extends
        com.google.protobuf.GeneratedMessageLite<GetBusinessAccountProfileAsBusinessAccountRequest, GetBusinessAccountProfileAsBusinessAccountRequest.Builder> {
    private static final GetBusinessAccountProfileAsBusinessAccountRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountRequest> PARSER;

    static {
        GetBusinessAccountProfileAsBusinessAccountRequest defaultInstance = new GetBusinessAccountProfileAsBusinessAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetBusinessAccountProfileAsBusinessAccountRequest.class, defaultInstance);
    }

    private GetBusinessAccountProfileAsBusinessAccountRequest() {
    }

    private String businessAccountId_ = "";

    public String getBusinessAccountId() {
        return businessAccountId_;
    }

    private void setBusinessAccountId(String value) {
        value.getClass();
        businessAccountId_ = value;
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

    public static Builder newBuilder(GetBusinessAccountProfileAsBusinessAccountRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetBusinessAccountProfileAsBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBusinessAccountProfileAsBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetBusinessAccountProfileAsBusinessAccountRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getBusinessAccountId() {
            return instance.getBusinessAccountId();
        }

        public Builder setBusinessAccountId(String value) {
            copyOnWrite();
            instance.setBusinessAccountId(value);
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
                return new GetBusinessAccountProfileAsBusinessAccountRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"businessAccountId_", "userId_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBusinessAccountProfileAsBusinessAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetBusinessAccountProfileAsBusinessAccountRequest>(DEFAULT_INSTANCE);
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
