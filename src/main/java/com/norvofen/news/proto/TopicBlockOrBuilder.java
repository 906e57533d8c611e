package com.norvofen.news.proto;

/**
 * Read view shared by TopicBlock and its Builder, so callers can read fields from either one.
 * getType turns an unknown wire number into UNRECOGNIZED, while getTypeValue keeps the raw number.
 * The Builder's getItemsList gives a view that cannot be modified.
 */
public interface TopicBlockOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>NewsBlockType type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();

    /**
     * <code>NewsBlockType type = 1;</code>
     *
     * @return The type.
     */
    NewsBlockType getType();

    /**
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    java.lang.String getTitle();

    /**
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * <code>string subtitle = 3;</code>
     *
     * @return The subtitle.
     */
    java.lang.String getSubtitle();

    /**
     * <code>string subtitle = 3;</code>
     *
     * @return The bytes for subtitle.
     */
    com.google.protobuf.ByteString
    getSubtitleBytes();

    /**
     * <code>string next_page_token = 4;</code>
     *
     * @return The nextPageToken.
     */
    java.lang.String getNextPageToken();

    /**
     * <code>string next_page_token = 4;</code>
     *
     * @return The bytes for nextPageToken.
     */
    com.google.protobuf.ByteString
    getNextPageTokenBytes();

    /**
     * <code>repeated Topic items = 5;</code>
     */
    java.util.List<Topic>
    getItemsList();

    /**
     * <code>repeated Topic items = 5;</code>
     */
    Topic getItems(int index);

    /**
     * <code>repeated Topic items = 5;</code>
     */
    int getItemsCount();
}
