package com.norvofen.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RemoveUserAttributeRequest extends GeneratedMessageLite<RemoveUserAttributeRequest, RemoveUserAttributeRequest.Builder> implements RemoveUserAttributeRequestOrBuilder {
   public static final int ATTRIBUTEKEY_FIELD_NUMBER = 1;
   private static final RemoveUserAttributeRequest DEFAULT_INSTANCE;
   private static volatile Parser<RemoveUserAttributeRequest> PARSER;
   private Internal.ProtobufList<String> attributeKey_ = emptyProtobufList();

   private RemoveUserAttributeRequest() {
   }

   private void addAllAttributeKey(Iterable<String> values) {
      this.ensureAttributeKeyIsMutable();
      AbstractMessageLite.addAll(values, this.attributeKey_);
   }

   private void addAttributeKey(String value) {
      Objects.requireNonNull(value);
      this.ensureAttributeKeyIsMutable();
      this.attributeKey_.add(value);
   }

   private void addAttributeKeyBytes(ByteString value) {
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      this.ensureAttributeKeyIsMutable();
      this.attributeKey_.add(value.toStringUtf8());
   }

   private void clearAttributeKey() {
      this.attributeKey_ = emptyProtobufList();
   }

   private void ensureAttributeKeyIsMutable() {
      Internal.ProtobufList<String> attributeKey = this.attributeKey_;
      if(!attributeKey.isModifiable()) {
         this.attributeKey_ = mutableCopy(attributeKey);
      }

   }

   public static RemoveUserAttributeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RemoveUserAttributeRequest.Builder newBuilder() {
      return (RemoveUserAttributeRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RemoveUserAttributeRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (RemoveUserAttributeRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RemoveUserAttributeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<RemoveUserAttributeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAttributeKey(int index, String value) {
      Objects.requireNonNull(value);
      this.ensureAttributeKeyIsMutable();
      this.attributeKey_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case BUILD_MESSAGE_INFO:
            Object[] fieldNames = new Object[]{"attributeKey_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", fieldNames);
         case NEW_BUILDER:
            return new RemoveUserAttributeRequest.Builder();
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(RemoveUserAttributeRequest.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case NEW_MUTABLE_INSTANCE:
            return new RemoveUserAttributeRequest();
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         default:
            throw new UnsupportedOperationException();
      }
   }

   public String getAttributeKey(int index) {
      return (String)this.attributeKey_.get(index);
   }

   public ByteString getAttributeKeyBytes(int index) {
      return ByteString.copyFromUtf8((String)this.attributeKey_.get(index));
   }

   public int getAttributeKeyCount() {
      return this.attributeKey_.size();
   }

   public List<String> getAttributeKeyList() {
      return this.attributeKey_;
   }

   public static RemoveUserAttributeRequest.Builder newBuilder(RemoveUserAttributeRequest prototype) {
      return (RemoveUserAttributeRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RemoveUserAttributeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RemoveUserAttributeRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RemoveUserAttributeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RemoveUserAttributeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RemoveUserAttributeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RemoveUserAttributeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RemoveUserAttributeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RemoveUserAttributeRequest parseFrom(InputStream input) throws IOException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RemoveUserAttributeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RemoveUserAttributeRequest parseFrom(CodedInputStream input) throws IOException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RemoveUserAttributeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RemoveUserAttributeRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      RemoveUserAttributeRequest defaultInstance = new RemoveUserAttributeRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RemoveUserAttributeRequest.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RemoveUserAttributeRequest, RemoveUserAttributeRequest.Builder> implements RemoveUserAttributeRequestOrBuilder {
      private Builder() {
         super(RemoveUserAttributeRequest.DEFAULT_INSTANCE);
      }

      public RemoveUserAttributeRequest.Builder addAllAttributeKey(Iterable<String> values) {
         this.copyOnWrite();
         ((RemoveUserAttributeRequest)this.instance).addAllAttributeKey(values);
         return this;
      }

      public RemoveUserAttributeRequest.Builder addAttributeKey(String value) {
         this.copyOnWrite();
         ((RemoveUserAttributeRequest)this.instance).addAttributeKey(value);
         return this;
      }

      public RemoveUserAttributeRequest.Builder addAttributeKeyBytes(ByteString value) {
         this.copyOnWrite();
         ((RemoveUserAttributeRequest)this.instance).addAttributeKeyBytes(value);
         return this;
      }

      public RemoveUserAttributeRequest.Builder clearAttributeKey() {
         this.copyOnWrite();
         ((RemoveUserAttributeRequest)this.instance).clearAttributeKey();
         return this;
      }

      public String getAttributeKey(int index) {
         return ((RemoveUserAttributeRequest)this.instance).getAttributeKey(index);
      }

      public ByteString getAttributeKeyBytes(int index) {
         return ((RemoveUserAttributeRequest)this.instance).getAttributeKeyBytes(index);
      }

      public int getAttributeKeyCount() {
         return ((RemoveUserAttributeRequest)this.instance).getAttributeKeyCount();
      }

      public List<String> getAttributeKeyList() {
         return Collections.unmodifiableList(((RemoveUserAttributeRequest)this.instance).getAttributeKeyList());
      }

      public RemoveUserAttributeRequest.Builder setAttributeKey(int index, String value) {
         this.copyOnWrite();
         ((RemoveUserAttributeRequest)this.instance).setAttributeKey(index, value);
         return this;
      }
   }
}
