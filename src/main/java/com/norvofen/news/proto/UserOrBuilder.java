package com.norvofen.news.proto;

/**
 * Read accessors. Each string field also has a Bytes form holding its UTF-8 encoding.
 */
public interface UserOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The anonymousId.
     */
    java.lang.String getAnonymousId();

    /**
     * @return The bytes for anonymousId.
     */
    com.google.protobuf.ByteString
    getAnonymousIdBytes();

    /**
     * @return The language.
     */
    java.lang.String getLanguage();

    /**
     * @return The bytes for language.
     */
    com.google.protobuf.ByteString
    getLanguageBytes();
}
