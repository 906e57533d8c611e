/*
 * Read access to a play list's title, subtitle, last-updated value, page cursor and videos, shared
 * by PlayListViewData and its Builder.
 */
package com.norvofen.grpc.video.view.client;

public interface PlayListViewDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  java.lang.String getSubTitle();
  com.google.protobuf.ByteString getSubTitleBytes();
  long getLastUpdated();
  java.lang.String getNextPageCursor();
  com.google.protobuf.ByteString getNextPageCursorBytes();
  /**
   * Through a Builder, this list comes back unmodifiable.
   */
  java.util.List<PlayListViewItem> getItemsList();
  PlayListViewItem getItems(int index);
  int getItemsCount();
}
