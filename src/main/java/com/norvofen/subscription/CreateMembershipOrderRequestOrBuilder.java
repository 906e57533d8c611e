package com.norvofen.subscription;

/**
 * Read-only view shared by the message and its builder. Each enum field has a Value getter that
 * returns the raw wire number, even one that the enum getter reports as UNRECOGNIZED. String
 * fields have Bytes getters that return their UTF-8 form. The has methods tell whether
 * assignedSubscriber or extraMetadata was set, since the plain getter returns a default message
 * when unset.
 */
public interface CreateMembershipOrderRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for paymentInitiator.
     */
    int getPaymentInitiatorValue();

    /**
     * @return The paymentInitiator.
     */
    PaymentInitiator getPaymentInitiator();

    /**
     * @return The enum numeric value on the wire for country.
     */
    int getCountryValue();

    /**
     * @return The country.
     */
    Country getCountry();

    /**
     * @return The displayPrice.
     */
    long getDisplayPrice();

    /**
     * @return The currency.
     */
    String getCurrency();

    /**
     * @return The bytes for currency.
     */
    com.google.protobuf.ByteString
    getCurrencyBytes();

    /**
     * @return Whether the assignedSubscriber field is set.
     */
    boolean hasAssignedSubscriber();

    /**
     * @return The assignedSubscriber.
     */
    Subscriber getAssignedSubscriber();

    /**
     * @return The productId.
     */
    String getProductId();

    /**
     * @return The bytes for productId.
     */
    com.google.protobuf.ByteString
    getProductIdBytes();

    /**
     * @return The promoCode.
     */
    String getPromoCode();

    /**
     * @return The bytes for promoCode.
     */
    com.google.protobuf.ByteString
    getPromoCodeBytes();

    /**
     * @return The occurrenceId.
     */
    String getOccurrenceId();

    /**
     * @return The bytes for occurrenceId.
     */
    com.google.protobuf.ByteString
    getOccurrenceIdBytes();

    /**
     * @return The planType.
     */
    String getPlanType();

    /**
     * @return The bytes for planType.
     */
    com.google.protobuf.ByteString
    getPlanTypeBytes();

    /**
     * @return The txnReferenceId.
     */
    String getTxnReferenceId();

    /**
     * @return The bytes for txnReferenceId.
     */
    com.google.protobuf.ByteString
    getTxnReferenceIdBytes();

    /**
     * @return The userEmail.
     */
    String getUserEmail();

    /**
     * @return The bytes for userEmail.
     */
    com.google.protobuf.ByteString
    getUserEmailBytes();

    /**
     * @return Whether the extraMetadata field is set.
     */
    boolean hasExtraMetadata();

    /**
     * @return The extraMetadata.
     */
    ExtraMetadata getExtraMetadata();
}
