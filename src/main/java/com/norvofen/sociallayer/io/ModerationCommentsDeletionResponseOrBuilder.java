/*
 * Read accessor for the deleted flag, shared by the response and its Builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModerationCommentsDeletionResponseOrBuilder extends MessageLiteOrBuilder {
    boolean getDeleted();
}
