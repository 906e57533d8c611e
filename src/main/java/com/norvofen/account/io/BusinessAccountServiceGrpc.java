/*
 * Describes a four-call unary gRPC service and connects client and server code to it through
 * protobuf-lite marshalling. Each call has a getter that builds its MethodDescriptor on first use
 * and caches it in a volatile static field, so the blocking stub, the AsyncService defaults and
 * bindService all reuse one descriptor per call. On the client, a blocking stub sends a request
 * over a Channel and waits for the single reply. On the server, bindService pairs each descriptor
 * with a MethodHandlers instance carrying an integer id. Its invoke switches on that id to cast
 * the request and observer and pass them to the matching AsyncService method.
 */
package com.norvofen.account.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * gRPC bindings for the BusinessAccountService, using protobuf-lite marshallers; the public-profile call answers with the as-user response type.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class BusinessAccountServiceGrpc {

  /**
   * Only static members and nested types are used, so the private constructor keeps the class from
   * being instantiated.
   */
  private BusinessAccountServiceGrpc() {}

  /**
   * Goes on the wire as the prefix of every full method name, e.g.
   * "com.norvofen.everestbackend.account.BusinessAccountService/UpdateBusinessAccount". It must
   * match the name the server registers, or the server answers the call as unimplemented. It
   * differs from the Java package, so renaming the package leaves it unchanged.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.everestbackend.account.BusinessAccountService";

  /**
   * Cached descriptor, null until the getter below first runs; volatile so a thread that skips the
   * lock still sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UpdateBusinessAccountRequest,
      UpdateBusinessAccountResponse> getUpdateBusinessAccountMethod;

  /**
   * Records the same name, types and call kind as the builder below, so the two must be edited
   * together.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateBusinessAccount",
      requestType = UpdateBusinessAccountRequest.class,
      responseType = UpdateBusinessAccountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UpdateBusinessAccountRequest,
      UpdateBusinessAccountResponse> getUpdateBusinessAccountMethod() {
    // A local copy lets the fast path read the volatile field once and return it without locking.
    io.grpc.MethodDescriptor<UpdateBusinessAccountRequest, UpdateBusinessAccountResponse> getUpdateBusinessAccountMethod;
    // First check without the lock: once the descriptor is built, calls never synchronize.
    if ((getUpdateBusinessAccountMethod = BusinessAccountServiceGrpc.getUpdateBusinessAccountMethod) == null) {
      // All four getters lock on the class object, so building one descriptor briefly blocks the
      // others' first builds.
      synchronized (BusinessAccountServiceGrpc.class) {
        // Second check: another thread may have built the descriptor while this one waited for the
        // lock; without it a second, distinct descriptor could replace the first.
        if ((getUpdateBusinessAccountMethod = BusinessAccountServiceGrpc.getUpdateBusinessAccountMethod) == null) {
          // The field is written only after build() returns, so no reader sees a partial
          // descriptor; the marshallers parse and write messages using each type's default
          // instance.
          BusinessAccountServiceGrpc.getUpdateBusinessAccountMethod = getUpdateBusinessAccountMethod =
              io.grpc.MethodDescriptor.<UpdateBusinessAccountRequest, UpdateBusinessAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateBusinessAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateBusinessAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateBusinessAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every later call returns this same instance.
    return getUpdateBusinessAccountMethod;
  }

  /**
   * Same lazy, once-only pattern as the update descriptor, for the as-user profile call.
   */
  private static volatile io.grpc.MethodDescriptor<GetBusinessAccountProfileAsUserRequest,
      GetBusinessAccountProfileAsUserResponse> getGetBusinessAccountProfileAsUserMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetBusinessAccountProfileAsUser",
      requestType = GetBusinessAccountProfileAsUserRequest.class,
      responseType = GetBusinessAccountProfileAsUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetBusinessAccountProfileAsUserRequest,
      GetBusinessAccountProfileAsUserResponse> getGetBusinessAccountProfileAsUserMethod() {
    io.grpc.MethodDescriptor<GetBusinessAccountProfileAsUserRequest, GetBusinessAccountProfileAsUserResponse> getGetBusinessAccountProfileAsUserMethod;
    if ((getGetBusinessAccountProfileAsUserMethod = BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsUserMethod) == null) {
      synchronized (BusinessAccountServiceGrpc.class) {
        if ((getGetBusinessAccountProfileAsUserMethod = BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsUserMethod) == null) {
          BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsUserMethod = getGetBusinessAccountProfileAsUserMethod =
              io.grpc.MethodDescriptor.<GetBusinessAccountProfileAsUserRequest, GetBusinessAccountProfileAsUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetBusinessAccountProfileAsUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBusinessAccountProfileAsUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBusinessAccountProfileAsUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBusinessAccountProfileAsUserMethod;
  }

  /**
   * Its response marshaller is built from the as-user response's default instance, so replies of
   * the public and as-user calls decode the same way on the client.
   */
  private static volatile io.grpc.MethodDescriptor<GetBusinessAccountProfileAsPublicRequest,
      GetBusinessAccountProfileAsUserResponse> getGetBusinessAccountProfileAsPublicMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetBusinessAccountProfileAsPublic",
      requestType = GetBusinessAccountProfileAsPublicRequest.class,
      responseType = GetBusinessAccountProfileAsUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetBusinessAccountProfileAsPublicRequest,
      GetBusinessAccountProfileAsUserResponse> getGetBusinessAccountProfileAsPublicMethod() {
    io.grpc.MethodDescriptor<GetBusinessAccountProfileAsPublicRequest, GetBusinessAccountProfileAsUserResponse> getGetBusinessAccountProfileAsPublicMethod;
    if ((getGetBusinessAccountProfileAsPublicMethod = BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsPublicMethod) == null) {
      synchronized (BusinessAccountServiceGrpc.class) {
        if ((getGetBusinessAccountProfileAsPublicMethod = BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsPublicMethod) == null) {
          BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsPublicMethod = getGetBusinessAccountProfileAsPublicMethod =
              io.grpc.MethodDescriptor.<GetBusinessAccountProfileAsPublicRequest, GetBusinessAccountProfileAsUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetBusinessAccountProfileAsPublic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBusinessAccountProfileAsPublicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBusinessAccountProfileAsUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBusinessAccountProfileAsPublicMethod;
  }

  /**
   * Unlike the other profile calls, this one has its own request and response pair; the caching
   * follows the same double-checked pattern.
   */
  private static volatile io.grpc.MethodDescriptor<GetBusinessAccountProfileAsBusinessAccountRequest,
      GetBusinessAccountProfileAsBusinessAccountResponse> getGetBusinessAccountProfileAsBusinessAccountMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetBusinessAccountProfileAsBusinessAccount",
      requestType = GetBusinessAccountProfileAsBusinessAccountRequest.class,
      responseType = GetBusinessAccountProfileAsBusinessAccountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetBusinessAccountProfileAsBusinessAccountRequest,
      GetBusinessAccountProfileAsBusinessAccountResponse> getGetBusinessAccountProfileAsBusinessAccountMethod() {
    io.grpc.MethodDescriptor<GetBusinessAccountProfileAsBusinessAccountRequest, GetBusinessAccountProfileAsBusinessAccountResponse> getGetBusinessAccountProfileAsBusinessAccountMethod;
    if ((getGetBusinessAccountProfileAsBusinessAccountMethod = BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsBusinessAccountMethod) == null) {
      synchronized (BusinessAccountServiceGrpc.class) {
        if ((getGetBusinessAccountProfileAsBusinessAccountMethod = BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsBusinessAccountMethod) == null) {
          BusinessAccountServiceGrpc.getGetBusinessAccountProfileAsBusinessAccountMethod = getGetBusinessAccountProfileAsBusinessAccountMethod =
              io.grpc.MethodDescriptor.<GetBusinessAccountProfileAsBusinessAccountRequest, GetBusinessAccountProfileAsBusinessAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetBusinessAccountProfileAsBusinessAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBusinessAccountProfileAsBusinessAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBusinessAccountProfileAsBusinessAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBusinessAccountProfileAsBusinessAccountMethod;
  }

  /**
   * Builds the stub through a StubFactory, which AbstractStub uses to create the instance for the
   * given channel.
   */
  public static BusinessAccountServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<BusinessAccountServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BusinessAccountServiceBlockingStub>() {
        @java.lang.Override
        public BusinessAccountServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BusinessAccountServiceBlockingStub(channel, callOptions);
        }
      };
    // newStub starts from CallOptions.DEFAULT; deadlines or other options are added afterwards
    // with the stub's with-methods, each of which returns a new stub.
    return BusinessAccountServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Server-side contract: each default method replies with status UNIMPLEMENTED, so an
   * implementation overrides only the calls it serves and the rest still answer.
   */
  public interface AsyncService {

    default void updateBusinessAccount(UpdateBusinessAccountRequest request,
        io.grpc.stub.StreamObserver<UpdateBusinessAccountResponse> responseObserver) {
      // Fetches the descriptor so the error status names the full method, e.g.
      // ".../UpdateBusinessAccount".
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateBusinessAccountMethod(), responseObserver);
    }

    default void getBusinessAccountProfileAsUser(GetBusinessAccountProfileAsUserRequest request,
        io.grpc.stub.StreamObserver<GetBusinessAccountProfileAsUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBusinessAccountProfileAsUserMethod(), responseObserver);
    }

    default void getBusinessAccountProfileAsPublic(GetBusinessAccountProfileAsPublicRequest request,
        io.grpc.stub.StreamObserver<GetBusinessAccountProfileAsUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBusinessAccountProfileAsPublicMethod(), responseObserver);
    }

    default void getBusinessAccountProfileAsBusinessAccount(GetBusinessAccountProfileAsBusinessAccountRequest request,
        io.grpc.stub.StreamObserver<GetBusinessAccountProfileAsBusinessAccountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBusinessAccountProfileAsBusinessAccountMethod(), responseObserver);
    }
  }

  /**
   * Base class for servers; bindService is final, so every subclass registers its calls through
   * the static bindService with the same descriptors and ids.
   */
  public static abstract class BusinessAccountServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Delegates to the static bindService, so subclasses and plain AsyncService implementations
     * register the same way.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return BusinessAccountServiceGrpc.bindService(this);
    }
  }

  /**
   * Client stub whose calls block the calling thread until the single reply arrives; a failed call
   * surfaces as a StatusRuntimeException rather than a returned value.
   */
  public static final class BusinessAccountServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BusinessAccountServiceBlockingStub> {
    private BusinessAccountServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever options change, so every with-method yields a new stub of
     * this type sharing the channel.
     */
    @java.lang.Override
    protected BusinessAccountServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BusinessAccountServiceBlockingStub(channel, callOptions);
    }

    /**
     * Uses the stub's current channel and call options, so a deadline set earlier with
     * withDeadlineAfter applies to this request.
     */
    public UpdateBusinessAccountResponse updateBusinessAccount(UpdateBusinessAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateBusinessAccountMethod(), getCallOptions(), request);
    }

    public GetBusinessAccountProfileAsUserResponse getBusinessAccountProfileAsUser(GetBusinessAccountProfileAsUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBusinessAccountProfileAsUserMethod(), getCallOptions(), request);
    }

    public GetBusinessAccountProfileAsUserResponse getBusinessAccountProfileAsPublic(GetBusinessAccountProfileAsPublicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBusinessAccountProfileAsPublicMethod(), getCallOptions(), request);
    }

    public GetBusinessAccountProfileAsBusinessAccountResponse getBusinessAccountProfileAsBusinessAccount(GetBusinessAccountProfileAsBusinessAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBusinessAccountProfileAsBusinessAccountMethod(), getCallOptions(), request);
    }
  }

  /**
   * Ids link each registered handler to its case in MethodHandlers.invoke; they must stay distinct
   * and match both the switch and bindService.
   */
  private static final int METHODID_UPDATE_BUSINESS_ACCOUNT = 0;
  private static final int METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_USER = 1;
  private static final int METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_PUBLIC = 2;
  private static final int METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_BUSINESS_ACCOUNT = 3;

  /**
   * One handler class serves all four calls: generic types are erased at runtime, so invoke relies
   * on methodId to pick the cast and target method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * Implementation supplied to bindService; the handler only forwards to it and holds no other
     * state.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler built with id 2 casts the request to
      // GetBusinessAccountProfileAsPublicRequest and calls getBusinessAccountProfileAsPublic; a
      // mismatched id would raise a ClassCastException at the cast.
      switch (methodId) {
        case METHODID_UPDATE_BUSINESS_ACCOUNT:
          serviceImpl.updateBusinessAccount((UpdateBusinessAccountRequest) request,
              (io.grpc.stub.StreamObserver<UpdateBusinessAccountResponse>) responseObserver);
          break;
        case METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_USER:
          serviceImpl.getBusinessAccountProfileAsUser((GetBusinessAccountProfileAsUserRequest) request,
              (io.grpc.stub.StreamObserver<GetBusinessAccountProfileAsUserResponse>) responseObserver);
          break;
        case METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_PUBLIC:
          serviceImpl.getBusinessAccountProfileAsPublic((GetBusinessAccountProfileAsPublicRequest) request,
              (io.grpc.stub.StreamObserver<GetBusinessAccountProfileAsUserResponse>) responseObserver);
          break;
        case METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_BUSINESS_ACCOUNT:
          serviceImpl.getBusinessAccountProfileAsBusinessAccount((GetBusinessAccountProfileAsBusinessAccountRequest) request,
              (io.grpc.stub.StreamObserver<GetBusinessAccountProfileAsBusinessAccountResponse>) responseObserver);
          break;
        default:
          // Unreachable through bindService, which builds handlers only with the four ids above.
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers the four descriptors under SERVICE_NAME, each wrapped by asyncUnaryCall, which reads
   * one request and passes it with the response observer to the handler. A server built from the
   * returned definition routes each incoming full method name to its handler.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getUpdateBusinessAccountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<UpdateBusinessAccountRequest, UpdateBusinessAccountResponse>(
              service, METHODID_UPDATE_BUSINESS_ACCOUNT)))
        .addMethod(
          getGetBusinessAccountProfileAsUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetBusinessAccountProfileAsUserRequest, GetBusinessAccountProfileAsUserResponse>(
              service, METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_USER)))
        .addMethod(
          getGetBusinessAccountProfileAsPublicMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetBusinessAccountProfileAsPublicRequest, GetBusinessAccountProfileAsUserResponse>(
              service, METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_PUBLIC)))
        .addMethod(
          getGetBusinessAccountProfileAsBusinessAccountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetBusinessAccountProfileAsBusinessAccountRequest, GetBusinessAccountProfileAsBusinessAccountResponse>(
              service, METHODID_GET_BUSINESS_ACCOUNT_PROFILE_AS_BUSINESS_ACCOUNT)))
        .build();
  }
}
