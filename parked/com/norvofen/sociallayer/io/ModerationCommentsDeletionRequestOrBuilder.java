/*
 * Read-only accessors shared by the comments deletion request and its Builder, so callers can read
 * the account id and the deletion entries from either one.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModerationCommentsDeletionRequestOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    ByteString getAccountIdBytes();

    CommentModerationDeletionDto getCommentModerationDeletionDtos(int i);

    int getCommentModerationDeletionDtosCount();

    List<CommentModerationDeletionDto> getCommentModerationDeletionDtosList();
}
