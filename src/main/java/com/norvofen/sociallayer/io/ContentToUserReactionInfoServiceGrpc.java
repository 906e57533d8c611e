/*
 * Defines the client and server plumbing for the reaction-listing service: one method descriptor,
 * a blocking client stub and a server binding. Both sides share the descriptor built lazily by
 * getGetContentUserReactionInfoMethod, so the full method name and the message marshalling agree.
 * A client wraps a Channel with newBlockingStub and calls getContentUserReactionInfo, which waits
 * for the reply. A server extends ContentToUserReactionInfoServiceImplBase or implements
 * AsyncService, and bindService routes each incoming call through MethodHandlers to the
 * implementation by method id.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the service listing who reacted on content; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ContentToUserReactionInfoServiceGrpc {

  private ContentToUserReactionInfoServiceGrpc() {}

  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.ContentToUserReactionInfoService";

  /**
   * Cached descriptor, null until first requested; volatile so that a descriptor published under
   * the class lock is seen fully built by threads that read it without locking.
   */
  private static volatile io.grpc.MethodDescriptor<ContentUserReactionInfoRequest,
      ContentUserReactionInfoResponse> getGetContentUserReactionInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetContentUserReactionInfo",
      requestType = ContentUserReactionInfoRequest.class,
      responseType = ContentUserReactionInfoResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ContentUserReactionInfoRequest,
      ContentUserReactionInfoResponse> getGetContentUserReactionInfoMethod() {
    io.grpc.MethodDescriptor<ContentUserReactionInfoRequest, ContentUserReactionInfoResponse> getGetContentUserReactionInfoMethod;
    // Double-checked locking: the unlocked read skips the lock once the descriptor exists, and the
    // second read under the class lock ensures only one thread builds and publishes it.
    if ((getGetContentUserReactionInfoMethod = ContentToUserReactionInfoServiceGrpc.getGetContentUserReactionInfoMethod) == null) {
      synchronized (ContentToUserReactionInfoServiceGrpc.class) {
        if ((getGetContentUserReactionInfoMethod = ContentToUserReactionInfoServiceGrpc.getGetContentUserReactionInfoMethod) == null) {
          ContentToUserReactionInfoServiceGrpc.getGetContentUserReactionInfoMethod = getGetContentUserReactionInfoMethod =
              io.grpc.MethodDescriptor.<ContentUserReactionInfoRequest, ContentUserReactionInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetContentUserReactionInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ContentUserReactionInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ContentUserReactionInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetContentUserReactionInfoMethod;
  }

  public static ContentToUserReactionInfoServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ContentToUserReactionInfoServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ContentToUserReactionInfoServiceBlockingStub>() {
        @java.lang.Override
        public ContentToUserReactionInfoServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ContentToUserReactionInfoServiceBlockingStub(channel, callOptions);
        }
      };
    // The factory lets the library create this stub type; newStub starts it with default call
    // options.
    return ContentToUserReactionInfoServiceBlockingStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void getContentUserReactionInfo(ContentUserReactionInfoRequest request,
        io.grpc.stub.StreamObserver<ContentUserReactionInfoResponse> responseObserver) {
      // Unless overridden, the call is answered with an UNIMPLEMENTED status instead of running
      // any service logic.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetContentUserReactionInfoMethod(), responseObserver);
    }
  }

  public static abstract class ContentToUserReactionInfoServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ContentToUserReactionInfoServiceGrpc.bindService(this);
    }
  }

  public static final class ContentToUserReactionInfoServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ContentToUserReactionInfoServiceBlockingStub> {
    private ContentToUserReactionInfoServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub's with-methods, such as withDeadline, to return a copy that carries
     * changed call options on the same channel.
     */
    @java.lang.Override
    protected ContentToUserReactionInfoServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ContentToUserReactionInfoServiceBlockingStub(channel, callOptions);
    }

    public ContentUserReactionInfoResponse getContentUserReactionInfo(ContentUserReactionInfoRequest request) {
      // Blocks the calling thread until the single response arrives; a failed call is thrown as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetContentUserReactionInfoMethod(), getCallOptions(), request);
    }
  }

  /**
   * Dispatch key passed to MethodHandlers in bindService and matched in invoke; both places must
   * use the same value.
   */
  private static final int METHODID_GET_CONTENT_USER_REACTION_INFO = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_CONTENT_USER_REACTION_INFO:
          serviceImpl.getContentUserReactionInfo((ContentUserReactionInfoRequest) request,
              (io.grpc.stub.StreamObserver<ContentUserReactionInfoResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id that has no case here.
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Registers the method under SERVICE_NAME with the same descriptor the client uses, so
    // incoming calls with that full method name reach the service's handler.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetContentUserReactionInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ContentUserReactionInfoRequest, ContentUserReactionInfoResponse>(
              service, METHODID_GET_CONTENT_USER_REACTION_INFO)))
        .build();
  }
}
