package com.norvofen.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Value extends
        GeneratedMessageLite<Value, Value.Builder> implements
        ValueOrBuilder {
    private static final Value DEFAULT_INSTANCE;
    public static final int METADATA_FIELD_NUMBER = 2;
    private static volatile Parser<Value> PARSER = null;
    public static final int STRING_DATA_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();
    private String stringData_;

    public static final class Builder extends GeneratedMessageLite.Builder<Value, Builder> implements ValueOrBuilder {
        private Builder() {
            super(Value.DEFAULT_INSTANCE);
        }

        public Builder clearMetadata() {
            copyOnWrite();
            ((Value) this.instance).getMutableMetadataMap().clear();
            return this;
        }

        public Builder clearStringData() {
            copyOnWrite();
            ((Value) this.instance).clearStringData();
            return this;
        }

        public boolean containsMetadata(String key) {
            if (key != null) {
                return ((Value) this.instance).getMetadataMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, String> getMetadata() {
            return getMetadataMap();
        }

        public int getMetadataCount() {
            return ((Value) this.instance).getMetadataMap().size();
        }

        public Map<String, String> getMetadataMap() {
            return Collections.unmodifiableMap(((Value) this.instance).getMetadataMap());
        }

        public String getMetadataOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map metadataMap = ((Value) this.instance).getMetadataMap();
                return metadataMap.containsKey(key) ? (String) metadataMap.get(key) : defaultValue;
            } else {
                throw new NullPointerException();
            }
        }

        public String getMetadataOrThrow(String key) {
            if (key != null) {
                Map metadataMap = ((Value) this.instance).getMetadataMap();
                if (metadataMap.containsKey(key)) {
                    return (String) metadataMap.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public String getStringData() {
            return ((Value) this.instance).getStringData();
        }

        public ByteString getStringDataBytes() {
            return ((Value) this.instance).getStringDataBytes();
        }

        public Builder putAllMetadata(Map<String, String> map) {
            copyOnWrite();
            ((Value) this.instance).getMutableMetadataMap().putAll(map);
            return this;
        }

        public Builder putMetadata(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((Value) this.instance).getMutableMetadataMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder removeMetadata(String key) {
            if (key != null) {
                copyOnWrite();
                ((Value) this.instance).getMutableMetadataMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setStringData(String value) {
            copyOnWrite();
            ((Value) this.instance).setStringData(value);
            return this;
        }

        public Builder setStringDataBytes(ByteString byteString) {
            copyOnWrite();
            ((Value) this.instance).setStringDataBytes(byteString);
            return this;
        }
    }

    public abstract static class MetadataDefaultEntryHolder {
        public static final MapEntryLite<String, String> metadataDefaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    static {
        Value value = new Value();
        DEFAULT_INSTANCE = value;
        GeneratedMessageLite.registerDefaultInstance(Value.class, value);
    }

    private Value() {
        String str = "";
        this.stringData_ = str;
    }

    private void clearStringData() {
        this.stringData_ = getDefaultInstance().getStringData();
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableMetadataMap() {
        return internalGetMutableMetadata();
    }

    private MapFieldLite<String, String> internalGetMetadata() {
        return this.metadata_;
    }

    private MapFieldLite<String, String> internalGetMutableMetadata() {
        if (!this.metadata_.isMutable()) {
            this.metadata_ = this.metadata_.mutableCopy();
        }
        return this.metadata_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Value parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Value) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Value parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Value> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStringData(String value) {
        if (value != null) {
            this.stringData_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setStringDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stringData_ = byteString.toStringUtf8();
    }

    public boolean containsMetadata(String key) {
        if (key != null) {
            return internalGetMetadata().containsKey(key);
        }
        throw new NullPointerException();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Value();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022", new Object[]{"stringData_", "metadata_", MetadataDefaultEntryHolder.metadataDefaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Deprecated
    public Map<String, String> getMetadata() {
        return getMetadataMap();
    }

    public int getMetadataCount() {
        return internalGetMetadata().size();
    }

    public Map<String, String> getMetadataMap() {
        return Collections.unmodifiableMap(internalGetMetadata());
    }

    public String getMetadataOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite internalGetMetadata = internalGetMetadata();
            return internalGetMetadata.containsKey(key) ? (String) internalGetMetadata.get(key) : defaultValue;
        } else {
            throw new NullPointerException();
        }
    }

    public String getMetadataOrThrow(String key) {
        if (key != null) {
            MapFieldLite internalGetMetadata = internalGetMetadata();
            if (internalGetMetadata.containsKey(key)) {
                return (String) internalGetMetadata.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    public String getStringData() {
        return this.stringData_;
    }

    public ByteString getStringDataBytes() {
        return ByteString.copyFromUtf8(this.stringData_);
    }

    public static Builder newBuilder(Value value) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(value);
    }

    public static Value parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Value) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Value parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Value parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Value parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Value parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Value parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Value parseFrom(InputStream inputStream) throws IOException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Value parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Value parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Value parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
