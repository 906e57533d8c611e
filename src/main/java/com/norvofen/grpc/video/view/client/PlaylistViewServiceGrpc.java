/*
 * Defines the gRPC contract for a playlist view service with two calls: a unary
 * GetPlayListViewData that returns one PlayListViewData for a request carrying a user agent and
 * playlist id, and a server-streaming GetAllPlayListViewData that sends a sequence of
 * PlayListViewDataList messages. Method descriptors and the service descriptor are built lazily
 * once and cached in volatile static fields, and every stub, the server base class and bindService
 * read them through their getters. Clients pick async, blocking or future stubs built from a
 * Channel. Servers subclass PlaylistViewServiceImplBase and register bindService(), which routes
 * incoming calls through MethodHandlers by integer method id. Messages travel with protobuf-lite
 * marshallers seeded from each type's default instance.
 */
package com.norvofen.grpc.video.view.client;

public final class PlaylistViewServiceGrpc {

  private PlaylistViewServiceGrpc() {}

  /**
   * Prefixes each full method name as "SERVICE_NAME/MethodName" and names the ServiceDescriptor,
   * so client and server must use the same string or calls will not be routed to this service.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.video.view.client.PlaylistViewService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.grpc.video.view.client.AllPlayListViewRequest,
      com.norvofen.grpc.video.view.client.PlayListViewDataList> getGetAllPlayListViewDataMethod;

  /**
   * Returns the server-streaming descriptor for GetAllPlayListViewData, building it on first use;
   * the annotation records the same name, types and call kind for tooling that reads RpcMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAllPlayListViewData",
      requestType = com.norvofen.grpc.video.view.client.AllPlayListViewRequest.class,
      responseType = com.norvofen.grpc.video.view.client.PlayListViewDataList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.norvofen.grpc.video.view.client.AllPlayListViewRequest,
      com.norvofen.grpc.video.view.client.PlayListViewDataList> getGetAllPlayListViewDataMethod() {
    // Local copy so the volatile field is read once on the fast path and the value returned is the
    // one that was checked.
    io.grpc.MethodDescriptor<com.norvofen.grpc.video.view.client.AllPlayListViewRequest, com.norvofen.grpc.video.view.client.PlayListViewDataList> getGetAllPlayListViewDataMethod;
    // Double-checked locking: after the first build the unsynchronized read skips the lock, and
    // the volatile field makes the fully built descriptor visible to other threads.
    if ((getGetAllPlayListViewDataMethod = PlaylistViewServiceGrpc.getGetAllPlayListViewDataMethod) == null) {
      synchronized (PlaylistViewServiceGrpc.class) {
        // Re-read under the class lock because another thread may have built the descriptor while
        // this one waited; without it two distinct descriptors could be created.
        if ((getGetAllPlayListViewDataMethod = PlaylistViewServiceGrpc.getGetAllPlayListViewDataMethod) == null) {
          // Assigns the cache and the local in one expression. Each marshaller takes a default
          // instance to know which lite message type to parse, and sampled-to-local-tracing lets
          // this method appear in local tracing.
          PlaylistViewServiceGrpc.getGetAllPlayListViewDataMethod = getGetAllPlayListViewDataMethod =
              io.grpc.MethodDescriptor.<com.norvofen.grpc.video.view.client.AllPlayListViewRequest, com.norvofen.grpc.video.view.client.PlayListViewDataList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAllPlayListViewData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.video.view.client.AllPlayListViewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.video.view.client.PlayListViewDataList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAllPlayListViewDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.norvofen.grpc.video.view.client.PlayListViewDataRequest,
      com.norvofen.grpc.video.view.client.PlayListViewData> getGetPlayListViewDataMethod;

  /**
   * Unary counterpart of the getter above for GetPlayListViewData, cached the same way in its own
   * volatile field.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPlayListViewData",
      requestType = com.norvofen.grpc.video.view.client.PlayListViewDataRequest.class,
      responseType = com.norvofen.grpc.video.view.client.PlayListViewData.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.grpc.video.view.client.PlayListViewDataRequest,
      com.norvofen.grpc.video.view.client.PlayListViewData> getGetPlayListViewDataMethod() {
    io.grpc.MethodDescriptor<com.norvofen.grpc.video.view.client.PlayListViewDataRequest, com.norvofen.grpc.video.view.client.PlayListViewData> getGetPlayListViewDataMethod;
    if ((getGetPlayListViewDataMethod = PlaylistViewServiceGrpc.getGetPlayListViewDataMethod) == null) {
      synchronized (PlaylistViewServiceGrpc.class) {
        if ((getGetPlayListViewDataMethod = PlaylistViewServiceGrpc.getGetPlayListViewDataMethod) == null) {
          // Same build as the streaming descriptor except the type is UNARY, which matches
          // asyncUnaryCall on the server and the unary client calls.
          PlaylistViewServiceGrpc.getGetPlayListViewDataMethod = getGetPlayListViewDataMethod =
              io.grpc.MethodDescriptor.<com.norvofen.grpc.video.view.client.PlayListViewDataRequest, com.norvofen.grpc.video.view.client.PlayListViewData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPlayListViewData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.video.view.client.PlayListViewDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.video.view.client.PlayListViewData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPlayListViewDataMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PlaylistViewServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default call options; the private stub
    // constructor keeps creation to this path and to build().
    io.grpc.stub.AbstractStub.StubFactory<PlaylistViewServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlaylistViewServiceStub>() {
        @java.lang.Override
        public PlaylistViewServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PlaylistViewServiceStub(channel, callOptions);
        }
      };
    return PlaylistViewServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PlaylistViewServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stub calls wait on the calling thread; its streaming call returns an Iterator that
    // blocks on each step until a message or the end of the stream arrives.
    io.grpc.stub.AbstractStub.StubFactory<PlaylistViewServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlaylistViewServiceBlockingStub>() {
        @java.lang.Override
        public PlaylistViewServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PlaylistViewServiceBlockingStub(channel, callOptions);
        }
      };
    return PlaylistViewServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PlaylistViewServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub exposes only the unary call, since one ListenableFuture carries a single
    // response and cannot carry a stream.
    io.grpc.stub.AbstractStub.StubFactory<PlaylistViewServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlaylistViewServiceFutureStub>() {
        @java.lang.Override
        public PlaylistViewServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PlaylistViewServiceFutureStub(channel, callOptions);
        }
      };
    return PlaylistViewServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Subclasses override the two handlers; any left as is answer the client with UNIMPLEMENTED.
   * bindService ties each descriptor to a MethodHandlers instance holding this object and a method
   * id.
   */
  public static abstract class PlaylistViewServiceImplBase implements io.grpc.BindableService {

