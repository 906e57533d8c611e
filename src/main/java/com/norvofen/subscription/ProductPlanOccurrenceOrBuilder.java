package com.norvofen.subscription;

/**
 * Read-only view shared by the message and its Builder, so code can accept either. The message
 * implementation returns the stored Strings and the prices map only wrapped unmodifiable; its
 * builder forwards every getter to the instance it is building. Unset strings read as "" and
 * duration as 0, never null. Null keys passed to containsPrices, getPricesOrDefault or
 * getPricesOrThrow fail with NullPointerException before any lookup. getPricesOrThrow raises
 * IllegalArgumentException for an absent key, while getPricesOrDefault returns the caller's
 * default instead, so a stored price of 0 and a missing key can only be told apart through
 * containsPrices. The Bytes getters in the shown implementation re-encode the String as UTF-8 on
 * every call, so each call allocates a fresh ByteString.
 */
public interface ProductPlanOccurrenceOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.subscription.ProductPlanOccurrence)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * ID of the plan
     * 
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
    getIdBytes();

    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * Plan name
     * 
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    int getPricesCount();
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    boolean containsPrices(
            java.lang.String key);
    /**
     * Use {@link #getPricesMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.Long>
    getPrices();
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */
    java.util.Map<java.lang.String, java.lang.Long>
    getPricesMap();
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */

    long getPricesOrDefault(
            java.lang.String key,
            long defaultValue);
    /**
     * Map of the price table
     * 
     *
     * <code>map&lt;string, int64&gt; prices = 3;</code>
     */

    long getPricesOrThrow(
            java.lang.String key);

    /**
     * Plan duration in days.
     * 
     *
     * <code>int64 duration_in_days = 4;</code>
     * @return The durationInDays.
     */
    long getDurationInDays();

    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     * @return The iosPlanId.
     */
    java.lang.String getIosPlanId();
    /**
     * <pre>
     * ID of the plan
     * </pre>
     *
     * <code>string ios_plan_id = 5;</code>
     * @return The bytes for iosPlanId.
     */
    com.google.protobuf.ByteString
    getIosPlanIdBytes();

    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     * @return The androidPlanId.
     */
    java.lang.String getAndroidPlanId();
    /**
     * <pre>
     * Android
     * </pre>
     *
     * <code>string android_plan_id = 6;</code>
     * @return The bytes for androidPlanId.
     */
    com.google.protobuf.ByteString
    getAndroidPlanIdBytes();

    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     * @return The stripeLookupKey.
     */
    java.lang.String getStripeLookupKey();
    /**
     * <pre>
     * Stripe product lookup key
     * </pre>
     *
     * <code>string stripe_lookup_key = 7;</code>
     * @return The bytes for stripeLookupKey.
     */
    com.google.protobuf.ByteString
    getStripeLookupKeyBytes();
}
