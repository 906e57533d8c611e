package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message carrying one embedded EverestObject in field 1; null means unset.
 */
public final class UpdateConflict extends
        GeneratedMessageLite<
                com.norvofen.everestdb.rpc.UpdateConflict, com.norvofen.everestdb.rpc.UpdateConflict.Builder> implements
        UpdateConflictOrBuilder {
    private static final UpdateConflict DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UpdateConflict> PARSER;

    static {
        UpdateConflict defaultInstance = new UpdateConflict();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateConflict.class, defaultInstance);
    }

    private UpdateConflict() {
    }

    private com.norvofen.everestdb.rpc.EverestObject object_;

    public com.norvofen.everestdb.rpc.EverestObject getObject() {
        // Never returns null; an unset field reads as the EverestObject default instance.
        return object_ == null ? com.norvofen.everestdb.rpc.EverestObject.getDefaultInstance() : object_;
    }

    public static com.google.protobuf.Parser<UpdateConflict> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateConflict getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateConflict();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"object_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UpdateConflict> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateConflict.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UpdateConflict>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.everestdb.rpc.UpdateConflict, Builder> implements
            UpdateConflictOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
