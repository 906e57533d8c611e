/*
 * Defines the client and server bindings for one unary RPC, DumpLog, which takes a LoggerRequest
 * and returns a LoggerResponse. The method descriptor and the service descriptor are each built
 * once, on first use, and cached in volatile static fields; every stub call and the server binding
 * read them through their getters. A client picks a blocking, future or async stub for a Channel,
 * and each stub turns dumpLog into one call on that channel. On the server, a subclass of
 * LoggerServiceImplBase overrides dumpLog, and bindService routes incoming calls to it through
 * MethodHandlers.
 */
package com.norvofen.analytics.proto.logger;

public final class LoggerServiceGrpc {

  private LoggerServiceGrpc() {}

  /**
   * Names the service in the service descriptor and in the RpcMethod annotation; for example, the
   * annotation's full method name becomes this value followed by "/DumpLog".
   */
  public static final String SERVICE_NAME = "com.norvofen.kafka.proto.LoggerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.analytics.proto.logger.LoggerRequest,
      com.norvofen.analytics.proto.logger.LoggerResponse> getDumpLogMethod;

  /**
   * The annotation repeats the name, types and call kind for tooling, while real calls use the
   * descriptor this method returns.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DumpLog",
      requestType = com.norvofen.analytics.proto.logger.LoggerRequest.class,
      responseType = com.norvofen.analytics.proto.logger.LoggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.analytics.proto.logger.LoggerRequest,
      com.norvofen.analytics.proto.logger.LoggerResponse> getDumpLogMethod() {
    // Copies the volatile field into a local so the common path reads it only once; the second
    // check inside the lock stops two threads that both saw null from each building a descriptor.
    io.grpc.MethodDescriptor<com.norvofen.analytics.proto.logger.LoggerRequest, com.norvofen.analytics.proto.logger.LoggerResponse> getDumpLogMethod;
    if ((getDumpLogMethod = LoggerServiceGrpc.getDumpLogMethod) == null) {
      // Locks on the class object, the same monitor getServiceDescriptor uses, so both lazy fields
      // are created under one lock.
      synchronized (LoggerServiceGrpc.class) {
        // Only the first thread to get here builds the descriptor, storing it in both the field
        // and the returned local; the lite marshallers read incoming bytes with the parsers of the
        // default message instances.
        if ((getDumpLogMethod = LoggerServiceGrpc.getDumpLogMethod) == null) {
          // The service name is written out here rather than taken from SERVICE_NAME. Both must
          // stay identical, or calls resolve to "com.norvofen.kafka.proto.LoggerService/DumpLog"
          // on one side only.
          LoggerServiceGrpc.getDumpLogMethod = getDumpLogMethod =
              io.grpc.MethodDescriptor.<com.norvofen.analytics.proto.logger.LoggerRequest, com.norvofen.analytics.proto.logger.LoggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.norvofen.kafka.proto.LoggerService", "DumpLog"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.analytics.proto.logger.LoggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.analytics.proto.logger.LoggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDumpLogMethod;
  }

  /**
   * Stays null until the first call to getServiceDescriptor. It is volatile so that threads
   * skipping the lock see a fully built value.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LoggerServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getDumpLogMethod while holding the class lock. Java monitors are reentrant, so
          // the nested synchronized block there does not deadlock, and the service lists that same
          // cached method descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getDumpLogMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LoggerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The factory supplies the private stub constructor to the base class, which creates the first
    // stub with default call options.
    io.grpc.stub.AbstractStub.StubFactory<LoggerServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LoggerServiceBlockingStub>() {
        @java.lang.Override
        public LoggerServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new LoggerServiceBlockingStub(channel, options);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LoggerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<LoggerServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LoggerServiceFutureStub>() {
        @java.lang.Override
        public LoggerServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new LoggerServiceFutureStub(channel, options);
        }
      };
    // The future stub wraps each call's single response in a ListenableFuture instead of blocking.
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LoggerServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<LoggerServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LoggerServiceStub>() {
        @java.lang.Override
        public LoggerServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new LoggerServiceStub(channel, options);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Server base class for the service: subclasses override dumpLog, and because bindService is
   * final, the wiring to that override cannot be replaced.
   */
  public static abstract class LoggerServiceImplBase implements io.grpc.BindableService {

    public void dumpLog(com.norvofen.analytics.proto.logger.LoggerRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.analytics.proto.logger.LoggerResponse> responseObserver) {
      // Default used when dumpLog is not overridden; the call is closed with status UNIMPLEMENTED
      // and no response is sent.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDumpLogMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Binds the cached service descriptor, the cached DumpLog descriptor and a handler wrapping
      // this instance; asyncUnaryCall makes gRPC call the handler's unary invoke once per incoming
      // request.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getDumpLogMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.analytics.proto.logger.LoggerRequest,
                com.norvofen.analytics.proto.logger.LoggerResponse>(
                  this)))
          .build();
    }
  }

  public static final class LoggerServiceStub extends io.grpc.stub.AbstractAsyncStub<LoggerServiceStub> {
    private LoggerServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LoggerServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // AbstractStub calls build when making copies with changed options, such as a deadline, so
      // each copy keeps this stub type.
      return new LoggerServiceStub(channel, callOptions);
    }

    public void dumpLog(com.norvofen.analytics.proto.logger.LoggerRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.analytics.proto.logger.LoggerResponse> responseObserver) {
      // Starts the call and returns at once; the observer later gets the single response and
      // completion, or an error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDumpLogMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class LoggerServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<LoggerServiceBlockingStub> {
    private LoggerServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LoggerServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LoggerServiceBlockingStub(channel, callOptions);
    }

    public com.norvofen.analytics.proto.logger.LoggerResponse dumpLog(com.norvofen.analytics.proto.logger.LoggerRequest request) {
      // Blocks the calling thread until the single response arrives; a non-OK status comes back as
      // a thrown StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDumpLogMethod(), getCallOptions(), request);
    }
  }

  public static final class LoggerServiceFutureStub extends io.grpc.stub.AbstractFutureStub<LoggerServiceFutureStub> {
    private LoggerServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LoggerServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LoggerServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.analytics.proto.logger.LoggerResponse> dumpLog(
        com.norvofen.analytics.proto.logger.LoggerRequest request) {
      // Returns a future that completes with the response or fails with the call's status;
      // cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDumpLogMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_DUMP_LOG = 0;

  /**
   * Adapts gRPC's server handler interfaces to the service implementation. It implements all four
   * handler kinds, but bindService registers it only as a unary method.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Every call bound through this handler goes to this one implementation, so it may be entered
     * by several requests at the same time.
     */
    public final LoggerServiceImplBase serviceImpl;

    public MethodHandlers(LoggerServiceImplBase serviceImpl) {
      this.serviceImpl = serviceImpl;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService creates the handler with exactly
      // LoggerRequest and LoggerResponse as Req and Resp.
      serviceImpl.dumpLog((com.norvofen.analytics.proto.logger.LoggerRequest) request,
          (io.grpc.stub.StreamObserver<com.norvofen.analytics.proto.logger.LoggerResponse>) responseObserver);
    }

    @java.lang.Override
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This streaming form of invoke is used only for client-streaming or bidi-streaming
      // registrations, and bindService makes neither, so it is not expected to run.
      throw new AssertionError();
    }
  }

}
