package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so callers can read moderatedComments and
 * cursor from either. The cursor is a string, empty when unset, and getCursorBytes returns its
 * UTF-8 encoding.
 */
public interface CommentsOfUrlResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    List<ModeratedComment>
    getModeratedCommentsList();
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    ModeratedComment getModeratedComments(int index);
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    int getModeratedCommentsCount();

    /**
     * <code>string cursor = 2;</code>
     * @return The cursor.
     */
    String getCursor();

    /**
     * <code>string cursor = 2;</code>
     * @return The bytes for cursor.
     */
    ByteString
    getCursorBytes();
}
