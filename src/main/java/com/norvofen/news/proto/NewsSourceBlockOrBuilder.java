package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors shared by NewsSourceBlock and its Builder, so callers can read either one.
 * getType turns a wire number with no matching NewsBlockType into UNRECOGNIZED, while getTypeValue
 * keeps the raw number; unset strings read as empty.
 */
public interface NewsSourceBlockOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>NewsBlockType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>NewsBlockType type = 1;</code>
   * @return The type.
   */
  NewsBlockType getType();

  /**
   * <code>string title = 2;</code>
   * @return The title.
   */
  String getTitle();
  /**
   * <code>string title = 2;</code>
   * @return The bytes for title.
   */
  ByteString
      getTitleBytes();

  /**
   * <code>string subtitle = 3;</code>
   * @return The subtitle.
   */
  String getSubtitle();
  /**
   * <code>string subtitle = 3;</code>
   * @return The bytes for subtitle.
   */
  ByteString
      getSubtitleBytes();

  /**
   * <code>string next_page_token = 4;</code>
   * @return The nextPageToken.
   */
  String getNextPageToken();
  /**
   * <code>string next_page_token = 4;</code>
   * @return The bytes for nextPageToken.
   */
  ByteString
      getNextPageTokenBytes();

  /**
   * <code>repeated NewsSource items = 5;</code>
   */
  List<NewsSource>
  getItemsList();
  /**
   * <code>repeated NewsSource items = 5;</code>
   */
  NewsSource getItems(int index);
  /**
   * <code>repeated NewsSource items = 5;</code>
   */
  int getItemsCount();
}
