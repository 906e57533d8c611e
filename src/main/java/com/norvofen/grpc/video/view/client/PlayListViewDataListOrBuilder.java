/*
 * Read access to the repeated play lists, implemented by both PlayListViewDataList and its
 * Builder.
 */
package com.norvofen.grpc.video.view.client;

public interface PlayListViewDataListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<PlayListViewData> getPlayListsList();
  PlayListViewData getPlayLists(int index);
  int getPlayListsCount();
}
