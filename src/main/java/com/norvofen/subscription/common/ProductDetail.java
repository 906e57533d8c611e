package com.norvofen.subscription.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class ProductDetail extends
        GeneratedMessageLite<ProductDetail, ProductDetail.Builder> implements
        ProductDetailOrBuilder {
    private static final ProductDetail DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ProductDetail> PARSER;
    public static final int PLAN_FIELD_NUMBER = 5;
    private String description_;
    private String id_;
    private String image_;
    private String name_;
    private Plan plan_;

    public static final class Occurrence extends
            GeneratedMessageLite<Occurrence, Occurrence.Builder> implements
            OccurrenceOrBuilder {
        private static final Occurrence DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<Occurrence> PARSER;
        public static final int PRICES_FIELD_NUMBER = 3;
        private String id_;
        private String name_;
        private MapFieldLite<String, Price> prices_;

        public static final class Builder extends
                GeneratedMessageLite.Builder<com.norvofen.subscription.common.ProductDetail.Occurrence, Builder>
                implements
                com.norvofen.subscription.common.ProductDetail.OccurrenceOrBuilder {
            private Builder() {
                super(com.norvofen.subscription.common.ProductDetail.Occurrence.DEFAULT_INSTANCE);
            }

            public Builder clearId() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).clearId();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).clearName();
                return this;
            }

            public Builder clearPrices() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getMutablePricesMap().clear();
                return this;
            }

            public boolean containsPrices(String key) {
                if (key != null) {
                    return ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getPricesMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            public String getId() {
                return ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getId();
            }

            public ByteString getIdBytes() {
                return ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getIdBytes();
            }

            public String getName() {
                return ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getName();
            }

            public ByteString getNameBytes() {
                return ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getNameBytes();
            }

            @Deprecated
            public Map<String, Price> getPrices() {
                return getPricesMap();
            }

            public int getPricesCount() {
                return ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getPricesMap().size();
            }

            public Map<String, Price> getPricesMap() {
                return Collections.unmodifiableMap(((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getPricesMap());
            }

            public Price getPricesOrDefault(String key, Price defaultValue) {
                if (key != null) {
                    Map<String, Price> map = ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getPricesMap();
                    return map.containsKey(key) ? (Price) map.get(key) : defaultValue;
                } else {
                    throw new NullPointerException();
                }
            }

            public Price getPricesOrThrow(String key) {
                if (key != null) {
                    Map<String, Price> map = ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getPricesMap();
                    if (map.containsKey(key)) {
                        return (Price) map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder putAllPrices(Map<String, Price> values) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getMutablePricesMap().putAll(values);
                return this;
            }

            public Builder putPrices(String key, Price value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value != null) {
                    copyOnWrite();
                    ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getMutablePricesMap().put(key, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder removePrices(String key) {
                if (key != null) {
                    copyOnWrite();
                    ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).getMutablePricesMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).setId(value);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).setIdBytes(value);
                return this;
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).setName(value);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Occurrence) this.instance).setNameBytes(value);
                return this;
            }
        }

        public static final class PricesDefaultEntryHolder {
            static final MapEntryLite<String,
                    Price> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Price.getDefaultInstance());

            private PricesDefaultEntryHolder() {
            }
        }

        static {
            com.norvofen.subscription.common.ProductDetail.Occurrence occurrence = new com.norvofen.subscription.common.ProductDetail.Occurrence();
            DEFAULT_INSTANCE = occurrence;
            GeneratedMessageLite.registerDefaultInstance(com.norvofen.subscription.common.ProductDetail.Occurrence.class, occurrence);
        }

        private Occurrence() {
            this.prices_ = MapFieldLite.emptyMapField();
            this.id_ = "";
            this.name_ = "";
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, Price> getMutablePricesMap() {
            return internalGetMutablePrices();
        }

        private MapFieldLite<String, Price> internalGetMutablePrices() {
            if (!this.prices_.isMutable()) {
                this.prices_ = this.prices_.mutableCopy();
            }
            return this.prices_;
        }

        private MapFieldLite<String, Price> internalGetPrices() {
            return this.prices_;
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence.Builder newBuilder() {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseDelimitedFrom(InputStream input) throws IOException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<com.norvofen.subscription.common.ProductDetail.Occurrence> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String value) {
            if (value != null) {
                this.id_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setName(String value) {
            if (value != null) {
                this.name_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        public boolean containsPrices(String key) {
            if (key != null) {
                return internalGetPrices().containsKey(key);
            }
            throw new NullPointerException();
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new com.norvofen.subscription.common.ProductDetail.Occurrence();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "name_", "prices_", PricesDefaultEntryHolder.defaultEntry};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u00032", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<com.norvofen.subscription.common.ProductDetail.Occurrence> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.norvofen.subscription.common.ProductDetail.Occurrence.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        @Deprecated
        public Map<String, Price> getPrices() {
            return getPricesMap();
        }

        public int getPricesCount() {
            return internalGetPrices().size();
        }

        public Map<String, Price> getPricesMap() {
            return Collections.unmodifiableMap(internalGetPrices());
        }

        public Price getPricesOrDefault(String key, Price defaultValue) {
            if (key != null) {
                MapFieldLite<String, Price> map = internalGetPrices();
                return map.containsKey(key) ? (Price) map.get(key) : defaultValue;
            } else {
                throw new NullPointerException();
            }
        }

        public Price getPricesOrThrow(String key) {
            if (key != null) {
                MapFieldLite<String, Price> map = internalGetPrices();
                if (map.containsKey(key)) {
                    return (Price) map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence.Builder newBuilder(com.norvofen.subscription.common.ProductDetail.Occurrence prototype) {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(InputStream input) throws IOException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(CodedInputStream input) throws IOException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static com.norvofen.subscription.common.ProductDetail.Occurrence parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (com.norvofen.subscription.common.ProductDetail.Occurrence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface OccurrenceOrBuilder extends MessageLiteOrBuilder {
        boolean containsPrices(String key);

        String getId();

        ByteString getIdBytes();

        String getName();

        ByteString getNameBytes();

        @Deprecated
        Map<String, Price> getPrices();

        int getPricesCount();

        Map<String, Price> getPricesMap();

        Price getPricesOrDefault(String key, Price defaultValue);

        Price getPricesOrThrow(String key);
    }

    public static final class Plan extends
            GeneratedMessageLite<Plan, Plan.Builder> implements PlanOrBuilder {
        private static final Plan DEFAULT_INSTANCE;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int FEATURES_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int OCCURRENCE_FIELD_NUMBER = 5;
        private static volatile Parser<Plan> PARSER;
        public static final int TYPE_FIELD_NUMBER = 6;
        private MapFieldLite<String, String> features_;
        private String id_;
        private String name_;
        private Occurrence occurrence_;
        private String description_;
        private String type_;

        public static final class Builder extends
                GeneratedMessageLite.Builder<com.norvofen.subscription.common.ProductDetail.Plan, Builder>
                implements com.norvofen.subscription.common.ProductDetail.PlanOrBuilder {
            private Builder() {
                super(com.norvofen.subscription.common.ProductDetail.Plan.DEFAULT_INSTANCE);
            }

            public Builder clearDescription() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).clearDescription();
                return this;
            }

            public Builder clearFeatures() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getMutableFeaturesMap().clear();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).clearId();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).clearName();
                return this;
            }

            public Builder clearOccurrence() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).clearOccurrence();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).clearType();
                return this;
            }

            public boolean containsFeatures(String key) {
                if (key != null) {
                    return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getFeaturesMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            public String getDescription() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getDescription();
            }

            public ByteString getDescriptionBytes() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getDescriptionBytes();
            }

            @Deprecated
            public Map<String, String> getFeatures() {
                return getFeaturesMap();
            }

            public int getFeaturesCount() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getFeaturesMap().size();
            }

            public Map<String, String> getFeaturesMap() {
                return Collections.unmodifiableMap(((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getFeaturesMap());
            }

            public String getFeaturesOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getFeaturesMap();
                    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
                } else {
                    throw new NullPointerException();
                }
            }

            public String getFeaturesOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getFeaturesMap();
                    if (map.containsKey(key)) {
                        return (String) map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public String getId() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getId();
            }

            public ByteString getIdBytes() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getIdBytes();
            }

            public String getName() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getName();
            }

            public ByteString getNameBytes() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getNameBytes();
            }

            public Occurrence getOccurrence() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getOccurrence();
            }

            public String getType() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getType();
            }

            public ByteString getTypeBytes() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getTypeBytes();
            }

            public boolean hasOccurrence() {
                return ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).hasOccurrence();
            }

            public Builder mergeOccurrence(Occurrence value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).mergeOccurrence(value);
                return this;
            }

            public Builder putAllFeatures(Map<String, String> values) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getMutableFeaturesMap().putAll(values);
                return this;
            }

            public Builder putFeatures(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value != null) {
                    copyOnWrite();
                    ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getMutableFeaturesMap().put(key, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder removeFeatures(String key) {
                if (key != null) {
                    copyOnWrite();
                    ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).getMutableFeaturesMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDescription(String value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setDescription(value);
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setDescriptionBytes(value);
                return this;
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setId(value);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setIdBytes(value);
                return this;
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setName(value);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setNameBytes(value);
                return this;
            }

            public Builder setOccurrence(com.norvofen.subscription.common.ProductDetail.Occurrence.Builder builderForValue) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setOccurrence((Occurrence) builderForValue.build());
                return this;
            }

            public Builder setOccurrence(Occurrence value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setOccurrence(value);
                return this;
            }

            public Builder setType(String value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setType(value);
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                copyOnWrite();
                ((com.norvofen.subscription.common.ProductDetail.Plan) this.instance).setTypeBytes(value);
                return this;
            }
        }

        public static final class FeaturesDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private FeaturesDefaultEntryHolder() {
            }
        }

        static {
            Plan plan = new Plan();
            DEFAULT_INSTANCE = plan;
            GeneratedMessageLite.registerDefaultInstance(Plan.class, plan);
        }

        private Plan() {
            this.features_ = MapFieldLite.emptyMapField();
            this.id_ = "";
            this.name_ = "";
            this.description_ = "";
            this.type_ = "";
        }

        private void clearDescription() {
            this.description_ = getDefaultInstance().getDescription();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearOccurrence() {
            this.occurrence_ = null;
        }

        private void clearType() {
            this.type_ = getDefaultInstance().getType();
        }

        public static Plan getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, String> getMutableFeaturesMap() {
            return internalGetMutableFeatures();
        }

        private MapFieldLite<String, String> internalGetFeatures() {
            return this.features_;
        }

        private MapFieldLite<String, String> internalGetMutableFeatures() {
            if (!this.features_.isMutable()) {
                this.features_ = this.features_.mutableCopy();
            }
            return this.features_;
        }

        private void mergeOccurrence(Occurrence value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Occurrence occurrence = this.occurrence_;
            if (occurrence == null || occurrence == Occurrence.getDefaultInstance()) {
                this.occurrence_ = value;
            } else {
                this.occurrence_ = (Occurrence) ((Occurrence.Builder) Occurrence.newBuilder(this.occurrence_).mergeFrom(value)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Plan parseDelimitedFrom(InputStream input) throws IOException {
            return (Plan) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Plan parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Plan> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDescription(String value) {
            if (value != null) {
                this.description_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setDescriptionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.description_ = value.toStringUtf8();
        }

        private void setId(String value) {
            if (value != null) {
                this.id_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setName(String value) {
            if (value != null) {
                this.name_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setOccurrence(Occurrence value) {
            if (value != null) {
                this.occurrence_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setType(String value) {
            if (value != null) {
                this.type_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
        }

        public boolean containsFeatures(String key) {
            if (key != null) {
                return internalGetFeatures().containsKey(key);
            }
            throw new NullPointerException();
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Plan();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "name_", "description_", "features_", FeaturesDefaultEntryHolder.defaultEntry, "occurrence_", "type_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u00042\u0005\t\u0006Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Plan> parser = PARSER;
                    if (parser == null) {
                        synchronized (Plan.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getDescription() {
            return this.description_;
        }

        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(this.description_);
        }

        @Deprecated
        public Map<String, String> getFeatures() {
            return getFeaturesMap();
        }

        public int getFeaturesCount() {
            return internalGetFeatures().size();
        }

        public Map<String, String> getFeaturesMap() {
            return Collections.unmodifiableMap(internalGetFeatures());
        }

        public String getFeaturesOrDefault(String key, String defaultValue) {
            if (key != null) {
                MapFieldLite<String, String> map = internalGetFeatures();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            } else {
                throw new NullPointerException();
            }
        }

        public String getFeaturesOrThrow(String key) {
            if (key != null) {
                MapFieldLite<String, String> map = internalGetFeatures();
                if (map.containsKey(key)) {
                    return (String) map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public Occurrence getOccurrence() {
            Occurrence occurrence = this.occurrence_;
            return occurrence == null ? Occurrence.getDefaultInstance() : occurrence;
        }

        public String getType() {
            return this.type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }

        public boolean hasOccurrence() {
            return this.occurrence_ != null;
        }

        public static Builder newBuilder(Plan prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Plan parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Plan) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Plan parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Plan parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Plan parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Plan parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Plan parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Plan parseFrom(InputStream input) throws IOException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Plan parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Plan parseFrom(CodedInputStream input) throws IOException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Plan parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Plan) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface PlanOrBuilder extends MessageLiteOrBuilder {
        boolean containsFeatures(String key);

        String getDescription();

        ByteString getDescriptionBytes();

        @Deprecated
        Map<String, String> getFeatures();

        int getFeaturesCount();

        Map<String, String> getFeaturesMap();

        String getFeaturesOrDefault(String key, String defaultValue);

        String getFeaturesOrThrow(String key);

        String getId();

        ByteString getIdBytes();

        String getName();

        ByteString getNameBytes();

        Occurrence getOccurrence();

        String getType();

        ByteString getTypeBytes();

        boolean hasOccurrence();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ProductDetail, ProductDetail.Builder> implements
            ProductDetailOrBuilder {
        private Builder() {
            super(ProductDetail.DEFAULT_INSTANCE);
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).clearDescription();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).clearId();
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).clearImage();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).clearName();
            return this;
        }

        public Builder clearPlan() {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).clearPlan();
            return this;
        }

        public String getDescription() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getDescription();
        }

        public ByteString getDescriptionBytes() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getDescriptionBytes();
        }

        public String getId() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getId();
        }

        public ByteString getIdBytes() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getIdBytes();
        }

        public String getImage() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getImage();
        }

        public ByteString getImageBytes() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getImageBytes();
        }

        public String getName() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getNameBytes();
        }

        public Plan getPlan() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).getPlan();
        }

        public boolean hasPlan() {
            return ((com.norvofen.subscription.common.ProductDetail) this.instance).hasPlan();
        }

        public Builder mergePlan(Plan value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).mergePlan(value);
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setDescription(value);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setIdBytes(value);
            return this;
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setImage(value);
            return this;
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setImageBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setPlan(com.norvofen.subscription.common.ProductDetail.Plan.Builder builderForValue) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setPlan((Plan) builderForValue.build());
            return this;
        }

        public Builder setPlan(Plan value) {
            copyOnWrite();
            ((com.norvofen.subscription.common.ProductDetail) this.instance).setPlan(value);
            return this;
        }
    }

    static {
        ProductDetail productDetail = new ProductDetail();
        DEFAULT_INSTANCE = productDetail;
        GeneratedMessageLite.registerDefaultInstance(ProductDetail.class, productDetail);
    }

    private ProductDetail() {
        this.id_ = "";
        this.name_ = "";
        this.description_ = "";
        this.image_ = "";
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearImage() {
        this.image_ = getDefaultInstance().getImage();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPlan() {
        this.plan_ = null;
    }

    public static ProductDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePlan(Plan value) {
        if (value == null) {
            throw new NullPointerException();
        }
        Plan plan = this.plan_;
        if (plan == null || plan == Plan.getDefaultInstance()) {
            this.plan_ = value;
        } else {
            this.plan_ = (Plan) ((Plan.Builder) Plan.newBuilder(this.plan_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductDetail parseDelimitedFrom(InputStream input) throws IOException {
        return (ProductDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ProductDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDescription(String value) {
        if (value != null) {
            this.description_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setImage(String value) {
        if (value != null) {
            this.image_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setImageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.image_ = value.toStringUtf8();
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setPlan(Plan value) {
        if (value != null) {
            this.plan_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductDetail();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id_", "name_", "description_", "image_", "plan_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public Plan getPlan() {
        Plan plan = this.plan_;
        return plan == null ? Plan.getDefaultInstance() : plan;
    }

    public boolean hasPlan() {
        return this.plan_ != null;
    }

    public static Builder newBuilder(ProductDetail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProductDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductDetail parseFrom(InputStream input) throws IOException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductDetail parseFrom(CodedInputStream input) throws IOException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProductDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
