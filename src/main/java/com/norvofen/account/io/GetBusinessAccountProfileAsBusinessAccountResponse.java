package com.norvofen.account.io;

/**
 * A business account and the role the asking user holds in it.
 */
public final class GetBusinessAccountProfileAsBusinessAccountResponse extends
        com.google.protobuf.GeneratedMessageLite<GetBusinessAccountProfileAsBusinessAccountResponse, GetBusinessAccountProfileAsBusinessAccountResponse.Builder> {
    private static final GetBusinessAccountProfileAsBusinessAccountResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountResponse> PARSER;

    static {
        GetBusinessAccountProfileAsBusinessAccountResponse defaultInstance = new GetBusinessAccountProfileAsBusinessAccountResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetBusinessAccountProfileAsBusinessAccountResponse.class, defaultInstance);
    }

    private GetBusinessAccountProfileAsBusinessAccountResponse() {
    }

    private BusinessAccount businessAccount_;

    public boolean hasBusinessAccount() {
        return businessAccount_ != null;
    }

    public BusinessAccount getBusinessAccount() {
        return businessAccount_ == null ? BusinessAccount.getDefaultInstance() : businessAccount_;
    }

    private void setBusinessAccount(BusinessAccount value) {
        value.getClass();
        businessAccount_ = value;
    }

    private String role_ = "";

    public String getRole() {
        return role_;
    }

    private void setRole(String value) {
        value.getClass();
        role_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBusinessAccountProfileAsBusinessAccountResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetBusinessAccountProfileAsBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBusinessAccountProfileAsBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetBusinessAccountProfileAsBusinessAccountResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public BusinessAccount getBusinessAccount() {
            return instance.getBusinessAccount();
        }

        public Builder setBusinessAccount(BusinessAccount value) {
            copyOnWrite();
            instance.setBusinessAccount(value);
            return this;
        }

        public Builder setBusinessAccount(BusinessAccount.Builder builderForValue) {
            copyOnWrite();
            instance.setBusinessAccount(builderForValue.build());
            return this;
        }

        public String getRole() {
            return instance.getRole();
        }

        public Builder setRole(String value) {
            copyOnWrite();
            instance.setRole(value);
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
                return new GetBusinessAccountProfileAsBusinessAccountResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"businessAccount_", "role_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBusinessAccountProfileAsBusinessAccountResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetBusinessAccountProfileAsBusinessAccountResponse>(DEFAULT_INSTANCE);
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
