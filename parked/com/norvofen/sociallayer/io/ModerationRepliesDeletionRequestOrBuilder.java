/*
 * Read accessors for a replies deletion request: the account id as text or bytes, and the reply
 * deletion entries, read by index, by count or as a whole list.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModerationRepliesDeletionRequestOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    ByteString getAccountIdBytes();

    ReplyModerationDeletionDto getReplyModerationDeletionDtos(int i);

    int getReplyModerationDeletionDtosCount();

    List<ReplyModerationDeletionDto> getReplyModerationDeletionDtosList();
}
