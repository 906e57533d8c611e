package com.norvofen.account.io;

/**
 * Message with no fields: it always serializes to zero bytes, and parsing keeps no data, so every
 * instance carries no content.
 */
public final class ChangeBusinessAccountMemberRoleResponse extends
        com.google.protobuf.GeneratedMessageLite<ChangeBusinessAccountMemberRoleResponse, ChangeBusinessAccountMemberRoleResponse.Builder> implements
        ChangeBusinessAccountMemberRoleResponseOrBuilder {
    private static final ChangeBusinessAccountMemberRoleResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ChangeBusinessAccountMemberRoleResponse> PARSER;

    static {
        ChangeBusinessAccountMemberRoleResponse defaultInstance = new ChangeBusinessAccountMemberRoleResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChangeBusinessAccountMemberRoleResponse.class, defaultInstance);
    }

    private ChangeBusinessAccountMemberRoleResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChangeBusinessAccountMemberRoleResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChangeBusinessAccountMemberRoleResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeBusinessAccountMemberRoleResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ChangeBusinessAccountMemberRoleResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ChangeBusinessAccountMemberRoleResponse, Builder> implements
            ChangeBusinessAccountMemberRoleResponseOrBuilder {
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
                return new ChangeBusinessAccountMemberRoleResponse();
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
                com.google.protobuf.Parser<ChangeBusinessAccountMemberRoleResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ChangeBusinessAccountMemberRoleResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ChangeBusinessAccountMemberRoleResponse>(DEFAULT_INSTANCE);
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
