/*
 * Defines the client and server bindings for a gRPC service with three unary calls: fetching the
 * latest app bundle, fetching a specific bundle, and listing versions. Each call has a lazily
 * built, cached MethodDescriptor that clients and server share. getServiceDescriptor gathers all
 * three descriptors, and bindService pairs each one with a MethodHandlers instance that routes
 * incoming requests to an AsyncService by integer id. Clients get an async callback stub, a
 * blocking stub or a ListenableFuture stub from a channel, and each stub call looks up the same
 * descriptor before starting the call. Messages are marshalled by protobuf-lite marshallers built
 * from each type's default instance.
 */
package com.norvofen.grpc.app;

import io.grpc.protobuf.lite.ProtoLiteUtils;


@io.grpc.stub.annotations.GrpcGenerated
public final class AppBundleServiceGrpc {

  /**
   * Private, so the class only groups static members and nested types and is never instantiated.
   */
  private AppBundleServiceGrpc() {}

  /**
   * Prefixes every full method name, giving for example
   * "com.norvofen.grpc.app.AppBundleService/GetLatestVersion"; client and server must agree on it
   * for calls to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.grpc.app.AppBundleService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.grpc.app.AppBundleRequest,
      com.norvofen.grpc.app.AppBundle> getGetLatestVersionMethod;

  /**
   * Builds the descriptor lazily with double-checked locking. The volatile field is read once
   * without a lock, and only when it is null does the thread lock the class and check again.
   * Concurrent first callers therefore publish exactly one instance, and later calls take the
   * lock-free path.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLatestVersion",
      requestType = com.norvofen.grpc.app.AppBundleRequest.class,
      responseType = com.norvofen.grpc.app.AppBundle.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.grpc.app.AppBundleRequest,
      com.norvofen.grpc.app.AppBundle> getGetLatestVersionMethod() {
    // The local copy means the volatile field is read once on the fast path, and that same
    // reference is returned.
    io.grpc.MethodDescriptor<com.norvofen.grpc.app.AppBundleRequest, com.norvofen.grpc.app.AppBundle> getGetLatestVersionMethod;
    if ((getGetLatestVersionMethod = AppBundleServiceGrpc.getGetLatestVersionMethod) == null) {
      synchronized (AppBundleServiceGrpc.class) {
        if ((getGetLatestVersionMethod = AppBundleServiceGrpc.getGetLatestVersionMethod) == null) {
          // The chained assignment fills the volatile field and the local together. Each
          // marshaller uses its message type's default instance as the prototype for parsing
          // bytes. setSampledToLocalTracing(true) marks calls on this method for local trace
          // sampling.
          AppBundleServiceGrpc.getGetLatestVersionMethod = getGetLatestVersionMethod =
              io.grpc.MethodDescriptor.<com.norvofen.grpc.app.AppBundleRequest, com.norvofen.grpc.app.AppBundle>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLatestVersion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.app.AppBundleRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.app.AppBundle.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetLatestVersionMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.norvofen.grpc.app.SpecificAppBundleRequest,
      com.norvofen.grpc.app.AppBundle> getGetSpecificVersionMethod;

  /**
   * Uses the same lazy, locked pattern as getGetLatestVersionMethod, but takes a
   * SpecificAppBundleRequest and returns an AppBundle.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSpecificVersion",
      requestType = com.norvofen.grpc.app.SpecificAppBundleRequest.class,
      responseType = com.norvofen.grpc.app.AppBundle.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.grpc.app.SpecificAppBundleRequest,
      com.norvofen.grpc.app.AppBundle> getGetSpecificVersionMethod() {
    io.grpc.MethodDescriptor<com.norvofen.grpc.app.SpecificAppBundleRequest, com.norvofen.grpc.app.AppBundle> getGetSpecificVersionMethod;
    if ((getGetSpecificVersionMethod = AppBundleServiceGrpc.getGetSpecificVersionMethod) == null) {
      synchronized (AppBundleServiceGrpc.class) {
        if ((getGetSpecificVersionMethod = AppBundleServiceGrpc.getGetSpecificVersionMethod) == null) {
          AppBundleServiceGrpc.getGetSpecificVersionMethod = getGetSpecificVersionMethod =
              io.grpc.MethodDescriptor.<com.norvofen.grpc.app.SpecificAppBundleRequest, com.norvofen.grpc.app.AppBundle>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSpecificVersion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.app.SpecificAppBundleRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.app.AppBundle.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSpecificVersionMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.norvofen.grpc.app.AppBundleRequest,
      com.norvofen.grpc.app.AppBundleList> getListVersionsMethod;

  /**
   * Uses the same lazy pattern. ListVersions takes the same AppBundleRequest as GetLatestVersion
   * but answers with an AppBundleList instead of a single bundle.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListVersions",
      requestType = com.norvofen.grpc.app.AppBundleRequest.class,
      responseType = com.norvofen.grpc.app.AppBundleList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.grpc.app.AppBundleRequest,
      com.norvofen.grpc.app.AppBundleList> getListVersionsMethod() {
    io.grpc.MethodDescriptor<com.norvofen.grpc.app.AppBundleRequest, com.norvofen.grpc.app.AppBundleList> getListVersionsMethod;
    if ((getListVersionsMethod = AppBundleServiceGrpc.getListVersionsMethod) == null) {
      synchronized (AppBundleServiceGrpc.class) {
        if ((getListVersionsMethod = AppBundleServiceGrpc.getListVersionsMethod) == null) {
          AppBundleServiceGrpc.getListVersionsMethod = getListVersionsMethod =
              io.grpc.MethodDescriptor.<com.norvofen.grpc.app.AppBundleRequest, com.norvofen.grpc.app.AppBundleList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListVersions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.app.AppBundleRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.norvofen.grpc.app.AppBundleList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListVersionsMethod;
  }

  /**
   * Cached service descriptor, built once on first use from the three method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking. The method getters called inside also lock on this
   * class's monitor, and Java monitors are reentrant for the thread that holds them, so nesting
   * them here cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AppBundleServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // A new RPC needs its descriptor added here and a matching handler in bindService,
          // because the server definition built there is checked against the methods listed in
          // this descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetLatestVersionMethod())
              .addMethod(getGetSpecificVersionMethod())
              .addMethod(getListVersionsMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AppBundleServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create stubs through the private constructor;
    // AbstractStub.newStub starts the stub with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<AppBundleServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppBundleServiceStub>() {
        @java.lang.Override
        public AppBundleServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppBundleServiceStub(channel, callOptions);
        }
      };
    return AppBundleServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AppBundleServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing a blocking stub on default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<AppBundleServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppBundleServiceBlockingStub>() {
        @java.lang.Override
        public AppBundleServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppBundleServiceBlockingStub(channel, callOptions);
        }
      };
    return AppBundleServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AppBundleServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a future-returning stub on default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<AppBundleServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppBundleServiceFutureStub>() {
        @java.lang.Override
        public AppBundleServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppBundleServiceFutureStub(channel, callOptions);
        }
      };
    return AppBundleServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Each default method answers through the observer with an UNIMPLEMENTED
   * status, so an implementation needs to override only the calls it serves.
   */
  public interface AsyncService {

