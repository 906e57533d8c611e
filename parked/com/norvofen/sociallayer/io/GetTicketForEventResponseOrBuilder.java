/*
 * Read-only accessors for a paged list of tickets tied to one event, shared by a protobuf-lite
 * message and its builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetTicketForEventResponseOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getEventId();

    /**
     * Same value as getEventId, as UTF-8 bytes.
     */
    ByteString
    getEventIdBytes();

    List<TicketModel>
    getTicketList();

    TicketModel getTicket(int index);

    int getTicketCount();

    java.lang.String getNextPageCursor();

    ByteString
    getNextPageCursorBytes();
}
