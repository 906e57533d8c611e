/*
 * Accessors that RepliesForAppAdminRequest and its Builder share for reading the page size and the
 * cursor.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RepliesForAppAdminRequestOrBuilder extends
    MessageLiteOrBuilder {

    String getCursor();

    ByteString getCursorBytes();

    int getPageSize();
}
