/*
 * Read-only contract for a response carrying user tickets, a next-page cursor and a
 * string-to-string buyer info map; the message and its builder both implement it, so either can be
 * read the same way.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface UserTicketsForTransactionResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * In the shown implementations a null key throws NullPointerException.
     */
    boolean containsBuyerInfo(
            java.lang.String key);

    /**
     * Use {@link #getBuyerInfoMap()} instead.
     */
    @Deprecated
    Map<java.lang.String, java.lang.String>
    getBuyerInfo();

    int getBuyerInfoCount();

    Map<java.lang.String, java.lang.String>
    getBuyerInfoMap();

    java.lang.String getBuyerInfoOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);

    /**
     * The shown implementations throw IllegalArgumentException for an absent key rather than
     * returning null.
     */
    java.lang.String getBuyerInfoOrThrow(
            java.lang.String key);

    java.lang.String getNextPageCursor();

    com.google.protobuf.ByteString
    getNextPageCursorBytes();

    UserTicket getUserTicket(int index);

    int getUserTicketCount();

    List<UserTicket>
    getUserTicketList();
}
