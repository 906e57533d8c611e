package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by CategoryBlock and its Builder; string getters return the field as text,
 * while the Bytes variants return its UTF-8 encoding.
 */
public interface CategoryBlockOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The title.
     */
    String getTitle();

    /**
     * @return The bytes for title.
     */
    ByteString getTitleBytes();

    /**
     * @return The subtitle.
     */
    String getSubtitle();

    /**
     * @return The bytes for subtitle.
     */
    ByteString getSubtitleBytes();

    /**
     * @return The nextPageToken.
     */
    String getNextPageToken();

    /**
     * @return The bytes for nextPageToken.
     */
    ByteString getNextPageTokenBytes();

    /**
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();

    /**
     * @return The type.
     */
    NewsBlockType getType();

    /**
     * Items are returned in wire order.
     */
    List<Category>
    getItemsList();

    /**
     * Index must be below getItemsCount().
     */
    Category getItems(int index);

    int getItemsCount();
}
