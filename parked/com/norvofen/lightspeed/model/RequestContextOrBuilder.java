package com.norvofen.lightspeed.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by RequestContext and its Builder. For each message field, has reports
 * whether it was set, while get never returns null and falls back to that type's default instance,
 * so callers must use has to tell unset from empty.
 */
public interface RequestContextOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    boolean hasUser();
    /**
     * <code>.com.norvofen.lightspeed.model.User user = 2;</code>
     */
    User getUser();

    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    boolean hasLocation();
    /**
     * <code>.com.norvofen.lightspeed.model.Location location = 3;</code>
     */
    Location getLocation();

    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    boolean hasDevice();
    /**
     * <code>.com.norvofen.lightspeed.model.Device device = 4;</code>
     */
    Device getDevice();

    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    boolean hasClient();
    /**
     * <code>.com.norvofen.lightspeed.model.Client client = 5;</code>
     */
    Client getClient();

    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    boolean hasCookie();
    /**
     * <code>.com.norvofen.lightspeed.model.Cookie cookie = 6;</code>
     */
    Cookie getCookie();
}
