package com.norvofen.account.io;

/**
 * Asks for a business account as the signed-in user sees it.
 */
public final class GetBusinessAccountProfileAsUserRequest extends
        com.google.protobuf.GeneratedMessageLite<GetBusinessAccountProfileAsUserRequest, GetBusinessAccountProfileAsUserRequest.Builder> {
    private static final GetBusinessAccountProfileAsUserRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetBusinessAccountProfileAsUserRequest> PARSER;

    static {
        GetBusinessAccountProfileAsUserRequest defaultInstance = new GetBusinessAccountProfileAsUserRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetBusinessAccountProfileAsUserRequest.class, defaultInstance);
    }

    private GetBusinessAccountProfileAsUserRequest() {
    }

    private String businessAccountId_ = "";

    public String getBusinessAccountId() {
        return businessAccountId_;
    }

    private void setBusinessAccountId(String value) {
        value.getClass();
        businessAccountId_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBusinessAccountProfileAsUserRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetBusinessAccountProfileAsUserRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBusinessAccountProfileAsUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetBusinessAccountProfileAsUserRequest, Builder> {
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
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetBusinessAccountProfileAsUserRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"businessAccountId_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetBusinessAccountProfileAsUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBusinessAccountProfileAsUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetBusinessAccountProfileAsUserRequest>(DEFAULT_INSTANCE);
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
