/*
 * A read-only view of the city, country and continent text fields, implemented by both Address and
 * its Builder, each readable as a String or as UTF-8 bytes.
 */
package com.norvofen.newsuser.idl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddressOrBuilder extends MessageLiteOrBuilder {
    String getCity();

    ByteString getCityBytes();

    String getContinent();

    ByteString getContinentBytes();

    String getCountry();

    ByteString getCountryBytes();
}
