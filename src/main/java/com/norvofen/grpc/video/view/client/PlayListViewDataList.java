package com.norvofen.grpc.video.view.client;

/**
 * The play lists of an app, as the video view service streams them.
 */
public final class PlayListViewDataList extends
    com.google.protobuf.GeneratedMessageLite<
        PlayListViewDataList, PlayListViewDataList.Builder> implements
    PlayListViewDataListOrBuilder {
  private PlayListViewDataList() {
    playLists_ = emptyProtobufList();
  }
  public static final int PLAY_LISTS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<PlayListViewData> playLists_;
  @java.lang.Override
  public java.util.List<PlayListViewData> getPlayListsList() {
    return playLists_;
  }
  @java.lang.Override
  public int getPlayListsCount() {
    return playLists_.size();
  }
  @java.lang.Override
  public PlayListViewData getPlayLists(int index) {
    return playLists_.get(index);
  }
  private void ensurePlayListsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PlayListViewData> tmp = playLists_;
    if (!tmp.isModifiable()) {
      playLists_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void addPlayLists(PlayListViewData value) {
    value.getClass();
  ensurePlayListsIsMutable();
    playLists_.add(value);
  }
  private void addAllPlayLists(
      java.lang.Iterable<? extends PlayListViewData> values) {
    ensurePlayListsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, playLists_);
  }
  private void clearPlayLists() {
    playLists_ = emptyProtobufList();
  }

  public static PlayListViewDataList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PlayListViewDataList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlayListViewDataList, Builder> implements
      PlayListViewDataListOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public java.util.List<PlayListViewData> getPlayListsList() {
      return java.util.Collections.unmodifiableList(
          instance.getPlayListsList());
    }
    @java.lang.Override
    public int getPlayListsCount() {
      return instance.getPlayListsCount();
    }
    @java.lang.Override
    public PlayListViewData getPlayLists(int index) {
      return instance.getPlayLists(index);
    }
    public Builder addPlayLists(PlayListViewData value) {
      copyOnWrite();
      instance.addPlayLists(value);
      return this;
    }
    public Builder addAllPlayLists(
        java.lang.Iterable<? extends PlayListViewData> values) {
      copyOnWrite();
      instance.addAllPlayLists(values);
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
        return new PlayListViewDataList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "playLists_",
              PlayListViewData.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PlayListViewDataList> parser = PARSER;
          if (parser == null) {
            synchronized (PlayListViewDataList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PlayListViewDataList>(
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

  private static final PlayListViewDataList DEFAULT_INSTANCE;
  static {
    PlayListViewDataList defaultInstance = new PlayListViewDataList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlayListViewDataList.class, defaultInstance);
  }

  public static PlayListViewDataList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlayListViewDataList> PARSER;

  public static com.google.protobuf.Parser<PlayListViewDataList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
