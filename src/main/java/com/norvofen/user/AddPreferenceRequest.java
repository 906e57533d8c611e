package com.norvofen.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AddPreferenceRequest extends GeneratedMessageLite<AddPreferenceRequest, AddPreferenceRequest.Builder>
        implements AddPreferenceRequestOrBuilder {
    private static final AddPreferenceRequest DEFAULT_INSTANCE;
    public static final int GROUP_KEY_FIELD_NUMBER = 2;
    private static volatile Parser<AddPreferenceRequest> PARSER = null;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private String groupKey_ = "";
    private Internal.ProtobufList<Preference> preferences_ = GeneratedMessageLite.emptyProtobufList();

    private AddPreferenceRequest() {
    }

    private void addAllPreferences(Iterable<? extends Preference> iterable) {
        ensurePreferencesIsMutable();
        AbstractMessageLite.addAll(iterable, this.preferences_);
    }

    private void addPreferences(Preference preference) {
        preference.getClass();
        ensurePreferencesIsMutable();
        this.preferences_.add(preference);
    }

    private void clearGroupKey() {
        this.groupKey_ = getDefaultInstance().getGroupKey();
    }

    private void clearPreferences() {
        this.preferences_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensurePreferencesIsMutable() {
        Internal.ProtobufList<Preference> protobufList = this.preferences_;
        if (!protobufList.isModifiable()) {
            this.preferences_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static AddPreferenceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddPreferenceRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddPreferenceRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AddPreferenceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePreferences(int index) {
        ensurePreferencesIsMutable();
        this.preferences_.remove(index);
    }

    private void setGroupKey(String str) {
        str.getClass();
        this.groupKey_ = str;
    }

    private void setGroupKeyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.groupKey_ = byteString.toStringUtf8();
    }

    private void setPreferences(int index, Preference preference) {
        preference.getClass();
        ensurePreferencesIsMutable();
        this.preferences_.set(index, preference);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddPreferenceRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002Ȉ", new Object[]{"preferences_", Preference.class, "groupKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddPreferenceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AddPreferenceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getGroupKey() {
        return this.groupKey_;
    }

    public ByteString getGroupKeyBytes() {
        return ByteString.copyFromUtf8(this.groupKey_);
    }

    public Preference getPreferences(int index) {
        return (Preference) this.preferences_.get(index);
    }

    public int getPreferencesCount() {
        return this.preferences_.size();
    }

    public List<Preference> getPreferencesList() {
        return this.preferences_;
    }

    public PreferenceOrBuilder getPreferencesOrBuilder(int index) {
        return (PreferenceOrBuilder) this.preferences_.get(index);
    }

    public List<? extends PreferenceOrBuilder> getPreferencesOrBuilderList() {
        return this.preferences_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddPreferenceRequest, Builder> implements AddPreferenceRequestOrBuilder {
        public Builder addAllPreferences(Iterable<? extends Preference> iterable) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).addAllPreferences(iterable);
            return this;
        }

        public Builder addPreferences(int index, Preference preference) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).addPreferences(index, preference);
            return this;
        }

        public Builder clearGroupKey() {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).clearGroupKey();
            return this;
        }

        public Builder clearPreferences() {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).clearPreferences();
            return this;
        }

        public String getGroupKey() {
            return ((AddPreferenceRequest) this.instance).getGroupKey();
        }

        public ByteString getGroupKeyBytes() {
            return ((AddPreferenceRequest) this.instance).getGroupKeyBytes();
        }

        public Preference getPreferences(int index) {
            return ((AddPreferenceRequest) this.instance).getPreferences(index);
        }

        public int getPreferencesCount() {
            return ((AddPreferenceRequest) this.instance).getPreferencesCount();
        }

        public List<Preference> getPreferencesList() {
            return Collections.unmodifiableList(((AddPreferenceRequest) this.instance).getPreferencesList());
        }

        public Builder removePreferences(int index) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).removePreferences(index);
            return this;
        }

        public Builder setGroupKey(String str) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).setGroupKey(str);
            return this;
        }

        public Builder setGroupKeyBytes(ByteString byteString) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).setGroupKeyBytes(byteString);
            return this;
        }

        public Builder setPreferences(int index, Preference preference) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).setPreferences(index, preference);
            return this;
        }

        public Builder addPreferences(Preference preference) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).addPreferences(preference);
            return this;
        }

        public Builder addPreferences(int index, Preference.Builder builder) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).addPreferences(index, (Preference) builder.build());
            return this;
        }

        public Builder setPreferences(int index, Preference.Builder builder) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).setPreferences(index, (Preference) builder.build());
            return this;
        }

        public Builder addPreferences(Preference.Builder builder) {
            copyOnWrite();
            ((AddPreferenceRequest) this.instance).addPreferences((Preference) builder.build());
            return this;
        }

        private Builder() {
            super(AddPreferenceRequest.DEFAULT_INSTANCE);
        }
    }

    public static AddPreferenceRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddPreferenceRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder(AddPreferenceRequest addPreferenceRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(addPreferenceRequest);
    }

    private void addPreferences(int index, Preference preference) {
        preference.getClass();
        ensurePreferencesIsMutable();
        this.preferences_.add(index, preference);
    }

    public static final class Preference extends GeneratedMessageLite<Preference, Preference.Builder> implements PreferenceOrBuilder {
        private static final Preference DEFAULT_INSTANCE;
        private static volatile Parser<Preference> PARSER = null;
        public static final int PREFERENCE_KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private String preferenceKey_ = "";
        private Value value_;

        public static final class Builder extends GeneratedMessageLite.Builder<Preference, Builder> implements PreferenceOrBuilder {
            public Builder clearPreferenceKey() {
                copyOnWrite();
                ((Preference) this.instance).clearPreferenceKey();
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((Preference) this.instance).clearValue();
                return this;
            }

            public String getPreferenceKey() {
                return ((Preference) this.instance).getPreferenceKey();
            }

            public ByteString getPreferenceKeyBytes() {
                return ((Preference) this.instance).getPreferenceKeyBytes();
            }

            public Value getValue() {
                return ((Preference) this.instance).getValue();
            }

            public boolean hasValue() {
                return ((Preference) this.instance).hasValue();
            }

            public Builder mergeValue(Value value) {
                copyOnWrite();
                ((Preference) this.instance).mergeValue(value);
                return this;
            }

            public Builder setPreferenceKey(String str) {
                copyOnWrite();
                ((Preference) this.instance).setPreferenceKey(str);
                return this;
            }

            public Builder setPreferenceKeyBytes(ByteString byteString) {
                copyOnWrite();
                ((Preference) this.instance).setPreferenceKeyBytes(byteString);
                return this;
            }

            public Builder setValue(Value value) {
                copyOnWrite();
                ((Preference) this.instance).setValue(value);
                return this;
            }

            public Builder setValue(Value.Builder builder) {
                copyOnWrite();
                ((Preference) this.instance).setValue(builder.build());
                return this;
            }

            private Builder() {
                super(Preference.DEFAULT_INSTANCE);
            }
        }

        static {
            Preference preference = new Preference();
            DEFAULT_INSTANCE = preference;
            GeneratedMessageLite.registerDefaultInstance(Preference.class, preference);
        }

        private Preference() {
        }

        private void clearPreferenceKey() {
            this.preferenceKey_ = getDefaultInstance().getPreferenceKey();
        }

        private void clearValue() {
            this.value_ = null;
        }

        public static Preference getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeValue(Value value) {
            value.getClass();
            Value value2 = this.value_;
            if (value2 == null || value2 == Value.getDefaultInstance()) {
                this.value_ = value;
            } else {
                this.value_ = (Value) Value.newBuilder(this.value_).mergeFrom((Value) value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Preference parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Preference) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Preference parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Preference> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPreferenceKey(String str) {
            str.getClass();
            this.preferenceKey_ = str;
        }

        private void setPreferenceKeyBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.preferenceKey_ = byteString.toStringUtf8();
        }

        private void setValue(Value value) {
            value.getClass();
            this.value_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Preference();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t", new Object[]{"preferenceKey_", "value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Preference> parser = PARSER;
                    if (parser == null) {
                        synchronized (Preference.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public String getPreferenceKey() {
            return this.preferenceKey_;
        }

        public ByteString getPreferenceKeyBytes() {
            return ByteString.copyFromUtf8(this.preferenceKey_);
        }

        public Value getValue() {
            Value value = this.value_;
            return value == null ? Value.getDefaultInstance() : value;
        }

        public boolean hasValue() {
            return this.value_ != null;
        }

        public static Builder newBuilder(Preference preference) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(preference);
        }

        public static Preference parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Preference) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Preference parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Preference parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Preference parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Preference parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Preference parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Preference parseFrom(InputStream inputStream) throws IOException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Preference parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Preference parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Preference parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Preference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public interface PreferenceOrBuilder extends MessageLiteOrBuilder {
        String getPreferenceKey();

        ByteString getPreferenceKeyBytes();

        Value getValue();

        boolean hasValue();
    }

    public static AddPreferenceRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    static {
        AddPreferenceRequest addPreferenceRequest = new AddPreferenceRequest();
        DEFAULT_INSTANCE = addPreferenceRequest;
        GeneratedMessageLite.registerDefaultInstance(AddPreferenceRequest.class, addPreferenceRequest);
    }

    public static AddPreferenceRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddPreferenceRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AddPreferenceRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AddPreferenceRequest parseFrom(InputStream inputStream) throws IOException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddPreferenceRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddPreferenceRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddPreferenceRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AddPreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
