/*
 * Declares the client and server plumbing for GetNearbyEvents, the one unary RPC of the community
 * event service. Its descriptor is built on first use and cached. The blocking stub sends one
 * request per call and waits for the reply, and bindService routes incoming calls through
 * MethodHandlers to the AsyncService implementation, whose default answers UNIMPLEMENTED.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the community event service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class CommunityEventServiceGrpc {

  private CommunityEventServiceGrpc() {}

  /**
   * Joined with the RPC name and a slash to form the full method name, and used to name the server
   * definition.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.CommunityEventService";

  /**
   * Cache for the GetNearbyEvents descriptor, null until the getter first runs. It is volatile so
   * that a non-null read sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GetNearbyEventRequest,
      GetNearbyEventResponse> getGetNearbyEventsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNearbyEvents",
      requestType = GetNearbyEventRequest.class,
      responseType = GetNearbyEventResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetNearbyEventRequest,
      GetNearbyEventResponse> getGetNearbyEventsMethod() {
    // Takes a single volatile read into a local, then checks again under the class lock.
    // Concurrent first calls therefore build one descriptor and return the same instance.
    io.grpc.MethodDescriptor<GetNearbyEventRequest, GetNearbyEventResponse> getGetNearbyEventsMethod;
    if ((getGetNearbyEventsMethod = CommunityEventServiceGrpc.getGetNearbyEventsMethod) == null) {
      synchronized (CommunityEventServiceGrpc.class) {
        if ((getGetNearbyEventsMethod = CommunityEventServiceGrpc.getGetNearbyEventsMethod) == null) {
          CommunityEventServiceGrpc.getGetNearbyEventsMethod = getGetNearbyEventsMethod =
              io.grpc.MethodDescriptor.<GetNearbyEventRequest, GetNearbyEventResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNearbyEvents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetNearbyEventRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetNearbyEventResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNearbyEventsMethod;
  }

  /**
   * The anonymous factory lets AbstractStub create this stub type even though its constructor is
   * private. The stub starts with default call options.
   */
  public static CommunityEventServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CommunityEventServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommunityEventServiceBlockingStub>() {
        @java.lang.Override
        public CommunityEventServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommunityEventServiceBlockingStub(channel, callOptions);
        }
      };
    return CommunityEventServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * The single default replies UNIMPLEMENTED until an implementation overrides it and answers
   * through the observer.
   */
  public interface AsyncService {

    default void getNearbyEvents(GetNearbyEventRequest request,
        io.grpc.stub.StreamObserver<GetNearbyEventResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNearbyEventsMethod(), responseObserver);
    }
  }

  public static abstract class CommunityEventServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so registration always uses the static bindService below.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return CommunityEventServiceGrpc.bindService(this);
    }
  }

  public static final class CommunityEventServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CommunityEventServiceBlockingStub> {
    private CommunityEventServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with... methods to copy the stub with new call options.
     */
    @java.lang.Override
    protected CommunityEventServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommunityEventServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the reply arrives; a non-OK status is thrown as StatusRuntimeException.
     */
    public GetNearbyEventResponse getNearbyEvents(GetNearbyEventRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNearbyEventsMethod(), getCallOptions(), request);
    }
  }

  /**
   * The only dispatch id; it must match the case in invoke and the id used in bindService.
   */
  private static final int METHODID_GET_NEARBY_EVENTS = 0;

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
        case METHODID_GET_NEARBY_EVENTS:
          serviceImpl.getNearbyEvents((GetNearbyEventRequest) request,
              (io.grpc.stub.StreamObserver<GetNearbyEventResponse>) responseObserver);
          break;
        default:
          // Unreachable as long as bindService passes only METHODID_GET_NEARBY_EVENTS.
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers the one descriptor with a unary handler that forwards to the given service.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetNearbyEventsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetNearbyEventRequest, GetNearbyEventResponse>(
              service, METHODID_GET_NEARBY_EVENTS)))
        .build();
  }
}
