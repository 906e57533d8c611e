/*
 * Read-only accessors for a block's type, title, subtitle, next page token and item list,
 * implemented by both the message and its builder, which forwards each read to its instance.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface VideoPartnerBlockOrBuilder extends MessageLiteOrBuilder {
    VideoPartner getItems(int i);

    int getItemsCount();

    List<VideoPartner> getItemsList();

    String getNextPageToken();

    ByteString getNextPageTokenBytes();

    String getSubtitle();

    ByteString getSubtitleBytes();

    String getTitle();

    ByteString getTitleBytes();

    /**
     * Unknown type numbers come back as UNRECOGNIZED here, while getTypeValue returns the raw
     * stored number.
     */
    NewsBlockType getType();

    int getTypeValue();
}
