/*
 * Describes the one unary method of the AnalyticsService. One lazily built MethodDescriptor serves
 * both sides: the blocking stub sends an ActiveVideoId through it and waits for a VideoViewData,
 * and the server base class registers it in bindService so that incoming calls reach
 * updateCurrentlyWatching.
 */
package com.norvofen.grpc.video.view.client;

/**
 * Client stubs and server base class of the video view service's AnalyticsService (the service of
 * ActiveVideoId in AnalyticsServiceProto): UpdateCurrentlyWatching tells it which stream a user
 * watches and answers with the stream's detail and watcher count.
 */
public final class AnalyticsServiceGrpc {

  private AnalyticsServiceGrpc() {}

  /**
   * Combined with the method name into the full method name, which must match the server's name
   * for the call to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.video.view.client.AnalyticsService";

  private static volatile io.grpc.MethodDescriptor<ActiveVideoId, VideoViewData> getUpdateCurrentlyWatchingMethod;

  public static io.grpc.MethodDescriptor<ActiveVideoId, VideoViewData> getUpdateCurrentlyWatchingMethod() {
    io.grpc.MethodDescriptor<ActiveVideoId, VideoViewData> getUpdateCurrentlyWatchingMethod;
    // Double-checked locking on the volatile field: the lock is taken only while the descriptor is
    // unset, and it is built at most once.
    if ((getUpdateCurrentlyWatchingMethod = AnalyticsServiceGrpc.getUpdateCurrentlyWatchingMethod) == null) {
      synchronized (AnalyticsServiceGrpc.class) {
        if ((getUpdateCurrentlyWatchingMethod = AnalyticsServiceGrpc.getUpdateCurrentlyWatchingMethod) == null) {
          // The request and response marshallers are built from the lite messages' default
          // instances, so both sides encode with protobuf lite.
          AnalyticsServiceGrpc.getUpdateCurrentlyWatchingMethod = getUpdateCurrentlyWatchingMethod =
              io.grpc.MethodDescriptor.<ActiveVideoId, VideoViewData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateCurrentlyWatching"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ActiveVideoId.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VideoViewData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateCurrentlyWatchingMethod;
  }

  /**
   * The factory lets AbstractStub make the first stub with default call options.
   */
  public static AnalyticsServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AnalyticsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AnalyticsServiceBlockingStub>() {
        @java.lang.Override
        public AnalyticsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AnalyticsServiceBlockingStub(channel, callOptions);
        }
      };
    return AnalyticsServiceBlockingStub.newStub(factory, channel);
  }

  public static abstract class AnalyticsServiceImplBase implements io.grpc.BindableService {

    public void updateCurrentlyWatching(ActiveVideoId request, io.grpc.stub.StreamObserver<VideoViewData> responseObserver) {
      // A subclass that does not override this answers each call with the UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateCurrentlyWatchingMethod(), responseObserver);
    }

    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Routes incoming UpdateCurrentlyWatching calls to updateCurrentlyWatching through the same
      // descriptor the client uses.
      return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
          .addMethod(getUpdateCurrentlyWatchingMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(
              new io.grpc.stub.ServerCalls.UnaryMethod<ActiveVideoId, VideoViewData>() {
                @java.lang.Override
                public void invoke(ActiveVideoId request, io.grpc.stub.StreamObserver<VideoViewData> responseObserver) {
                  updateCurrentlyWatching(request, responseObserver);
                }
              }))
          .build();
    }
  }

  public static final class AnalyticsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AnalyticsServiceBlockingStub> {
    private AnalyticsServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AnalyticsServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by AbstractStub's with... methods to make a copy of the stub with changed call
      // options.
      return new AnalyticsServiceBlockingStub(channel, callOptions);
    }

    public VideoViewData updateCurrentlyWatching(ActiveVideoId request) {
      // Blocks the calling thread until the response arrives; a non-OK status is thrown as
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getUpdateCurrentlyWatchingMethod(), getCallOptions(), request);
    }
  }
}
