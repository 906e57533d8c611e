/*
 * getViewItem returns a default item, not null, when hasViewItem is false; the play list starts
 * empty.
 */
package com.norvofen.grpc.video.view.client;

public interface VideoViewDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasViewItem();
  VideoViewDataItem getViewItem();
  java.util.List<PlayListViewItem> getMorePlayListList();
  PlayListViewItem getMorePlayList(int index);
  int getMorePlayListCount();
}
