/*
 * Read-only accessors for a message that carries a cursor string, also given as bytes, and an
 * indexed list of ModeratedReply entries.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RepliesForAppAdminResponseOrBuilder extends
    MessageLiteOrBuilder {

    String getCursor();

    ByteString getCursorBytes();

    ModeratedReply getModeratedReplies(int index);

    int getModeratedRepliesCount();

    List<ModeratedReply> getModeratedRepliesList();
}
