package com.norvofen.grpc.video.view.client;

/**
 * A video's detail, as the video view service sends it.
 */
public final class VideoViewDataItem extends
    com.google.protobuf.GeneratedMessageLite<
        VideoViewDataItem, VideoViewDataItem.Builder> implements
    VideoViewDataItemOrBuilder {
  private VideoViewDataItem() {
    videoId_ = "";
    streamURL_ = "";
    audioStreamUrl_ = "";
    adTagUrl_ = "";
    title_ = "";
    subtitle_ = "";
    description_ = "";
    avatarUrl_ = "";
    highlightedText_ = "";
    thumbNail_ = "";
  }
  public static final int VIDEO_ID_FIELD_NUMBER = 1;
  private java.lang.String videoId_;
  @java.lang.Override
  public java.lang.String getVideoId() {
    return videoId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getVideoIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(videoId_);
  }
  private void setVideoId(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    videoId_ = value;
  }
  private void clearVideoId() {
    videoId_ = getDefaultInstance().getVideoId();
  }
  public static final int STREAM_URL_FIELD_NUMBER = 2;
  private java.lang.String streamURL_;
  @java.lang.Override
  public java.lang.String getStreamURL() {
    return streamURL_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getStreamURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(streamURL_);
  }
  private void setStreamURL(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    streamURL_ = value;
  }
  private void clearStreamURL() {
    streamURL_ = getDefaultInstance().getStreamURL();
  }
  public static final int AUDIO_STREAM_URL_FIELD_NUMBER = 3;
  private java.lang.String audioStreamUrl_;
  @java.lang.Override
  public java.lang.String getAudioStreamUrl() {
    return audioStreamUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getAudioStreamUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(audioStreamUrl_);
  }
  private void setAudioStreamUrl(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    audioStreamUrl_ = value;
  }
  private void clearAudioStreamUrl() {
    audioStreamUrl_ = getDefaultInstance().getAudioStreamUrl();
  }
  public static final int AD_TAG_URL_FIELD_NUMBER = 4;
  private java.lang.String adTagUrl_;
  @java.lang.Override
  public java.lang.String getAdTagUrl() {
    return adTagUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getAdTagUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(adTagUrl_);
  }
  private void setAdTagUrl(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    adTagUrl_ = value;
  }
  private void clearAdTagUrl() {
    adTagUrl_ = getDefaultInstance().getAdTagUrl();
  }
  public static final int TITLE_FIELD_NUMBER = 5;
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
  public static final int SUBTITLE_FIELD_NUMBER = 6;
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
  public static final int DESCRIPTION_FIELD_NUMBER = 7;
  private java.lang.String description_;
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    description_ = value;
  }
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  public static final int AVATAR_URL_FIELD_NUMBER = 8;
  private java.lang.String avatarUrl_;
  @java.lang.Override
  public java.lang.String getAvatarUrl() {
    return avatarUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getAvatarUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
  }
  private void setAvatarUrl(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    avatarUrl_ = value;
  }
  private void clearAvatarUrl() {
    avatarUrl_ = getDefaultInstance().getAvatarUrl();
  }
  public static final int HIGHLIGHTED_TEXT_FIELD_NUMBER = 9;
  private java.lang.String highlightedText_;
  @java.lang.Override
  public java.lang.String getHighlightedText() {
    return highlightedText_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getHighlightedTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(highlightedText_);
  }
  private void setHighlightedText(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    highlightedText_ = value;
  }
  private void clearHighlightedText() {
    highlightedText_ = getDefaultInstance().getHighlightedText();
  }
  public static final int IS_LIVE_FIELD_NUMBER = 10;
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
  public static final int THUMB_NAIL_FIELD_NUMBER = 11;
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
  public static final int PUBLISHED_DATE_FIELD_NUMBER = 12;
  private long publishedDate_;
  @java.lang.Override
  public long getPublishedDate() {
    return publishedDate_;
  }
  private void setPublishedDate(long value) {
    publishedDate_ = value;
  }
  private void clearPublishedDate() {
    publishedDate_ = 0L;
  }
  public static final int DURATION_FIELD_NUMBER = 13;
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
  public static final int TOTAL_VIEWS_FIELD_NUMBER = 14;
  private long totalViews_;
  @java.lang.Override
  public long getTotalViews() {
    return totalViews_;
  }
  private void setTotalViews(long value) {
    totalViews_ = value;
  }
  private void clearTotalViews() {
    totalViews_ = 0L;
  }
  public static final int CURRENTLY_WATCHING_FIELD_NUMBER = 15;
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
  public static final int LIKE_COUNT_FIELD_NUMBER = 16;
  private long likeCount_;
  @java.lang.Override
  public long getLikeCount() {
    return likeCount_;
  }
  private void setLikeCount(long value) {
    likeCount_ = value;
  }
  private void clearLikeCount() {
    likeCount_ = 0L;
  }
  public static final int TOTAL_COMMENTS_COUNT_FIELD_NUMBER = 17;
  private long totalCommentsCount_;
  @java.lang.Override
  public long getTotalCommentsCount() {
    return totalCommentsCount_;
  }
  private void setTotalCommentsCount(long value) {
    totalCommentsCount_ = value;
  }
  private void clearTotalCommentsCount() {
    totalCommentsCount_ = 0L;
  }

  public static VideoViewDataItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoViewDataItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoViewDataItem, Builder> implements
      VideoViewDataItemOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public java.lang.String getVideoId() {
      return instance.getVideoId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getVideoIdBytes() {
      return instance.getVideoIdBytes();
    }
    public Builder setVideoId(java.lang.String value) {
      copyOnWrite();
      instance.setVideoId(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getStreamURL() {
      return instance.getStreamURL();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getStreamURLBytes() {
      return instance.getStreamURLBytes();
    }
    public Builder setStreamURL(java.lang.String value) {
      copyOnWrite();
      instance.setStreamURL(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getAudioStreamUrl() {
      return instance.getAudioStreamUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getAudioStreamUrlBytes() {
      return instance.getAudioStreamUrlBytes();
    }
    public Builder setAudioStreamUrl(java.lang.String value) {
      copyOnWrite();
      instance.setAudioStreamUrl(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getAdTagUrl() {
      return instance.getAdTagUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getAdTagUrlBytes() {
      return instance.getAdTagUrlBytes();
    }
    public Builder setAdTagUrl(java.lang.String value) {
      copyOnWrite();
      instance.setAdTagUrl(value);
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
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    public Builder setDescription(java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getAvatarUrl() {
      return instance.getAvatarUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getAvatarUrlBytes() {
      return instance.getAvatarUrlBytes();
    }
    public Builder setAvatarUrl(java.lang.String value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getHighlightedText() {
      return instance.getHighlightedText();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getHighlightedTextBytes() {
      return instance.getHighlightedTextBytes();
    }
    public Builder setHighlightedText(java.lang.String value) {
      copyOnWrite();
      instance.setHighlightedText(value);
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
    public long getPublishedDate() {
      return instance.getPublishedDate();
    }
    public Builder setPublishedDate(long value) {
      copyOnWrite();
      instance.setPublishedDate(value);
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
    public long getTotalViews() {
      return instance.getTotalViews();
    }
    public Builder setTotalViews(long value) {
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
    @java.lang.Override
    public long getLikeCount() {
      return instance.getLikeCount();
    }
    public Builder setLikeCount(long value) {
      copyOnWrite();
      instance.setLikeCount(value);
      return this;
    }
    @java.lang.Override
    public long getTotalCommentsCount() {
      return instance.getTotalCommentsCount();
    }
    public Builder setTotalCommentsCount(long value) {
      copyOnWrite();
      instance.setTotalCommentsCount(value);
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
        return new VideoViewDataItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "videoId_",
              "streamURL_",
              "audioStreamUrl_",
              "adTagUrl_",
              "title_",
              "subtitle_",
              "description_",
              "avatarUrl_",
              "highlightedText_",
              "isLive_",
              "thumbNail_",
              "publishedDate_",
              "duration_",
              "totalViews_",
              "currentlyWatching_",
              "likeCount_",
              "totalCommentsCount_",
            };
            java.lang.String info =
                "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208\n\u0007\u000b\u0208\u000c\u0002\r\u0000\u000e\u0002\u000f\u0002\u0010\u0002\u0011\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VideoViewDataItem> parser = PARSER;
          if (parser == null) {
            synchronized (VideoViewDataItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoViewDataItem>(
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

  private static final VideoViewDataItem DEFAULT_INSTANCE;
  static {
    VideoViewDataItem defaultInstance = new VideoViewDataItem();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoViewDataItem.class, defaultInstance);
  }

  public static VideoViewDataItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoViewDataItem> PARSER;

  public static com.google.protobuf.Parser<VideoViewDataItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
