/*
 * Read access to a news item's id, title, link, source, summary, image URL and last update, with a
 * ByteString form for each string field.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NewsOrBuilder extends MessageLiteOrBuilder {
    long getId();
    String getTitle();
    ByteString getTitleBytes();
    String getLink();
    ByteString getLinkBytes();
    String getSource();
    ByteString getSourceBytes();
    String getSummary();
    ByteString getSummaryBytes();
    String getImageUrl();
    ByteString getImageUrlBytes();
    long getLastUpdate();
}
