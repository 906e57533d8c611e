package com.norvofen.grpc.app;

import com.google.protobuf.GeneratedMessageLite;

public final class AppBundleRequest extends GeneratedMessageLite<
    AppBundleRequest, AppBundleRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.norvofen.grpc.app.AppBundleRequest)
    AppBundleRequestOrBuilder {
  private AppBundleRequest() {
    appId_ = "";
  }
  public static final int APPID_FIELD_NUMBER = 1;
  private String appId_;
  /**
   * <code>string appId = 1;</code>
   * @return The appId.
   */
  @java.lang.Override
  public String getAppId() {
    return appId_;
  }
  /**
   * <code>string appId = 1;</code>
   * @return The bytes for appId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  /**
   * <code>string appId = 1;</code>
   * @param value The appId to set.
   */
  private void setAppId(
      String value) {
    value.getClass();
  
    appId_ = value;
  }
  /**
   * <code>string appId = 1;</code>
   */
  private void clearAppId() {
    
    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * <code>string appId = 1;</code>
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();
    
  }

  // Static accessors through which the Builder mutates its instance.
  public static void clearAppIdOf(AppBundleRequest request) {
    request.clearAppId();
  }
  public static void setAppIdOf(AppBundleRequest request, String value) {
    request.setAppId(value);
  }
  public static void setAppIdBytesOf(AppBundleRequest request, com.google.protobuf.ByteString value) {
    request.setAppIdBytes(value);
  }

  public static AppBundleRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppBundleRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppBundleRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppBundleRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppBundleRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppBundleRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppBundleRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppBundleRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppBundleRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppBundleRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppBundleRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppBundleRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppBundleRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.norvofen.grpc.app.AppBundleRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppBundleRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norvofen.grpc.app.AppBundleRequest)
      AppBundleRequestOrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using com.norvofen.grpc.app.AppBundleRequest.newBuilder()
    private Builder() {
      super(AppBundleRequest.getDefaultInstanceValue());
    }


    /**
     * <code>string appId = 1;</code>
     * @return The appId.
     */
    @java.lang.Override
    public String getAppId() {
      return instance.getAppId();
    }
    /**
     * <code>string appId = 1;</code>
     * @return The bytes for appId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * <code>string appId = 1;</code>
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
        String value) {
      copyOnWrite();
      AppBundleRequest.setAppIdOf(
          instance, value);
      return this;
    }
    /**
     * <code>string appId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppId() {
      copyOnWrite();
      AppBundleRequest.clearAppIdOf(instance);
      return this;
    }
    /**
     * <code>string appId = 1;</code>
     * @param value The bytes for appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      AppBundleRequest.setAppIdBytesOf(
          instance, value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.norvofen.grpc.app.AppBundleRequest)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppBundleRequest();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppBundleRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AppBundleRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppBundleRequest>(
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


  // @@protoc_insertion_point(class_scope:com.norvofen.grpc.app.AppBundleRequest)
  private static final AppBundleRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new AppBundleRequest();
    GeneratedMessageLite.registerDefaultInstance(
      AppBundleRequest.class, DEFAULT_INSTANCE);
  }

  public static AppBundleRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static AppBundleRequest getDefaultInstanceValue() {
   return DEFAULT_INSTANCE;
 }

  private static volatile com.google.protobuf.Parser<AppBundleRequest> PARSER;

  public static com.google.protobuf.Parser<AppBundleRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
