package com.norvofen.sociallayer.io;

/**
 * Protobuf-lite message with no fields; it acts only as an acknowledgement of a spam reply
 * request.
 */
public final class SpamReplyResponse extends
        com.google.protobuf.GeneratedMessageLite<SpamReplyResponse, SpamReplyResponse.Builder> implements
        SpamReplyResponseOrBuilder {
    private static final SpamReplyResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<SpamReplyResponse> PARSER;

    static {
        SpamReplyResponse defaultInstance = new SpamReplyResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SpamReplyResponse.class, defaultInstance);
    }

    private SpamReplyResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SpamReplyResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SpamReplyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpamReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamReplyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<SpamReplyResponse, Builder> implements
            SpamReplyResponseOrBuilder {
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
                return new SpamReplyResponse();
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
                com.google.protobuf.Parser<SpamReplyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SpamReplyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SpamReplyResponse>(DEFAULT_INSTANCE);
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
