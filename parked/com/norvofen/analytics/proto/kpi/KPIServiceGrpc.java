/*
 * Binds one unary gRPC call, AddKPI, which sends a KPIRequest and returns a KPIResponse. A single
 * method descriptor, built lazily and cached, is shared by the service descriptor, the three
 * client stubs and the server binding, so all of them agree on the full method name and the
 * protobuf-lite marshallers. Clients get a blocking, async or future stub over a Channel. Servers
 * extend KPIServiceImplBase, override addKPI and register it through bindService, which sends
 * incoming calls through MethodHandlers back to that override.
 */
package com.norvofen.analytics.proto.kpi;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class KPIServiceGrpc {

  private KPIServiceGrpc() {}

  /**
   * This string is part of every full method name sent on the wire, so clients and servers must
   * use the same value; it need not match the Java package.
   */
  public static final String SERVICE_NAME = "com.norvofen.kafka.proto.KPIService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<KPIRequest,
      KPIResponse> getAddKPIMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddKPI",
      requestType = KPIRequest.class,
      responseType = KPIResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<KPIRequest,
      KPIResponse> getAddKPIMethod() {
    // Double-checked locking: the volatile field is read once into a local, and the class lock is
    // taken only while it is still null. The field is checked again under the lock, so only one
    // descriptor is published and later calls skip the lock.
    io.grpc.MethodDescriptor<KPIRequest, KPIResponse> getAddKPIMethod;
    if ((getAddKPIMethod = KPIServiceGrpc.getAddKPIMethod) == null) {
      synchronized (KPIServiceGrpc.class) {
        if ((getAddKPIMethod = KPIServiceGrpc.getAddKPIMethod) == null) {
          // The full method name works out to SERVICE_NAME + "/AddKPI", which matches the
          // RpcMethod annotation above. The marshallers serialize and parse through the lite
          // default instances.
          KPIServiceGrpc.getAddKPIMethod = getAddKPIMethod =
              io.grpc.MethodDescriptor.<KPIRequest, KPIResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddKPI"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  KPIRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  KPIResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddKPIMethod;
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // getAddKPIMethod is called while this lock is held and takes the same class lock itself;
      // this works because Java monitors are reentrant.
      synchronized (KPIServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAddKPIMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static KPIServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // AbstractStub.newStub builds the first stub with default CallOptions; derived stubs, such as
    // one with a deadline, are later made through the stub's build override.
    io.grpc.stub.AbstractStub.StubFactory<KPIServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KPIServiceBlockingStub>() {
        @Override
        public KPIServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KPIServiceBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static KPIServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KPIServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KPIServiceStub>() {
        @Override
        public KPIServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KPIServiceStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static KPIServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KPIServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KPIServiceFutureStub>() {
        @Override
        public KPIServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KPIServiceFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  public static abstract class KPIServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * add KPI event
     * </pre>
     */
    public void addKPI(KPIRequest request,
        io.grpc.stub.StreamObserver<KPIResponse> responseObserver) {
      // Used when a subclass does not override addKPI: the call ends with an UNIMPLEMENTED status
      // instead of a reply.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddKPIMethod(), responseObserver);
    }

    /**
     * Declared final so every registration uses the shared descriptors and routes AddKPI through
     * MethodHandlers; asyncUnaryCall hands each request to the handler together with its response
     * observer.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAddKPIMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                KPIRequest,
                KPIResponse>(
                  this)))
          .build();
    }
  }

  public static final class KPIServiceStub extends io.grpc.stub.AbstractAsyncStub<KPIServiceStub> {
    private KPIServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public KPIServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KPIServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * add KPI event
     * </pre>
     */
    public void addKPI(KPIRequest request,
        io.grpc.stub.StreamObserver<KPIResponse> responseObserver) {
      // Returns at once; the reply, or the error status, is later delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddKPIMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class KPIServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<KPIServiceBlockingStub> {
    private KPIServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public KPIServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KPIServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * add KPI event
     * </pre>
     */
    public KPIResponse addKPI(KPIRequest request) {
      // Blocks the calling thread until the reply arrives; a failed call surfaces as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddKPIMethod(), getCallOptions(), request);
    }
  }

  public static final class KPIServiceFutureStub extends io.grpc.stub.AbstractFutureStub<KPIServiceFutureStub> {
    private KPIServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public KPIServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KPIServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * add KPI event
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<KPIResponse> addKPI(
        KPIRequest request) {
      // The future completes with the reply or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddKPIMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_ADD_KPI = 0;

  /**
   * Implements all four call-shape interfaces, but only the unary invoke does any work.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final KPIServiceImplBase serviceImpl;

    public MethodHandlers(KPIServiceImplBase serviceImpl) {
      this.serviceImpl = serviceImpl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService registers this handler only for the AddKPI
      // descriptor, whose types are KPIRequest and KPIResponse.
      serviceImpl.addKPI((KPIRequest) request,
          (io.grpc.stub.StreamObserver<KPIResponse>) responseObserver);
    }

    @Override
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only streaming registrations call this form, and AddKPI is bound only as unary, so this
      // throw is not reached by the binding above.
      throw new AssertionError();
    }
  }

}
