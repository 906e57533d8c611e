/*
 * Declares the client stubs and server binding for a membership-order RPC service with six unary
 * methods, carried over gRPC with protobuf-lite marshalling. Each method descriptor is built on
 * first use and cached in a volatile static field. The service descriptor, the three client stub
 * kinds and the server binding all reuse these cached descriptors, so every path names a method
 * the same way. Clients wrap a Channel with newStub, newBlockingStub or newFutureStub, and each
 * call opens a new ClientCall from the cached descriptor and the stub's call options. On the
 * server, bindService wraps an AsyncService in MethodHandlers, each keyed by an integer id that
 * invoke uses to pick which handler method receives the request.
 */
package com.norvofen.subscription;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * The class holds only static members and nested types, so callers use it without creating an
 * instance of the outer class.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class MembershipOrderServiceGrpc {

  /**
   * The private constructor blocks instantiation, because all state lives in static descriptor
   * caches shared process-wide.
   */
  private MembershipOrderServiceGrpc() {}

  /**
   * Every full method name is built as SERVICE_NAME + "/" + method, for example
   * "com.norvofen.grpc.subscription.MembershipOrderService/CreateUserMembership". Client and
   * server must use the identical string for calls to match, so changing it breaks compatibility
   * with peers built from the old value. Note that it does not equal the Java package name.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.grpc.subscription.MembershipOrderService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.subscription.CreateMembershipOrderRequest,
      com.norvofen.subscription.MembershipOrderResponse> getCreateMembershipOrderIntentMethod;

  /**
   * The annotation repeats the full name, message types and UNARY type for tooling that reads
   * annotations. It must stay in step with the builder below, since nothing here checks that the
   * two agree.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateMembershipOrderIntent",
      requestType = com.norvofen.subscription.CreateMembershipOrderRequest.class,
      responseType = com.norvofen.subscription.MembershipOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.subscription.CreateMembershipOrderRequest,
      com.norvofen.subscription.MembershipOrderResponse> getCreateMembershipOrderIntentMethod() {
    // The static field is read into this local once per check, so the common path after
    // initialisation costs a single volatile read.
    io.grpc.MethodDescriptor<com.norvofen.subscription.CreateMembershipOrderRequest, com.norvofen.subscription.MembershipOrderResponse> getCreateMembershipOrderIntentMethod;
    // The first check runs without a lock. Once the descriptor exists, callers never contend on
    // the class monitor.
    if ((getCreateMembershipOrderIntentMethod = MembershipOrderServiceGrpc.getCreateMembershipOrderIntentMethod) == null) {
      // All lazy getters and getServiceDescriptor lock the same monitor, the class object, so at
      // most one descriptor is being built at any moment.
      synchronized (MembershipOrderServiceGrpc.class) {
        // The second check is needed because another thread may have built and stored the
        // descriptor while this one waited for the lock. Without it a second, distinct descriptor
        // instance could be created.
        if ((getCreateMembershipOrderIntentMethod = MembershipOrderServiceGrpc.getCreateMembershipOrderIntentMethod) == null) {
          // The chained assignment stores the finished descriptor in both the field and the local.
          // The volatile write publishes a fully built object, so readers never see a partly
          // constructed descriptor.
          MembershipOrderServiceGrpc.getCreateMembershipOrderIntentMethod = getCreateMembershipOrderIntentMethod =
              io.grpc.MethodDescriptor.<com.norvofen.subscription.CreateMembershipOrderRequest, com.norvofen.subscription.MembershipOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateMembershipOrderIntent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.CreateMembershipOrderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.MembershipOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returning the local rather than re-reading the field avoids a second volatile read and
    // always yields the instance checked above.
    return getCreateMembershipOrderIntentMethod;
  }

  /**
   * This cache field backs getCreateUserMembershipMethod and stays null until that getter first
   * runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.subscription.CreateUserMembershipRequest,
      com.norvofen.subscription.CreateMembershipResponse> getCreateUserMembershipMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateUserMembership",
      requestType = com.norvofen.subscription.CreateUserMembershipRequest.class,
      responseType = com.norvofen.subscription.CreateMembershipResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.subscription.CreateUserMembershipRequest,
      com.norvofen.subscription.CreateMembershipResponse> getCreateUserMembershipMethod() {
    // This getter uses the same double-checked pattern as the one above. Its marshallers parse
    // CreateUserMembershipRequest and CreateMembershipResponse from their default instances.
    io.grpc.MethodDescriptor<com.norvofen.subscription.CreateUserMembershipRequest, com.norvofen.subscription.CreateMembershipResponse> getCreateUserMembershipMethod;
    if ((getCreateUserMembershipMethod = MembershipOrderServiceGrpc.getCreateUserMembershipMethod) == null) {
      synchronized (MembershipOrderServiceGrpc.class) {
        if ((getCreateUserMembershipMethod = MembershipOrderServiceGrpc.getCreateUserMembershipMethod) == null) {
          MembershipOrderServiceGrpc.getCreateUserMembershipMethod = getCreateUserMembershipMethod =
              io.grpc.MethodDescriptor.<com.norvofen.subscription.CreateUserMembershipRequest, com.norvofen.subscription.CreateMembershipResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateUserMembership"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.CreateUserMembershipRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.CreateMembershipResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateUserMembershipMethod;
  }

  /**
   * This cache field backs getGetMembershipOrderByIdMethod. Its response type is Order itself
   * rather than a wrapper response.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.subscription.GetMembershipOrderByIdRequest,
      com.norvofen.subscription.Order> getGetMembershipOrderByIdMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMembershipOrderById",
      requestType = com.norvofen.subscription.GetMembershipOrderByIdRequest.class,
      responseType = com.norvofen.subscription.Order.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.subscription.GetMembershipOrderByIdRequest,
      com.norvofen.subscription.Order> getGetMembershipOrderByIdMethod() {
    // The request marshaller built here uses GetMembershipOrderByIdRequest, which
    // getGetUserMembershipMethod also uses. The two methods differ only in name and response type.
    io.grpc.MethodDescriptor<com.norvofen.subscription.GetMembershipOrderByIdRequest, com.norvofen.subscription.Order> getGetMembershipOrderByIdMethod;
    if ((getGetMembershipOrderByIdMethod = MembershipOrderServiceGrpc.getGetMembershipOrderByIdMethod) == null) {
      synchronized (MembershipOrderServiceGrpc.class) {
        if ((getGetMembershipOrderByIdMethod = MembershipOrderServiceGrpc.getGetMembershipOrderByIdMethod) == null) {
          MembershipOrderServiceGrpc.getGetMembershipOrderByIdMethod = getGetMembershipOrderByIdMethod =
              io.grpc.MethodDescriptor.<com.norvofen.subscription.GetMembershipOrderByIdRequest, com.norvofen.subscription.Order>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMembershipOrderById"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.GetMembershipOrderByIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.Order.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMembershipOrderByIdMethod;
  }

  /**
   * This cache field backs getGetMembershipOrderForUserMethod, whose response type it shares with
   * getGetMembershipOrderListMethod.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.subscription.MembershipOrderForUserRequest,
      com.norvofen.subscription.MembershipOrderListResponse> getGetMembershipOrderForUserMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMembershipOrderForUser",
      requestType = com.norvofen.subscription.MembershipOrderForUserRequest.class,
      responseType = com.norvofen.subscription.MembershipOrderListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.subscription.MembershipOrderForUserRequest,
      com.norvofen.subscription.MembershipOrderListResponse> getGetMembershipOrderForUserMethod() {
    // This getter follows the same lazy, locked construction. Because MembershipOrderListResponse
    // is also returned by GetMembershipOrderList, a response-type change here affects both
    // methods.
    io.grpc.MethodDescriptor<com.norvofen.subscription.MembershipOrderForUserRequest, com.norvofen.subscription.MembershipOrderListResponse> getGetMembershipOrderForUserMethod;
    if ((getGetMembershipOrderForUserMethod = MembershipOrderServiceGrpc.getGetMembershipOrderForUserMethod) == null) {
      synchronized (MembershipOrderServiceGrpc.class) {
        if ((getGetMembershipOrderForUserMethod = MembershipOrderServiceGrpc.getGetMembershipOrderForUserMethod) == null) {
          MembershipOrderServiceGrpc.getGetMembershipOrderForUserMethod = getGetMembershipOrderForUserMethod =
              io.grpc.MethodDescriptor.<com.norvofen.subscription.MembershipOrderForUserRequest, com.norvofen.subscription.MembershipOrderListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMembershipOrderForUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.MembershipOrderForUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.MembershipOrderListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMembershipOrderForUserMethod;
  }

  /**
   * This cache field backs getGetMembershipOrderListMethod, whose request message is OrderFilter
   * rather than a dedicated request type.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.subscription.OrderFilter,
      com.norvofen.subscription.MembershipOrderListResponse> getGetMembershipOrderListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMembershipOrderList",
      requestType = com.norvofen.subscription.OrderFilter.class,
      responseType = com.norvofen.subscription.MembershipOrderListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.subscription.OrderFilter,
      com.norvofen.subscription.MembershipOrderListResponse> getGetMembershipOrderListMethod() {
    // The descriptor built here is used by getServiceDescriptor, by every stub's
    // getMembershipOrderList and by bindService, so all of them see one shared instance.
    io.grpc.MethodDescriptor<com.norvofen.subscription.OrderFilter, com.norvofen.subscription.MembershipOrderListResponse> getGetMembershipOrderListMethod;
    if ((getGetMembershipOrderListMethod = MembershipOrderServiceGrpc.getGetMembershipOrderListMethod) == null) {
      synchronized (MembershipOrderServiceGrpc.class) {
        if ((getGetMembershipOrderListMethod = MembershipOrderServiceGrpc.getGetMembershipOrderListMethod) == null) {
          MembershipOrderServiceGrpc.getGetMembershipOrderListMethod = getGetMembershipOrderListMethod =
              io.grpc.MethodDescriptor.<com.norvofen.subscription.OrderFilter, com.norvofen.subscription.MembershipOrderListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMembershipOrderList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.OrderFilter.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.MembershipOrderListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMembershipOrderListMethod;
  }

  /**
   * This cache field backs getGetUserMembershipMethod. Its request type is
   * GetMembershipOrderByIdRequest, the same as GetMembershipOrderById.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.subscription.GetMembershipOrderByIdRequest,
      com.norvofen.subscription.MembershipOrderResponse> getGetUserMembershipMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserMembership",
      requestType = com.norvofen.subscription.GetMembershipOrderByIdRequest.class,
      responseType = com.norvofen.subscription.MembershipOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.subscription.GetMembershipOrderByIdRequest,
      com.norvofen.subscription.MembershipOrderResponse> getGetUserMembershipMethod() {
    // A client choosing between getUserMembership and getMembershipOrderById sends the same
    // request message. Only the method name on the wire decides which server handler runs and
    // whether an Order or a MembershipOrderResponse comes back.
    io.grpc.MethodDescriptor<com.norvofen.subscription.GetMembershipOrderByIdRequest, com.norvofen.subscription.MembershipOrderResponse> getGetUserMembershipMethod;
    if ((getGetUserMembershipMethod = MembershipOrderServiceGrpc.getGetUserMembershipMethod) == null) {
      synchronized (MembershipOrderServiceGrpc.class) {
        if ((getGetUserMembershipMethod = MembershipOrderServiceGrpc.getGetUserMembershipMethod) == null) {
          MembershipOrderServiceGrpc.getGetUserMembershipMethod = getGetUserMembershipMethod =
              io.grpc.MethodDescriptor.<com.norvofen.subscription.GetMembershipOrderByIdRequest, com.norvofen.subscription.MembershipOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserMembership"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.GetMembershipOrderByIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.subscription.MembershipOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserMembershipMethod;
  }

  /**
   * The service descriptor is cached the same way as the method descriptors and stays null until
   * getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The returned service descriptor lists all six methods under SERVICE_NAME. It is also the base
   * from which bindService builds the server definition.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read serves the common path once the descriptor has been built.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MembershipOrderServiceGrpc.class) {
        // The field is re-read under the lock because another thread may have finished building it
        // while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Each getter called here may lock the same class monitor again. This cannot deadlock
          // because Java monitors are reentrant for the thread that already holds them. The
          // ServiceDescriptor builder rejects a method whose service name differs from
          // SERVICE_NAME or that is added twice.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateMembershipOrderIntentMethod())
              .addMethod(getGetMembershipOrderByIdMethod())
              .addMethod(getGetUserMembershipMethod())
              .addMethod(getCreateUserMembershipMethod())
              .addMethod(getGetMembershipOrderListMethod())
              .addMethod(getGetMembershipOrderForUserMethod())
              .build();
        }
      }
    }
    // The caller receives the same cached instance on every call after the first.
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MembershipOrderServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the stub base class construct this concrete stub type whenever it
    // needs a new instance with different call options.
    io.grpc.stub.AbstractStub.StubFactory<MembershipOrderServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MembershipOrderServiceStub>() {
        @java.lang.Override
        public MembershipOrderServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Each call of the factory returns a fresh stub bound to the given channel and options.
          return new MembershipOrderServiceStub(channel, callOptions);
        }
      };
    // The stub base class builds the first stub through the factory using default call options.
    // Deadlines or other options are added later through the stub's with-methods, which return new
    // stubs.
    return MembershipOrderServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MembershipOrderServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This factory plays the same role for the blocking stub, whose calls hold the calling thread
    // until a response or error arrives.
    io.grpc.stub.AbstractStub.StubFactory<MembershipOrderServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MembershipOrderServiceBlockingStub>() {
        @java.lang.Override
        public MembershipOrderServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MembershipOrderServiceBlockingStub(channel, callOptions);
        }
      };
    // The blocking stub also starts with default call options, so it has no deadline unless the
    // caller sets one.
    return MembershipOrderServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MembershipOrderServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // This factory creates future stubs, whose calls return immediately with a ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<MembershipOrderServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MembershipOrderServiceFutureStub>() {
        @java.lang.Override
        public MembershipOrderServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MembershipOrderServiceFutureStub(channel, callOptions);
        }
      };
    // The result is a new future stub over the channel with default call options.
    return MembershipOrderServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side handlers; each one answers UNIMPLEMENTED unless overridden.
   */
  public interface AsyncService {

    /**
     * A server implementation overrides only the methods it supports. Any method left as a default
     * still appears in the binding but answers with an error status.
     */
    default void createMembershipOrderIntent(com.norvofen.subscription.CreateMembershipOrderRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse> responseObserver) {
      // The request is ignored. The descriptor is passed so the error status names the full method
      // that was called.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMembershipOrderIntentMethod(), responseObserver);
    }

    /**
     * The default implementation closes responseObserver with an error and never calls onNext on
     * it.
     */
    default void createUserMembership(com.norvofen.subscription.CreateUserMembershipRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.CreateMembershipResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateUserMembershipMethod(), responseObserver);
    }

    /**
     * This default path fails the call immediately without reading the request.
     */
    default void getMembershipOrderById(com.norvofen.subscription.GetMembershipOrderByIdRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.Order> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMembershipOrderByIdMethod(), responseObserver);
    }

    /**
     * This default shares the response type of getMembershipOrderList, but both methods are still
     * bound and overridden separately.
     */
    default void getMembershipOrderForUser(com.norvofen.subscription.MembershipOrderForUserRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMembershipOrderForUserMethod(), responseObserver);
    }

    /**
     * The default leaves the call with no response for any OrderFilter, empty or not.
     */
    default void getMembershipOrderList(com.norvofen.subscription.OrderFilter request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMembershipOrderListMethod(), responseObserver);
    }

    /**
     * This method takes the same request type as getMembershipOrderById, so an implementation must
     * not assume which of the two handlers a request message is meant for.
     */
    default void getUserMembership(com.norvofen.subscription.GetMembershipOrderByIdRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse> responseObserver) {
      // When not overridden, this method fails every call regardless of the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserMembershipMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MembershipOrderService.
   */
  public static abstract class MembershipOrderServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Being final, this override always binds through the static bindService with this object.
     * Subclasses change behaviour only by overriding the handler methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return MembershipOrderServiceGrpc.bindService(this);
    }

    @java.lang.Override
    public void createMembershipOrderIntent(com.norvofen.subscription.CreateMembershipOrderRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse> responseObserver) {
      // The explicit AsyncService.super call is needed because an override in a class replaces the
      // interface default. It forwards unchanged to the error-returning default.
      AsyncService.super.createMembershipOrderIntent(request, responseObserver);
    }

    @java.lang.Override
    public void createUserMembership(com.norvofen.subscription.CreateUserMembershipRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.CreateMembershipResponse> responseObserver) {
      // This method forwards to the interface default, so an ImplBase subclass that does not
      // override it fails the call.
      AsyncService.super.createUserMembership(request, responseObserver);
    }

    @java.lang.Override
    public void getMembershipOrderById(com.norvofen.subscription.GetMembershipOrderByIdRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.Order> responseObserver) {
      // The forward keeps the default failure until a subclass supplies a real handler.
      AsyncService.super.getMembershipOrderById(request, responseObserver);
    }

    @java.lang.Override
    public void getMembershipOrderForUser(com.norvofen.subscription.MembershipOrderForUserRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse> responseObserver) {
      // The call is passed straight to the interface default.
      AsyncService.super.getMembershipOrderForUser(request, responseObserver);
    }

    @java.lang.Override
    public void getMembershipOrderList(com.norvofen.subscription.OrderFilter request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse> responseObserver) {
      // The call is passed straight to the interface default.
      AsyncService.super.getMembershipOrderList(request, responseObserver);
    }

    @java.lang.Override
    public void getUserMembership(com.norvofen.subscription.GetMembershipOrderByIdRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse> responseObserver) {
      // The call is passed straight to the interface default.
      AsyncService.super.getUserMembership(request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MembershipOrderService.
   */
  public static final class MembershipOrderServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MembershipOrderServiceStub> {
    /**
     * The constructor is private, so instances come only from newStub or from build when call
     * options change.
     */
    private MembershipOrderServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls build to produce the copy returned by with-methods such as a
     * deadline change. Because of this, a stub is never modified in place.
     */
    @java.lang.Override
    public MembershipOrderServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The copy shares the channel but carries the new options.
      return new MembershipOrderServiceStub(channel, callOptions);
    }

    public void createMembershipOrderIntent(com.norvofen.subscription.CreateMembershipOrderRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse> responseObserver) {
      // This method returns at once. The response observer later receives one onNext followed by
      // onCompleted, or a single onError. A new ClientCall is opened for every invocation, so one
      // stub can issue many concurrent calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMembershipOrderIntentMethod(), getCallOptions()), request, responseObserver);
    }

    public void createUserMembership(com.norvofen.subscription.CreateUserMembershipRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.CreateMembershipResponse> responseObserver) {
      // The call is opened with this stub's current call options, including any deadline attached
      // through with-methods.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserMembershipMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMembershipOrderById(com.norvofen.subscription.GetMembershipOrderByIdRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.Order> responseObserver) {
      // The call is dispatched asynchronously on the channel, and the Order result arrives through
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMembershipOrderByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMembershipOrderForUser(com.norvofen.subscription.MembershipOrderForUserRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse> responseObserver) {
      // As with every async method here, failures such as a deadline expiry reach the observer
      // through onError rather than being thrown.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMembershipOrderForUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMembershipOrderList(com.norvofen.subscription.OrderFilter request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse> responseObserver) {
      // The OrderFilter is sent as the only request message, and the observer gets one
      // MembershipOrderListResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMembershipOrderListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserMembership(com.norvofen.subscription.GetMembershipOrderByIdRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse> responseObserver) {
      // The call uses the GetUserMembership descriptor, so the server routes it to
      // getUserMembership even though the request type matches getMembershipOrderById.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserMembershipMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MembershipOrderService.
   */
  public static final class MembershipOrderServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MembershipOrderServiceBlockingStub> {
    /**
     * Blocking stubs are likewise created only through the factory or build.
     */
    private MembershipOrderServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MembershipOrderServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // This copy constructor backs the stub's with-methods, just as for the async stub.
      return new MembershipOrderServiceBlockingStub(channel, callOptions);
    }

    public com.norvofen.subscription.MembershipOrderResponse createMembershipOrderIntent(com.norvofen.subscription.CreateMembershipOrderRequest request) {
      // The calling thread waits until the single response arrives. A non-OK status is thrown as a
      // runtime exception instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMembershipOrderIntentMethod(), getCallOptions(), request);
    }

    public com.norvofen.subscription.CreateMembershipResponse createUserMembership(com.norvofen.subscription.CreateUserMembershipRequest request) {
      // The result is returned directly. An error status surfaces as an exception, so callers
      // needing recovery must catch it.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserMembershipMethod(), getCallOptions(), request);
    }

    public com.norvofen.subscription.Order getMembershipOrderById(com.norvofen.subscription.GetMembershipOrderByIdRequest request) {
      // Without a deadline on this stub, the wait lasts until the server responds or the channel
      // fails the call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMembershipOrderByIdMethod(), getCallOptions(), request);
    }

    public com.norvofen.subscription.MembershipOrderListResponse getMembershipOrderForUser(com.norvofen.subscription.MembershipOrderForUserRequest request) {
      // The calling thread waits until the list response arrives or an error status is thrown.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMembershipOrderForUserMethod(), getCallOptions(), request);
    }

    public com.norvofen.subscription.MembershipOrderListResponse getMembershipOrderList(com.norvofen.subscription.OrderFilter request) {
      // The calling thread waits until the list response arrives or an error status is thrown.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMembershipOrderListMethod(), getCallOptions(), request);
    }

    public com.norvofen.subscription.MembershipOrderResponse getUserMembership(com.norvofen.subscription.GetMembershipOrderByIdRequest request) {
      // The calling thread waits until the response arrives or an error status is thrown.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserMembershipMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MembershipOrderService.
   */
  public static final class MembershipOrderServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MembershipOrderServiceFutureStub> {
    /**
     * Future stubs are likewise created only through the factory or build.
     */
    private MembershipOrderServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MembershipOrderServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // This copy constructor backs the stub's with-methods for future stubs.
      return new MembershipOrderServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.subscription.MembershipOrderResponse> createMembershipOrderIntent(
        com.norvofen.subscription.CreateMembershipOrderRequest request) {
      // The returned future completes with the response or fails with the call's error status.
      // Cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMembershipOrderIntentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.subscription.CreateMembershipResponse> createUserMembership(
        com.norvofen.subscription.CreateUserMembershipRequest request) {
      // A new call is opened each time, and the future is the only handle to its outcome.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUserMembershipMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.subscription.Order> getMembershipOrderById(
        com.norvofen.subscription.GetMembershipOrderByIdRequest request) {
      // The future completes with the Order, or fails with the error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMembershipOrderByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.subscription.MembershipOrderListResponse> getMembershipOrderForUser(
        com.norvofen.subscription.MembershipOrderForUserRequest request) {
      // The future completes with the list response, or fails with the error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMembershipOrderForUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.subscription.MembershipOrderListResponse> getMembershipOrderList(
        com.norvofen.subscription.OrderFilter request) {
      // The future completes with the list response for the given OrderFilter, or fails with the
      // error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMembershipOrderListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.subscription.MembershipOrderResponse> getUserMembership(
        com.norvofen.subscription.GetMembershipOrderByIdRequest request) {
      // The future completes with the membership response, or fails with the error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserMembershipMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are used only inside this class, where MethodHandlers.invoke uses them to select a
   * handler branch. They must stay distinct, and each must match its pairing in bindService. Their
   * order follows getServiceDescriptor, not AsyncService.
   */
  private static final int METHODID_CREATE_MEMBERSHIP_ORDER_INTENT = 0;
  private static final int METHODID_GET_MEMBERSHIP_ORDER_BY_ID = 1;
  private static final int METHODID_GET_USER_MEMBERSHIP = 2;
  private static final int METHODID_CREATE_USER_MEMBERSHIP = 3;
  private static final int METHODID_GET_MEMBERSHIP_ORDER_LIST = 4;
  private static final int METHODID_GET_MEMBERSHIP_ORDER_FOR_USER = 5;

  /**
   * One handler class covers all four call shapes. bindService uses it only through
   * asyncUnaryCall, so only the unary invoke is ever reached.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation receives every request routed through this handler and is shared
     * by all six handlers that bindService creates.
     */
    private final AsyncService serviceImpl;
    /**
     * The methodId is fixed at construction and selects the branch in invoke, for example 3 routes
     * to createUserMembership.
     */
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts below hold because bindService always pairs each id with the descriptor
     * whose marshallers produce exactly those request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Cases are matched by id value, not by declaration order. Reordering them changes nothing,
      // but changing an id constant without also changing bindService would route requests to the
      // wrong handler.
      switch (methodId) {
        case METHODID_CREATE_MEMBERSHIP_ORDER_INTENT:
          serviceImpl.createMembershipOrderIntent((com.norvofen.subscription.CreateMembershipOrderRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse>) responseObserver);
          break;
        case METHODID_CREATE_USER_MEMBERSHIP:
          serviceImpl.createUserMembership((com.norvofen.subscription.CreateUserMembershipRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.subscription.CreateMembershipResponse>) responseObserver);
          break;
        case METHODID_GET_MEMBERSHIP_ORDER_BY_ID:
          serviceImpl.getMembershipOrderById((com.norvofen.subscription.GetMembershipOrderByIdRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.subscription.Order>) responseObserver);
          break;
        case METHODID_GET_MEMBERSHIP_ORDER_FOR_USER:
          serviceImpl.getMembershipOrderForUser((com.norvofen.subscription.MembershipOrderForUserRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse>) responseObserver);
          break;
        case METHODID_GET_MEMBERSHIP_ORDER_LIST:
          serviceImpl.getMembershipOrderList((com.norvofen.subscription.OrderFilter) request,
              (io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderListResponse>) responseObserver);
          break;
        case METHODID_GET_USER_MEMBERSHIP:
          serviceImpl.getUserMembership((com.norvofen.subscription.GetMembershipOrderByIdRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.subscription.MembershipOrderResponse>) responseObserver);
          break;
        // This branch is reached only for an id outside 0 to 5, such as new MethodHandlers(impl,
        // 6). The call then fails with an AssertionError instead of being silently dropped.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This overload serves client- and bidi-streaming calls. The service defines none, so it is
     * never bound.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // With no streaming cases, every id falls through to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each method descriptor is paired with a unary server handler that routes to the given
   * AsyncService. ServerServiceDefinition's builder checks the added methods against the service
   * descriptor, so adding a method to one without the other makes build fail.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCreateMembershipOrderIntentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.subscription.CreateMembershipOrderRequest,
              com.norvofen.subscription.MembershipOrderResponse>(
                service, METHODID_CREATE_MEMBERSHIP_ORDER_INTENT)))
        .addMethod(
          getGetMembershipOrderByIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.subscription.GetMembershipOrderByIdRequest,
              com.norvofen.subscription.Order>(
                service, METHODID_GET_MEMBERSHIP_ORDER_BY_ID)))
        .addMethod(
          getGetUserMembershipMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.subscription.GetMembershipOrderByIdRequest,
              com.norvofen.subscription.MembershipOrderResponse>(
                service, METHODID_GET_USER_MEMBERSHIP)))
        .addMethod(
          getCreateUserMembershipMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.subscription.CreateUserMembershipRequest,
              com.norvofen.subscription.CreateMembershipResponse>(
                service, METHODID_CREATE_USER_MEMBERSHIP)))
        .addMethod(
          getGetMembershipOrderListMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.subscription.OrderFilter,
              com.norvofen.subscription.MembershipOrderListResponse>(
                service, METHODID_GET_MEMBERSHIP_ORDER_LIST)))
        .addMethod(
          getGetMembershipOrderForUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.norvofen.subscription.MembershipOrderForUserRequest,
              com.norvofen.subscription.MembershipOrderListResponse>(
                service, METHODID_GET_MEMBERSHIP_ORDER_FOR_USER)))
        .build();
  }
}
