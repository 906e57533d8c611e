package com.norvofen.subscription;

/**
 * Protobuf type {@code com.norvofen.subscription.ProductPlanOccurrence}
 */
public final class ProductPlanOccurrence extends
        com.google.protobuf.GeneratedMessageLite<
                ProductPlanOccurrence, ProductPlanOccurrence.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.subscription.ProductPlanOccurrence)
        ProductPlanOccurrenceOrBuilder {
    private ProductPlanOccurrence() {
        id_ = "";
        name_ = "";
        iosPlanId_ = "";
        androidPlanId_ = "";
        stripeLookupKey_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
        return id_;
    }
    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }
    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int PRICES_FIELD_NUMBER = 3;
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    public static final class PricesDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                java.lang.String, java.lang.Long> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, java.lang.Long>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L);

        private PricesDefaultEntryHolder() {}
    }

    @SuppressWarnings("serial")
    private com.google.protobuf.MapFieldLite<
            java.lang.String, java.lang.Long> prices_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.Long>
    internalGetPrices() {
        return prices_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.Long>
    internalGetMutablePrices() {
        if (!prices_.isMutable()) {
            prices_ = prices_.mutableCopy();
        }
        return prices_;
    }
    @java.lang.Override

    public int getPricesCount() {
        return internalGetPrices().size();
    }
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    @java.lang.Override

    public boolean containsPrices(
            java.lang.String key) {
        key.getClass();
        return internalGetPrices().containsKey(key);
    }
    /**
     * Use {@link #getPricesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.Long> getPrices() {
        return getPricesMap();
    }
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.Long> getPricesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetPrices());
    }
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    @java.lang.Override

    public long getPricesOrDefault(
            java.lang.String key,
            long defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.Long> map =
                internalGetPrices();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    @java.lang.Override

    public long getPricesOrThrow(
            java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.Long> map =
                internalGetPrices();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    private java.util.Map<java.lang.String, java.lang.Long>
    getMutablePricesMap() {
        return internalGetMutablePrices();
    }

    public static final int DURATION_IN_DAYS_FIELD_NUMBER = 4;
    private long durationInDays_;
    /**
     * Plan duration in days.
     * 
     *
     * <code>int64 duration_in_days = 4;</code>
     * @return The durationInDays.
     */
    @java.lang.Override
    public long getDurationInDays() {
        return durationInDays_;
    }
    /**
     * Plan duration in days.
     * 
     *
     * <code>int64 duration_in_days = 4;</code>
     * @param value The durationInDays to set.
     */
    private void setDurationInDays(long value) {

        durationInDays_ = value;
    }
    /**
     * Plan duration in days.
     * 
     *
     * <code>int64 duration_in_days = 4;</code>
     */
    private void clearDurationInDays() {

        durationInDays_ = 0L;
    }

    public static final int IOS_PLAN_ID_FIELD_NUMBER = 5;
    private java.lang.String iosPlanId_;
    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     * @return The iosPlanId.
     */
    @java.lang.Override
    public java.lang.String getIosPlanId() {
        return iosPlanId_;
    }
    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     * @return The bytes for iosPlanId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIosPlanIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iosPlanId_);
    }
    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     * @param value The iosPlanId to set.
     */
    private void setIosPlanId(
            java.lang.String value) {
        value.getClass();

        iosPlanId_ = value;
    }
    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     */
    private void clearIosPlanId() {

        iosPlanId_ = getDefaultInstance().getIosPlanId();
    }
    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     * @param value The bytes for iosPlanId to set.
     */
    private void setIosPlanIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        iosPlanId_ = value.toStringUtf8();

    }

    public static final int ANDROID_PLAN_ID_FIELD_NUMBER = 6;
    private java.lang.String androidPlanId_;
    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     * @return The androidPlanId.
     */
    @java.lang.Override
    public java.lang.String getAndroidPlanId() {
        return androidPlanId_;
    }
    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     * @return The bytes for androidPlanId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAndroidPlanIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(androidPlanId_);
    }
    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     * @param value The androidPlanId to set.
     */
    private void setAndroidPlanId(
            java.lang.String value) {
        value.getClass();

        androidPlanId_ = value;
    }
    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     */
    private void clearAndroidPlanId() {

        androidPlanId_ = getDefaultInstance().getAndroidPlanId();
    }
    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     * @param value The bytes for androidPlanId to set.
     */
    private void setAndroidPlanIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        androidPlanId_ = value.toStringUtf8();

    }

    public static final int STRIPE_LOOKUP_KEY_FIELD_NUMBER = 7;
    private java.lang.String stripeLookupKey_;
    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     * @return The stripeLookupKey.
     */
    @java.lang.Override
    public java.lang.String getStripeLookupKey() {
        return stripeLookupKey_;
    }
    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     * @return The bytes for stripeLookupKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStripeLookupKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(stripeLookupKey_);
    }
    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     * @param value The stripeLookupKey to set.
     */
    private void setStripeLookupKey(
            java.lang.String value) {
        value.getClass();

        stripeLookupKey_ = value;
    }
    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     */
    private void clearStripeLookupKey() {

        stripeLookupKey_ = getDefaultInstance().getStripeLookupKey();
    }
    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     * @param value The bytes for stripeLookupKey to set.
     */
    private void setStripeLookupKeyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        stripeLookupKey_ = value.toStringUtf8();

    }

    public static ProductPlanOccurrence parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProductPlanOccurrence parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductPlanOccurrence parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProductPlanOccurrence parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductPlanOccurrence parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProductPlanOccurrence parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductPlanOccurrence parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ProductPlanOccurrence parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductPlanOccurrence parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProductPlanOccurrence parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductPlanOccurrence parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ProductPlanOccurrence parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProductPlanOccurrence prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.subscription.ProductPlanOccurrence}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProductPlanOccurrence, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.subscription.ProductPlanOccurrence)
            ProductPlanOccurrenceOrBuilder {
        // Construct using com.norvofen.subscription.ProductPlanOccurrence.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * ID of the plan
         * 
         *
         * <code>string id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public java.lang.String getId() {
            return instance.getId();
        }
        /**
         * ID of the plan
         * 
         *
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * ID of the plan
         * 
         *
         * <code>string id = 1;</code>
         * @param value The id to set.
         */
        public Builder setId(
                java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * ID of the plan
         * 
         *
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * ID of the plan
         * 
         *
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * Plan name
         * 
         *
         * <code>string name = 2;</code>
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * Plan name
         * 
         *
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * Plan name
         * 
         *
         * <code>string name = 2;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * Plan name
         * 
         *
         * <code>string name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * Plan name
         * 
         *
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @java.lang.Override

        public int getPricesCount() {
            return instance.getPricesMap().size();
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */
        @java.lang.Override

        public boolean containsPrices(
                java.lang.String key) {
            key.getClass();
            return instance.getPricesMap().containsKey(key);
        }
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<java.lang.String, java.lang.Long> getPrices() {
            return getPricesMap();
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */
        @java.lang.Override

        public java.util.Map<java.lang.String, java.lang.Long> getPricesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPricesMap());
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */
        @java.lang.Override

        public long getPricesOrDefault(
                java.lang.String key,
                long defaultValue) {
            key.getClass();
            java.util.Map<java.lang.String, java.lang.Long> map = instance.getPricesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */
        @java.lang.Override

        public long getPricesOrThrow(
                java.lang.String key) {
            key.getClass();
            java.util.Map<java.lang.String, java.lang.Long> map = instance.getPricesMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearPrices() {
            copyOnWrite();
            instance.getMutablePricesMap().clear();
            return this;
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */

        public Builder removePrices(
                java.lang.String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutablePricesMap().remove(key);
            return this;
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */

        public Builder putPrices(
                java.lang.String key,
                long value) {
            key.getClass();
            copyOnWrite();
            instance.getMutablePricesMap().put(key, value);
            return this;
        }
        /**
         * Map of the price table
         * 
         *
         * <code>map&lt;string, int64&gt; prices = 3;</code>
         */

        public Builder putAllPrices(
                java.util.Map<java.lang.String, java.lang.Long> values) {
            copyOnWrite();
            instance.getMutablePricesMap().putAll(values);
            return this;
        }

        /**
         * Plan duration in days.
         * 
         *
         * <code>int64 duration_in_days = 4;</code>
         * @return The durationInDays.
         */
        @java.lang.Override
        public long getDurationInDays() {
            return instance.getDurationInDays();
        }
        /**
         * Plan duration in days.
         * 
         *
         * <code>int64 duration_in_days = 4;</code>
         * @param value The durationInDays to set.
         * @return This builder for chaining.
         */
        public Builder setDurationInDays(long value) {
            copyOnWrite();
            instance.setDurationInDays(value);
            return this;
        }
        /**
         * Plan duration in days.
         * 
         *
         * <code>int64 duration_in_days = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDurationInDays() {
            copyOnWrite();
            instance.clearDurationInDays();
            return this;
        }

        /**
         * <pre>
         * ID of the plan
         * </pre>
         *
         * <code>string ios_plan_id = 5;</code>
         * @return The iosPlanId.
         */
        @java.lang.Override
        public java.lang.String getIosPlanId() {
            return instance.getIosPlanId();
        }
        /**
         * <pre>
         * ID of the plan
         * </pre>
         *
         * <code>string ios_plan_id = 5;</code>
         * @return The bytes for iosPlanId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIosPlanIdBytes() {
            return instance.getIosPlanIdBytes();
        }
        /**
         * <pre>
         * ID of the plan
         * </pre>
         *
         * <code>string ios_plan_id = 5;</code>
         * @param value The iosPlanId to set.
         * @return This builder for chaining.
         */
        public Builder setIosPlanId(
                java.lang.String value) {
            copyOnWrite();
            instance.setIosPlanId(value);
            return this;
        }
        /**
         * <pre>
         * ID of the plan
         * </pre>
         *
         * <code>string ios_plan_id = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearIosPlanId() {
            copyOnWrite();
            instance.clearIosPlanId();
            return this;
        }
        /**
         * <pre>
         * ID of the plan
         * </pre>
         *
         * <code>string ios_plan_id = 5;</code>
         * @param value The bytes for iosPlanId to set.
         * @return This builder for chaining.
         */
        public Builder setIosPlanIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIosPlanIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Android
         * </pre>
         *
         * <code>string android_plan_id = 6;</code>
         * @return The androidPlanId.
         */
        @java.lang.Override
        public java.lang.String getAndroidPlanId() {
            return instance.getAndroidPlanId();
        }
        /**
         * <pre>
         * Android
         * </pre>
         *
         * <code>string android_plan_id = 6;</code>
         * @return The bytes for androidPlanId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAndroidPlanIdBytes() {
            return instance.getAndroidPlanIdBytes();
        }
        /**
         * <pre>
         * Android
         * </pre>
         *
         * <code>string android_plan_id = 6;</code>
         * @param value The androidPlanId to set.
         * @return This builder for chaining.
         */
        public Builder setAndroidPlanId(
                java.lang.String value) {
            copyOnWrite();
            instance.setAndroidPlanId(value);
            return this;
        }
        /**
         * <pre>
         * Android
         * </pre>
         *
         * <code>string android_plan_id = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearAndroidPlanId() {
            copyOnWrite();
            instance.clearAndroidPlanId();
            return this;
        }
        /**
         * <pre>
         * Android
         * </pre>
         *
         * <code>string android_plan_id = 6;</code>
         * @param value The bytes for androidPlanId to set.
         * @return This builder for chaining.
         */
        public Builder setAndroidPlanIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAndroidPlanIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Stripe product lookup key
         * </pre>
         *
         * <code>string stripe_lookup_key = 7;</code>
         * @return The stripeLookupKey.
         */
        @java.lang.Override
        public java.lang.String getStripeLookupKey() {
            return instance.getStripeLookupKey();
        }
        /**
         * <pre>
         * Stripe product lookup key
         * </pre>
         *
         * <code>string stripe_lookup_key = 7;</code>
         * @return The bytes for stripeLookupKey.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStripeLookupKeyBytes() {
            return instance.getStripeLookupKeyBytes();
        }
        /**
         * <pre>
         * Stripe product lookup key
         * </pre>
         *
         * <code>string stripe_lookup_key = 7;</code>
         * @param value The stripeLookupKey to set.
         * @return This builder for chaining.
         */
        public Builder setStripeLookupKey(
                java.lang.String value) {
            copyOnWrite();
            instance.setStripeLookupKey(value);
            return this;
        }
        /**
         * <pre>
         * Stripe product lookup key
         * </pre>
         *
         * <code>string stripe_lookup_key = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearStripeLookupKey() {
            copyOnWrite();
            instance.clearStripeLookupKey();
            return this;
        }
        /**
         * <pre>
         * Stripe product lookup key
         * </pre>
         *
         * <code>string stripe_lookup_key = 7;</code>
         * @param value The bytes for stripeLookupKey to set.
         * @return This builder for chaining.
         */
        public Builder setStripeLookupKeyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStripeLookupKeyBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.subscription.ProductPlanOccurrence)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProductPlanOccurrence();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "name_",
                        "prices_",
                        PricesDefaultEntryHolder.defaultEntry,
                        "durationInDays_",
                        "iosPlanId_",
                        "androidPlanId_",
                        "stripeLookupKey_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001Ȉ\u0002" +
                                "Ȉ\u00032\u0004\u0002\u0005Ȉ\u0006Ȉ\u0007Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ProductPlanOccurrence> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductPlanOccurrence.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ProductPlanOccurrence>(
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


    // @@protoc_insertion_point(class_scope:com.norvofen.subscription.ProductPlanOccurrence)
    private static final ProductPlanOccurrence DEFAULT_INSTANCE;
    static {
        ProductPlanOccurrence defaultInstance = new ProductPlanOccurrence();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ProductPlanOccurrence.class, defaultInstance);
    }

    public static ProductPlanOccurrence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProductPlanOccurrence> PARSER;

    public static com.google.protobuf.Parser<ProductPlanOccurrence> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
