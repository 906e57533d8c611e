/*
 * Declares the read-only view of an order: its identifiers, product, payment, status, validity
 * times and user. Each string field has a paired Bytes getter that returns the same text as a
 * ByteString.
 */
package com.norvofen.subscription;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.norvofen.subscription.common.ProductDetail;

public interface OrderOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.subscription.Order)
        MessageLiteOrBuilder {

    String getOrderId();

    ByteString
    getOrderIdBytes();

    /**
     * Reports whether the product detail field was set, separately from reading it.
     */
    boolean hasProductDetail();

    ProductDetail getProductDetail();

    long getProductDurationInDays();

    long getPaymentAmount();

    String getCurrency();

    ByteString
    getCurrencyBytes();

    String getCountry();

    ByteString
    getCountryBytes();

    String getRedeemCode();

    ByteString
    getRedeemCodeBytes();

    /**
     * Gives the raw status number, while getOrderStatus gives the matching enum constant.
     */
    int getOrderStatusValue();

    OrderStatus getOrderStatus();

    long getCreated();

    long getValidForm();

    long getValidTo();

    String getUserName();

    ByteString
    getUserNameBytes();

    String getUserId();

    ByteString
    getUserIdBytes();
}
