package com.norvofen.account.io;

/**
 * Protobuf lite message holding one string token at field number 1. It is built only by the
 * parser, the builder or the default instance.
 */
public final class VerifyUserProfileRequest extends
        com.google.protobuf.GeneratedMessageLite<VerifyUserProfileRequest, VerifyUserProfileRequest.Builder> implements
        VerifyUserProfileRequestOrBuilder {
    private static final VerifyUserProfileRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<VerifyUserProfileRequest> PARSER;

    static {
        VerifyUserProfileRequest defaultInstance = new VerifyUserProfileRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VerifyUserProfileRequest.class, defaultInstance);
    }

    private VerifyUserProfileRequest() {
    }

    private String token_ = "";

    public String getToken() {
        return token_;
    }

    private void setToken(String value) {
        value.getClass();
        token_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VerifyUserProfileRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VerifyUserProfileRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyUserProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyUserProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<VerifyUserProfileRequest, Builder> implements
            VerifyUserProfileRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VerifyUserProfileRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"token_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VerifyUserProfileRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyUserProfileRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VerifyUserProfileRequest>(DEFAULT_INSTANCE);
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
