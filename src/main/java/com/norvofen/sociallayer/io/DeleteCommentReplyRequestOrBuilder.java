/*
 * Empty interface that DeleteCommentReplyRequest and its Builder both implement; it adds no
 * methods.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteCommentReplyRequestOrBuilder extends
    MessageLiteOrBuilder {
}