    public void getAllPlayListViewData(com.norvofen.grpc.video.view.client.AllPlayListViewRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.video.view.client.PlayListViewDataList> responseObserver) {
      // Default reply: fails the call with UNIMPLEMENTED status through the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllPlayListViewDataMethod(), responseObserver);
    }

    public void getPlayListViewData(com.norvofen.grpc.video.view.client.PlayListViewDataRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.video.view.client.PlayListViewData> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPlayListViewDataMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the binding. Each addMethod pairs a descriptor with an
     * adapter of matching kind, and build checks that the registered methods match the set in
     * getServiceDescriptor().
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetPlayListViewDataMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.grpc.video.view.client.PlayListViewDataRequest,
                com.norvofen.grpc.video.view.client.PlayListViewData>(
                  this, METHODID_GET_PLAY_LIST_VIEW_DATA)))
          .addMethod(
            getGetAllPlayListViewDataMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.norvofen.grpc.video.view.client.AllPlayListViewRequest,
                com.norvofen.grpc.video.view.client.PlayListViewDataList>(
                  this, METHODID_GET_ALL_PLAY_LIST_VIEW_DATA)))
          .build();
    }
  }

  /**
   * Calls return at once and deliver results to the supplied StreamObserver; each call opens a new
   * ClientCall on the channel with this stub's CallOptions.
   */
  public static final class PlaylistViewServiceStub extends io.grpc.stub.AbstractAsyncStub<PlaylistViewServiceStub> {
    private PlaylistViewServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub when a with-method, such as setting a deadline, needs a copy with new
     * options; the original stub keeps its own options.
     */
    @java.lang.Override
    public PlaylistViewServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PlaylistViewServiceStub(channel, callOptions);
    }

    public void getAllPlayListViewData(com.norvofen.grpc.video.view.client.AllPlayListViewRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.video.view.client.PlayListViewDataList> responseObserver) {
      // onNext fires once per PlayListViewDataList the server sends, followed by onCompleted or
      // onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetAllPlayListViewDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPlayListViewData(com.norvofen.grpc.video.view.client.PlayListViewDataRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.video.view.client.PlayListViewData> responseObserver) {
      // The observer gets one onNext then onCompleted, or a single onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPlayListViewDataMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class PlaylistViewServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PlaylistViewServiceBlockingStub> {
    private PlaylistViewServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlaylistViewServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PlaylistViewServiceBlockingStub(channel, callOptions);
    }

    /**
     * The returned Iterator pulls messages as they arrive; hasNext and next block, and a failed
     * call surfaces from them as a StatusRuntimeException.
     */
    public java.util.Iterator<com.norvofen.grpc.video.view.client.PlayListViewDataList> getAllPlayListViewData(
        com.norvofen.grpc.video.view.client.AllPlayListViewRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetAllPlayListViewDataMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the single response arrives; a failed call is thrown as a
     * StatusRuntimeException.
     */
    public com.norvofen.grpc.video.view.client.PlayListViewData getPlayListViewData(com.norvofen.grpc.video.view.client.PlayListViewDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPlayListViewDataMethod(), getCallOptions(), request);
    }
  }

  public static final class PlaylistViewServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PlaylistViewServiceFutureStub> {
    private PlaylistViewServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlaylistViewServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PlaylistViewServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.grpc.video.view.client.PlayListViewData> getPlayListViewData(
        com.norvofen.grpc.video.view.client.PlayListViewDataRequest request) {
      // The future completes with the response or fails with the call's status; cancelling the
      // future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPlayListViewDataMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that MethodHandlers switches on; bindService and invoke must pair each method with the
   * same value, and the values only need to be distinct within this class.
   */
  private static final int METHODID_GET_PLAY_LIST_VIEW_DATA = 0;
  private static final int METHODID_GET_ALL_PLAY_LIST_VIEW_DATA = 1;

  /**
   * One adapter type serves every call kind: ServerCalls picks which invoke runs from the adapter
   * it was wrapped in, and methodId selects the service method.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final PlaylistViewServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(PlaylistViewServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry for unary and server-streaming calls. The unchecked casts hold because bindService
     * creates each handler with the types that match its id; an unknown id throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ALL_PLAY_LIST_VIEW_DATA:
          serviceImpl.getAllPlayListViewData((com.norvofen.grpc.video.view.client.AllPlayListViewRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.grpc.video.view.client.PlayListViewDataList>) responseObserver);
          break;
        case METHODID_GET_PLAY_LIST_VIEW_DATA:
          serviceImpl.getPlayListViewData((com.norvofen.grpc.video.view.client.PlayListViewDataRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.grpc.video.view.client.PlayListViewData>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry for client-streaming and bidi calls; the service declares none, so every id reaches
     * the default branch and throws.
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
   * Filled once by getServiceDescriptor, using the same double-checked locking as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PlaylistViewServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls both descriptor getters, which build them first if needed, so server binding and
          // any descriptor lookup share the same cached instances.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPlayListViewDataMethod())
              .addMethod(getGetAllPlayListViewDataMethod())
              .build();
        }
      }
    }
    return result;
  }
}
