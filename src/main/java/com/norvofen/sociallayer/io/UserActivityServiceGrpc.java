/*
 * Describes four unary calls of one service and connects them to both the client and the server
 * side. Each call's MethodDescriptor is built on first use and kept in a volatile static. The
 * blocking stub and the server binding fetch descriptors through the same getters, so both sides
 * agree on names and marshallers. On the server, bindService pairs each descriptor with a
 * MethodHandlers object that holds a numeric id, and invoke switches on that id to reach the
 * matching AsyncService method. Any AsyncService method left unimplemented answers with an
 * unimplemented status.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * gRPC bindings for UserActivityService, using lite-protobuf marshallers.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UserActivityServiceGrpc {

  /**
   * Holds only static members, so the constructor is private and never called.
   */
  private UserActivityServiceGrpc() {}

  /**
   * Prefix of every full method name, which joins this name, a slash and the method name. Client
   * and server must use the same string for calls to match.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.UserActivityService";

  /**
   * Null until the getter below first runs; volatile so a descriptor written under the lock is
   * fully visible to threads that read it without locking.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserActivityRequest,
      GetUserActivityResponse> getGetUserLikeActivityMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserLikeActivity",
      requestType = GetUserActivityRequest.class,
      responseType = GetUserActivityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserActivityRequest,
      GetUserActivityResponse> getGetUserLikeActivityMethod() {
    // The static field is read into a local once outside the lock and again inside it. Only the
    // first thread to get the lock builds the descriptor, and later callers return the stored one
    // without locking.
    io.grpc.MethodDescriptor<GetUserActivityRequest, GetUserActivityResponse> getGetUserLikeActivityMethod;
    if ((getGetUserLikeActivityMethod = UserActivityServiceGrpc.getGetUserLikeActivityMethod) == null) {
      synchronized (UserActivityServiceGrpc.class) {
        if ((getGetUserLikeActivityMethod = UserActivityServiceGrpc.getGetUserLikeActivityMethod) == null) {
          // The descriptor is unary, is marked for sampling by local tracing, and uses marshallers
          // made from each type's default instance. It is assigned to the static field only after
          // build() completes.
          UserActivityServiceGrpc.getGetUserLikeActivityMethod = getGetUserLikeActivityMethod =
              io.grpc.MethodDescriptor.<GetUserActivityRequest, GetUserActivityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserLikeActivity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserActivityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserActivityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserLikeActivityMethod;
  }

  /**
   * Same request and response types as the like-activity call; the two descriptors differ only in
   * their method name.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserActivityRequest,
      GetUserActivityResponse> getGetUserCommentActivityMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserCommentActivity",
      requestType = GetUserActivityRequest.class,
      responseType = GetUserActivityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserActivityRequest,
      GetUserActivityResponse> getGetUserCommentActivityMethod() {
    io.grpc.MethodDescriptor<GetUserActivityRequest, GetUserActivityResponse> getGetUserCommentActivityMethod;
    // Same double-checked, build-once pattern as getGetUserLikeActivityMethod, under the same
    // class lock.
    if ((getGetUserCommentActivityMethod = UserActivityServiceGrpc.getGetUserCommentActivityMethod) == null) {
      synchronized (UserActivityServiceGrpc.class) {
        if ((getGetUserCommentActivityMethod = UserActivityServiceGrpc.getGetUserCommentActivityMethod) == null) {
          UserActivityServiceGrpc.getGetUserCommentActivityMethod = getGetUserCommentActivityMethod =
              io.grpc.MethodDescriptor.<GetUserActivityRequest, GetUserActivityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserCommentActivity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserActivityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserActivityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserCommentActivityMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetNotificationFeedRequest,
      GetNotificationFeedResponse> getGetNotificationFeedMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNotificationFeed",
      requestType = GetNotificationFeedRequest.class,
      responseType = GetNotificationFeedResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetNotificationFeedRequest,
      GetNotificationFeedResponse> getGetNotificationFeedMethod() {
    io.grpc.MethodDescriptor<GetNotificationFeedRequest, GetNotificationFeedResponse> getGetNotificationFeedMethod;
    // Same double-checked, build-once pattern, with the feed request and response types.
    if ((getGetNotificationFeedMethod = UserActivityServiceGrpc.getGetNotificationFeedMethod) == null) {
      synchronized (UserActivityServiceGrpc.class) {
        if ((getGetNotificationFeedMethod = UserActivityServiceGrpc.getGetNotificationFeedMethod) == null) {
          UserActivityServiceGrpc.getGetNotificationFeedMethod = getGetNotificationFeedMethod =
              io.grpc.MethodDescriptor.<GetNotificationFeedRequest, GetNotificationFeedResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNotificationFeed"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetNotificationFeedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetNotificationFeedResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNotificationFeedMethod;
  }

  private static volatile io.grpc.MethodDescriptor<NotificationCountRequest,
      NotificationCountResponse> getGetNotificationCountMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNotificationCount",
      requestType = NotificationCountRequest.class,
      responseType = NotificationCountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<NotificationCountRequest,
      NotificationCountResponse> getGetNotificationCountMethod() {
    io.grpc.MethodDescriptor<NotificationCountRequest, NotificationCountResponse> getGetNotificationCountMethod;
    // Same double-checked, build-once pattern, with the count request and response types.
    if ((getGetNotificationCountMethod = UserActivityServiceGrpc.getGetNotificationCountMethod) == null) {
      synchronized (UserActivityServiceGrpc.class) {
        if ((getGetNotificationCountMethod = UserActivityServiceGrpc.getGetNotificationCountMethod) == null) {
          UserActivityServiceGrpc.getGetNotificationCountMethod = getGetNotificationCountMethod =
              io.grpc.MethodDescriptor.<NotificationCountRequest, NotificationCountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNotificationCount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NotificationCountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NotificationCountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNotificationCountMethod;
  }

  /**
   * Creates a client stub that blocks the caller on each call. The anonymous factory lets the base
   * stub class make this concrete type around the given channel.
   */
  public static UserActivityServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<UserActivityServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserActivityServiceBlockingStub>() {
        @java.lang.Override
        public UserActivityServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserActivityServiceBlockingStub(channel, callOptions);
        }
      };
    return UserActivityServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Server-side contract for the four calls. Each default ignores the request and replies through
   * the observer with an unimplemented status, so an implementer overrides only the calls it
   * serves.
   */
  public interface AsyncService {

    /**
     * Called through MethodHandlers when a GetUserLikeActivity request arrives.
     */
    default void getUserLikeActivity(GetUserActivityRequest request,
        io.grpc.stub.StreamObserver<GetUserActivityResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserLikeActivityMethod(), responseObserver);
    }

    default void getUserCommentActivity(GetUserActivityRequest request,
        io.grpc.stub.StreamObserver<GetUserActivityResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserCommentActivityMethod(), responseObserver);
    }

    default void getNotificationFeed(GetNotificationFeedRequest request,
        io.grpc.stub.StreamObserver<GetNotificationFeedResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNotificationFeedMethod(), responseObserver);
    }

    default void getNotificationCount(NotificationCountRequest request,
        io.grpc.stub.StreamObserver<NotificationCountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNotificationCountMethod(), responseObserver);
    }
  }

  /**
   * Abstract base for server code; it declares no abstract methods, so a subclass chooses which
   * AsyncService defaults to override.
   */
  public static abstract class UserActivityServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass registers through the shared static bindService with this object as
     * the handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UserActivityServiceGrpc.bindService(this);
    }
  }

  /**
   * Each method sends one request and waits for the single reply on the calling thread; a failed
   * call surfaces as an exception, not a return value.
   */
  public static final class UserActivityServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserActivityServiceBlockingStub> {
    private UserActivityServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this whenever it derives a copy with changed call options, so each copy
     * keeps this concrete type.
     */
    @java.lang.Override
    protected UserActivityServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserActivityServiceBlockingStub(channel, callOptions);
    }

    /**
     * Uses the channel and call options held by this stub instance, so options set on a derived
     * copy apply only to that copy.
     */
    public GetUserActivityResponse getUserLikeActivity(GetUserActivityRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserLikeActivityMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking unary call, routed to the comment-activity descriptor.
     */
    public GetUserActivityResponse getUserCommentActivity(GetUserActivityRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserCommentActivityMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking unary call, routed to the notification-feed descriptor.
     */
    public GetNotificationFeedResponse getNotificationFeed(GetNotificationFeedRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNotificationFeedMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking unary call, routed to the notification-count descriptor.
     */
    public NotificationCountResponse getNotificationCount(NotificationCountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNotificationCountMethod(), getCallOptions(), request);
    }
  }

  /**
   * Ids used only to route server calls inside MethodHandlers. Each must be distinct and have a
   * case in invoke, or a bound call hits the default branch.
   */
  private static final int METHODID_GET_USER_LIKE_ACTIVITY = 0;
  private static final int METHODID_GET_USER_COMMENT_ACTIVITY = 1;
  private static final int METHODID_GET_NOTIFICATION_FEED = 2;
  private static final int METHODID_GET_NOTIFICATION_COUNT = 3;

  /**
   * One instance per bound method; the fixed methodId chooses which AsyncService method invoke
   * calls.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService creates each handler with the id whose
      // descriptor carries the same request and response types.
      switch (methodId) {
        case METHODID_GET_USER_LIKE_ACTIVITY:
          serviceImpl.getUserLikeActivity((GetUserActivityRequest) request,
              (io.grpc.stub.StreamObserver<GetUserActivityResponse>) responseObserver);
          break;
        case METHODID_GET_USER_COMMENT_ACTIVITY:
          serviceImpl.getUserCommentActivity((GetUserActivityRequest) request,
              (io.grpc.stub.StreamObserver<GetUserActivityResponse>) responseObserver);
          break;
        case METHODID_GET_NOTIFICATION_FEED:
          serviceImpl.getNotificationFeed((GetNotificationFeedRequest) request,
              (io.grpc.stub.StreamObserver<GetNotificationFeedResponse>) responseObserver);
          break;
        case METHODID_GET_NOTIFICATION_COUNT:
          serviceImpl.getNotificationCount((NotificationCountRequest) request,
              (io.grpc.stub.StreamObserver<NotificationCountResponse>) responseObserver);
          break;
        // bindService passes only the four ids above, so this branch is not reached from it.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition under SERVICE_NAME. Each call's descriptor is paired with a unary
   * handler that routes to the given service, and adding a call means adding its descriptor, id,
   * case and entry together.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetUserLikeActivityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetUserActivityRequest, GetUserActivityResponse>(
              service, METHODID_GET_USER_LIKE_ACTIVITY)))
        .addMethod(
          getGetUserCommentActivityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetUserActivityRequest, GetUserActivityResponse>(
              service, METHODID_GET_USER_COMMENT_ACTIVITY)))
        .addMethod(
          getGetNotificationFeedMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetNotificationFeedRequest, GetNotificationFeedResponse>(
              service, METHODID_GET_NOTIFICATION_FEED)))
        .addMethod(
          getGetNotificationCountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<NotificationCountRequest, NotificationCountResponse>(
              service, METHODID_GET_NOTIFICATION_COUNT)))
        .build();
  }
}
