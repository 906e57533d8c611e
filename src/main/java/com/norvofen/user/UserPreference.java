package com.norvofen.user;

/**
 * Lite message for a user's preferences in one group (each a Value under its key), the user's attributes and the server time they were read at.
 */
public final class UserPreference extends
        com.google.protobuf.GeneratedMessageLite<UserPreference, UserPreference.Builder> implements
        UserPreferenceOrBuilder {
    private static final UserPreference DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserPreference> PARSER;

    static {
        UserPreference defaultInstance = new UserPreference();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserPreference.class, defaultInstance);
    }

    private UserPreference() {
    }

    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    public com.google.protobuf.ByteString getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private String groupKey_ = "";

    public String getGroupKey() {
        return groupKey_;
    }

    public com.google.protobuf.ByteString getGroupKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupKey_);
    }

    private void setGroupKey(String value) {
        value.getClass();
        groupKey_ = value;
    }

    private static final class PreferencesDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, Value> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
    }

    private com.google.protobuf.MapFieldLite<String, Value> preferences_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, Value> getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(preferences_);
    }

    private java.util.Map<String, Value> getMutablePreferencesMap() {
        if (!preferences_.isMutable()) {
            preferences_ = preferences_.mutableCopy();
        }
        return preferences_;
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

    private long systemTimestamp_;

    public long getSystemTimestamp() {
        return systemTimestamp_;
    }

    private void setSystemTimestamp(long value) {
        systemTimestamp_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreference prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserPreference parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserPreference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<UserPreference, Builder> implements
            UserPreferenceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public String getGroupKey() {
            return instance.getGroupKey();
        }

        public Builder setGroupKey(String value) {
            copyOnWrite();
            instance.setGroupKey(value);
            return this;
        }

        public java.util.Map<String, Value> getPreferencesMap() {
            return instance.getPreferencesMap();
        }

        public Builder putAllPreferences(java.util.Map<String, Value> values) {
            copyOnWrite();
            instance.getMutablePreferencesMap().putAll(values);
            return this;
        }

        public Builder putPreferences(String key, Value value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutablePreferencesMap().put(key, value);
            return this;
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

        public long getSystemTimestamp() {
            return instance.getSystemTimestamp();
        }

        public Builder setSystemTimestamp(long value) {
            copyOnWrite();
            instance.setSystemTimestamp(value);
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
                return new UserPreference();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"userId_", "groupKey_", "preferences_", PreferencesDefaultEntryHolder.defaultEntry, "attributes_", AttributesDefaultEntryHolder.defaultEntry, "systemTimestamp_"};
                java.lang.String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0000\u0000\u0001\u0208\u0002\u0208\u00032\u00042\u0005\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserPreference> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserPreference>(DEFAULT_INSTANCE);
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
