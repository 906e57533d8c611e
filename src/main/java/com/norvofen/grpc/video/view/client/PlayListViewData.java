package com.norvofen.grpc.video.view.client;

/**
 * A play list with its videos, as the video view service sends it.
 */
public final class PlayListViewData extends
    com.google.protobuf.GeneratedMessageLite<
        PlayListViewData, PlayListViewData.Builder> implements
    PlayListViewDataOrBuilder {
  private PlayListViewData() {
    title_ = "";
    subTitle_ = "";
    nextPageCursor_ = "";
    items_ = emptyProtobufList();
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private java.lang.String title_;
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    title_ = value;
  }
  private void clearTitle() {
    title_ = getDefaultInstance().getTitle();
  }
  public static final int SUB_TITLE_FIELD_NUMBER = 2;
  private java.lang.String subTitle_;
  @java.lang.Override
  public java.lang.String getSubTitle() {
    return subTitle_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getSubTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
  }
  private void setSubTitle(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    subTitle_ = value;
  }
  private void clearSubTitle() {
    subTitle_ = getDefaultInstance().getSubTitle();
  }
  public static final int LAST_UPDATED_FIELD_NUMBER = 3;
  private long lastUpdated_;
  @java.lang.Override
  public long getLastUpdated() {
    return lastUpdated_;
  }
  private void setLastUpdated(long value) {
    lastUpdated_ = value;
  }
  private void clearLastUpdated() {
    lastUpdated_ = 0L;
  }
  public static final int NEXT_PAGE_CURSOR_FIELD_NUMBER = 4;
  private java.lang.String nextPageCursor_;
  @java.lang.Override
  public java.lang.String getNextPageCursor() {
    return nextPageCursor_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getNextPageCursorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextPageCursor_);
  }
  private void setNextPageCursor(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    nextPageCursor_ = value;
  }
  private void clearNextPageCursor() {
    nextPageCursor_ = getDefaultInstance().getNextPageCursor();
  }
  public static final int ITEMS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<PlayListViewItem> items_;
  @java.lang.Override
  public java.util.List<PlayListViewItem> getItemsList() {
    return items_;
  }
  @java.lang.Override
  public int getItemsCount() {
    return items_.size();
  }
  @java.lang.Override
  public PlayListViewItem getItems(int index) {
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PlayListViewItem> tmp = items_;
    if (!tmp.isModifiable()) {
      items_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void addItems(PlayListViewItem value) {
    value.getClass();
  ensureItemsIsMutable();
    items_.add(value);
  }
  private void addAllItems(
      java.lang.Iterable<? extends PlayListViewItem> values) {
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    items_ = emptyProtobufList();
  }

  public static PlayListViewData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PlayListViewData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlayListViewData, Builder> implements
      PlayListViewDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitle(java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getSubTitle() {
      return instance.getSubTitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSubTitleBytes() {
      return instance.getSubTitleBytes();
    }
    public Builder setSubTitle(java.lang.String value) {
      copyOnWrite();
      instance.setSubTitle(value);
      return this;
    }
    @java.lang.Override
    public long getLastUpdated() {
      return instance.getLastUpdated();
    }
    public Builder setLastUpdated(long value) {
      copyOnWrite();
      instance.setLastUpdated(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getNextPageCursor() {
      return instance.getNextPageCursor();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getNextPageCursorBytes() {
      return instance.getNextPageCursorBytes();
    }
    public Builder setNextPageCursor(java.lang.String value) {
      copyOnWrite();
      instance.setNextPageCursor(value);
      return this;
    }
    @java.lang.Override
    public java.util.List<PlayListViewItem> getItemsList() {
      return java.util.Collections.unmodifiableList(
          instance.getItemsList());
    }
    @java.lang.Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    @java.lang.Override
    public PlayListViewItem getItems(int index) {
      return instance.getItems(index);
    }
    public Builder addItems(PlayListViewItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    public Builder addAllItems(
        java.lang.Iterable<? extends PlayListViewItem> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlayListViewData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "title_",
              "subTitle_",
              "lastUpdated_",
              "nextPageCursor_",
              "items_",
              PlayListViewItem.class,
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0208\u0005\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PlayListViewData> parser = PARSER;
          if (parser == null) {
            synchronized (PlayListViewData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PlayListViewData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final PlayListViewData DEFAULT_INSTANCE;
  static {
    PlayListViewData defaultInstance = new PlayListViewData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayListViewData.class, defaultInstance);
  }

  public static PlayListViewData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlayListViewData> PARSER;

  public static com.google.protobuf.Parser<PlayListViewData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
