package com.norvofen.radio;

/**
 * Lite response holding the status of every radio ("ON", "OFF", "DOWN"), keyed by radio id.
 */
public final class RadioStatusAllResponse extends
        com.google.protobuf.GeneratedMessageLite<RadioStatusAllResponse, RadioStatusAllResponse.Builder> implements
        RadioStatusAllResponseOrBuilder {
    private static final RadioStatusAllResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RadioStatusAllResponse> PARSER;

    static {
        RadioStatusAllResponse defaultInstance = new RadioStatusAllResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RadioStatusAllResponse.class, defaultInstance);
    }

    private RadioStatusAllResponse() {
    }

    private static final class RadioStatusByIdDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    private com.google.protobuf.MapFieldLite<String, String> radioStatusById_ = com.google.protobuf.MapFieldLite.emptyMapField();

    @java.lang.Override
    public java.util.Map<String, String> getRadioStatusByIdMap() {
        return java.util.Collections.unmodifiableMap(radioStatusById_);
    }

    private java.util.Map<String, String> getMutableRadioStatusByIdMap() {
        if (!radioStatusById_.isMutable()) {
            radioStatusById_ = radioStatusById_.mutableCopy();
        }
        return radioStatusById_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RadioStatusAllResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<RadioStatusAllResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<RadioStatusAllResponse, Builder> implements
            RadioStatusAllResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.util.Map<String, String> getRadioStatusByIdMap() {
            return instance.getRadioStatusByIdMap();
        }

        public Builder putAllRadioStatusById(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableRadioStatusByIdMap().putAll(values);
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
                return new RadioStatusAllResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"radioStatusById_", RadioStatusByIdDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RadioStatusAllResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RadioStatusAllResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RadioStatusAllResponse>(DEFAULT_INSTANCE);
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
