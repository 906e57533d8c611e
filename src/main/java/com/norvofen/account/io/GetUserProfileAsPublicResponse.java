package com.norvofen.account.io;

/**
 * Lite response holding the public profile asked for.
 */
public final class GetUserProfileAsPublicResponse extends
        com.google.protobuf.GeneratedMessageLite<GetUserProfileAsPublicResponse, GetUserProfileAsPublicResponse.Builder> implements
        GetUserProfileAsPublicResponseOrBuilder {
    private static final GetUserProfileAsPublicResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetUserProfileAsPublicResponse> PARSER;

    static {
        GetUserProfileAsPublicResponse defaultInstance = new GetUserProfileAsPublicResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetUserProfileAsPublicResponse.class, defaultInstance);
    }

    private GetUserProfileAsPublicResponse() {
    }

    private com.norvofen.everestbackend.account.UserProfile userProfile_;

    public boolean hasUserProfile() {
        return userProfile_ != null;
    }

    public com.norvofen.everestbackend.account.UserProfile getUserProfile() {
        return userProfile_ == null ? com.norvofen.everestbackend.account.UserProfile.getDefaultInstance() : userProfile_;
    }

    private void setUserProfile(com.norvofen.everestbackend.account.UserProfile value) {
        value.getClass();
        userProfile_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserProfileAsPublicResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserProfileAsPublicResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserProfileAsPublicResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsPublicResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetUserProfileAsPublicResponse, Builder> implements
            GetUserProfileAsPublicResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public com.norvofen.everestbackend.account.UserProfile getUserProfile() {
            return instance.getUserProfile();
        }

        public Builder setUserProfile(com.norvofen.everestbackend.account.UserProfile value) {
            copyOnWrite();
            instance.setUserProfile(value);
            return this;
        }

        public Builder setUserProfile(com.norvofen.everestbackend.account.UserProfile.Builder builderForValue) {
            copyOnWrite();
            instance.setUserProfile(builderForValue.build());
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
                return new GetUserProfileAsPublicResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"userProfile_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserProfileAsPublicResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserProfileAsPublicResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetUserProfileAsPublicResponse>(DEFAULT_INSTANCE);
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
