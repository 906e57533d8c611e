package com.norvofen.sociallayer.io;

/**
 * Read-only accessors for a request that asks for tickets in a transaction, paged by page size and
 * cursor. The ticket type ids form an ordered repeated list, read by index.
 */
public interface UserTicketsForTransactionRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Purchase time is a 64-bit value, and this interface does not fix its unit.
     */
    long getPurchaseTime();

    /**
     * <pre>
     * List of ticket type id
     * </pre>
     */
    java.util.List<String>
    getTicketTypeIdList();
    /**
     * <pre>
     * List of ticket type id
     * </pre>
     */
    int getTicketTypeIdCount();
    /**
     * <pre>
     * List of ticket type id
     * </pre>
     */
    String getTicketTypeId(int index);
    /**
     * <pre>
     * List of ticket type id
     * </pre>
     */
    com.google.protobuf.ByteString
    getTicketTypeIdBytes(int index);

    /**
     * <pre>
     * Page size
     * </pre>
     */
    int getPageSize();

    /**
     * <pre>
     * Cursor
     * </pre>
     */

    String getCursor();
    /**
     * <pre>
     * Cursor
     * </pre>
     */
    com.google.protobuf.ByteString
    getCursorBytes();
}
