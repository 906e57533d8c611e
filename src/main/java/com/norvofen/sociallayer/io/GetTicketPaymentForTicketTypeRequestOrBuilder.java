/*
 * Read-only accessors for a paged request of ticket payments narrowed to one ticket source and one
 * ticket type, shared by a protobuf-lite message and its builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTicketPaymentForTicketTypeRequestOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getTicketSourceId();

    ByteString
    getTicketSourceIdBytes();

    java.lang.String getTicketTypeId();

    ByteString
    getTicketTypeIdBytes();

    int getPageSize();

    java.lang.String getCursor();

    ByteString
    getCursorBytes();
}
