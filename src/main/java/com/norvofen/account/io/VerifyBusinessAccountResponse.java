package com.norvofen.account.io;

/**
 * Protobuf lite message with no fields. It serialises to zero bytes, and any bytes parsed into it
 * are only skipped as unknown fields.
 */
public final class VerifyBusinessAccountResponse extends
        com.google.protobuf.GeneratedMessageLite<VerifyBusinessAccountResponse, VerifyBusinessAccountResponse.Builder> implements
        VerifyBusinessAccountResponseOrBuilder {
    private static final VerifyBusinessAccountResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<VerifyBusinessAccountResponse> PARSER;

    static {
        VerifyBusinessAccountResponse defaultInstance = new VerifyBusinessAccountResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VerifyBusinessAccountResponse.class, defaultInstance);
    }

    private VerifyBusinessAccountResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VerifyBusinessAccountResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VerifyBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<VerifyBusinessAccountResponse, Builder> implements
            VerifyBusinessAccountResponseOrBuilder {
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
                return new VerifyBusinessAccountResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = null;
                java.lang.String info = "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VerifyBusinessAccountResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyBusinessAccountResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VerifyBusinessAccountResponse>(DEFAULT_INSTANCE);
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
