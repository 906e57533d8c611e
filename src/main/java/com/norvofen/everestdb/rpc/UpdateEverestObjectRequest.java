package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.Map;

/**
 * Lite request carrying namespace, key, version and a string-to-Value properties map in field 4.
 */
public final class UpdateEverestObjectRequest extends
        GeneratedMessageLite<
                UpdateEverestObjectRequest, UpdateEverestObjectRequest.Builder> implements
        UpdateEverestObjectRequestOrBuilder {
    private UpdateEverestObjectRequest() {
    }

    private String namespace_ = "";

    public String getNamespace() {
        return namespace_;
    }

    private void setNamespace(
            String value) {
        // Strings must be non-null because the serializer calls isEmpty on them.
        if (value == null) {
            throw new NullPointerException();
        }

        namespace_ = value;
    }


    private String key_ = "";

    public String getKey() {
        return key_;
    }

    private void setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        key_ = value;
    }


    private long version_;

    public long getVersion() {
        return version_;
    }

    private void setVersion(long value) {

        version_ = value;
    }


    // Default entry used to read and write the properties map.
    private static final class ModifiedPropertiesDefaultEntryHolder {
        /**
         * The map entry prototype: string keys default to "" and values default to the Value
         * default instance, used both to encode and to decode entries.
         */
        static final MapEntryLite<
                String, Value> DEFAULT_ENTRY =
                MapEntryLite.<String, Value>newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        Value.getDefaultInstance());
    }

    /**
     * Starts as the shared empty immutable map and is copied before the first write.
     */
    private MapFieldLite<
            String, Value> properties_ =
            MapFieldLite.emptyMapField();

    private Map<String, Value>
    getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    private MapFieldLite<String, Value>
    internalGetProperties() {
        return properties_;
    }

    public Map<String, Value> getPropertiesMap() {
        return java.util.Collections.unmodifiableMap(internalGetProperties());
    }

    public static com.google.protobuf.Parser<UpdateEverestObjectRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.norvofen.everestdb.rpc.UpdateEverestObjectRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.everestdb.rpc.UpdateEverestObjectRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Empty strings and a zero version are not written, so they cannot be told apart
                // from unset; each map entry is written as its own field 4 record.
                Object[] objects = new Object[]{
                        "namespace_", "key_", "version_", "properties_",
                        ModifiedPropertiesDefaultEntryHolder.DEFAULT_ENTRY};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u00042";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UpdateEverestObjectRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.norvofen.everestdb.rpc.UpdateEverestObjectRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite
                                    .DefaultInstanceBasedParser<com.norvofen.everestdb.rpc.UpdateEverestObjectRequest>(
                                    DEFAULT_INSTANCE);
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

    private MapFieldLite<String, Value>
    internalGetMutableProperties() {
        // Copy-on-write: a frozen map is replaced by a mutable copy before it is returned.
        if (!properties_.isMutable()) {
            properties_ = properties_.mutableCopy();
        }
        return properties_;
    }

    private static final com.norvofen.everestdb.rpc.UpdateEverestObjectRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.norvofen.everestdb.rpc.UpdateEverestObjectRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateEverestObjectRequest.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<UpdateEverestObjectRequest> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.everestdb.rpc.UpdateEverestObjectRequest, Builder> implements
            UpdateEverestObjectRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setNamespace(
                String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }


        public Builder setKey(
                String value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }


        public Builder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder putAllProperties(
                Map<String, Value> values) {
            // The map is copied first if it is shared; a key already present is overwritten by the
            // new value.
            copyOnWrite();
            instance.getMutablePropertiesMap()
                    .putAll(values);
            return this;
        }
    }
}
