package com.norvofen.account.miniapp;

/**
 * Read-only view shared by the search request and its builder. All four fields are proto3 strings,
 * so an unset field reads as the empty string rather than null, and each bytes getter returns a
 * fresh UTF-8 encoding of the same value.
 */
public interface MiniAppSearchRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.account.miniapp.MiniAppSearchRequest)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string query = 1;</code>
     * @return The query.
     */
    String getQuery();
    /**
     * <code>string query = 1;</code>
     * @return The bytes for query.
     */
    com.google.protobuf.ByteString
    getQueryBytes();

    /**
     * <code>string country_code = 2;</code>
     * @return The countryCode.
     */
    String getCountryCode();
    /**
     * <code>string country_code = 2;</code>
     * @return The bytes for countryCode.
     */
    com.google.protobuf.ByteString
    getCountryCodeBytes();

    /**
     * <code>string city = 3;</code>
     * @return The city.
     */
    String getCity();
    /**
     * <code>string city = 3;</code>
     * @return The bytes for city.
     */
    com.google.protobuf.ByteString
    getCityBytes();

    /**
     * <code>string continent = 4;</code>
     * @return The continent.
     */
    String getContinent();
    /**
     * <code>string continent = 4;</code>
     * @return The bytes for continent.
     */
    com.google.protobuf.ByteString
    getContinentBytes();
}
