package com.norvofen.account.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the BusinessMembership message and its builder. Each string field also has a
 * ByteString getter.
 */
public interface BusinessMembershipOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The businessId.
     */
    String getBusinessId();

    /**
     * @return The bytes for businessId.
     */
    ByteString
    getBusinessIdBytes();

    /**
     * @return The role.
     */
    String getRole();

    /**
     * @return The bytes for role.
     */
    ByteString
    getRoleBytes();
}
