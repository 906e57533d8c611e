package com.norvofen.account.io;

/**
 * Lite request for a user's public profile.
 */
public final class GetUserProfileAsPublicRequest extends
        com.google.protobuf.GeneratedMessageLite<GetUserProfileAsPublicRequest, GetUserProfileAsPublicRequest.Builder> implements
        GetUserProfileAsPublicRequestOrBuilder {
    private static final GetUserProfileAsPublicRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetUserProfileAsPublicRequest> PARSER;

    static {
        GetUserProfileAsPublicRequest defaultInstance = new GetUserProfileAsPublicRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetUserProfileAsPublicRequest.class, defaultInstance);
    }

    private GetUserProfileAsPublicRequest() {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserProfileAsPublicRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserProfileAsPublicRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserProfileAsPublicRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsPublicRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetUserProfileAsPublicRequest, Builder> implements
            GetUserProfileAsPublicRequestOrBuilder {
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
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserProfileAsPublicRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"userId_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserProfileAsPublicRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserProfileAsPublicRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetUserProfileAsPublicRequest>(DEFAULT_INSTANCE);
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
