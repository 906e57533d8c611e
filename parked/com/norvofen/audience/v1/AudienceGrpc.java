/*
 * Gives clients three stub styles and servers a base class for the Audience service, all sharing
 * one lazily built method descriptor for updateAudience. The method descriptor and the service
 * descriptor sit in volatile static fields and are created once, under the class lock, on first
 * use. Each client stub sends updateAudience over the channel it was made from, while bindService
 * hands incoming calls to MethodHandlers, which passes them to the subclass's updateAudience
 * override. Both the descriptor and the annotation build their names from SERVICE_NAME, so the
 * service name is written only once.
 */
package com.norvofen.audience.v1;

/**
 * Holds the gRPC stubs and server base for norvofen.audience.v1.Audience, which has one unary
 * method, updateAudience. It uses lite marshallers for the FrontendAudience messages.
 */
public final class AudienceGrpc {

  private AudienceGrpc() {}

  /**
   * This must match the server's proto package and service name. Example: the full method name
   * becomes "norvofen.audience.v1.Audience/updateAudience".
   */
  public static final java.lang.String SERVICE_NAME = "norvofen.audience.v1.Audience";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest,
      com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse> getUpdateAudienceMethod;

  /**
   * The annotation builds its full method name from SERVICE_NAME the same way the descriptor does,
   * so changing the constant keeps the two in step.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateAudience",
      requestType = com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest.class,
      responseType = com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest,
      com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse> getUpdateAudienceMethod() {
    // Reads the volatile field once into a local; when it is already set, the lock is never taken.
    io.grpc.MethodDescriptor<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest, com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse> getUpdateAudienceMethod;
    if ((getUpdateAudienceMethod = AudienceGrpc.getUpdateAudienceMethod) == null) {
      // Shares the class monitor with getServiceDescriptor, so the two lazy fields never get built
      // at the same time.
      synchronized (AudienceGrpc.class) {
        // Rechecks under the lock so that, when two threads both saw null, only the first builds
        // the descriptor and the second reuses it.
        if ((getUpdateAudienceMethod = AudienceGrpc.getUpdateAudienceMethod) == null) {
          // Stores the new descriptor in the static field and in the local in one expression, so
          // the value returned is the cached one; the lite marshallers parse messages with the
          // parsers of the default instances.
          AudienceGrpc.getUpdateAudienceMethod = getUpdateAudienceMethod =
              io.grpc.MethodDescriptor.<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest, com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateAudience"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateAudienceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AudienceStub newStub(io.grpc.Channel channel) {
    // The factory is how the abstract stub class reaches the stub's private constructor when it
    // makes the first stub for the channel.
    io.grpc.stub.AbstractStub.StubFactory<AudienceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AudienceStub>() {
        @java.lang.Override
        public AudienceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AudienceStub(channel, options);
        }
      };
    // AudienceStub.newStub names the static method inherited from the abstract async stub class,
    // so this is the same call as naming that base class directly.
    return AudienceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static AudienceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AudienceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AudienceBlockingStub>() {
        @java.lang.Override
        public AudienceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AudienceBlockingStub(channel, options);
        }
      };
    // As in newStub, the static factory method is reached through the subclass name and resolves
    // to the abstract blocking stub's version.
    return AudienceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AudienceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AudienceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AudienceFutureStub>() {
        @java.lang.Override
        public AudienceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AudienceFutureStub(channel, options);
        }
      };
    // Resolves to the abstract future stub's static newStub; the factory again supplies the
    // private constructor.
    return AudienceFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class: a subclass overrides updateAudience and is registered with a server through
   * the final bindService.
   */
  public static abstract class AudienceImplBase implements io.grpc.BindableService {

    public void updateAudience(com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse> responseObserver) {
      // Without an override, each call is closed with status UNIMPLEMENTED and no response.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateAudienceMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs the cached service descriptor with the one method it lists and a unary handler
      // around this instance; both getters return the same cached objects, so the registered
      // method matches the descriptor's entry.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getUpdateAudienceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest,
                com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse>(
                  this)))
          .build();
    }
  }

  public static final class AudienceStub extends io.grpc.stub.AbstractAsyncStub<AudienceStub> {
    private AudienceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AudienceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by AbstractStub whenever a with-method such as a deadline change needs a copy, so
      // copies stay AudienceStub.
      return new AudienceStub(channel, callOptions);
    }

    public void updateAudience(com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse> responseObserver) {
      // Starts the call without waiting; the observer receives the single response and completion,
      // or one error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateAudienceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class AudienceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AudienceBlockingStub> {
    private AudienceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AudienceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AudienceBlockingStub(channel, callOptions);
    }

    public com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse updateAudience(com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest request) {
      // Blocks until the server answers; a failed call surfaces as a StatusRuntimeException
      // carrying the status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateAudienceMethod(), getCallOptions(), request);
    }
  }

  public static final class AudienceFutureStub extends io.grpc.stub.AbstractFutureStub<AudienceFutureStub> {
    private AudienceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AudienceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AudienceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse> updateAudience(
        com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest request) {
      // The returned future completes with the response or fails with the call's status, and
      // cancelling it cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateAudienceMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_UPDATE_AUDIENCE = 0;

  /**
   * Adapter between gRPC's handler interfaces and AudienceImplBase; of the four interfaces, only
   * the unary one is wired in by bindService.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * All requests bound through this handler share this one implementation instance, so it may be
     * entered by several calls at once.
     */
    public final AudienceImplBase serviceImpl;

    public MethodHandlers(AudienceImplBase serviceImpl) {
      this.serviceImpl = serviceImpl;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts hold because bindService creates the handler with exactly the update request and
      // response types as Req and Resp.
      serviceImpl.updateAudience((com.norvofen.audience.v1.FrontendAudience.UpdateAudienceRequest) request,
          (io.grpc.stub.StreamObserver<com.norvofen.audience.v1.FrontendAudience.UpdateAudienceResponse>) responseObserver);
    }

    @java.lang.Override
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The streaming invoke is used only for client-streaming or bidi-streaming registrations,
      // and none are made here, so it is not expected to run.
      throw new AssertionError();
    }
  }

  /**
   * Declared after bindService uses it, which is allowed because static fields are only read
   * inside methods; stays null until the first getServiceDescriptor call.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AudienceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getUpdateAudienceMethod while holding the class lock; reentrant monitors let its
          // own synchronized block proceed, and the service then lists that cached descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUpdateAudienceMethod())
              .build();
        }
      }
    }
    return result;
  }
}
