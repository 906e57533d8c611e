/*
 * Describes the four unary RPCs of the user profile service and connects them to gRPC clients and
 * servers. Each RPC's MethodDescriptor is built the first time it is asked for and then kept in a
 * volatile static field. On the client side, stubs hand that descriptor to the channel. On the
 * server side, bindService pairs each descriptor with a MethodHandlers instance. Clients choose an
 * async stub that reports through a StreamObserver or a blocking stub that returns the response
 * directly. Servers implement AsyncService, usually by extending UserProfileServiceImplBase, and
 * each incoming call is routed to the matching service method by a small integer method id.
 */
package com.norvofen.account.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Descriptors, stubs and server binding of the user profile service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UserProfileServiceGrpc {

  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private UserProfileServiceGrpc() {}

  /**
   * Prefix of every full method name and the name the server definition is registered under, so
   * client and server must agree on this exact string for calls to reach a method.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.everestbackend.account.UserProfileService";

  /**
   * Cached descriptor, null until first requested; volatile so a thread that reads it non-null
   * sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserProfileAsUserRequest,
      GetUserProfileAsUserResponse> getGetUserProfileAsUserMethod;

  /**
   * Returns the GetUserProfileAsUser descriptor, building it at most once; the protobuf-lite
   * marshallers take the default instances as prototypes for parsing incoming bytes.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserProfileAsUser",
      requestType = GetUserProfileAsUserRequest.class,
      responseType = GetUserProfileAsUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserProfileAsUserRequest,
      GetUserProfileAsUserResponse> getGetUserProfileAsUserMethod() {
    // Reads the volatile field once into a local, so the common path after setup costs a single
    // volatile read.
    io.grpc.MethodDescriptor<GetUserProfileAsUserRequest, GetUserProfileAsUserResponse> getGetUserProfileAsUserMethod;
    // Double-checked locking: the unlocked check skips the lock once the field is set, and the
    // check repeated under the class lock stops two threads that both saw null from each building
    // and publishing a descriptor.
    if ((getGetUserProfileAsUserMethod = UserProfileServiceGrpc.getGetUserProfileAsUserMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getGetUserProfileAsUserMethod = UserProfileServiceGrpc.getGetUserProfileAsUserMethod) == null) {
          // Assigns the field and the local in one expression so the method returns the very
          // descriptor it published; the full name comes out as SERVICE_NAME +
          // "/GetUserProfileAsUser", the same value the RpcMethod annotation states.
          UserProfileServiceGrpc.getGetUserProfileAsUserMethod = getGetUserProfileAsUserMethod =
              io.grpc.MethodDescriptor.<GetUserProfileAsUserRequest, GetUserProfileAsUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserProfileAsUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserProfileAsUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserProfileAsUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Not null here: either the first read or the locked block filled it.
    return getGetUserProfileAsUserMethod;
  }

  /**
   * Cache for the GetUserProfileAsPublic descriptor, same publication rules as the field above.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserProfileAsPublicRequest,
      GetUserProfileAsPublicResponse> getGetUserProfileAsPublicMethod;

  /**
   * Same lazy, locked build as getGetUserProfileAsUserMethod, for the GetUserProfileAsPublic RPC
   * and its request and response types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserProfileAsPublic",
      requestType = GetUserProfileAsPublicRequest.class,
      responseType = GetUserProfileAsPublicResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserProfileAsPublicRequest,
      GetUserProfileAsPublicResponse> getGetUserProfileAsPublicMethod() {
    io.grpc.MethodDescriptor<GetUserProfileAsPublicRequest, GetUserProfileAsPublicResponse> getGetUserProfileAsPublicMethod;
    if ((getGetUserProfileAsPublicMethod = UserProfileServiceGrpc.getGetUserProfileAsPublicMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getGetUserProfileAsPublicMethod = UserProfileServiceGrpc.getGetUserProfileAsPublicMethod) == null) {
          UserProfileServiceGrpc.getGetUserProfileAsPublicMethod = getGetUserProfileAsPublicMethod =
              io.grpc.MethodDescriptor.<GetUserProfileAsPublicRequest, GetUserProfileAsPublicResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserProfileAsPublic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserProfileAsPublicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserProfileAsPublicResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserProfileAsPublicMethod;
  }

  /**
   * Cache for the GetUserProfileAsBusinessAccount descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserProfileAsBusinessAccountRequest,
      GetUserProfileAsBusinessAccountResponse> getGetUserProfileAsBusinessAccountMethod;

  /**
   * Same lazy, locked build, for GetUserProfileAsBusinessAccount.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserProfileAsBusinessAccount",
      requestType = GetUserProfileAsBusinessAccountRequest.class,
      responseType = GetUserProfileAsBusinessAccountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserProfileAsBusinessAccountRequest,
      GetUserProfileAsBusinessAccountResponse> getGetUserProfileAsBusinessAccountMethod() {
    io.grpc.MethodDescriptor<GetUserProfileAsBusinessAccountRequest, GetUserProfileAsBusinessAccountResponse> getGetUserProfileAsBusinessAccountMethod;
    if ((getGetUserProfileAsBusinessAccountMethod = UserProfileServiceGrpc.getGetUserProfileAsBusinessAccountMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getGetUserProfileAsBusinessAccountMethod = UserProfileServiceGrpc.getGetUserProfileAsBusinessAccountMethod) == null) {
          UserProfileServiceGrpc.getGetUserProfileAsBusinessAccountMethod = getGetUserProfileAsBusinessAccountMethod =
              io.grpc.MethodDescriptor.<GetUserProfileAsBusinessAccountRequest, GetUserProfileAsBusinessAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserProfileAsBusinessAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserProfileAsBusinessAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserProfileAsBusinessAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserProfileAsBusinessAccountMethod;
  }

  /**
   * Cache for the UpdateUserProfile descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UpdateUserProfileRequest,
      UpdateUserProfileResponse> getUpdateUserProfileMethod;

  /**
   * Same lazy, locked build, for UpdateUserProfile; its response carries the profile as stored.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateUserProfile",
      requestType = UpdateUserProfileRequest.class,
      responseType = UpdateUserProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UpdateUserProfileRequest,
      UpdateUserProfileResponse> getUpdateUserProfileMethod() {
    io.grpc.MethodDescriptor<UpdateUserProfileRequest, UpdateUserProfileResponse> getUpdateUserProfileMethod;
    if ((getUpdateUserProfileMethod = UserProfileServiceGrpc.getUpdateUserProfileMethod) == null) {
      synchronized (UserProfileServiceGrpc.class) {
        if ((getUpdateUserProfileMethod = UserProfileServiceGrpc.getUpdateUserProfileMethod) == null) {
          UserProfileServiceGrpc.getUpdateUserProfileMethod = getUpdateUserProfileMethod =
              io.grpc.MethodDescriptor.<UpdateUserProfileRequest, UpdateUserProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateUserProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateUserProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateUserProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateUserProfileMethod;
  }

  /**
   * Creates an async stub on the given channel; AbstractStub.newStub calls the anonymous factory
   * with the channel and default call options.
   */
  public static UserProfileServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<UserProfileServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserProfileServiceStub>() {
        @java.lang.Override
        public UserProfileServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserProfileServiceStub(channel, callOptions);
        }
      };
    // The factory is the only way to reach the private stub constructor from here.
    return UserProfileServiceStub.newStub(factory, channel);
  }

  /**
   * Blocking counterpart of newStub, built the same way through a factory.
   */
  public static UserProfileServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<UserProfileServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserProfileServiceBlockingStub>() {
        @java.lang.Override
        public UserProfileServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserProfileServiceBlockingStub(channel, callOptions);
        }
      };
    return UserProfileServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Server-side contract; every method defaults to answering with an UNIMPLEMENTED status, so an
   * implementation overrides only the RPCs it actually serves.
   */
  public interface AsyncService {

    default void getUserProfileAsUser(GetUserProfileAsUserRequest request,
        io.grpc.stub.StreamObserver<GetUserProfileAsUserResponse> responseObserver) {
      // The descriptor supplies the method name reported in that UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserProfileAsUserMethod(), responseObserver);
    }

    default void getUserProfileAsPublic(GetUserProfileAsPublicRequest request,
        io.grpc.stub.StreamObserver<GetUserProfileAsPublicResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserProfileAsPublicMethod(), responseObserver);
    }

    default void getUserProfileAsBusinessAccount(GetUserProfileAsBusinessAccountRequest request,
        io.grpc.stub.StreamObserver<GetUserProfileAsBusinessAccountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserProfileAsBusinessAccountMethod(), responseObserver);
    }

    default void updateUserProfile(UpdateUserProfileRequest request,
        io.grpc.stub.StreamObserver<UpdateUserProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserProfileMethod(), responseObserver);
    }
  }

  /**
   * Base class for servers: it inherits the UNIMPLEMENTED defaults and can be registered with a
   * gRPC server because it is a BindableService.
   */
  public static abstract class UserProfileServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot change how their methods are routed; it hands this object, as an
     * AsyncService, to the static bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UserProfileServiceGrpc.bindService(this);
    }
  }

  /**
   * Async client stub; each method returns at once and later delivers one response, or an error,
   * to the given StreamObserver.
   */
  public static final class UserProfileServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UserProfileServiceStub> {
    /**
     * Private so instances come only from newStub or from build.
     */
    private UserProfileServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with... method (such as withDeadlineAfter) copies the stub
     * with new call options; it must return this same stub type.
     */
    @java.lang.Override
    protected UserProfileServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserProfileServiceStub(channel, callOptions);
    }

    public void getUserProfileAsUser(GetUserProfileAsUserRequest request,
        io.grpc.stub.StreamObserver<GetUserProfileAsUserResponse> responseObserver) {
      // Each invocation opens a fresh ClientCall carrying this stub's current channel and call
      // options, then sends the single request.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserProfileAsUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserProfileAsPublic(GetUserProfileAsPublicRequest request,
        io.grpc.stub.StreamObserver<GetUserProfileAsPublicResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserProfileAsPublicMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserProfileAsBusinessAccount(GetUserProfileAsBusinessAccountRequest request,
        io.grpc.stub.StreamObserver<GetUserProfileAsBusinessAccountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserProfileAsBusinessAccountMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateUserProfile(UpdateUserProfileRequest request,
        io.grpc.stub.StreamObserver<UpdateUserProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateUserProfileMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub; each method waits on the calling thread and returns the response, while
   * a failed RPC is thrown as a StatusRuntimeException instead of being returned.
   */
  public static final class UserProfileServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserProfileServiceBlockingStub> {
    /**
     * Private so instances come only from newBlockingStub or from build.
     */
    private UserProfileServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserProfileServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserProfileServiceBlockingStub(channel, callOptions);
    }

    /**
     * Unlike the async stub, blockingUnaryCall takes the channel and descriptor and creates the
     * call itself.
     */
    public GetUserProfileAsUserResponse getUserProfileAsUser(GetUserProfileAsUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserProfileAsUserMethod(), getCallOptions(), request);
    }

    public GetUserProfileAsPublicResponse getUserProfileAsPublic(GetUserProfileAsPublicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserProfileAsPublicMethod(), getCallOptions(), request);
    }

    public GetUserProfileAsBusinessAccountResponse getUserProfileAsBusinessAccount(GetUserProfileAsBusinessAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserProfileAsBusinessAccountMethod(), getCallOptions(), request);
    }

    public UpdateUserProfileResponse updateUserProfile(UpdateUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateUserProfileMethod(), getCallOptions(), request);
    }
  }

  /**
   * Ids that route an incoming call in MethodHandlers.invoke; each must be distinct and must match
   * both its case there and the id bindService passes with the same descriptor.
   */
  private static final int METHODID_GET_USER_PROFILE_AS_USER = 0;
  private static final int METHODID_GET_USER_PROFILE_AS_PUBLIC = 1;
  private static final int METHODID_GET_USER_PROFILE_AS_BUSINESS_ACCOUNT = 2;
  private static final int METHODID_UPDATE_USER_PROFILE = 3;

  /**
   * Adapter that bindService creates once per RPC; it remembers which RPC it serves through
   * methodId and forwards each call to the service implementation.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The service object shared by all four handlers built in one bindService call.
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
      // The unchecked casts hold only because bindService pairs each id with the descriptor whose
      // marshallers produce that request type.
      switch (methodId) {
        case METHODID_GET_USER_PROFILE_AS_USER:
          serviceImpl.getUserProfileAsUser((GetUserProfileAsUserRequest) request,
              (io.grpc.stub.StreamObserver<GetUserProfileAsUserResponse>) responseObserver);
          break;
        case METHODID_GET_USER_PROFILE_AS_PUBLIC:
          serviceImpl.getUserProfileAsPublic((GetUserProfileAsPublicRequest) request,
              (io.grpc.stub.StreamObserver<GetUserProfileAsPublicResponse>) responseObserver);
          break;
        case METHODID_GET_USER_PROFILE_AS_BUSINESS_ACCOUNT:
          serviceImpl.getUserProfileAsBusinessAccount((GetUserProfileAsBusinessAccountRequest) request,
              (io.grpc.stub.StreamObserver<GetUserProfileAsBusinessAccountResponse>) responseObserver);
          break;
        case METHODID_UPDATE_USER_PROFILE:
          serviceImpl.updateUserProfile((UpdateUserProfileRequest) request,
              (io.grpc.stub.StreamObserver<UpdateUserProfileResponse>) responseObserver);
          break;
        // Reached only if a handler is built with an id not listed above; bindService passes only
        // the four defined ids.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition under SERVICE_NAME by registering each descriptor with an
   * asyncUnaryCall handler that wraps a MethodHandlers for the same RPC, so descriptor, types and
   * id must correspond. Example: a call to the UpdateUserProfile full name finds that entry, its
   * handler holds methodId 3, and invoke calls service.updateUserProfile with the parsed request.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetUserProfileAsUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetUserProfileAsUserRequest, GetUserProfileAsUserResponse>(
              service, METHODID_GET_USER_PROFILE_AS_USER)))
        .addMethod(
          getGetUserProfileAsPublicMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetUserProfileAsPublicRequest, GetUserProfileAsPublicResponse>(
              service, METHODID_GET_USER_PROFILE_AS_PUBLIC)))
        .addMethod(
          getGetUserProfileAsBusinessAccountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetUserProfileAsBusinessAccountRequest, GetUserProfileAsBusinessAccountResponse>(
              service, METHODID_GET_USER_PROFILE_AS_BUSINESS_ACCOUNT)))
        .addMethod(
          getUpdateUserProfileMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<UpdateUserProfileRequest, UpdateUserProfileResponse>(
              service, METHODID_UPDATE_USER_PROFILE)))
        .build();
  }
}
