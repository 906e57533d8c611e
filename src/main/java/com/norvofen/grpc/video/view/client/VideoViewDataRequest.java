package com.norvofen.grpc.video.view.client;

/**
 * Asks the video view service for one video's detail.
 */
public final class VideoViewDataRequest extends
    com.google.protobuf.GeneratedMessageLite<
        VideoViewDataRequest, VideoViewDataRequest.Builder> implements
    VideoViewDataRequestOrBuilder {
  private VideoViewDataRequest() {
    videoId_ = "";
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
  public static final int USER_AGENT_FIELD_NUMBER = 2;
  private UserAgent userAgent_;
  @java.lang.Override
  public boolean hasUserAgent() {
    return userAgent_ != null;
  }
  @java.lang.Override
  public UserAgent getUserAgent() {
    return userAgent_ == null ? UserAgent.getDefaultInstance() : userAgent_;
  }
  private void setUserAgent(UserAgent value) {
    value.getClass();
    userAgent_ = value;
  }
  private void clearUserAgent() {
    userAgent_ = null;
  }

  public static VideoViewDataRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoViewDataRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoViewDataRequest, Builder> implements
      VideoViewDataRequestOrBuilder {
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
    public boolean hasUserAgent() {
      return instance.hasUserAgent();
    }
    @java.lang.Override
    public UserAgent getUserAgent() {
      return instance.getUserAgent();
    }
    public Builder setUserAgent(UserAgent value) {
      copyOnWrite();
      instance.setUserAgent(value);
      return this;
      }
    public Builder setUserAgent(
        UserAgent.Builder builderForValue) {
      copyOnWrite();
      instance.setUserAgent(builderForValue.build());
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
        return new VideoViewDataRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "videoId_",
              "userAgent_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VideoViewDataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (VideoViewDataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoViewDataRequest>(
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

  private static final VideoViewDataRequest DEFAULT_INSTANCE;
  static {
    VideoViewDataRequest defaultInstance = new VideoViewDataRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoViewDataRequest.class, defaultInstance);
  }

  public static VideoViewDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoViewDataRequest> PARSER;

  public static com.google.protobuf.Parser<VideoViewDataRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
