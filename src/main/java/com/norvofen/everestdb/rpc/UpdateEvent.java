package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message wrapping a single EverestObject in field 1; the layout matches UpdateConflict but
 * the type is separate.
 */
public final class UpdateEvent extends
        GeneratedMessageLite<
                UpdateEvent, UpdateEvent.Builder> implements
        UpdateEventOrBuilder {
    private static final UpdateEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UpdateEvent> PARSER;

    static {
        UpdateEvent defaultInstance = new UpdateEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateEvent.class, defaultInstance);
    }

    private UpdateEvent() {
    }

    private EverestObject object_;

    public EverestObject getObject() {
        // An unset object reads as the default EverestObject, never as null.
        return object_ == null ? EverestObject.getDefaultInstance() : object_;
    }

    public static com.google.protobuf.Parser<UpdateEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateEvent();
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
                com.google.protobuf.Parser<UpdateEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UpdateEvent>(DEFAULT_INSTANCE);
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
                    UpdateEvent, Builder> implements
            UpdateEventOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
