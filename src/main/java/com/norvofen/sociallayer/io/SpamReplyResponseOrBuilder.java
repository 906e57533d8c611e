/*
 * Read-side type of SpamReplyResponse and its Builder; declares no members.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SpamReplyResponseOrBuilder extends
        MessageLiteOrBuilder {
}
