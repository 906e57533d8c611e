package com.norvofen.account.io;

/**
 * Asks for the public profile of a business account.
 */
public final class GetBusinessAccountProfileAsPublicRequest extends
        com.google.protobuf.GeneratedMessageLite<GetBusinessAccountProfileAsPublicRequest, GetBusinessAccountProfileAsPublicRequest.Builder> {
    private static final GetBusinessAccountProfileAsPublicRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetBusinessAccountProfileAsPublicRequest> PARSER;

    static {
        GetBusinessAccountProfileAsPublicRequest defaultInstance = new GetBusinessAccountProfileAsPublicRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetBusinessAccountProfileAsPublicRequest.class, defaultInstance);
    }

    private GetBusinessAccountProfileAsPublicRequest() {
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

    public static Builder newBuilder(GetBusinessAccountProfileAsPublicRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetBusinessAccountProfileAsPublicRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBusinessAccountProfileAsPublicRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsPublicRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetBusinessAccountProfileAsPublicRequest, Builder> {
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
                return new GetBusinessAccountProfileAsPublicRequest();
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
                com.google.protobuf.Parser<GetBusinessAccountProfileAsPublicRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBusinessAccountProfileAsPublicRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetBusinessAccountProfileAsPublicRequest>(DEFAULT_INSTANCE);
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
