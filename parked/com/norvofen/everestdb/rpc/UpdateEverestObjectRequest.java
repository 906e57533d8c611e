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

    /**
     * Only OR-ed during merge here; no field in this class reads it.
     */
    private int bitField0;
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
                MapEntryLite.<String, Value>a(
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
            MapFieldLite.e();

    private Map<String, Value>
    getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    private MapFieldLite<String, Value>
    internalGetProperties() {
        return properties_;
    }

    // Writes the non-default fields and every map entry to the stream.
    @Override
    public void a(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Empty strings and a zero version are not written, so they cannot be told apart from
        // unset.
        if (!namespace_.isEmpty()) {
            output.a(1, getNamespace());
        }
        if (!key_.isEmpty()) {
            output.a(2, getKey());
        }
        if (version_ != 0L) {
            output.b(3, version_);
        }
        // Each map entry is written as its own field 4 record; the order follows the map's
        // iteration.
        for (Map.Entry<String, Value> entry
                : internalGetProperties().entrySet()) {
            ModifiedPropertiesDefaultEntryHolder.DEFAULT_ENTRY
                    .a(output, 4, entry.getKey(), entry.getValue());
        }
    }

    // Computes and caches the serialized size.
    @Override
    public int c() {
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!namespace_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .b(1, getNamespace());
        }
        if (!key_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .b(2, getKey());
        }
        if (version_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .f(3, version_);
        }
        for (Map.Entry<String, Value> entry
                : internalGetProperties().entrySet()) {
            // The entry size counts key, value and the tag and length framing of field 4.
            size += ModifiedPropertiesDefaultEntryHolder.DEFAULT_ENTRY
                    .a(4, entry.getKey(), entry.getValue());
        }
        d = size;
        return size;
    }

    public static com.google.protobuf.Parser<UpdateEverestObjectRequest> parser() {
        return DEFAULT_INSTANCE.e();
    }

    public static com.norvofen.everestdb.rpc.UpdateEverestObjectRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.b();
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    protected final Object a(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.everestdb.rpc.UpdateEverestObjectRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map so later writes through the message fail until it is copied.
                properties_.c();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.norvofen.everestdb.rpc.UpdateEverestObjectRequest other = (com.norvofen.everestdb.rpc.UpdateEverestObjectRequest) arg1;
                namespace_ = visitor.a(
                        !namespace_.isEmpty(), namespace_,
                        !other.namespace_.isEmpty(), other.namespace_);
                key_ = visitor.a(
                        !key_.isEmpty(), key_,
                        !other.key_.isEmpty(), other.key_);
                version_ = visitor.a(version_ != 0L, version_,
                        other.version_ != 0L, other.version_);
                properties_ = visitor.a(
                        properties_, other.internalGetProperties());
                // Presence bits combine only on a merge pass, not on other visitor passes.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .a) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {

                    boolean done = false;
                    while (!done) {
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.w();

                                namespace_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.w();

                                key_ = s;
                                break;
                            }
                            case 24: {

                                version_ = input.k();
                                break;
                            }
                            case 34: {
                                // The map may still be the frozen shared empty map, so it is
                                // copied before parsed entries are added.
                                if (!properties_.b()) {
                                    properties_ =
                                            properties_.d();
                                }
                                // A repeated key in the stream overwrites the earlier entry.
                                ModifiedPropertiesDefaultEntryHolder.DEFAULT_ENTRY.a(
                                        properties_,
                                        input,
                                        extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.a(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).a(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (com.norvofen.everestdb.rpc.UpdateEverestObjectRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite
                                    .DefaultInstanceBasedParser<com.norvofen.everestdb.rpc.UpdateEverestObjectRequest>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private MapFieldLite<String, Value>
    internalGetMutableProperties() {
        // Copy-on-write: a frozen map is replaced by a mutable copy before it is returned.
        if (!properties_.b()) {
            properties_ = properties_.d();
        }
        return properties_;
    }

    private static final com.norvofen.everestdb.rpc.UpdateEverestObjectRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.norvofen.everestdb.rpc.UpdateEverestObjectRequest();
        DEFAULT_INSTANCE.g();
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
            b();
            ((UpdateEverestObjectRequest) c).setNamespace(value);
            return this;
        }


        public Builder setKey(
                String value) {
            b();
            ((UpdateEverestObjectRequest) c).setKey(value);
            return this;
        }


        public Builder setVersion(long value) {
            b();
            ((UpdateEverestObjectRequest) c).setVersion(value);
            return this;
        }

        public Builder putAllProperties(
                Map<String, Value> values) {
            // The map is copied first if it is shared; a key already present is overwritten by the
            // new value.
            b();
            ((UpdateEverestObjectRequest) c).getMutablePropertiesMap()
                    .putAll(values);
            return this;
        }
    }
}
