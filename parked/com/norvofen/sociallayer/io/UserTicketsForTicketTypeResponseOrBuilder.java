package com.norvofen.sociallayer.io;

/**
 * Read-only view of a tickets response, implemented by both UserTicketsForTicketTypeResponse and
 * its Builder, so callers can read either one. Both return the buyer info map as an unmodifiable
 * view, and the Builder does the same for the ticket list. The buyer info lookups throw on a null
 * key. getBuyerInfoOrThrow throws IllegalArgumentException when the key is absent, while
 * getBuyerInfoOrDefault returns the caller's default instead.
 */
public interface UserTicketsForTicketTypeResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    java.util.List<UserTicket> 
    getUserTicketList();
    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    UserTicket getUserTicket(int index);
    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    int getUserTicketCount();

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */

    String getNextPageCursor();

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */
    com.google.protobuf.ByteString
    getNextPageCursorBytes();

    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */
    int getBuyerInfoCount();

    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */
    boolean containsBuyerInfo(
            String key);

    /**
     * Use {@link #getBuyerInfoMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getBuyerInfo();

    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */
    java.util.Map<String, String>
    getBuyerInfoMap();

    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */

    String getBuyerInfoOrDefault(
            String key,
            String defaultValue);

    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */

    String getBuyerInfoOrThrow(
            String key);
}
