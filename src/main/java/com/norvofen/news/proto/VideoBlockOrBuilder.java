/*
 * Read side shared by VideoBlock and its Builder.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface VideoBlockOrBuilder extends MessageLiteOrBuilder {
    int getTypeValue();
    /**
     * Maps the stored number through NewsBlockType.forNumber, giving UNRECOGNIZED when it has no
     * match; getTypeValue keeps the raw number.
     */
    NewsBlockType getType();
    String getTitle();
    ByteString getTitleBytes();
    String getSubtitle();
    ByteString getSubtitleBytes();
    String getNextPageToken();
    ByteString getNextPageTokenBytes();
    List<Video> getItemsList();
    int getItemsCount();
    Video getItems(int index);
}
