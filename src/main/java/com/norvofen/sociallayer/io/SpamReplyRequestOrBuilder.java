/*
 * Read-side type of SpamReplyRequest and its Builder; adds no members.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SpamReplyRequestOrBuilder extends
        MessageLiteOrBuilder {
}
