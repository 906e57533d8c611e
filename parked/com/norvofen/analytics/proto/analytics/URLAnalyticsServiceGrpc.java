/*
 * Connects a two-method gRPC service, URLOpen and DeepLinkOpen, to client and server code; both
 * methods are unary, sending a URLAnalyticsRequest and getting back a URLAnalyticsResponse. Each
 * method descriptor is built on first use and cached in a volatile static field. The three client
 * stub kinds and the server base class all read those cached descriptors. On the server,
 * bindService pairs each descriptor with a MethodHandlers object holding an integer id, and that
 * handler's invoke routes the call back to the overriding method of the service subclass.
 * getServiceDescriptor builds the service descriptor from both method descriptors under the same
 * class lock.
 */
package com.norvofen.analytics.proto.analytics;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls.BidiStreamingMethod;
import io.grpc.stub.ServerCalls.ClientStreamingMethod;
import io.grpc.stub.ServerCalls.ServerStreamingMethod;
import io.grpc.stub.ServerCalls.UnaryMethod;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class URLAnalyticsServiceGrpc {

  private URLAnalyticsServiceGrpc() {}

  /**
   * Full method names are formed as SERVICE_NAME + "/" + method, for example SERVICE_NAME +
   * "/URLOpen"; a call is routed only when client and server use this exact string.
   */
  public static final String SERVICE_NAME = "com.norvofen.kafka.proto.analytics.URLAnalyticsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<URLAnalyticsRequest,
      URLAnalyticsResponse> getURLOpenMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "URLOpen",
      requestType = URLAnalyticsRequest.class,
      responseType = URLAnalyticsResponse.class,
      methodType = MethodType.UNARY)
  public static MethodDescriptor<URLAnalyticsRequest,
      URLAnalyticsResponse> getURLOpenMethod() {
    MethodDescriptor<URLAnalyticsRequest, URLAnalyticsResponse> getURLOpenMethod;
    // Double-checked locking: the first read of the volatile field skips the lock once the
    // descriptor exists. On a miss it takes the class lock and reads again, so concurrent first
    // callers build one descriptor. Because the field is volatile, other threads see it only when
    // fully built.
    if ((getURLOpenMethod = URLAnalyticsServiceGrpc.getURLOpenMethod) == null) {
      synchronized (URLAnalyticsServiceGrpc.class) {
        if ((getURLOpenMethod = URLAnalyticsServiceGrpc.getURLOpenMethod) == null) {
          // The marshallers parse and serialize the lite messages using each type's default
          // instance; the descriptor is marked unary and is sampled to local tracing.
          URLAnalyticsServiceGrpc.getURLOpenMethod = getURLOpenMethod =
              MethodDescriptor.<URLAnalyticsRequest, URLAnalyticsResponse>newBuilder()
              .setType(MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "URLOpen"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  URLAnalyticsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  URLAnalyticsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getURLOpenMethod;
  }

  private static volatile MethodDescriptor<URLAnalyticsRequest,
      URLAnalyticsResponse> getDeepLinkOpenMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeepLinkOpen",
      requestType = URLAnalyticsRequest.class,
      responseType = URLAnalyticsResponse.class,
      methodType = MethodType.UNARY)
  public static MethodDescriptor<URLAnalyticsRequest,
      URLAnalyticsResponse> getDeepLinkOpenMethod() {
    MethodDescriptor<URLAnalyticsRequest, URLAnalyticsResponse> getDeepLinkOpenMethod;
    // Same lazy, locked, build-once pattern as getURLOpenMethod, for the DeepLinkOpen descriptor.
    if ((getDeepLinkOpenMethod = URLAnalyticsServiceGrpc.getDeepLinkOpenMethod) == null) {
      synchronized (URLAnalyticsServiceGrpc.class) {
        if ((getDeepLinkOpenMethod = URLAnalyticsServiceGrpc.getDeepLinkOpenMethod) == null) {
          URLAnalyticsServiceGrpc.getDeepLinkOpenMethod = getDeepLinkOpenMethod =
              MethodDescriptor.<URLAnalyticsRequest, URLAnalyticsResponse>newBuilder()
              .setType(MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeepLinkOpen"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  URLAnalyticsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  URLAnalyticsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getDeepLinkOpenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static URLAnalyticsServiceStub newStub(Channel channel) {
    // The anonymous factory is how the library creates this stub from the channel and its starting
    // call options.
    return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<URLAnalyticsServiceStub>() {
      @Override
      public final URLAnalyticsServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new URLAnalyticsServiceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static URLAnalyticsServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory pattern; calls made through this stub block the calling thread until the single
    // response arrives.
    return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<URLAnalyticsServiceBlockingStub>() {
      @Override
      public final URLAnalyticsServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new URLAnalyticsServiceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static URLAnalyticsServiceFutureStub newFutureStub(
      Channel channel) {
    // Same factory pattern; calls return a ListenableFuture instead of taking an observer.
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<URLAnalyticsServiceFutureStub>() {
      @Override
      public final URLAnalyticsServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new URLAnalyticsServiceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server side: subclass this and override the RPC methods, then register the instance with a
   * server, which calls bindService.
   */
  public static abstract class URLAnalyticsServiceImplBase implements BindableService {

    /**
     * Unless overridden, answers the caller through responseObserver with an UNIMPLEMENTED status
     * and ignores the request.
     */
    public void uRLOpen(URLAnalyticsRequest request,
        StreamObserver<URLAnalyticsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getURLOpenMethod(), responseObserver);
    }

    public void deepLinkOpen(URLAnalyticsRequest request,
        StreamObserver<URLAnalyticsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDeepLinkOpenMethod(), responseObserver);
    }

    /**
     * Final so the method table cannot drift. Each descriptor is paired with a handler whose id
     * must match the case that calls the same Java method in MethodHandlers.invoke.
     */
    @Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getURLOpenMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                URLAnalyticsRequest,
                URLAnalyticsResponse>(
                  this, METHODID_URLOPEN)))
          .addMethod(
            getDeepLinkOpenMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                URLAnalyticsRequest,
                URLAnalyticsResponse>(
                  this, METHODID_DEEP_LINK_OPEN)))
          .build();
    }
  }

  /**
   * Async client stub: the response or the error reaches the caller through StreamObserver
   * callbacks rather than a return value.
   */
  public static final class URLAnalyticsServiceStub extends AbstractAsyncStub<URLAnalyticsServiceStub> {
    private URLAnalyticsServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The library calls build when deriving a copy of this stub with changed call options, such as
     * a deadline, so the copy keeps this concrete type.
     */
    @Override
    public URLAnalyticsServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new URLAnalyticsServiceStub(channel, callOptions);
    }

    public void uRLOpen(URLAnalyticsRequest request,
        StreamObserver<URLAnalyticsResponse> responseObserver) {
      // Each call opens a new ClientCall on the channel with this stub's current call options,
      // then sends the one request.
      asyncUnaryCall(
          getChannel().newCall(getURLOpenMethod(), getCallOptions()), request, responseObserver);
    }

    public void deepLinkOpen(URLAnalyticsRequest request,
        StreamObserver<URLAnalyticsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDeepLinkOpenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class URLAnalyticsServiceBlockingStub extends AbstractBlockingStub<URLAnalyticsServiceBlockingStub> {
    private URLAnalyticsServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public URLAnalyticsServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new URLAnalyticsServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single response; a failed call surfaces as a StatusRuntimeException thrown to
     * the caller.
     */
    public URLAnalyticsResponse uRLOpen(URLAnalyticsRequest request) {
      return blockingUnaryCall(
          getChannel(), getURLOpenMethod(), getCallOptions(), request);
    }

    public URLAnalyticsResponse deepLinkOpen(URLAnalyticsRequest request) {
      return blockingUnaryCall(
          getChannel(), getDeepLinkOpenMethod(), getCallOptions(), request);
    }
  }

  public static final class URLAnalyticsServiceFutureStub extends AbstractFutureStub<URLAnalyticsServiceFutureStub> {
    private URLAnalyticsServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public URLAnalyticsServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new URLAnalyticsServiceFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the response, or fails with the call's status if the RPC fails.
     */
    public ListenableFuture<URLAnalyticsResponse> uRLOpen(
        URLAnalyticsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getURLOpenMethod(), getCallOptions()), request);
    }

    public ListenableFuture<URLAnalyticsResponse> deepLinkOpen(
        URLAnalyticsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getDeepLinkOpenMethod(), getCallOptions()), request);
    }
  }

  /**
   * Handler ids: they must be distinct and match both the cases in MethodHandlers.invoke and the
   * pairs in bindService. Adding an RPC needs a new id, a case and an addMethod entry.
   */
  private static final int METHODID_URLOPEN = 0;
  private static final int METHODID_DEEP_LINK_OPEN = 1;

  /**
   * One instance per RPC: it implements all four server call shapes, but bindService wraps it only
   * as a unary call.
   */
  public static final class MethodHandlers<Req, Resp> implements
      UnaryMethod<Req, Resp>,
      ServerStreamingMethod<Req, Resp>,
      ClientStreamingMethod<Req, Resp>,
      BidiStreamingMethod<Req, Resp> {
    public final URLAnalyticsServiceImplBase serviceImpl;
    public final int methodId;

    /**
     * Keeps the service implementation and the id that selects which of its methods invoke calls.
     */
    public MethodHandlers(URLAnalyticsServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The casts hold because bindService pairs each id only with a descriptor of these request
      // and response types. An id without a case throws AssertionError.
      switch (methodId) {
        case METHODID_URLOPEN:
          serviceImpl.uRLOpen((URLAnalyticsRequest) request,
              (StreamObserver<URLAnalyticsResponse>) responseObserver);
          break;
        case METHODID_DEEP_LINK_OPEN:
          serviceImpl.deepLinkOpen((URLAnalyticsRequest) request,
              (StreamObserver<URLAnalyticsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Streaming entry point: this service has no streaming methods, so every id reaches the
      // AssertionError; it exists only to satisfy the interfaces.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as the method getters, on the same class lock. The nested
    // descriptor getters re-enter that monitor without blocking, since Java locks are reentrant.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (URLAnalyticsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getURLOpenMethod())
              .addMethod(getDeepLinkOpenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
