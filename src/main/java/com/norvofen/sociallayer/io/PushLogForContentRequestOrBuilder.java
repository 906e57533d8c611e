/*
 * Read-only accessors over a protobuf lite message: group id, content id, content type, an int
 * page size and a string cursor.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PushLogForContentRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:io.PushLogForContentRequest)
        MessageLiteOrBuilder {

    String getGroupId();

    /**
     * Each string field is paired with a getter returning its value as UTF-8 bytes.
     */
    ByteString
    getGroupIdBytes();

    String getContentId();

    ByteString
    getContentIdBytes();

    String getContentType();

    ByteString
    getContentTypeBytes();

    int getPageSize();

    String getCursor();

    ByteString
    getCursorBytes();
}
