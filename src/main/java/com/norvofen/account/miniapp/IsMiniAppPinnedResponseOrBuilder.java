/*
 * Read-only view of one boolean pinned field, for a message or its builder.
 */
package com.norvofen.account.miniapp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IsMiniAppPinnedResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The pinned.
     */
    boolean getPinned();
}
