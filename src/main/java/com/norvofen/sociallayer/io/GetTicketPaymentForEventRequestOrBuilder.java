/*
 * Read-only accessors for a paged request of ticket payments from one ticket source, shared by a
 * protobuf-lite message and its builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTicketPaymentForEventRequestOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getTicketSourceId();

    ByteString
    getTicketSourceIdBytes();

    int getPageSize();

    java.lang.String getCursor();

    ByteString
    getCursorBytes();
}
