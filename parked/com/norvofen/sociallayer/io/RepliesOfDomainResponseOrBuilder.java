/*
 * Read-only getters that both RepliesOfDomainResponse and its Builder implement: a cursor string,
 * also available as UTF-8 bytes, and an indexed list of ModeratedReply entries.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RepliesOfDomainResponseOrBuilder extends MessageLiteOrBuilder {
    String getCursor();

    ByteString getCursorBytes();

    ModeratedReply getModeratedReplies(int i);

    int getModeratedRepliesCount();

    List<ModeratedReply> getModeratedRepliesList();
}
