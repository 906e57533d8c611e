package com.norvofen.grpc.app;

import com.google.protobuf.GeneratedMessageLite;

public final class AppBundleList extends GeneratedMessageLite<
    AppBundleList, AppBundleList.Builder> implements
    // @@protoc_insertion_point(message_implements:com.norvofen.grpc.app.AppBundleList)
    AppBundleListOrBuilder {
  private AppBundleList() {
    appBundles_ = emptyProtobufList();
  }
  public static final int APPBUNDLES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<AppBundle> appBundles_;
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  @java.lang.Override
  public java.util.List<AppBundle> getAppBundlesList() {
    return appBundles_;
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  public java.util.List<? extends AppBundleOrBuilder>
      getAppBundlesOrBuilderList() {
    return appBundles_;
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  @java.lang.Override
  public int getAppBundlesCount() {
    return appBundles_.size();
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  @java.lang.Override
  public AppBundle getAppBundles(int index) {
    return appBundles_.get(index);
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  public AppBundleOrBuilder getAppBundlesOrBuilder(
      int index) {
    return appBundles_.get(index);
  }
  private void ensureAppBundlesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<AppBundle> tmp = appBundles_;
    if (!tmp.isModifiable()) {
      appBundles_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  private void setAppBundles(
      int index, AppBundle value) {
    value.getClass();
  ensureAppBundlesIsMutable();
    appBundles_.set(index, value);
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  private void addAppBundles(AppBundle value) {
    value.getClass();
  ensureAppBundlesIsMutable();
    appBundles_.add(value);
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  private void addAppBundles(
      int index, AppBundle value) {
    value.getClass();
  ensureAppBundlesIsMutable();
    appBundles_.add(index, value);
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  private void addAllAppBundles(
      Iterable<? extends AppBundle> values) {
    ensureAppBundlesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, appBundles_);
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  private void clearAppBundles() {
    appBundles_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  private void removeAppBundles(int index) {
    ensureAppBundlesIsMutable();
    appBundles_.remove(index);
  }

  // Static accessors through which the Builder mutates its instance.
  public static void addAllAppBundlesOf(AppBundleList list, Iterable<? extends AppBundle> values) {
    list.addAllAppBundles(values);
  }
  public static void addAppBundleAt(AppBundleList list, int index, AppBundle value) {
    list.addAppBundles(index, value);
  }
  public static void addAppBundleOf(AppBundleList list, AppBundle value) {
    list.addAppBundles(value);
  }
  public static void clearAppBundlesOf(AppBundleList list) {
    list.clearAppBundles();
  }
  public static void removeAppBundleAt(AppBundleList list, int index) {
    list.removeAppBundles(index);
  }
  public static void setAppBundleAt(AppBundleList list, int index, AppBundle value) {
    list.setAppBundles(index, value);
  }

  public static AppBundleList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppBundleList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppBundleList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppBundleList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppBundleList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppBundleList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppBundleList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppBundleList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppBundleList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppBundleList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppBundleList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppBundleList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppBundleList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.norvofen.grpc.app.AppBundleList}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppBundleList, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norvofen.grpc.app.AppBundleList)
      AppBundleListOrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using com.norvofen.grpc.app.AppBundleList.newBuilder()
    private Builder() {
      super(AppBundleList.getDefaultInstanceValue());
    }


    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    @java.lang.Override
    public java.util.List<AppBundle> getAppBundlesList() {
      return java.util.Collections.unmodifiableList(
          instance.getAppBundlesList());
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    @java.lang.Override
    public int getAppBundlesCount() {
      return instance.getAppBundlesCount();
    }/**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    @java.lang.Override
    public AppBundle getAppBundles(int index) {
      return instance.getAppBundles(index);
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder setAppBundles(
        int index, AppBundle value) {
      copyOnWrite();
      AppBundleList.setAppBundleAt(
          instance, index, value);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder setAppBundles(
        int index, AppBundle.Builder builderForValue) {
      copyOnWrite();
      AppBundleList.setAppBundleAt(
          instance, index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder addAppBundles(AppBundle value) {
      copyOnWrite();
      AppBundleList.addAppBundleOf(
          instance, value);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder addAppBundles(
        int index, AppBundle value) {
      copyOnWrite();
      AppBundleList.addAppBundleAt(
          instance, index, value);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder addAppBundles(
        AppBundle.Builder builderForValue) {
      copyOnWrite();
      AppBundleList.addAppBundleOf(
          instance, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder addAppBundles(
        int index, AppBundle.Builder builderForValue) {
      copyOnWrite();
      AppBundleList.addAppBundleAt(
          instance, index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder addAllAppBundles(
        Iterable<? extends AppBundle> values) {
      copyOnWrite();
      AppBundleList.addAllAppBundlesOf(
          instance, values);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder clearAppBundles() {
      copyOnWrite();
      AppBundleList.clearAppBundlesOf(instance);
      return this;
    }
    /**
     * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
     */
    public Builder removeAppBundles(int index) {
      copyOnWrite();
      AppBundleList.removeAppBundleAt(instance, index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.norvofen.grpc.app.AppBundleList)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppBundleList();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appBundles_",
            AppBundle.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppBundleList> parser = PARSER;
        if (parser == null) {
          synchronized (AppBundleList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppBundleList>(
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


  // @@protoc_insertion_point(class_scope:com.norvofen.grpc.app.AppBundleList)
  private static final AppBundleList DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new AppBundleList();
    GeneratedMessageLite.registerDefaultInstance(
      AppBundleList.class, DEFAULT_INSTANCE);
  }

  public static AppBundleList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static AppBundleList getDefaultInstanceValue() {
   return DEFAULT_INSTANCE;
 }

  private static volatile com.google.protobuf.Parser<AppBundleList> PARSER;

  public static com.google.protobuf.Parser<AppBundleList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
