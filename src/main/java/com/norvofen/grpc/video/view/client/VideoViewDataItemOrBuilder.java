/*
 * Read accessors for one video's detail, implemented by VideoViewDataItem and by its Builder,
 * whose getters read the builder's current instance. Strings start empty and numbers at zero, so
 * an unset field reads as "" or 0, never null.
 */
package com.norvofen.grpc.video.view.client;

public interface VideoViewDataItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getVideoId();
  /**
   * The message builds a new ByteString from the stored String with copyFromUtf8 on each call.
   */
  com.google.protobuf.ByteString getVideoIdBytes();
  java.lang.String getStreamURL();
  com.google.protobuf.ByteString getStreamURLBytes();
  java.lang.String getAudioStreamUrl();
  com.google.protobuf.ByteString getAudioStreamUrlBytes();
  java.lang.String getAdTagUrl();
  com.google.protobuf.ByteString getAdTagUrlBytes();
  java.lang.String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  java.lang.String getSubtitle();
  com.google.protobuf.ByteString getSubtitleBytes();
  java.lang.String getDescription();
  com.google.protobuf.ByteString getDescriptionBytes();
  java.lang.String getAvatarUrl();
  com.google.protobuf.ByteString getAvatarUrlBytes();
  java.lang.String getHighlightedText();
  com.google.protobuf.ByteString getHighlightedTextBytes();
  boolean getIsLive();
  java.lang.String getThumbNail();
  com.google.protobuf.ByteString getThumbNailBytes();
  long getPublishedDate();
  double getDuration();
  long getTotalViews();
  long getCurrentlyWatching();
  long getLikeCount();
  long getTotalCommentsCount();
}
