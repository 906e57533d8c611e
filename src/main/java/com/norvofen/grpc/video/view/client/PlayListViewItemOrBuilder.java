/*
 * Read-only accessors for one play-list entry, for code that reads either the message or its
 * builder; each text field comes as a String and as its UTF-8 ByteString.
 */
package com.norvofen.grpc.video.view.client;

public interface PlayListViewItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getId();
  com.google.protobuf.ByteString getIdBytes();
  java.lang.String getItemType();
  com.google.protobuf.ByteString getItemTypeBytes();
  java.lang.String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  java.lang.String getSubtitle();
  com.google.protobuf.ByteString getSubtitleBytes();
  java.lang.String getTextWithHighlight();
  com.google.protobuf.ByteString getTextWithHighlightBytes();
  boolean getIsLive();
  java.lang.String getThumbNail();
  com.google.protobuf.ByteString getThumbNailBytes();
  /**
   * These numeric fields have no has-method, so an unset value reads as zero.
   */
  double getDuration();
  double getTotalViews();
  long getCurrentlyWatching();
}
