package com.norvofen.user;

/**
 * Lite request adding or updating attributes of the signed-in user.
 */
public final class UserAttributeRequest extends
        com.google.protobuf.GeneratedMessageLite<UserAttributeRequest, UserAttributeRequest.Builder> implements
        UserAttributeRequestOrBuilder {
    private static final UserAttributeRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserAttributeRequest> PARSER;

    static {
        UserAttributeRequest defaultInstance = new UserAttributeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserAttributeRequest.class, defaultInstance);
    }

    private UserAttributeRequest() {
    }

    private static final class AttributesDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    private com.google.protobuf.MapFieldLite<String, String> attributes_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, String> getAttributesMap() {
        return java.util.Collections.unmodifiableMap(attributes_);
    }

    private java.util.Map<String, String> getMutableAttributesMap() {
        if (!attributes_.isMutable()) {
            attributes_ = attributes_.mutableCopy();
        }
        return attributes_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserAttributeRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserAttributeRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAttributeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserAttributeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<UserAttributeRequest, Builder> implements
            UserAttributeRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.Map<String, String> getAttributesMap() {
            return instance.getAttributesMap();
        }

        public Builder putAllAttributes(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableAttributesMap().putAll(values);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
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
                return new UserAttributeRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"attributes_", AttributesDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserAttributeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAttributeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserAttributeRequest>(DEFAULT_INSTANCE);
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
