package com.norvofen.account.miniapp;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.norvofen.account.miniapp.FeaturedMiniAppsList}
 */
public final class FeaturedMiniAppsList extends
    GeneratedMessageLite<FeaturedMiniAppsList, FeaturedMiniAppsList.Builder> implements
    // @@protoc_insertion_point(message_implements:com.norvofen.account.miniapp.FeaturedMiniAppsList)
    FeaturedMiniAppsListOrBuilder {
  private FeaturedMiniAppsList() {
    featuredContents_ = emptyProtobufList();
    listName_ = "";
  }
  /**
   * Protobuf enum {@code com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType}
   */
  public enum ListType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>BANNER = 0;</code>
     */
    BANNER(0),
    /**
     * <code>PINNED_APPS = 1;</code>
     */
    PINNED_APPS(1),
    /**
     * <code>SINGLE_ROW_SMALL = 2;</code>
     */
    SINGLE_ROW_SMALL(2),
    /**
     * <code>DOUBLE_ROW = 3;</code>
     */
    DOUBLE_ROW(3),
    /**
     * <code>FULL_WIDTH_RIBBON = 4;</code>
     */
    FULL_WIDTH_RIBBON(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BANNER = 0;</code>
     */
    public static final int BANNER_VALUE = 0;
    /**
     * <code>PINNED_APPS = 1;</code>
     */
    public static final int PINNED_APPS_VALUE = 1;
    /**
     * <code>SINGLE_ROW_SMALL = 2;</code>
     */
    public static final int SINGLE_ROW_SMALL_VALUE = 2;
    /**
     * <code>DOUBLE_ROW = 3;</code>
     */
    public static final int DOUBLE_ROW_VALUE = 3;
    /**
     * <code>FULL_WIDTH_RIBBON = 4;</code>
     */
    public static final int FULL_WIDTH_RIBBON_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ListType valueOf(int value) {
      return forNumber(value);
    }

    public static ListType forNumber(int value) {
      switch (value) {
        case 0: return BANNER;
        case 1: return PINNED_APPS;
        case 2: return SINGLE_ROW_SMALL;
        case 3: return DOUBLE_ROW;
        case 4: return FULL_WIDTH_RIBBON;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ListType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ListType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ListType>() {
            public ListType findValueByNumber(int number) {
              return ListType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ListTypeVerifier.INSTANCE;
    }

    public static final class ListTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ListTypeVerifier();
            @java.lang.Override
            public final boolean isInRange(int number) {
              return ListType.forNumber(number) != null;
            }
          };

    private final int value;

    private ListType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType)
  }

  public static final int LIST_NAME_FIELD_NUMBER = 1;
  private java.lang.String listName_;
  /**
   * <code>string list_name = 1;</code>
   * @return The listName.
   */
  @java.lang.Override
  public java.lang.String getListName() {
    return listName_;
  }
  /**
   * <code>string list_name = 1;</code>
   * @return The bytes for listName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getListNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(listName_);
  }
  /**
   * <code>string list_name = 1;</code>
   * @param value The listName to set.
   */
  private void setListName(
      java.lang.String value) {
    value.getClass();
  
    listName_ = value;
  }
  /**
   * <code>string list_name = 1;</code>
   */
  private void clearListName() {
    
    listName_ = getDefaultInstance().getListName();
  }
  /**
   * <code>string list_name = 1;</code>
   * @param value The bytes for listName to set.
   */
  private void setListNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    listName_ = value.toStringUtf8();
    
  }

  public static final int LIST_TYPE_FIELD_NUMBER = 2;
  private int listType_;
  /**
   * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
   * @return The enum numeric value on the wire for listType.
   */
  @java.lang.Override
  public int getListTypeValue() {
    return listType_;
  }
  /**
   * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
   * @return The listType.
   */
  @java.lang.Override
  public com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType getListType() {
    com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType result = com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType.forNumber(listType_);
    return result == null ? com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
   * @param value The enum numeric value on the wire for listType to set.
   */
  private void setListTypeValue(int value) {
      listType_ = value;
  }
  /**
   * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
   * @param value The listType to set.
   */
  private void setListType(com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType value) {
    listType_ = value.getNumber();
    
  }
  /**
   * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
   */
  private void clearListType() {
    
    listType_ = 0;
  }

  public static final int FEATURED_CONTENTS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<
      MiniAppFeaturedContent> featuredContents_;
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  @java.lang.Override
  public java.util.List<MiniAppFeaturedContent> getFeaturedContentsList() {
    return featuredContents_;
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  public java.util.List<? extends MiniAppFeaturedContentOrBuilder> 
      getFeaturedContentsOrBuilderList() {
    return featuredContents_;
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  @java.lang.Override
  public int getFeaturedContentsCount() {
    return featuredContents_.size();
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  @java.lang.Override
  public MiniAppFeaturedContent getFeaturedContents(int index) {
    return featuredContents_.get(index);
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  public MiniAppFeaturedContentOrBuilder getFeaturedContentsOrBuilder(
      int index) {
    return featuredContents_.get(index);
  }
  private void ensureFeaturedContentsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MiniAppFeaturedContent> tmp = featuredContents_;
    if (!tmp.isModifiable()) {
      featuredContents_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  private void setFeaturedContents(
      int index, MiniAppFeaturedContent value) {
    value.getClass();
  ensureFeaturedContentsIsMutable();
    featuredContents_.set(index, value);
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  private void addFeaturedContents(MiniAppFeaturedContent value) {
    value.getClass();
  ensureFeaturedContentsIsMutable();
    featuredContents_.add(value);
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  private void addFeaturedContents(
      int index, MiniAppFeaturedContent value) {
    value.getClass();
  ensureFeaturedContentsIsMutable();
    featuredContents_.add(index, value);
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  private void addAllFeaturedContents(
      java.lang.Iterable<? extends MiniAppFeaturedContent> values) {
    ensureFeaturedContentsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, featuredContents_);
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  private void clearFeaturedContents() {
    featuredContents_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
   */
  private void removeFeaturedContents(int index) {
    ensureFeaturedContentsIsMutable();
    featuredContents_.remove(index);
  }

  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.norvofen.account.miniapp.FeaturedMiniAppsList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.norvofen.account.miniapp.FeaturedMiniAppsList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.norvofen.account.miniapp.FeaturedMiniAppsList}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.norvofen.account.miniapp.FeaturedMiniAppsList, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norvofen.account.miniapp.FeaturedMiniAppsList)
      com.norvofen.account.miniapp.FeaturedMiniAppsListOrBuilder {
    // Construct using com.norvofen.account.miniapp.FeaturedMiniAppsList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string list_name = 1;</code>
     * @return The listName.
     */
    @java.lang.Override
    public java.lang.String getListName() {
      return instance.getListName();
    }
    /**
     * <code>string list_name = 1;</code>
     * @return The bytes for listName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getListNameBytes() {
      return instance.getListNameBytes();
    }
    /**
     * <code>string list_name = 1;</code>
     * @param value The listName to set.
     * @return This builder for chaining.
     */
    public Builder setListName(
        java.lang.String value) {
      copyOnWrite();
      instance.setListName(value);
      return this;
    }
    /**
     * <code>string list_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearListName() {
      copyOnWrite();
      instance.clearListName();
      return this;
    }
    /**
     * <code>string list_name = 1;</code>
     * @param value The bytes for listName to set.
     * @return This builder for chaining.
     */
    public Builder setListNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setListNameBytes(value);
      return this;
    }

    /**
     * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
     * @return The enum numeric value on the wire for listType.
     */
    @java.lang.Override
    public int getListTypeValue() {
      return instance.getListTypeValue();
    }
    /**
     * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
     * @param value The enum numeric value on the wire for listType to set.
     * @return This builder for chaining.
     */
    public Builder setListTypeValue(int value) {
      copyOnWrite();
      instance.setListTypeValue(value);
      return this;
    }
    /**
     * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
     * @return The listType.
     */
    @java.lang.Override
    public com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType getListType() {
      return instance.getListType();
    }
    /**
     * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
     * @param value The listType to set.
     * @return This builder for chaining.
     */
    public Builder setListType(com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType value) {
      copyOnWrite();
      instance.setListType(value);
      return this;
    }
    /**
     * <code>.com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType list_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearListType() {
      copyOnWrite();
      instance.clearListType();
      return this;
    }

    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    @java.lang.Override
    public java.util.List<MiniAppFeaturedContent> getFeaturedContentsList() {
      return java.util.Collections.unmodifiableList(
          instance.getFeaturedContentsList());
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    @java.lang.Override
    public int getFeaturedContentsCount() {
      return instance.getFeaturedContentsCount();
    }/**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    @java.lang.Override
    public MiniAppFeaturedContent getFeaturedContents(int index) {
      return instance.getFeaturedContents(index);
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder setFeaturedContents(
        int index, MiniAppFeaturedContent value) {
      copyOnWrite();
      instance.setFeaturedContents(index, value);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder setFeaturedContents(
        int index, MiniAppFeaturedContent.Builder builderForValue) {
      copyOnWrite();
      instance.setFeaturedContents(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder addFeaturedContents(MiniAppFeaturedContent value) {
      copyOnWrite();
      instance.addFeaturedContents(value);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder addFeaturedContents(
        int index, MiniAppFeaturedContent value) {
      copyOnWrite();
      instance.addFeaturedContents(index, value);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder addFeaturedContents(
        MiniAppFeaturedContent.Builder builderForValue) {
      copyOnWrite();
      instance.addFeaturedContents(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder addFeaturedContents(
        int index, MiniAppFeaturedContent.Builder builderForValue) {
      copyOnWrite();
      instance.addFeaturedContents(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder addAllFeaturedContents(
        java.lang.Iterable<? extends MiniAppFeaturedContent> values) {
      copyOnWrite();
      instance.addAllFeaturedContents(values);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder clearFeaturedContents() {
      copyOnWrite();
      instance.clearFeaturedContents();
      return this;
    }
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniAppFeaturedContent featured_contents = 3;</code>
     */
    public Builder removeFeaturedContents(int index) {
      copyOnWrite();
      instance.removeFeaturedContents(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.norvofen.account.miniapp.FeaturedMiniAppsList)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.norvofen.account.miniapp.FeaturedMiniAppsList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "listName_",
            "listType_",
            "featuredContents_",
            com.norvofen.account.miniapp.MiniAppFeaturedContent.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\f" +
              "\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.norvofen.account.miniapp.FeaturedMiniAppsList> parser = PARSER;
        if (parser == null) {
          synchronized (com.norvofen.account.miniapp.FeaturedMiniAppsList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.norvofen.account.miniapp.FeaturedMiniAppsList>(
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


  // @@protoc_insertion_point(class_scope:com.norvofen.account.miniapp.FeaturedMiniAppsList)
  private static final com.norvofen.account.miniapp.FeaturedMiniAppsList DEFAULT_INSTANCE;
  static {
    FeaturedMiniAppsList defaultInstance = new FeaturedMiniAppsList();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FeaturedMiniAppsList.class, defaultInstance);
  }

  public static com.norvofen.account.miniapp.FeaturedMiniAppsList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FeaturedMiniAppsList> PARSER;

  public static com.google.protobuf.Parser<FeaturedMiniAppsList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
