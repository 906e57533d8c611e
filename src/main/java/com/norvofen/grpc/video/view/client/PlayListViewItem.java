package com.norvofen.grpc.video.view.client;

/**
 * A video of a play list, as the video view service sends it.
 */
public final class PlayListViewItem extends
    com.google.protobuf.GeneratedMessageLite<
        PlayListViewItem, PlayListViewItem.Builder> implements
    PlayListViewItemOrBuilder {
  private PlayListViewItem() {
    id_ = "";
    itemType_ = "";
    title_ = "";
    subtitle_ = "";
    textWithHighlight_ = "";
    thumbNail_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    id_ = value;
  }
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  public static final int ITEM_TYPE_FIELD_NUMBER = 2;
  private java.lang.String itemType_;
  @java.lang.Override
  public java.lang.String getItemType() {
    return itemType_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getItemTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(itemType_);
  }
  private void setItemType(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    itemType_ = value;
  }
  private void clearItemType() {
    itemType_ = getDefaultInstance().getItemType();
  }
  public static final int TITLE_FIELD_NUMBER = 3;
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
  public static final int SUBTITLE_FIELD_NUMBER = 4;
  private java.lang.String subtitle_;
  @java.lang.Override
  public java.lang.String getSubtitle() {
    return subtitle_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getSubtitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
  }
  private void setSubtitle(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    subtitle_ = value;
  }
  private void clearSubtitle() {
    subtitle_ = getDefaultInstance().getSubtitle();
  }
  public static final int TEXT_WITH_HIGHLIGHT_FIELD_NUMBER = 5;
  private java.lang.String textWithHighlight_;
  @java.lang.Override
  public java.lang.String getTextWithHighlight() {
    return textWithHighlight_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getTextWithHighlightBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(textWithHighlight_);
  }
  private void setTextWithHighlight(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    textWithHighlight_ = value;
  }
  private void clearTextWithHighlight() {
    textWithHighlight_ = getDefaultInstance().getTextWithHighlight();
  }
  public static final int IS_LIVE_FIELD_NUMBER = 6;
  private boolean isLive_;
  @java.lang.Override
  public boolean getIsLive() {
    return isLive_;
  }
  private void setIsLive(boolean value) {
    isLive_ = value;
  }
  private void clearIsLive() {
    isLive_ = false;
  }
  public static final int THUMB_NAIL_FIELD_NUMBER = 7;
  private java.lang.String thumbNail_;
  @java.lang.Override
  public java.lang.String getThumbNail() {
    return thumbNail_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getThumbNailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thumbNail_);
  }
  private void setThumbNail(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    thumbNail_ = value;
  }
  private void clearThumbNail() {
    thumbNail_ = getDefaultInstance().getThumbNail();
  }
  public static final int DURATION_FIELD_NUMBER = 8;
  private double duration_;
  @java.lang.Override
  public double getDuration() {
    return duration_;
  }
  private void setDuration(double value) {
    duration_ = value;
  }
  private void clearDuration() {
    duration_ = 0D;
  }
  public static final int TOTAL_VIEWS_FIELD_NUMBER = 9;
  private double totalViews_;
  @java.lang.Override
  public double getTotalViews() {
    return totalViews_;
  }
  private void setTotalViews(double value) {
    totalViews_ = value;
  }
  private void clearTotalViews() {
    totalViews_ = 0D;
  }
  public static final int CURRENTLY_WATCHING_FIELD_NUMBER = 10;
  private long currentlyWatching_;
  @java.lang.Override
  public long getCurrentlyWatching() {
    return currentlyWatching_;
  }
  private void setCurrentlyWatching(long value) {
    currentlyWatching_ = value;
  }
  private void clearCurrentlyWatching() {
    currentlyWatching_ = 0L;
  }

  public static PlayListViewItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PlayListViewItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlayListViewItem, Builder> implements
      PlayListViewItemOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getItemType() {
      return instance.getItemType();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getItemTypeBytes() {
      return instance.getItemTypeBytes();
    }
    public Builder setItemType(java.lang.String value) {
      copyOnWrite();
      instance.setItemType(value);
      return this;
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
    public java.lang.String getSubtitle() {
      return instance.getSubtitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSubtitleBytes() {
      return instance.getSubtitleBytes();
    }
    public Builder setSubtitle(java.lang.String value) {
      copyOnWrite();
      instance.setSubtitle(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getTextWithHighlight() {
      return instance.getTextWithHighlight();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getTextWithHighlightBytes() {
      return instance.getTextWithHighlightBytes();
    }
    public Builder setTextWithHighlight(java.lang.String value) {
      copyOnWrite();
      instance.setTextWithHighlight(value);
      return this;
    }
    @java.lang.Override
    public boolean getIsLive() {
      return instance.getIsLive();
    }
    public Builder setIsLive(boolean value) {
      copyOnWrite();
      instance.setIsLive(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getThumbNail() {
      return instance.getThumbNail();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getThumbNailBytes() {
      return instance.getThumbNailBytes();
    }
    public Builder setThumbNail(java.lang.String value) {
      copyOnWrite();
      instance.setThumbNail(value);
      return this;
    }
    @java.lang.Override
    public double getDuration() {
      return instance.getDuration();
    }
    public Builder setDuration(double value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    @java.lang.Override
    public double getTotalViews() {
      return instance.getTotalViews();
    }
    public Builder setTotalViews(double value) {
      copyOnWrite();
      instance.setTotalViews(value);
      return this;
    }
    @java.lang.Override
    public long getCurrentlyWatching() {
      return instance.getCurrentlyWatching();
    }
    public Builder setCurrentlyWatching(long value) {
      copyOnWrite();
      instance.setCurrentlyWatching(value);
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
        return new PlayListViewItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "itemType_",
              "title_",
              "subtitle_",
              "textWithHighlight_",
              "isLive_",
              "thumbNail_",
              "duration_",
              "totalViews_",
              "currentlyWatching_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u0208\u0008\u0000\u0009\u0000\n\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PlayListViewItem> parser = PARSER;
          if (parser == null) {
            synchronized (PlayListViewItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PlayListViewItem>(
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

  private static final PlayListViewItem DEFAULT_INSTANCE;
  static {
    PlayListViewItem defaultInstance = new PlayListViewItem();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayListViewItem.class, defaultInstance);
  }

  public static PlayListViewItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlayListViewItem> PARSER;

  public static com.google.protobuf.Parser<PlayListViewItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
