/*
 * Read access to six text fields of payee details, each offered both as a Java String and as a
 * ByteString.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayeeInfoOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getName();

    /**
     * The ByteString form holds the field's UTF-8 bytes, so callers can use them without building
     * a String.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    java.lang.String getPhone();

    com.google.protobuf.ByteString
    getPhoneBytes();

    java.lang.String getAddress();

    com.google.protobuf.ByteString
    getAddressBytes();

    java.lang.String getCity();

    com.google.protobuf.ByteString
    getCityBytes();

    java.lang.String getCountry();

    com.google.protobuf.ByteString
    getCountryBytes();

    java.lang.String getEmail();

    com.google.protobuf.ByteString
    getEmailBytes();
}
