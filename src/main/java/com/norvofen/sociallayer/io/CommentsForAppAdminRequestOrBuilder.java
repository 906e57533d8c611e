/*
 * Read view of a paged request: an int page size and a cursor, readable as a String or a
 * ByteString.
 */
package com.norvofen.sociallayer.io;

public interface CommentsForAppAdminRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getPageSize();

    java.lang.String getCursor();

    com.google.protobuf.ByteString
    getCursorBytes();
}
