package com.norvofen.grpc.video.view.client;

/**
 * A video's detail with more videos to watch, as the video view service sends it.
 */
public final class VideoViewData extends
    com.google.protobuf.GeneratedMessageLite<
        VideoViewData, VideoViewData.Builder> implements
    VideoViewDataOrBuilder {
  private VideoViewData() {
    morePlayList_ = emptyProtobufList();
  }
  public static final int VIEW_ITEM_FIELD_NUMBER = 1;
  private VideoViewDataItem viewItem_;
  @java.lang.Override
  public boolean hasViewItem() {
    return viewItem_ != null;
  }
  @java.lang.Override
  public VideoViewDataItem getViewItem() {
    return viewItem_ == null ? VideoViewDataItem.getDefaultInstance() : viewItem_;
  }
  private void setViewItem(VideoViewDataItem value) {
    value.getClass();
    viewItem_ = value;
  }
  private void clearViewItem() {
    viewItem_ = null;
  }
  public static final int MORE_PLAY_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<PlayListViewItem> morePlayList_;
  @java.lang.Override
  public java.util.List<PlayListViewItem> getMorePlayListList() {
    return morePlayList_;
  }
  @java.lang.Override
  public int getMorePlayListCount() {
    return morePlayList_.size();
  }
  @java.lang.Override
  public PlayListViewItem getMorePlayList(int index) {
    return morePlayList_.get(index);
  }
  private void ensureMorePlayListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PlayListViewItem> tmp = morePlayList_;
    if (!tmp.isModifiable()) {
      morePlayList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void addMorePlayList(PlayListViewItem value) {
    value.getClass();
  ensureMorePlayListIsMutable();
    morePlayList_.add(value);
  }
  private void addAllMorePlayList(
      java.lang.Iterable<? extends PlayListViewItem> values) {
    ensureMorePlayListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, morePlayList_);
  }
  private void clearMorePlayList() {
    morePlayList_ = emptyProtobufList();
  }

  public static VideoViewData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoViewData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoViewData, Builder> implements
      VideoViewDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasViewItem() {
      return instance.hasViewItem();
    }
    @java.lang.Override
    public VideoViewDataItem getViewItem() {
      return instance.getViewItem();
    }
    public Builder setViewItem(VideoViewDataItem value) {
      copyOnWrite();
      instance.setViewItem(value);
      return this;
      }
    public Builder setViewItem(
        VideoViewDataItem.Builder builderForValue) {
      copyOnWrite();
      instance.setViewItem(builderForValue.build());
      return this;
    }
    @java.lang.Override
    public java.util.List<PlayListViewItem> getMorePlayListList() {
      return java.util.Collections.unmodifiableList(
          instance.getMorePlayListList());
    }
    @java.lang.Override
    public int getMorePlayListCount() {
      return instance.getMorePlayListCount();
    }
    @java.lang.Override
    public PlayListViewItem getMorePlayList(int index) {
      return instance.getMorePlayList(index);
    }
    public Builder addMorePlayList(PlayListViewItem value) {
      copyOnWrite();
      instance.addMorePlayList(value);
      return this;
    }
    public Builder addAllMorePlayList(
        java.lang.Iterable<? extends PlayListViewItem> values) {
      copyOnWrite();
      instance.addAllMorePlayList(values);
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
        return new VideoViewData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "viewItem_",
              "morePlayList_",
              PlayListViewItem.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VideoViewData> parser = PARSER;
          if (parser == null) {
            synchronized (VideoViewData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoViewData>(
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

  private static final VideoViewData DEFAULT_INSTANCE;
  static {
    VideoViewData defaultInstance = new VideoViewData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoViewData.class, defaultInstance);
  }

  public static VideoViewData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoViewData> PARSER;

  public static com.google.protobuf.Parser<VideoViewData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
