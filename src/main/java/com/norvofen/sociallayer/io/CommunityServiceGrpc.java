/*
 * Declares the client and server plumbing for GetNearbyGroups, the one unary RPC of the community
 * service. A cached descriptor, built on first use, gives the full method name and protobuf-lite
 * marshallers to both sides. Clients call through the blocking stub, and servers register an
 * implementation through bindService, which sends each call via MethodHandlers to
 * AsyncService.getNearbyGroups.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the community service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class CommunityServiceGrpc {

  private CommunityServiceGrpc() {}

  /**
   * Forms the full method name with the RPC name and a slash, and names the definition that
   * bindService builds.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.CommunityService";

  /**
   * Cache for the GetNearbyGroups descriptor; it is volatile so a thread that reads it non-null
   * sees it fully built.
   */
  private static volatile io.grpc.MethodDescriptor<GetNearbyGroupsRequest,
      GetNearbyGroupsResponse> getGetNearbyGroupsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNearbyGroups",
      requestType = GetNearbyGroupsRequest.class,
      responseType = GetNearbyGroupsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetNearbyGroupsRequest,
      GetNearbyGroupsResponse> getGetNearbyGroupsMethod() {
    // Reads the field once, and only when it is null takes the class lock and checks again. This
    // builds a single descriptor even when first calls race.
    io.grpc.MethodDescriptor<GetNearbyGroupsRequest, GetNearbyGroupsResponse> getGetNearbyGroupsMethod;
    if ((getGetNearbyGroupsMethod = CommunityServiceGrpc.getGetNearbyGroupsMethod) == null) {
      synchronized (CommunityServiceGrpc.class) {
        if ((getGetNearbyGroupsMethod = CommunityServiceGrpc.getGetNearbyGroupsMethod) == null) {
          CommunityServiceGrpc.getGetNearbyGroupsMethod = getGetNearbyGroupsMethod =
              io.grpc.MethodDescriptor.<GetNearbyGroupsRequest, GetNearbyGroupsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNearbyGroups"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetNearbyGroupsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetNearbyGroupsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNearbyGroupsMethod;
  }

  /**
   * Returns a blocking client with default call options; the factory is needed because the stub
   * constructor is private.
   */
  public static CommunityServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CommunityServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommunityServiceBlockingStub>() {
        @java.lang.Override
        public CommunityServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommunityServiceBlockingStub(channel, callOptions);
        }
      };
    return CommunityServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * If getNearbyGroups is not overridden, the call is closed with status UNIMPLEMENTED.
   */
  public interface AsyncService {

    default void getNearbyGroups(GetNearbyGroupsRequest request,
        io.grpc.stub.StreamObserver<GetNearbyGroupsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNearbyGroupsMethod(), responseObserver);
    }
  }

  public static abstract class CommunityServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass is bound through the static bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return CommunityServiceGrpc.bindService(this);
    }
  }

  public static final class CommunityServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CommunityServiceBlockingStub> {
    private CommunityServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The inherited with... methods call this to copy the stub with changed call options.
     */
    @java.lang.Override
    protected CommunityServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommunityServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single response; failures surface as StatusRuntimeException.
     */
    public GetNearbyGroupsResponse getNearbyGroups(GetNearbyGroupsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNearbyGroupsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Must match the case in invoke and the id that bindService passes.
   */
  private static final int METHODID_GET_NEARBY_GROUPS = 0;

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
        case METHODID_GET_NEARBY_GROUPS:
          serviceImpl.getNearbyGroups((GetNearbyGroupsRequest) request,
              (io.grpc.stub.StreamObserver<GetNearbyGroupsResponse>) responseObserver);
          break;
        default:
          // Thrown only for an id other than METHODID_GET_NEARBY_GROUPS, which bindService never
          // uses.
          throw new AssertionError();
      }
    }
  }

  /**
   * Pairs the descriptor with asyncUnaryCall around a MethodHandlers, giving the definition a
   * server adds.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetNearbyGroupsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetNearbyGroupsRequest, GetNearbyGroupsResponse>(
              service, METHODID_GET_NEARBY_GROUPS)))
        .build();
  }
}
