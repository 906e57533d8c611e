package com.norvofen.news.proto;

import java.util.Map;

/**
 * Read-only view shared by the message and its builder. The client, user, location and device
 * getters return the type's default instance when unset, never null, so use the has methods to
 * tell whether a value is set. The map lookups throw NullPointerException on a null key, and
 * getMapOrThrow throws IllegalArgumentException when the key is absent.
 */
public interface NewsRequestContextOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Information of the client
     * </pre>
     */
    boolean hasClient();
    /**
     * <pre>
     * Information of the client
     * </pre>
     */
    Client getClient();

    /**
     * <pre>
     * Information of the user
     * </pre>
     */
    boolean hasUser();
    /**
     * <pre>
     * Information of the user
     * </pre>
     */
    User getUser();

    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
     */
    boolean hasLocation();
    /**
     * <pre>
     * Current location of the user/requester
     * </pre>
     */
    Location getLocation();

    /**
     * <pre>
     * Information of the device
     * </pre>
     */
    boolean hasDevice();
    /**
     * <pre>
     * Information of the device
     * </pre>
     */
    Device getDevice();

    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    int getMapCount();
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    boolean containsMap(
            String key);
    /**
     * Use {@link #getMapMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getMap();
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */
    Map<String, String>
    getMapMap();
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */

    String getMapOrDefault(
            String key,
            String defaultValue);
    /**
     * <pre>
     * Custom key value pairs.
     * </pre>
     */

    String getMapOrThrow(
            String key);

    /**
     * <pre>
     * language of content
     * </pre>
     */
    String getLanguage();
    /**
     * <pre>
     * language of content
     * </pre>
     */
    com.google.protobuf.ByteString
    getLanguageBytes();
}
