package com.norvofen.account.io;

/**
 * Protobuf lite message with one string field, token, at field number 1. Instances come only from
 * the parser, the builder or the default instance.
 */
public final class VerifyBusinessAccountRequest extends
        com.google.protobuf.GeneratedMessageLite<VerifyBusinessAccountRequest, VerifyBusinessAccountRequest.Builder> implements
        VerifyBusinessAccountRequestOrBuilder {
    private static final VerifyBusinessAccountRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<VerifyBusinessAccountRequest> PARSER;

    static {
        VerifyBusinessAccountRequest defaultInstance = new VerifyBusinessAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VerifyBusinessAccountRequest.class, defaultInstance);
    }

    private VerifyBusinessAccountRequest() {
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

    public static Builder newBuilder(VerifyBusinessAccountRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VerifyBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<VerifyBusinessAccountRequest, Builder> implements
            VerifyBusinessAccountRequestOrBuilder {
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
                return new VerifyBusinessAccountRequest();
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
                com.google.protobuf.Parser<VerifyBusinessAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyBusinessAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VerifyBusinessAccountRequest>(DEFAULT_INSTANCE);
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
