/*
 * Builds the gRPC client and server bindings for a service with two unary calls,
 * GetVideoLiveDetail and GetVideoViewData. Each call's MethodDescriptor is built lazily on first
 * use and cached in a volatile static field. The builders use double-checked locking on the class
 * monitor and protobuf-lite marshallers. Clients pick an async, blocking or future stub through
 * the static factories, and every stub call reads the shared descriptor together with the stub's
 * own CallOptions. Servers subclass VideoViewDetailServiceImplBase; bindService routes each
 * incoming call through MethodHandlers, which picks the overridden method by an integer id.
 */
package com.norvofen.grpc.video.view.client;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class VideoViewDetailServiceGrpc {

  /**
   * The private constructor means the class is never instantiated, so it serves only as a holder
   * for static members and nested types.
   */
  private VideoViewDetailServiceGrpc() {}

  /**
   * generateFullMethodName joins this with a method name as "service/method", for example
   * SERVICE_NAME + "/GetVideoLiveDetail", and client and server must agree on that string for a
   * call to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.video.view.client.VideoViewDetailService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<LiveVideoDetailRequest,
      LiveVideoDetail> getGetVideoLiveDetailMethod;

  /**
   * Returns the cached descriptor, building it on the first call; every later call returns the
   * same instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetVideoLiveDetail",
      requestType = LiveVideoDetailRequest.class,
      responseType = LiveVideoDetail.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<LiveVideoDetailRequest,
      LiveVideoDetail> getGetVideoLiveDetailMethod() {
    io.grpc.MethodDescriptor<LiveVideoDetailRequest, LiveVideoDetail> getGetVideoLiveDetailMethod;
    // The volatile field is read once into a local, so the common path, where the descriptor
    // already exists, takes no lock.
    if ((getGetVideoLiveDetailMethod = VideoViewDetailServiceGrpc.getGetVideoLiveDetailMethod) == null) {
      synchronized (VideoViewDetailServiceGrpc.class) {
        // The check is repeated under the lock because another thread may have built the
        // descriptor between the first check and taking the monitor; without it two different
        // descriptors could be published.
        if ((getGetVideoLiveDetailMethod = VideoViewDetailServiceGrpc.getGetVideoLiveDetailMethod) == null) {
          // The field and the local are assigned together, and the volatile write publishes a
          // fully built descriptor. The marshallers take the default instances as prototypes for
          // parsing bytes into these message types.
          VideoViewDetailServiceGrpc.getGetVideoLiveDetailMethod = getGetVideoLiveDetailMethod =
              io.grpc.MethodDescriptor.<LiveVideoDetailRequest, LiveVideoDetail>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetVideoLiveDetail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  LiveVideoDetailRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  LiveVideoDetail.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVideoLiveDetailMethod;
  }

  /**
   * Holds the GetVideoViewData descriptor, which stays null until getGetVideoViewDataMethod first
   * runs.
   */
  private static volatile io.grpc.MethodDescriptor<VideoViewDataRequest,
      VideoViewData> getGetVideoViewDataMethod;

  /**
   * Uses the same lazy, double-checked build as getGetVideoLiveDetailMethod, but for the
   * GetVideoViewData call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetVideoViewData",
      requestType = VideoViewDataRequest.class,
      responseType = VideoViewData.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<VideoViewDataRequest,
      VideoViewData> getGetVideoViewDataMethod() {
    io.grpc.MethodDescriptor<VideoViewDataRequest, VideoViewData> getGetVideoViewDataMethod;
    if ((getGetVideoViewDataMethod = VideoViewDetailServiceGrpc.getGetVideoViewDataMethod) == null) {
      synchronized (VideoViewDetailServiceGrpc.class) {
        if ((getGetVideoViewDataMethod = VideoViewDetailServiceGrpc.getGetVideoViewDataMethod) == null) {
          VideoViewDetailServiceGrpc.getGetVideoViewDataMethod = getGetVideoViewDataMethod =
              io.grpc.MethodDescriptor.<VideoViewDataRequest, VideoViewData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetVideoViewData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  VideoViewDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  VideoViewData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVideoViewDataMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VideoViewDetailServiceStub newStub(io.grpc.Channel channel) {
    // The stub constructors are private, so AbstractStub.newStub creates the stub through this
    // factory, starting from default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<VideoViewDetailServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VideoViewDetailServiceStub>() {
        @java.lang.Override
        public VideoViewDetailServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VideoViewDetailServiceStub(channel, callOptions);
        }
      };
    return VideoViewDetailServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VideoViewDetailServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<VideoViewDetailServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VideoViewDetailServiceBlockingStub>() {
        @java.lang.Override
        public VideoViewDetailServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VideoViewDetailServiceBlockingStub(channel, callOptions);
        }
      };
    return VideoViewDetailServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VideoViewDetailServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<VideoViewDetailServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VideoViewDetailServiceFutureStub>() {
        @java.lang.Override
        public VideoViewDetailServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VideoViewDetailServiceFutureStub(channel, callOptions);
        }
      };
    return VideoViewDetailServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this class and override the call methods. Any method left as is answers with an
   * UNIMPLEMENTED status through asyncUnimplementedUnaryCall instead of failing silently.
   */
  public static abstract class VideoViewDetailServiceImplBase implements io.grpc.BindableService {

    public void getVideoLiveDetail(LiveVideoDetailRequest request,
        io.grpc.stub.StreamObserver<LiveVideoDetail> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVideoLiveDetailMethod(), responseObserver);
    }

    public void getVideoViewData(VideoViewDataRequest request,
        io.grpc.stub.StreamObserver<VideoViewData> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVideoViewDataMethod(), responseObserver);
    }

    /**
     * It is final, so subclasses cannot change the wiring; each descriptor is paired with a
     * MethodHandlers carrying the id that invoke later switches on.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetVideoViewDataMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                VideoViewDataRequest,
                VideoViewData>(
                  this, METHODID_GET_VIDEO_VIEW_DATA)))
          .addMethod(
            getGetVideoLiveDetailMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LiveVideoDetailRequest,
                LiveVideoDetail>(
                  this, METHODID_GET_VIDEO_LIVE_DETAIL)))
          .build();
    }
  }

  /**
   * with* calls on AbstractStub, such as withDeadline, go through build to get a new stub with
   * changed CallOptions, leaving this one unchanged.
   */
  public static final class VideoViewDetailServiceStub extends io.grpc.stub.AbstractAsyncStub<VideoViewDetailServiceStub> {
    private VideoViewDetailServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public VideoViewDetailServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VideoViewDetailServiceStub(channel, callOptions);
    }

    public void getVideoLiveDetail(LiveVideoDetailRequest request,
        io.grpc.stub.StreamObserver<LiveVideoDetail> responseObserver) {
      // The reply reaches responseObserver asynchronously through onNext and onCompleted, or
      // through onError on failure.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVideoLiveDetailMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVideoViewData(VideoViewDataRequest request,
        io.grpc.stub.StreamObserver<VideoViewData> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVideoViewDataMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each call blocks the calling thread until the reply arrives; a failed call surfaces as a
   * StatusRuntimeException rather than a returned value.
   */
  public static final class VideoViewDetailServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<VideoViewDetailServiceBlockingStub> {
    private VideoViewDetailServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public VideoViewDetailServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VideoViewDetailServiceBlockingStub(channel, callOptions);
    }

    public LiveVideoDetail getVideoLiveDetail(LiveVideoDetailRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVideoLiveDetailMethod(), getCallOptions(), request);
    }

    public VideoViewData getVideoViewData(VideoViewDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVideoViewDataMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns at once with a ListenableFuture that later completes with the reply or fails
   * with the call's error status.
   */
  public static final class VideoViewDetailServiceFutureStub extends io.grpc.stub.AbstractFutureStub<VideoViewDetailServiceFutureStub> {
    private VideoViewDetailServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public VideoViewDetailServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VideoViewDetailServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<LiveVideoDetail> getVideoLiveDetail(
        LiveVideoDetailRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVideoLiveDetailMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<VideoViewData> getVideoViewData(
        VideoViewDataRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVideoViewDataMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids only need to be distinct, because they select the branch in MethodHandlers.invoke;
   * bindService passes the matching one for each method.
   */
  private static final int METHODID_GET_VIDEO_LIVE_DETAIL = 1;
  private static final int METHODID_GET_VIDEO_VIEW_DATA = 0;

  /**
   * Implements all four server-call shapes so a single type can back any method, but only the
   * unary invoke dispatches to real work.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final VideoViewDetailServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(VideoViewDetailServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService always pairs an id with the descriptor of
     * matching types; for example, id 0 comes with GetVideoViewData, so request really is a
     * VideoViewDataRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_VIDEO_LIVE_DETAIL:
          serviceImpl.getVideoLiveDetail((LiveVideoDetailRequest) request,
              (io.grpc.stub.StreamObserver<LiveVideoDetail>) responseObserver);
          break;
        case METHODID_GET_VIDEO_VIEW_DATA:
          serviceImpl.getVideoViewData((VideoViewDataRequest) request,
              (io.grpc.stub.StreamObserver<VideoViewData>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id outside the two constants above.
          throw new AssertionError();
      }
    }

    /**
     * The service has no streaming calls, so every id falls through to the default and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Caches the service descriptor, which stays null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters and shares the class monitor with
   * them; because Java monitors are reentrant, calling those getters while holding the lock cannot
   * deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VideoViewDetailServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetVideoViewDataMethod())
              .addMethod(getGetVideoLiveDetailMethod())
              .build();
        }
      }
    }
    return result;
  }
}
