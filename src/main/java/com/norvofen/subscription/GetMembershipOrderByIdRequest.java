package com.norvofen.subscription;

/**
 * Asks for one membership order.
 */
public final class GetMembershipOrderByIdRequest extends
        com.google.protobuf.GeneratedMessageLite<GetMembershipOrderByIdRequest, GetMembershipOrderByIdRequest.Builder> {
    private static final GetMembershipOrderByIdRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetMembershipOrderByIdRequest> PARSER;

    static {
        GetMembershipOrderByIdRequest defaultInstance = new GetMembershipOrderByIdRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetMembershipOrderByIdRequest.class, defaultInstance);
    }

    private GetMembershipOrderByIdRequest() {
    }

    private String orderId_ = "";

    public String getOrderId() {
        return orderId_;
    }

    private void setOrderId(String value) {
        value.getClass();
        orderId_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetMembershipOrderByIdRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetMembershipOrderByIdRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMembershipOrderByIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetMembershipOrderByIdRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetMembershipOrderByIdRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getOrderId() {
            return instance.getOrderId();
        }

        public Builder setOrderId(String value) {
            copyOnWrite();
            instance.setOrderId(value);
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
                return new GetMembershipOrderByIdRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"orderId_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetMembershipOrderByIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMembershipOrderByIdRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetMembershipOrderByIdRequest>(DEFAULT_INSTANCE);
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
