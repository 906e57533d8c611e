package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. In the shown message, string getters
 * return "" rather than null when unset, and page size defaults to 0.
 */
public interface GetPendingMembersRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string account_id = 1;</code>
     */
    java.lang.String getAccountId();

    /**
     * <code>string account_id = 1;</code>
     */
    ByteString
    getAccountIdBytes();

    /**
     * <code>string cursor = 2;</code>
     */
    java.lang.String getCursor();

    /**
     * <code>string cursor = 2;</code>
     */
    ByteString
    getCursorBytes();

    /**
     * <code>int32 page_size = 3;</code>
     */
    int getPageSize();
}
