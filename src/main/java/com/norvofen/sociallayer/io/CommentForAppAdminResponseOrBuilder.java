/*
 * Read view of an indexable, counted list of ModeratedComment entries plus a cursor readable as a
 * String or as a ByteString.
 */
package com.norvofen.sociallayer.io;

public interface CommentForAppAdminResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<ModeratedComment>
    getModeratedCommentsList();

    ModeratedComment getModeratedComments(int index);

    int getModeratedCommentsCount();

    java.lang.String getCursor();

    com.google.protobuf.ByteString
    getCursorBytes();
}