    default void getLatestVersion(com.norvofen.grpc.app.AppBundleRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundle> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLatestVersionMethod(), responseObserver);
    }

    default void getSpecificVersion(com.norvofen.grpc.app.SpecificAppBundleRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundle> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSpecificVersionMethod(), responseObserver);
    }

    default void listVersions(com.norvofen.grpc.app.AppBundleRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundleList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListVersionsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service AppBundleService.
   */
  public static abstract class AppBundleServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how their overrides are bound. It delegates to the static
     * bindService with this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return AppBundleServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AppBundleService.
   */
  public static final class AppBundleServiceStub
      extends io.grpc.stub.AbstractAsyncStub<AppBundleServiceStub> {
    /**
     * Private; instances come only from the factory in newStub or from build.
     */
    private AppBundleServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make a copy whenever an option changes, for example
     * withDeadline. Each option change therefore yields a new stub on the same channel, and the
     * original stub is left as it was.
     */
    @java.lang.Override
    public AppBundleServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppBundleServiceStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once; the single response, or an error status, arrives later
     * on responseObserver.
     */
    public void getLatestVersion(com.norvofen.grpc.app.AppBundleRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundle> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLatestVersionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking like getLatestVersion, using the GetSpecificVersion descriptor.
     */
    public void getSpecificVersion(com.norvofen.grpc.app.SpecificAppBundleRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundle> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSpecificVersionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking; the AppBundleList response is delivered to responseObserver.
     */
    public void listVersions(com.norvofen.grpc.app.AppBundleRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundleList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListVersionsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service AppBundleService.
   */
  public static final class AppBundleServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<AppBundleServiceBlockingStub> {
    private AppBundleServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AppBundleServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppBundleServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives. A failed call surfaces as a
     * StatusRuntimeException rather than as a return value.
     */
    public com.norvofen.grpc.app.AppBundle getLatestVersion(com.norvofen.grpc.app.AppBundleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetLatestVersionMethod(), getCallOptions(), request);
    }

    /**
     * Blocking form of GetSpecificVersion, with the same error behaviour as getLatestVersion.
     */
    public com.norvofen.grpc.app.AppBundle getSpecificVersion(com.norvofen.grpc.app.SpecificAppBundleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSpecificVersionMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the whole AppBundleList response arrives.
     */
    public com.norvofen.grpc.app.AppBundleList listVersions(com.norvofen.grpc.app.AppBundleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListVersionsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service AppBundleService.
   */
  public static final class AppBundleServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<AppBundleServiceFutureStub> {
    private AppBundleServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AppBundleServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppBundleServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a future that completes with the response or fails with the call's
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.grpc.app.AppBundle> getLatestVersion(
        com.norvofen.grpc.app.AppBundleRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLatestVersionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.grpc.app.AppBundle> getSpecificVersion(
        com.norvofen.grpc.app.SpecificAppBundleRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSpecificVersionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.grpc.app.AppBundleList> listVersions(
        com.norvofen.grpc.app.AppBundleRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListVersionsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke. Each id must be distinct and must be the
   * one bindService passes alongside the matching descriptor; for example, 2 must pair with the
   * ListVersions descriptor.
   */
  private static final int METHODID_GET_LATEST_VERSION = 0;
  private static final int METHODID_GET_SPECIFIC_VERSION = 1;
  private static final int METHODID_LIST_VERSIONS = 2;

  /**
   * One handler object per RPC. bindService creates one per method id, and invoke casts the
   * generic request and observer to the concrete types for that id. It implements all four handler
   * interfaces, but only the unary path is wired in bindService.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Shared by all three handlers that bindService creates for one service.
     */
    public final AsyncService serviceImpl;
    public final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold only because bindService pairs each id with the descriptor whose
     * marshallers produce exactly those request types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_LATEST_VERSION:
          serviceImpl.getLatestVersion((com.norvofen.grpc.app.AppBundleRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundle>) responseObserver);
          break;
        case METHODID_GET_SPECIFIC_VERSION:
          serviceImpl.getSpecificVersion((com.norvofen.grpc.app.SpecificAppBundleRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundle>) responseObserver);
          break;
        case METHODID_LIST_VERSIONS:
          serviceImpl.listVersions((com.norvofen.grpc.app.AppBundleRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.grpc.app.AppBundleList>) responseObserver);
          break;
        // Reached only if an id has no case, meaning the constants and bindService no longer
        // agree.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Stream-input form. Because all three RPCs are unary, every id falls through to the default
     * and fails.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition by pairing each descriptor with a unary server-call handler that
   * wraps a MethodHandlers for that id. A ListVersions request therefore reaches
   * service.listVersions through the case for METHODID_LIST_VERSIONS.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetLatestVersionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.grpc.app.AppBundleRequest,
              com.norvofen.grpc.app.AppBundle>(
                service, METHODID_GET_LATEST_VERSION)))
        .addMethod(
          getGetSpecificVersionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.grpc.app.SpecificAppBundleRequest,
              com.norvofen.grpc.app.AppBundle>(
                service, METHODID_GET_SPECIFIC_VERSION)))
        .addMethod(
          getListVersionsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.grpc.app.AppBundleRequest,
              com.norvofen.grpc.app.AppBundleList>(
                service, METHODID_LIST_VERSIONS)))
        .build();
  }
}
