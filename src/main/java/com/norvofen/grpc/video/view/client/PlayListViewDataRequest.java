package com.norvofen.grpc.video.view.client;

/**
 * Asks the video view service for one play list.
 */
public final class PlayListViewDataRequest extends
    com.google.protobuf.GeneratedMessageLite<
        PlayListViewDataRequest, PlayListViewDataRequest.Builder> implements
    PlayListViewDataRequestOrBuilder {
  private PlayListViewDataRequest() {
    playListId_ = "";
  }
  public static final int PLAY_LIST_ID_FIELD_NUMBER = 1;
  private java.lang.String playListId_;
  @java.lang.Override
  public java.lang.String getPlayListId() {
    return playListId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getPlayListIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(playListId_);
  }
  private void setPlayListId(java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    playListId_ = value;
  }
  private void clearPlayListId() {
    playListId_ = getDefaultInstance().getPlayListId();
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

  public static PlayListViewDataRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PlayListViewDataRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlayListViewDataRequest, Builder> implements
      PlayListViewDataRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public java.lang.String getPlayListId() {
      return instance.getPlayListId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getPlayListIdBytes() {
      return instance.getPlayListIdBytes();
    }
    public Builder setPlayListId(java.lang.String value) {
      copyOnWrite();
      instance.setPlayListId(value);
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
        return new PlayListViewDataRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "playListId_",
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
          com.google.protobuf.Parser<PlayListViewDataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PlayListViewDataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PlayListViewDataRequest>(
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

  private static final PlayListViewDataRequest DEFAULT_INSTANCE;
  static {
    PlayListViewDataRequest defaultInstance = new PlayListViewDataRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayListViewDataRequest.class, defaultInstance);
  }

  public static PlayListViewDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlayListViewDataRequest> PARSER;

  public static com.google.protobuf.Parser<PlayListViewDataRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
