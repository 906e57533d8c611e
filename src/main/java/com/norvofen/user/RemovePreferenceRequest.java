package com.norvofen.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class RemovePreferenceRequest extends
        GeneratedMessageLite<RemovePreferenceRequest, RemovePreferenceRequest.Builder> implements
        RemovePreferenceRequestOrBuilder {
  private static final RemovePreferenceRequest DEFAULT_INSTANCE;
  public static final int GROUP_KEY_FIELD_NUMBER = 1;
  public static final int PREFERENCE_KEY_FIELD_NUMBER = 2;
  private static volatile Parser<RemovePreferenceRequest> PARSER;
  private String groupKey_ = "";
  private String preferenceKey_ = "";

  public static final class Builder extends
      GeneratedMessageLite.Builder<RemovePreferenceRequest, RemovePreferenceRequest.Builder> implements
          RemovePreferenceRequestOrBuilder {
    private Builder() {
      super(RemovePreferenceRequest.DEFAULT_INSTANCE);
    }

    public RemovePreferenceRequest.Builder clearGroupKey() {
      copyOnWrite();
      ((RemovePreferenceRequest) this.instance).clearGroupKey();
      return this;
    }

    public RemovePreferenceRequest.Builder clearPreferenceKey() {
      copyOnWrite();
      ((RemovePreferenceRequest) this.instance).clearPreferenceKey();
      return this;
    }

    public String getGroupKey() {
      return ((RemovePreferenceRequest) this.instance).getGroupKey();
    }

    public ByteString getGroupKeyBytes() {
      return ((RemovePreferenceRequest) this.instance).getGroupKeyBytes();
    }

    public String getPreferenceKey() {
      return ((RemovePreferenceRequest) this.instance).getPreferenceKey();
    }

    public ByteString getPreferenceKeyBytes() {
      return ((RemovePreferenceRequest) this.instance).getPreferenceKeyBytes();
    }

    public RemovePreferenceRequest.Builder setGroupKey(String value) {
      copyOnWrite();
      ((RemovePreferenceRequest) this.instance).setGroupKey(value);
      return this;
    }

    public RemovePreferenceRequest.Builder setGroupKeyBytes(ByteString value) {
      copyOnWrite();
      ((RemovePreferenceRequest) this.instance).setGroupKeyBytes(value);
      return this;
    }

    public RemovePreferenceRequest.Builder setPreferenceKey(String value) {
      copyOnWrite();
      ((RemovePreferenceRequest) this.instance).setPreferenceKey(value);
      return this;
    }

    public RemovePreferenceRequest.Builder setPreferenceKeyBytes(ByteString value) {
      copyOnWrite();
      ((RemovePreferenceRequest) this.instance).setPreferenceKeyBytes(value);
      return this;
    }
  }

  static {
    RemovePreferenceRequest defaultInstance = new RemovePreferenceRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RemovePreferenceRequest.class, defaultInstance);
  }

  private RemovePreferenceRequest() {
  }

  private void clearGroupKey() {
    this.groupKey_ = getDefaultInstance().getGroupKey();
  }

  private void clearPreferenceKey() {
    this.preferenceKey_ = getDefaultInstance().getPreferenceKey();
  }

  public static RemovePreferenceRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RemovePreferenceRequest.Builder newBuilder() {
    return (RemovePreferenceRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static RemovePreferenceRequest parseDelimitedFrom(InputStream input) throws IOException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RemovePreferenceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<RemovePreferenceRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setGroupKey(String value) {
    Objects.requireNonNull(value);
    this.groupKey_ = value;
  }

  private void setGroupKeyBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.groupKey_ = value.toStringUtf8();
  }

  private void setPreferenceKey(String value) {
    Objects.requireNonNull(value);
    this.preferenceKey_ = value;
  }

  private void setPreferenceKeyBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.preferenceKey_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RemovePreferenceRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] fieldNames = new Object[]{"groupKey_", "preferenceKey_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", fieldNames);
      }
      case NEW_BUILDER: {
        return new RemovePreferenceRequest.Builder();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new RemovePreferenceRequest();
      }
    }

  }

  public String getGroupKey() {
    return this.groupKey_;
  }

  public ByteString getGroupKeyBytes() {
    return ByteString.copyFromUtf8(this.groupKey_);
  }

  public String getPreferenceKey() {
    return this.preferenceKey_;
  }

  public ByteString getPreferenceKeyBytes() {
    return ByteString.copyFromUtf8(this.preferenceKey_);
  }

  public static RemovePreferenceRequest.Builder newBuilder(RemovePreferenceRequest prototype) {
    return (RemovePreferenceRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static RemovePreferenceRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemovePreferenceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemovePreferenceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemovePreferenceRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemovePreferenceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemovePreferenceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemovePreferenceRequest parseFrom(InputStream input) throws IOException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemovePreferenceRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemovePreferenceRequest parseFrom(CodedInputStream input) throws IOException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemovePreferenceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (RemovePreferenceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
