/*
 * Read access to the deleted flag, shared by the message and its builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModerationRepliesDeletionResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bool deleted = 1;</code>
     */
    boolean getDeleted();
}
