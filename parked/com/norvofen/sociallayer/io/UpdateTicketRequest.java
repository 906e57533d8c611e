package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateTicketRequest extends
    GeneratedMessageLite<UpdateTicketRequest, UpdateTicketRequest.Builder> implements
    UpdateTicketRequestOrBuilder {

  private static final UpdateTicketRequest DEFAULT_INSTANCE;
  public static final int TICKET_FIELD_NUMBER = 1;
  private static volatile Parser<UpdateTicketRequest> PARSER;
  private TicketModel ticket_;

  private UpdateTicketRequest() {
  }

  private void clearTicket() {
    this.ticket_ = null;
  }

  public static UpdateTicketRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeTicket(TicketModel ticketModel) {
    ticketModel.getClass();
    TicketModel ticketModel2 = this.ticket_;
    if (ticketModel2 == null || ticketModel2 == TicketModel.getDefaultInstance()) {
      this.ticket_ = ticketModel;
    } else {
      this.ticket_ = TicketModel.newBuilder(this.ticket_).mergeFrom(ticketModel).buildPartial();
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static UpdateTicketRequest parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UpdateTicketRequest parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser<UpdateTicketRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setTicket(TicketModel ticketModel) {
    ticketModel.getClass();
    this.ticket_ = ticketModel;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new UpdateTicketRequest();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"ticket_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<UpdateTicketRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UpdateTicketRequest.class) {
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
  public TicketModel getTicket() {
    TicketModel ticketModel = this.ticket_;
    return ticketModel == null ? TicketModel.getDefaultInstance() : ticketModel;
  }

  @Override
  public boolean hasTicket() {
    return this.ticket_ != null;
  }

  public static Builder newBuilder(UpdateTicketRequest updateTicketRequest) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(updateTicketRequest);
  }

  public static UpdateTicketRequest parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
        extensionRegistryLite);
  }

  public static UpdateTicketRequest parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static UpdateTicketRequest parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static UpdateTicketRequest parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static UpdateTicketRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static UpdateTicketRequest parseFrom(byte[] bArr,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static UpdateTicketRequest parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UpdateTicketRequest parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static UpdateTicketRequest parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static UpdateTicketRequest parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
        extensionRegistryLite);
  }

  static {
    UpdateTicketRequest updateTicketRequest = new UpdateTicketRequest();
    DEFAULT_INSTANCE = updateTicketRequest;
    GeneratedMessageLite.registerDefaultInstance(UpdateTicketRequest.class, updateTicketRequest);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<UpdateTicketRequest, Builder> implements
      UpdateTicketRequestOrBuilder {

    private Builder() {
      super(UpdateTicketRequest.DEFAULT_INSTANCE);
    }

    public Builder clearTicket() {
      copyOnWrite();
      ((UpdateTicketRequest) this.instance).clearTicket();
      return this;
    }

    @Override
    public TicketModel getTicket() {
      return this.instance.getTicket();
    }

    @Override
    public boolean hasTicket() {
      return this.instance.hasTicket();
    }

    public Builder mergeTicket(TicketModel ticketModel) {
      copyOnWrite();
      ((UpdateTicketRequest) this.instance).mergeTicket(ticketModel);
      return this;
    }

    public Builder setTicket(TicketModel ticketModel) {
      copyOnWrite();
      ((UpdateTicketRequest) this.instance).setTicket(ticketModel);
      return this;
    }

    public Builder setTicket(TicketModel.Builder builder) {
      copyOnWrite();
      ((UpdateTicketRequest) this.instance).setTicket(builder.build());
      return this;
    }
  }
}
