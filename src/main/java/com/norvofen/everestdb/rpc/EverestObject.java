package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

/**
 * Lite message for one stored object: its bucket (namespace), key, version and named property
 * values.
 */
public final class EverestObject extends GeneratedMessageLite<EverestObject, EverestObject.Builder> implements EverestObjectOrBuilder {
    private static final EverestObject DEFAULT_INSTANCE;
    private static volatile Parser<EverestObject> PARSER;

    static {
        EverestObject defaultInstance = new EverestObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EverestObject.class, defaultInstance);
    }

    private String namespace_ = "";
    private String key_ = "";
    private long version_;
    private MapFieldLite<String, Value> properties_ = MapFieldLite.emptyMapField();

    private EverestObject() {
    }

    private static final class PropertiesDefaultEntryHolder {
        static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
    }

    public String getNamespace() {
        return namespace_;
    }

    private void setNamespace(String value) {
        value.getClass();
        namespace_ = value;
    }

    public String getKey() {
        return key_;
    }

    private void setKey(String value) {
        value.getClass();
        key_ = value;
    }

    public long getVersion() {
        return version_;
    }

    private void setVersion(long value) {
        version_ = value;
    }

    public Map<String, Value> getPropertiesMap() {
        return Collections.unmodifiableMap(properties_);
    }

    private Map<String, Value> getMutablePropertiesMap() {
        if (!properties_.isMutable()) {
            properties_ = properties_.mutableCopy();
        }
        return properties_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EverestObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EverestObject, Builder> implements EverestObjectOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setNamespace(String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }

        public Builder setKey(String value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder putAllProperties(Map<String, Value> values) {
            copyOnWrite();
            instance.getMutablePropertiesMap().putAll(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EverestObject();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"namespace_", "key_", "version_", "properties_", PropertiesDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u00042";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EverestObject> parser = PARSER;
                if (parser == null) {
                    synchronized (EverestObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
