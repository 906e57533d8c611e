/*
 * Implemented by the reply request and its Builder; declares no accessors.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReplyOnCommentRequestOrBuilder extends
    MessageLiteOrBuilder {
}
