/*
 * Read-only accessors for one page of ticket payments plus the cursor for the next page, shared by
 * a protobuf-lite message and its builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetTicketPaymentForEventResponseOrBuilder extends
        MessageLiteOrBuilder {

    List<TicketPaymentModel>
    getTicketPaymentList();

    TicketPaymentModel getTicketPayment(int index);

    int getTicketPaymentCount();

    java.lang.String getNextPageCursor();

    ByteString
    getNextPageCursorBytes();
}
