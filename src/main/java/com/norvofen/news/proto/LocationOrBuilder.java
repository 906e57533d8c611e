/*
 * Getters shared by Location and its Builder; getCountryBytes gives the country as UTF-8.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LocationOrBuilder extends MessageLiteOrBuilder {
    String getCountry();
    ByteString getCountryBytes();
}
