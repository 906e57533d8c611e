package com.norvofen.account.io;

/**
 * Replaces the whole profile of a business account.
 */
public final class UpdateBusinessAccountRequest extends
        com.google.protobuf.GeneratedMessageLite<UpdateBusinessAccountRequest, UpdateBusinessAccountRequest.Builder> {
    private static final UpdateBusinessAccountRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UpdateBusinessAccountRequest> PARSER;

    static {
        UpdateBusinessAccountRequest defaultInstance = new UpdateBusinessAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UpdateBusinessAccountRequest.class, defaultInstance);
    }

    private UpdateBusinessAccountRequest() {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateBusinessAccountRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpdateBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<UpdateBusinessAccountRequest, Builder> {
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
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateBusinessAccountRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"businessAccount_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UpdateBusinessAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateBusinessAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UpdateBusinessAccountRequest>(DEFAULT_INSTANCE);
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
