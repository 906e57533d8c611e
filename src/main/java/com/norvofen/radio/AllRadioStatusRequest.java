package com.norvofen.radio;

/**
 * Lite request for the status of every radio; it has no fields.
 */
public final class AllRadioStatusRequest extends
        com.google.protobuf.GeneratedMessageLite<AllRadioStatusRequest, AllRadioStatusRequest.Builder> implements
        AllRadioStatusRequestOrBuilder {
    private static final AllRadioStatusRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AllRadioStatusRequest> PARSER;

    static {
        AllRadioStatusRequest defaultInstance = new AllRadioStatusRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AllRadioStatusRequest.class, defaultInstance);
    }

    private AllRadioStatusRequest() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AllRadioStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AllRadioStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<AllRadioStatusRequest, Builder> implements
            AllRadioStatusRequestOrBuilder {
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
                return new AllRadioStatusRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.String info = "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AllRadioStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AllRadioStatusRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AllRadioStatusRequest>(DEFAULT_INSTANCE);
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
