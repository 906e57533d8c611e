package com.norvofen.subscription;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either one.
 */
public interface CreateUserMembershipRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string original_transaction_id = 6;</code>
     */
    String getOriginalTransactionId();

    /**
     * <code>string original_transaction_id = 6;</code>
     */
    ByteString
    getOriginalTransactionIdBytes();

    /**
     * string package_name = 5; empty string when unset.
     */
    String getPackageName();

    ByteString
    getPackageNameBytes();

    /**
     * <code>string plan_lookup_key = 2;</code>
     */
    String getPlanLookupKey();

    /**
     * <code>string plan_lookup_key = 2;</code>
     */
    ByteString
    getPlanLookupKeyBytes();

    /**
     * Numbers with no Platform constant come back as UNRECOGNIZED, never null.
     */
    Platform getPlatform();

    /**
     * Raw stored number, kept even when no Platform constant matches it.
     */
    int getPlatformValue();

    /**
     * <code>string product_id = 1;</code>
     */
    String getProductId();

    /**
     * <code>string product_id = 1;</code>
     */
    ByteString
    getProductIdBytes();

    /**
     * <code>string purchase_token = 3;</code>
     */
    String getPurchaseToken();

    /**
     * <code>string purchase_token = 3;</code>
     */
    ByteString
    getPurchaseTokenBytes();

    /**
     * <code>string transaction_ref_id = 7;</code>
     */
    String getTransactionRefId();

    /**
     * <code>string transaction_ref_id = 7;</code>
     */
    ByteString
    getTransactionRefIdBytes();
}
