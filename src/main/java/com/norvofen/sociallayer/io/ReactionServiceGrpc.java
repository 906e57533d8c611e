/*
 * Connects the ReactOnContent call between client and server over gRPC. One method descriptor,
 * built on first use and cached in a static field, holds the full name and the protobuf-lite
 * marshallers. The blocking stub sends requests through that descriptor. bindService registers the
 * same descriptor with a MethodHandlers instance that routes incoming calls by a numeric id to an
 * AsyncService implementation. Servers extend ReactionServiceImplBase and override reactOnContent;
 * if they don't, callers get UNIMPLEMENTED.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the reaction service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ReactionServiceGrpc {

  private ReactionServiceGrpc() {}

  /**
   * Forms the service part of the full method name, so the one RPC resolves to
   * "com.norvofen.sociallayer.io.ReactionService/ReactOnContent". bindService registers under this
   * same name.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.ReactionService";

  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ReactOnContentRequest,
      ReactOnContentResponse> getReactOnContentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReactOnContent",
      requestType = ReactOnContentRequest.class,
      responseType = ReactOnContentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ReactOnContentRequest,
      ReactOnContentResponse> getReactOnContentMethod() {
    io.grpc.MethodDescriptor<ReactOnContentRequest, ReactOnContentResponse> getReactOnContentMethod;
    // The volatile field is read once into the local, so the common path costs a single read. The
    // second check under the class lock stops two racing threads from each building and publishing
    // a descriptor.
    if ((getReactOnContentMethod = ReactionServiceGrpc.getReactOnContentMethod) == null) {
      synchronized (ReactionServiceGrpc.class) {
        if ((getReactOnContentMethod = ReactionServiceGrpc.getReactOnContentMethod) == null) {
          ReactionServiceGrpc.getReactOnContentMethod = getReactOnContentMethod =
              io.grpc.MethodDescriptor.<ReactOnContentRequest, ReactOnContentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReactOnContent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReactOnContentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReactOnContentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReactOnContentMethod;
  }

  public static ReactionServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ReactionServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ReactionServiceBlockingStub>() {
        @java.lang.Override
        public ReactionServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ReactionServiceBlockingStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub calls the factory with default call options. Deadlines and other
    // options come later through the stub's with... methods.
    return ReactionServiceBlockingStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void reactOnContent(ReactOnContentRequest request,
        io.grpc.stub.StreamObserver<ReactOnContentResponse> responseObserver) {
      // Fails the call with status UNIMPLEMENTED, so a server that does not override this still
      // completes the RPC instead of leaving it open.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReactOnContentMethod(), responseObserver);
    }
  }

  public static abstract class ReactionServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ReactionServiceGrpc.bindService(this);
    }
  }

  public static final class ReactionServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ReactionServiceBlockingStub> {
    private ReactionServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ReactionServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The inherited with... methods call this to make a new stub with changed options; the stub
      // they are called on keeps its old options.
      return new ReactionServiceBlockingStub(channel, callOptions);
    }

    public ReactOnContentResponse reactOnContent(ReactOnContentRequest request) {
      // Blocks the calling thread until the server answers. A failed call arrives as a
      // StatusRuntimeException, not as a returned message.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReactOnContentMethod(), getCallOptions(), request);
    }
  }

  /**
   * bindService passes this id to MethodHandlers, and invoke switches on it, so both must use this
   * same constant.
   */
  private static final int METHODID_REACT_ON_CONTENT = 0;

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
      // The handler that bindService creates carries id 0, so every call reaches the first case.
      // The cast back to ReactOnContentRequest holds because the id is paired with the descriptor
      // of those types. An id with no case throws AssertionError.
      switch (methodId) {
        case METHODID_REACT_ON_CONTENT:
          serviceImpl.reactOnContent((ReactOnContentRequest) request,
              (io.grpc.stub.StreamObserver<ReactOnContentResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Wraps MethodHandlers in a unary server handler and files it under the descriptor, so an
    // incoming ReactOnContent call reaches service.reactOnContent.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getReactOnContentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ReactOnContentRequest, ReactOnContentResponse>(
              service, METHODID_REACT_ON_CONTENT)))
        .build();
  }
}
