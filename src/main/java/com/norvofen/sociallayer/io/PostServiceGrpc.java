/*
 * Wires a two-RPC unary service for both client and server. Client code calls newBlockingStub, and
 * each stub call sends a request through the lazily built, cached method descriptor. Server code
 * implements AsyncService, or extends PostServiceImplBase, and passes it to bindService.
 * bindService registers each descriptor with a MethodHandlers that holds a method id, and invoke
 * uses that id to route the request to the matching service method. Both sides share the
 * descriptors, so the full method names and marshallers always agree.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the post service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class PostServiceGrpc {

  private PostServiceGrpc() {}

  /**
   * Full method names join this name, a slash and the RPC name, for example
   * "com.norvofen.sociallayer.io.PostService/GetPostSummary". Client and server must produce the
   * same string.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.PostService";

  /**
   * Stays null until the first call to getGetPostSummaryMethod. It is volatile so that a
   * descriptor built by one thread is seen fully built by others.
   */
  private static volatile io.grpc.MethodDescriptor<GetPostSummaryRequest,
      GetPostSummaryResponse> getGetPostSummaryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPostSummary",
      requestType = GetPostSummaryRequest.class,
      responseType = GetPostSummaryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetPostSummaryRequest,
      GetPostSummaryResponse> getGetPostSummaryMethod() {
    // Double-checked locking: the volatile field is copied into a local, then checked again inside
    // the class lock. Threads racing on first use therefore build and publish exactly one
    // descriptor, and later calls skip the lock.
    io.grpc.MethodDescriptor<GetPostSummaryRequest, GetPostSummaryResponse> getGetPostSummaryMethod;
    if ((getGetPostSummaryMethod = PostServiceGrpc.getGetPostSummaryMethod) == null) {
      synchronized (PostServiceGrpc.class) {
        if ((getGetPostSummaryMethod = PostServiceGrpc.getGetPostSummaryMethod) == null) {
          PostServiceGrpc.getGetPostSummaryMethod = getGetPostSummaryMethod =
              io.grpc.MethodDescriptor.<GetPostSummaryRequest, GetPostSummaryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPostSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPostSummaryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPostSummaryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPostSummaryMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ContentMetaDataRequest,
      ContentMetaDataResponse> getSetContentMetadataMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetContentMetadata",
      requestType = ContentMetaDataRequest.class,
      responseType = ContentMetaDataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ContentMetaDataRequest,
      ContentMetaDataResponse> getSetContentMetadataMethod() {
    // Uses the same lazy, locked build as getGetPostSummaryMethod, so each RPC has one shared
    // descriptor.
    io.grpc.MethodDescriptor<ContentMetaDataRequest, ContentMetaDataResponse> getSetContentMetadataMethod;
    if ((getSetContentMetadataMethod = PostServiceGrpc.getSetContentMetadataMethod) == null) {
      synchronized (PostServiceGrpc.class) {
        if ((getSetContentMetadataMethod = PostServiceGrpc.getSetContentMetadataMethod) == null) {
          PostServiceGrpc.getSetContentMetadataMethod = getSetContentMetadataMethod =
              io.grpc.MethodDescriptor.<ContentMetaDataRequest, ContentMetaDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetContentMetadata"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ContentMetaDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ContentMetaDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetContentMetadataMethod;
  }

  /**
   * The factory lets AbstractStub create this stub type. Derived stubs made with new call options
   * then come back through build.
   */
  public static PostServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PostServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PostServiceBlockingStub>() {
        @java.lang.Override
        public PostServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PostServiceBlockingStub(channel, callOptions);
        }
      };
    return PostServiceBlockingStub.newStub(factory, channel);
  }

  public interface AsyncService {

    /**
     * If not overridden, this replies with an UNIMPLEMENTED status instead of reaching any
     * application code.
     */
    default void getPostSummary(GetPostSummaryRequest request,
        io.grpc.stub.StreamObserver<GetPostSummaryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPostSummaryMethod(), responseObserver);
    }

    default void setContentMetadata(ContentMetaDataRequest request,
        io.grpc.stub.StreamObserver<ContentMetaDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetContentMetadataMethod(), responseObserver);
    }
  }

  public static abstract class PostServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass binds through the static bindService with itself as the
     * implementation.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return PostServiceGrpc.bindService(this);
    }
  }

  public static final class PostServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PostServiceBlockingStub> {
    private PostServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a stub with changed call options; the new stub keeps
     * the same channel.
     */
    @java.lang.Override
    protected PostServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PostServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives. A failed call surfaces as a
     * StatusRuntimeException.
     */
    public GetPostSummaryResponse getPostSummary(GetPostSummaryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPostSummaryMethod(), getCallOptions(), request);
    }

    public ContentMetaDataResponse setContentMetadata(ContentMetaDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetContentMetadataMethod(), getCallOptions(), request);
    }
  }

  /**
   * These ids are the switch keys in MethodHandlers.invoke. bindService pairs each id with its
   * descriptor, so an id and its descriptor must always refer to the same RPC.
   */
  private static final int METHODID_GET_POST_SUMMARY = 0;
  private static final int METHODID_SET_CONTENT_METADATA = 1;

  /**
   * One instance is made per RPC. It holds the service and an id and routes every incoming call
   * for that RPC.
   */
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
      // The unchecked casts hold because bindService only creates a handler with generic types
      // that match its descriptor's request and response types.
      switch (methodId) {
        case METHODID_GET_POST_SUMMARY:
          serviceImpl.getPostSummary((GetPostSummaryRequest) request,
              (io.grpc.stub.StreamObserver<GetPostSummaryResponse>) responseObserver);
          break;
        case METHODID_SET_CONTENT_METADATA:
          serviceImpl.setContentMetadata((ContentMetaDataRequest) request,
              (io.grpc.stub.StreamObserver<ContentMetaDataResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id that has no case here.
          throw new AssertionError();
      }
    }
  }

  /**
   * Each addMethod pairs a descriptor with an asyncUnaryCall wrapper around a MethodHandlers. A
   * new RPC needs its own descriptor, id, switch case and addMethod entry.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetPostSummaryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetPostSummaryRequest, GetPostSummaryResponse>(
              service, METHODID_GET_POST_SUMMARY)))
        .addMethod(
          getSetContentMetadataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ContentMetaDataRequest, ContentMetaDataResponse>(
              service, METHODID_SET_CONTENT_METADATA)))
        .build();
  }
}
