package com.norvofen.account.miniapp;

/**
 * The order of the user's pinned mini apps: priority by mini app id.
 */
public final class MiniAppPriorityRequest extends
        com.google.protobuf.GeneratedMessageLite<MiniAppPriorityRequest, MiniAppPriorityRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private static final MiniAppPriorityRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<MiniAppPriorityRequest> PARSER;

    static {
        MiniAppPriorityRequest defaultInstance = new MiniAppPriorityRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MiniAppPriorityRequest.class, defaultInstance);
    }

    private MiniAppPriorityRequest() {
    }

    private static final class PriorityDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, Integer> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.INT32, 0);
    }

    private com.google.protobuf.MapFieldLite<String, Integer> priority_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, Integer> getPriorityMap() {
        return java.util.Collections.unmodifiableMap(priority_);
    }

    private java.util.Map<String, Integer> getMutablePriorityMap() {
        if (!priority_.isMutable()) {
            priority_ = priority_.mutableCopy();
        }
        return priority_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MiniAppPriorityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MiniAppPriorityRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<MiniAppPriorityRequest, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.Map<String, Integer> getPriorityMap() {
            return instance.getPriorityMap();
        }

        public Builder putAllPriority(java.util.Map<String, Integer> values) {
            copyOnWrite();
            instance.getMutablePriorityMap().putAll(values);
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
                return new MiniAppPriorityRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"priority_", PriorityDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniAppPriorityRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppPriorityRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MiniAppPriorityRequest>(DEFAULT_INSTANCE);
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
