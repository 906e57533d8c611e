package com.norvofen.sociallayer.io;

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

public final class UserTicketsForTicketTypeRequest extends
    GeneratedMessageLite<UserTicketsForTicketTypeRequest, UserTicketsForTicketTypeRequest.Builder> implements
    UserTicketsForTicketTypeRequestOrBuilder {

  public static final int CURSOR_FIELD_NUMBER = 2;
  private static final UserTicketsForTicketTypeRequest DEFAULT_INSTANCE;
  public static final int PAGE_SIZE_FIELD_NUMBER = 3;
  private static volatile Parser<UserTicketsForTicketTypeRequest> PARSER;
  public static final int TICKET_TYPE_ID_FIELD_NUMBER = 1;
  private String cursor_;
  private int pageSize_;
  private Internal.ProtobufList<String> ticketTypeId_;

  private UserTicketsForTicketTypeRequest() {
    this.ticketTypeId_ = GeneratedMessageLite.emptyProtobufList();
    this.cursor_ = "";
  }

  private void addAllTicketTypeId(Iterable<String> iterable) {
    ensureTicketTypeIdIsMutable();
    AbstractMessageLite.addAll(iterable, this.ticketTypeId_);
  }

  private void addTicketTypeId(String str) {
    str.getClass();
    ensureTicketTypeIdIsMutable();
    this.ticketTypeId_.add(str);
  }

  private void addTicketTypeIdBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    ensureTicketTypeIdIsMutable();
    this.ticketTypeId_.add(byteString.toStringUtf8());
  }

  private void clearCursor() {
    this.cursor_ = getDefaultInstance().getCursor();
  }

  private void clearPageSize() {
    this.pageSize_ = 0;
  }

  private void clearTicketTypeId() {
    this.ticketTypeId_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void ensureTicketTypeIdIsMutable() {
    Internal.ProtobufList<String> protobufList = this.ticketTypeId_;
    if (!protobufList.isModifiable()) {
      this.ticketTypeId_ = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }

  public static UserTicketsForTicketTypeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static UserTicketsForTicketTypeRequest parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser<UserTicketsForTicketTypeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setCursor(String str) {
    str.getClass();
    this.cursor_ = str;
  }

  private void setCursorBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.cursor_ = byteString.toStringUtf8();
  }

  private void setPageSize(int i) {
    this.pageSize_ = i;
  }

  private void setTicketTypeId(int i, String str) {
    str.getClass();
    ensureTicketTypeIdIsMutable();
    this.ticketTypeId_.set(i, str);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new UserTicketsForTicketTypeRequest();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u021a\u0002\u0208\u0003\u0004", new Object[]{"ticketTypeId_", "cursor_", "pageSize_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<UserTicketsForTicketTypeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UserTicketsForTicketTypeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public String getCursor() {
    return this.cursor_;
  }

  @Override
  public ByteString getCursorBytes() {
    return ByteString.copyFromUtf8(this.cursor_);
  }

  @Override
  public int getPageSize() {
    return this.pageSize_;
  }

  @Override
  public String getTicketTypeId(int i) {
    return this.ticketTypeId_.get(i);
  }

  @Override
  public ByteString getTicketTypeIdBytes(int i) {
    return ByteString.copyFromUtf8(this.ticketTypeId_.get(i));
  }

  @Override
  public int getTicketTypeIdCount() {
    return this.ticketTypeId_.size();
  }

  @Override
  public List<String> getTicketTypeIdList() {
    return this.ticketTypeId_;
  }

  public static Builder newBuilder(UserTicketsForTicketTypeRequest userTicketsForTicketTypeRequest) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(userTicketsForTicketTypeRequest);
  }

  public static UserTicketsForTicketTypeRequest parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
        extensionRegistryLite);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
        extensionRegistryLite);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
        extensionRegistryLite);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(byte[] bArr)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(byte[] bArr,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
        extensionRegistryLite);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(InputStream inputStream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
        extensionRegistryLite);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static UserTicketsForTicketTypeRequest parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
        extensionRegistryLite);
  }

  static {
    UserTicketsForTicketTypeRequest userTicketsForTicketTypeRequest = new UserTicketsForTicketTypeRequest();
    DEFAULT_INSTANCE = userTicketsForTicketTypeRequest;
    GeneratedMessageLite.registerDefaultInstance(UserTicketsForTicketTypeRequest.class, userTicketsForTicketTypeRequest);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<UserTicketsForTicketTypeRequest, Builder> implements
      UserTicketsForTicketTypeRequestOrBuilder {

    private Builder() {
      super(UserTicketsForTicketTypeRequest.DEFAULT_INSTANCE);
    }

    public Builder addAllTicketTypeId(Iterable<String> iterable) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).addAllTicketTypeId(iterable);
      return this;
    }

    public Builder addTicketTypeId(String str) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).addTicketTypeId(str);
      return this;
    }

    public Builder addTicketTypeIdBytes(ByteString byteString) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).addTicketTypeIdBytes(byteString);
      return this;
    }

    public Builder clearCursor() {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).clearCursor();
      return this;
    }

    public Builder clearPageSize() {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).clearPageSize();
      return this;
    }

    public Builder clearTicketTypeId() {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).clearTicketTypeId();
      return this;
    }

    @Override
    public String getCursor() {
      return this.instance.getCursor();
    }

    @Override
    public ByteString getCursorBytes() {
      return this.instance.getCursorBytes();
    }

    @Override
    public int getPageSize() {
      return this.instance.getPageSize();
    }

    @Override
    public String getTicketTypeId(int i) {
      return this.instance.getTicketTypeId(i);
    }

    @Override
    public ByteString getTicketTypeIdBytes(int i) {
      return this.instance.getTicketTypeIdBytes(i);
    }

    @Override
    public int getTicketTypeIdCount() {
      return this.instance.getTicketTypeIdCount();
    }

    @Override
    public List<String> getTicketTypeIdList() {
      return Collections.unmodifiableList(((UserTicketsForTicketTypeRequest) this.instance).getTicketTypeIdList());
    }

    public Builder setCursor(String str) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).setCursor(str);
      return this;
    }

    public Builder setCursorBytes(ByteString byteString) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).setCursorBytes(byteString);
      return this;
    }

    public Builder setPageSize(int i) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).setPageSize(i);
      return this;
    }

    public Builder setTicketTypeId(int i, String str) {
      copyOnWrite();
      ((UserTicketsForTicketTypeRequest) this.instance).setTicketTypeId(i, str);
      return this;
    }
  }
}
