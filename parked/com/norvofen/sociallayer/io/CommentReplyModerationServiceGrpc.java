/*
 * Defines the client and server bindings for a remote service with eight unary calls: six that
 * fetch comments or replies scoped by app admin, domain or URL, and two that delete a comment or a
 * reply. Each call has a method descriptor, built on first use and then cached, that names the
 * call and pairs it with protobuf-lite marshallers for its request and response types. The stubs
 * and the server binding both read these shared descriptors rather than building their own.
 * Clients get a callback, blocking or future stub from the static factories, all sending over a
 * channel the caller supplies. On the server, a subclass of the abstract base overrides the calls
 * it supports, and bindService routes each incoming call through MethodHandlers, whose integer
 * method id picks the override to run.
 */
package com.norvofen.sociallayer.io;

/**
 * <pre>
 * Service to fetch all comments of an app, domain, url for admin
 * </pre>
 */
public final class CommentReplyModerationServiceGrpc {

  /**
   * Holds only static members and nested types, so the constructor is private to stop instances
   * being made.
   */
  private CommentReplyModerationServiceGrpc() {}

  /**
   * Prefixes every full method name; for example deleteModerationComment becomes
   * com.norvofen.sociallayer.io.CommentReplyModerationService/deleteModerationComment. Client and
   * server must use the same value, or calls will not be routed to this service.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.CommentReplyModerationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ModerationCommentsDeletionRequest,
      ModerationCommentsDeletionResponse> getDeleteModerationCommentMethod;

  /**
   * Returns the descriptor for the unary deleteModerationComment call, building it on first use.
   * The RpcMethod annotation repeats the name, types and kind so tools can read them without
   * calling the method, so any change to the descriptor below must be mirrored there.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteModerationComment",
      requestType = ModerationCommentsDeletionRequest.class,
      responseType = ModerationCommentsDeletionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ModerationCommentsDeletionRequest,
      ModerationCommentsDeletionResponse> getDeleteModerationCommentMethod() {
    // Copies the volatile field into a local once, so the common path after initialisation costs a
    // single volatile read.
    io.grpc.MethodDescriptor<ModerationCommentsDeletionRequest, ModerationCommentsDeletionResponse> getDeleteModerationCommentMethod;
    // First check of a double-checked lock: once the descriptor exists, this test skips the lock
    // entirely.
    if ((getDeleteModerationCommentMethod = CommentReplyModerationServiceGrpc.getDeleteModerationCommentMethod) == null) {
      // Locks on the class object, the same monitor used by every descriptor getter and
      // getServiceDescriptor, so all first-time builds are serialised.
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck inside the lock, because another thread may have built the descriptor between
        // the first test and acquiring the monitor. Without it, two racing threads could each
        // build and store one.
        if ((getDeleteModerationCommentMethod = CommentReplyModerationServiceGrpc.getDeleteModerationCommentMethod) == null) {
          // Assigns the local and the volatile field together; the volatile write publishes a
          // fully built descriptor, so other threads never see a partly built one. Each marshaller
          // parses incoming bytes using the message's default instance as its prototype.
          // setSampledToLocalTracing marks the method for local trace sampling.
          CommentReplyModerationServiceGrpc.getDeleteModerationCommentMethod = getDeleteModerationCommentMethod =
              io.grpc.MethodDescriptor.<ModerationCommentsDeletionRequest, ModerationCommentsDeletionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "deleteModerationComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ModerationCommentsDeletionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ModerationCommentsDeletionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on every path: either the cached value or the one just built.
    return getDeleteModerationCommentMethod;
  }

  /**
   * Cached descriptor for deleteModerationReply; it stays null until its getter first runs and is
   * volatile so the unlocked read there sees a complete object.
   */
  private static volatile io.grpc.MethodDescriptor<ModerationRepliesDeletionRequest,
      ModerationRepliesDeletionResponse> getDeleteModerationReplyMethod;

  /**
   * Same lazy, double-checked pattern as getDeleteModerationCommentMethod, for the call whose full
   * name ends in /deleteModerationReply.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteModerationReply",
      requestType = ModerationRepliesDeletionRequest.class,
      responseType = ModerationRepliesDeletionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ModerationRepliesDeletionRequest,
      ModerationRepliesDeletionResponse> getDeleteModerationReplyMethod() {
    io.grpc.MethodDescriptor<ModerationRepliesDeletionRequest, ModerationRepliesDeletionResponse> getDeleteModerationReplyMethod;
    if ((getDeleteModerationReplyMethod = CommentReplyModerationServiceGrpc.getDeleteModerationReplyMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck under the lock; dropping it would let two racing threads each build and store a
        // descriptor.
        if ((getDeleteModerationReplyMethod = CommentReplyModerationServiceGrpc.getDeleteModerationReplyMethod) == null) {
          CommentReplyModerationServiceGrpc.getDeleteModerationReplyMethod = getDeleteModerationReplyMethod =
              io.grpc.MethodDescriptor.<ModerationRepliesDeletionRequest, ModerationRepliesDeletionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "deleteModerationReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ModerationRepliesDeletionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ModerationRepliesDeletionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteModerationReplyMethod;
  }

  /**
   * Cached descriptor for getCommentsForAppAdmin. Its response type is CommentForAppAdminResponse
   * (singular), which must match what the server marshals.
   */
  private static volatile io.grpc.MethodDescriptor<CommentsForAppAdminRequest,
      CommentForAppAdminResponse> getGetCommentsForAppAdminMethod;

  /**
   * Lazily builds and caches the descriptor for getCommentsForAppAdmin, following the same locking
   * steps as the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCommentsForAppAdmin",
      requestType = CommentsForAppAdminRequest.class,
      responseType = CommentForAppAdminResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommentsForAppAdminRequest,
      CommentForAppAdminResponse> getGetCommentsForAppAdminMethod() {
    io.grpc.MethodDescriptor<CommentsForAppAdminRequest, CommentForAppAdminResponse> getGetCommentsForAppAdminMethod;
    if ((getGetCommentsForAppAdminMethod = CommentReplyModerationServiceGrpc.getGetCommentsForAppAdminMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck under the class monitor before building, as in every descriptor getter.
        if ((getGetCommentsForAppAdminMethod = CommentReplyModerationServiceGrpc.getGetCommentsForAppAdminMethod) == null) {
          CommentReplyModerationServiceGrpc.getGetCommentsForAppAdminMethod = getGetCommentsForAppAdminMethod =
              io.grpc.MethodDescriptor.<CommentsForAppAdminRequest, CommentForAppAdminResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCommentsForAppAdmin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentsForAppAdminRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentForAppAdminResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or newly built descriptor, never null.
    return getGetCommentsForAppAdminMethod;
  }

  /**
   * Cached descriptor for getCommentsOfDomain, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<CommentsOfDomainRequest,
      CommentsOfDomainResponse> getGetCommentsOfDomainMethod;

  /**
   * Lazily builds the descriptor for getCommentsOfDomain; the stubs call this on every request, so
   * after the first call it is only a volatile read.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCommentsOfDomain",
      requestType = CommentsOfDomainRequest.class,
      responseType = CommentsOfDomainResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommentsOfDomainRequest,
      CommentsOfDomainResponse> getGetCommentsOfDomainMethod() {
    io.grpc.MethodDescriptor<CommentsOfDomainRequest, CommentsOfDomainResponse> getGetCommentsOfDomainMethod;
    if ((getGetCommentsOfDomainMethod = CommentReplyModerationServiceGrpc.getGetCommentsOfDomainMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck after locking so only one descriptor instance is ever stored.
        if ((getGetCommentsOfDomainMethod = CommentReplyModerationServiceGrpc.getGetCommentsOfDomainMethod) == null) {
          CommentReplyModerationServiceGrpc.getGetCommentsOfDomainMethod = getGetCommentsOfDomainMethod =
              io.grpc.MethodDescriptor.<CommentsOfDomainRequest, CommentsOfDomainResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCommentsOfDomain"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentsOfDomainRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentsOfDomainResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCommentsOfDomainMethod;
  }

  /**
   * Cached descriptor for getCommentsOfUrl, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<CommentsOfUrlRequest,
      CommentsOfUrlResponse> getGetCommentsOfUrlMethod;

  /**
   * Lazily builds the descriptor for getCommentsOfUrl, with request and response marshalled as
   * CommentsOfUrlRequest and CommentsOfUrlResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCommentsOfUrl",
      requestType = CommentsOfUrlRequest.class,
      responseType = CommentsOfUrlResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommentsOfUrlRequest,
      CommentsOfUrlResponse> getGetCommentsOfUrlMethod() {
    io.grpc.MethodDescriptor<CommentsOfUrlRequest, CommentsOfUrlResponse> getGetCommentsOfUrlMethod;
    if ((getGetCommentsOfUrlMethod = CommentReplyModerationServiceGrpc.getGetCommentsOfUrlMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck under the lock; another thread may already have stored the descriptor.
        if ((getGetCommentsOfUrlMethod = CommentReplyModerationServiceGrpc.getGetCommentsOfUrlMethod) == null) {
          CommentReplyModerationServiceGrpc.getGetCommentsOfUrlMethod = getGetCommentsOfUrlMethod =
              io.grpc.MethodDescriptor.<CommentsOfUrlRequest, CommentsOfUrlResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCommentsOfUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentsOfUrlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentsOfUrlResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCommentsOfUrlMethod;
  }

  /**
   * Cached descriptor for getRepliesForAppAdmin, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<RepliesForAppAdminRequest,
      RepliesForAppAdminResponse> getGetRepliesForAppAdminMethod;

  /**
   * Lazily builds the descriptor for getRepliesForAppAdmin in the same double-checked way.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getRepliesForAppAdmin",
      requestType = RepliesForAppAdminRequest.class,
      responseType = RepliesForAppAdminResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RepliesForAppAdminRequest,
      RepliesForAppAdminResponse> getGetRepliesForAppAdminMethod() {
    io.grpc.MethodDescriptor<RepliesForAppAdminRequest, RepliesForAppAdminResponse> getGetRepliesForAppAdminMethod;
    if ((getGetRepliesForAppAdminMethod = CommentReplyModerationServiceGrpc.getGetRepliesForAppAdminMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck under the lock before building.
        if ((getGetRepliesForAppAdminMethod = CommentReplyModerationServiceGrpc.getGetRepliesForAppAdminMethod) == null) {
          CommentReplyModerationServiceGrpc.getGetRepliesForAppAdminMethod = getGetRepliesForAppAdminMethod =
              io.grpc.MethodDescriptor.<RepliesForAppAdminRequest, RepliesForAppAdminResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getRepliesForAppAdmin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RepliesForAppAdminRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RepliesForAppAdminResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRepliesForAppAdminMethod;
  }

  /**
   * Cached descriptor for getRepliesOfDomain, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<RepliesOfDomainRequest,
      RepliesOfDomainResponse> getGetRepliesOfDomainMethod;

  /**
   * Lazily builds the descriptor for getRepliesOfDomain in the same double-checked way.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getRepliesOfDomain",
      requestType = RepliesOfDomainRequest.class,
      responseType = RepliesOfDomainResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RepliesOfDomainRequest,
      RepliesOfDomainResponse> getGetRepliesOfDomainMethod() {
    io.grpc.MethodDescriptor<RepliesOfDomainRequest, RepliesOfDomainResponse> getGetRepliesOfDomainMethod;
    if ((getGetRepliesOfDomainMethod = CommentReplyModerationServiceGrpc.getGetRepliesOfDomainMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck under the lock before building.
        if ((getGetRepliesOfDomainMethod = CommentReplyModerationServiceGrpc.getGetRepliesOfDomainMethod) == null) {
          CommentReplyModerationServiceGrpc.getGetRepliesOfDomainMethod = getGetRepliesOfDomainMethod =
              io.grpc.MethodDescriptor.<RepliesOfDomainRequest, RepliesOfDomainResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getRepliesOfDomain"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RepliesOfDomainRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RepliesOfDomainResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRepliesOfDomainMethod;
  }

  /**
   * Cached descriptor for getRepliesOfUrl, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<RepliesOfUrlRequest,
      RepliesOfUrlResponse> getGetRepliesOfUrlMethod;

  /**
   * Lazily builds the descriptor for getRepliesOfUrl, the last of the eight getters, in the same
   * double-checked way.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getRepliesOfUrl",
      requestType = RepliesOfUrlRequest.class,
      responseType = RepliesOfUrlResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RepliesOfUrlRequest,
      RepliesOfUrlResponse> getGetRepliesOfUrlMethod() {
    io.grpc.MethodDescriptor<RepliesOfUrlRequest, RepliesOfUrlResponse> getGetRepliesOfUrlMethod;
    if ((getGetRepliesOfUrlMethod = CommentReplyModerationServiceGrpc.getGetRepliesOfUrlMethod) == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Recheck under the lock before building.
        if ((getGetRepliesOfUrlMethod = CommentReplyModerationServiceGrpc.getGetRepliesOfUrlMethod) == null) {
          CommentReplyModerationServiceGrpc.getGetRepliesOfUrlMethod = getGetRepliesOfUrlMethod =
              io.grpc.MethodDescriptor.<RepliesOfUrlRequest, RepliesOfUrlResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getRepliesOfUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RepliesOfUrlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RepliesOfUrlResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRepliesOfUrlMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CommentReplyModerationServiceStub newStub(io.grpc.Channel channel) {
    // Anonymous factory that lets the shared AbstractStub code construct this concrete stub type,
    // whose constructor is private to this class.
    io.grpc.stub.AbstractStub.StubFactory<CommentReplyModerationServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentReplyModerationServiceStub>() {
        @java.lang.Override
        public CommentReplyModerationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentReplyModerationServiceStub(channel, callOptions);
        }
      };
    // Creates the stub on the given channel with default call options. Deadlines and other options
    // come later through the stub's with- methods, which return new stubs via build.
    return CommentReplyModerationServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CommentReplyModerationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking flavour, built the same way as the one in newStub.
    io.grpc.stub.AbstractStub.StubFactory<CommentReplyModerationServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentReplyModerationServiceBlockingStub>() {
        @java.lang.Override
        public CommentReplyModerationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentReplyModerationServiceBlockingStub(channel, callOptions);
        }
      };
    // Blocking stub with default call options; every call on it holds the calling thread until the
    // server replies.
    return CommentReplyModerationServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CommentReplyModerationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future flavour, built the same way as the one in newStub.
    io.grpc.stub.AbstractStub.StubFactory<CommentReplyModerationServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentReplyModerationServiceFutureStub>() {
        @java.lang.Override
        public CommentReplyModerationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentReplyModerationServiceFutureStub(channel, callOptions);
        }
      };
    // Future stub with default call options; its calls return at once with a ListenableFuture.
    return CommentReplyModerationServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service CommentReplyModerationService.
   * <pre>
   * Service to fetch all comments of an app, domain, url for admin
   * </pre>
   */
  public static abstract class CommentReplyModerationServiceImplBase
      implements io.grpc.BindableService {

    /**
     * <pre>
     **
     *  Delete Comment For Moderation
     * </pre>
     */
    public void deleteModerationComment(ModerationCommentsDeletionRequest request,
        io.grpc.stub.StreamObserver<ModerationCommentsDeletionResponse> responseObserver) {
      // Default body: completes the call with UNIMPLEMENTED status through the observer, so a
      // subclass that leaves this call unoverridden still ends it instead of leaving the client
      // waiting.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteModerationCommentMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Delete Reply For Moderation
     * </pre>
     */
    public void deleteModerationReply(ModerationRepliesDeletionRequest request,
        io.grpc.stub.StreamObserver<ModerationRepliesDeletionResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides this delete call.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteModerationReplyMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsForAppAdmin of Admin apps
     * </pre>
     */
    public void getCommentsForAppAdmin(CommentsForAppAdminRequest request,
        io.grpc.stub.StreamObserver<CommentForAppAdminResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides it; the response is sent through
      // responseObserver, not a return value.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommentsForAppAdminMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfDomain of an app
     * </pre>
     */
    public void getCommentsOfDomain(CommentsOfDomainRequest request,
        io.grpc.stub.StreamObserver<CommentsOfDomainResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides this domain-scoped comment fetch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommentsOfDomainMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfUrl of an domain of an app
     * </pre>
     */
    public void getCommentsOfUrl(CommentsOfUrlRequest request,
        io.grpc.stub.StreamObserver<CommentsOfUrlResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides this URL-scoped comment fetch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommentsOfUrlMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesForAppAdmin of Admin apps
     * </pre>
     */
    public void getRepliesForAppAdmin(RepliesForAppAdminRequest request,
        io.grpc.stub.StreamObserver<RepliesForAppAdminResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides this reply fetch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRepliesForAppAdminMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfDomain of an app
     * </pre>
     */
    public void getRepliesOfDomain(RepliesOfDomainRequest request,
        io.grpc.stub.StreamObserver<RepliesOfDomainResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides this domain-scoped reply fetch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRepliesOfDomainMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfUrl of an domain of an app
     * </pre>
     */
    public void getRepliesOfUrl(RepliesOfUrlRequest request,
        io.grpc.stub.StreamObserver<RepliesOfUrlResponse> responseObserver) {
      // Returns UNIMPLEMENTED unless a subclass overrides this URL-scoped reply fetch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRepliesOfUrlMethod(), responseObserver);
    }

    /**
     * Pairs each of the eight descriptors with a MethodHandlers bound to this instance and the
     * matching method id, wrapped by asyncUnaryCall because every call is unary. It is final, so
     * subclasses change behaviour only by overriding the call methods. The descriptor and id in
     * each pair must refer to the same call, or invoke would run another override and fail its
     * cast.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetCommentsForAppAdminMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CommentsForAppAdminRequest,
                CommentForAppAdminResponse>(
                  this, METHODID_GET_COMMENTS_FOR_APP_ADMIN)))
          .addMethod(
            getGetRepliesForAppAdminMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RepliesForAppAdminRequest,
                RepliesForAppAdminResponse>(
                  this, METHODID_GET_REPLIES_FOR_APP_ADMIN)))
          .addMethod(
            getGetCommentsOfDomainMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CommentsOfDomainRequest,
                CommentsOfDomainResponse>(
                  this, METHODID_GET_COMMENTS_OF_DOMAIN)))
          .addMethod(
            getGetRepliesOfDomainMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RepliesOfDomainRequest,
                RepliesOfDomainResponse>(
                  this, METHODID_GET_REPLIES_OF_DOMAIN)))
          .addMethod(
            getGetCommentsOfUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CommentsOfUrlRequest,
                CommentsOfUrlResponse>(
                  this, METHODID_GET_COMMENTS_OF_URL)))
          .addMethod(
            getGetRepliesOfUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RepliesOfUrlRequest,
                RepliesOfUrlResponse>(
                  this, METHODID_GET_REPLIES_OF_URL)))
          .addMethod(
            getDeleteModerationCommentMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ModerationCommentsDeletionRequest,
                ModerationCommentsDeletionResponse>(
                  this, METHODID_DELETE_MODERATION_COMMENT)))
          .addMethod(
            getDeleteModerationReplyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ModerationRepliesDeletionRequest,
                ModerationRepliesDeletionResponse>(
                  this, METHODID_DELETE_MODERATION_REPLY)))
          .build();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service CommentReplyModerationService.
   * <pre>
   * Service to fetch all comments of an app, domain, url for admin
   * </pre>
   */
  public static final class CommentReplyModerationServiceStub
      extends io.grpc.stub.AbstractAsyncStub<CommentReplyModerationServiceStub> {
    /**
     * Private: instances come only from the newStub factory or from build.
     */
    private CommentReplyModerationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with- methods, for example one setting a deadline, to make a copy
     * carrying new options; the original stub keeps its own options.
     */
    @java.lang.Override
    public CommentReplyModerationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentReplyModerationServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     *  Delete Comment For Moderation
     * </pre>
     */
    public void deleteModerationComment(ModerationCommentsDeletionRequest request,
        io.grpc.stub.StreamObserver<ModerationCommentsDeletionResponse> responseObserver) {
      // Starts a new call on the channel with this stub's options and returns at once. The
      // response, or an error, arrives later on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteModerationCommentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Delete Reply For Moderation
     * </pre>
     */
    public void deleteModerationReply(ModerationRepliesDeletionRequest request,
        io.grpc.stub.StreamObserver<ModerationRepliesDeletionResponse> responseObserver) {
      // Non-blocking: the deletion result is delivered to responseObserver, not returned.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteModerationReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsForAppAdmin of Admin apps
     * </pre>
     */
    public void getCommentsForAppAdmin(CommentsForAppAdminRequest request,
        io.grpc.stub.StreamObserver<CommentForAppAdminResponse> responseObserver) {
      // Sends one request and returns immediately; responseObserver receives the single response
      // then completion, or an error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommentsForAppAdminMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfDomain of an app
     * </pre>
     */
    public void getCommentsOfDomain(CommentsOfDomainRequest request,
        io.grpc.stub.StreamObserver<CommentsOfDomainResponse> responseObserver) {
      // Non-blocking call; each call creates a fresh ClientCall from the channel.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommentsOfDomainMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfUrl of an domain of an app
     * </pre>
     */
    public void getCommentsOfUrl(CommentsOfUrlRequest request,
        io.grpc.stub.StreamObserver<CommentsOfUrlResponse> responseObserver) {
      // Non-blocking call built the same way as the others, with this stub's call options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommentsOfUrlMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesForAppAdmin of Admin apps
     * </pre>
     */
    public void getRepliesForAppAdmin(RepliesForAppAdminRequest request,
        io.grpc.stub.StreamObserver<RepliesForAppAdminResponse> responseObserver) {
      // Non-blocking call; the outcome reaches responseObserver on a gRPC thread, not the
      // caller's.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRepliesForAppAdminMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfDomain of an app
     * </pre>
     */
    public void getRepliesOfDomain(RepliesOfDomainRequest request,
        io.grpc.stub.StreamObserver<RepliesOfDomainResponse> responseObserver) {
      // Non-blocking call built the same way as the others.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRepliesOfDomainMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfUrl of an domain of an app
     * </pre>
     */
    public void getRepliesOfUrl(RepliesOfUrlRequest request,
        io.grpc.stub.StreamObserver<RepliesOfUrlResponse> responseObserver) {
      // Non-blocking call built the same way as the others.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRepliesOfUrlMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service CommentReplyModerationService.
   * <pre>
   * Service to fetch all comments of an app, domain, url for admin
   * </pre>
   */
  public static final class CommentReplyModerationServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CommentReplyModerationServiceBlockingStub> {
    /**
     * Private: instances come only from newBlockingStub or from build.
     */
    private CommentReplyModerationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy with new call options, used by the inherited with- methods.
     */
    @java.lang.Override
    public CommentReplyModerationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentReplyModerationServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     *  Delete Comment For Moderation
     * </pre>
     */
    public ModerationCommentsDeletionResponse deleteModerationComment(ModerationCommentsDeletionRequest request) {
      // Blocks the calling thread until the server replies, then returns the response or throws
      // StatusRuntimeException for a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteModerationCommentMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Delete Reply For Moderation
     * </pre>
     */
    public ModerationRepliesDeletionResponse deleteModerationReply(ModerationRepliesDeletionRequest request) {
      // Blocks until the delete completes; a failed call throws instead of returning.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteModerationReplyMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsForAppAdmin of Admin apps
     * </pre>
     */
    public CommentForAppAdminResponse getCommentsForAppAdmin(CommentsForAppAdminRequest request) {
      // Blocks until the response arrives; a deadline set through the stub options bounds the
      // wait.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCommentsForAppAdminMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfDomain of an app
     * </pre>
     */
    public CommentsOfDomainResponse getCommentsOfDomain(CommentsOfDomainRequest request) {
      // Blocks until the server replies or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCommentsOfDomainMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfUrl of an domain of an app
     * </pre>
     */
    public CommentsOfUrlResponse getCommentsOfUrl(CommentsOfUrlRequest request) {
      // Blocks until the server replies or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCommentsOfUrlMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesForAppAdmin of Admin apps
     * </pre>
     */
    public RepliesForAppAdminResponse getRepliesForAppAdmin(RepliesForAppAdminRequest request) {
      // Blocks until the server replies or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRepliesForAppAdminMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfDomain of an app
     * </pre>
     */
    public RepliesOfDomainResponse getRepliesOfDomain(RepliesOfDomainRequest request) {
      // Blocks until the server replies or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRepliesOfDomainMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfUrl of an domain of an app
     * </pre>
     */
    public RepliesOfUrlResponse getRepliesOfUrl(RepliesOfUrlRequest request) {
      // Blocks until the server replies or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRepliesOfUrlMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service CommentReplyModerationService.
   * <pre>
   * Service to fetch all comments of an app, domain, url for admin
   * </pre>
   */
  public static final class CommentReplyModerationServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<CommentReplyModerationServiceFutureStub> {
    /**
     * Private: instances come only from newFutureStub or from build.
     */
    private CommentReplyModerationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy with new call options, used by the inherited with- methods.
     */
    @java.lang.Override
    public CommentReplyModerationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentReplyModerationServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     *  Delete Comment For Moderation
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ModerationCommentsDeletionResponse> deleteModerationComment(
        ModerationCommentsDeletionRequest request) {
      // Returns immediately with a future that completes with the response, or fails with a status
      // exception if the call ends in error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteModerationCommentMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Delete Reply For Moderation
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ModerationRepliesDeletionResponse> deleteModerationReply(
        ModerationRepliesDeletionRequest request) {
      // Returns a future for the delete result; cancelling the future also cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteModerationReplyMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsForAppAdmin of Admin apps
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommentForAppAdminResponse> getCommentsForAppAdmin(
        CommentsForAppAdminRequest request) {
      // Returns a future that completes when the single response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCommentsForAppAdminMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfDomain of an app
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommentsOfDomainResponse> getCommentsOfDomain(
        CommentsOfDomainRequest request) {
      // Returns a future that completes when the single response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCommentsOfDomainMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Fetch All commentsOfUrl of an domain of an app
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommentsOfUrlResponse> getCommentsOfUrl(
        CommentsOfUrlRequest request) {
      // Returns a future that completes when the single response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCommentsOfUrlMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesForAppAdmin of Admin apps
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<RepliesForAppAdminResponse> getRepliesForAppAdmin(
        RepliesForAppAdminRequest request) {
      // Returns a future that completes when the single response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRepliesForAppAdminMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfDomain of an app
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<RepliesOfDomainResponse> getRepliesOfDomain(
        RepliesOfDomainRequest request) {
      // Returns a future that completes when the single response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRepliesOfDomainMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  Fetch All repliesOfUrl of an domain of an app
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<RepliesOfUrlResponse> getRepliesOfUrl(
        RepliesOfUrlRequest request) {
      // Returns a future that completes when the single response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRepliesOfUrlMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys for MethodHandlers.invoke; each value is distinct and matched by exactly one
   * case. The numbers 0 to 7 follow the order in which getServiceDescriptor adds the methods; for
   * example, getCommentsOfDomain is added third and has id 2.
   */
  private static final int METHODID_DELETE_MODERATION_COMMENT = 6;
  private static final int METHODID_DELETE_MODERATION_REPLY = 7;
  private static final int METHODID_GET_COMMENTS_FOR_APP_ADMIN = 0;
  private static final int METHODID_GET_COMMENTS_OF_DOMAIN = 2;
  private static final int METHODID_GET_COMMENTS_OF_URL = 4;
  private static final int METHODID_GET_REPLIES_FOR_APP_ADMIN = 1;
  private static final int METHODID_GET_REPLIES_OF_DOMAIN = 3;
  private static final int METHODID_GET_REPLIES_OF_URL = 5;

  /**
   * Adapter that lets one class handle any call. It stores the service implementation and a method
   * id, and invoke switches on the id to cast the generic request and observer to that call's
   * concrete types. It implements all four handler interfaces, though bindService registers it
   * only as a unary handler.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation whose overrides receive the calls; bindService sets it to the service being
     * bound.
     */
    public final CommentReplyModerationServiceImplBase serviceImpl;
    public final int methodId;

    /**
     * Does not check methodId; an unknown id shows up only as an AssertionError when a call
     * arrives.
     */
    public MethodHandlers(CommentReplyModerationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: ServerCalls passes one decoded request and the observer for its single
     * response.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: getCommentsOfUrl is bound with id 4, so a request on it takes the
      // METHODID_GET_COMMENTS_OF_URL case, is cast to CommentsOfUrlRequest and is forwarded. The
      // unchecked casts hold only because bindService pairs each id with the descriptor of the
      // same call.
      switch (methodId) {
        case METHODID_DELETE_MODERATION_COMMENT:
          serviceImpl.deleteModerationComment((ModerationCommentsDeletionRequest) request,
              (io.grpc.stub.StreamObserver<ModerationCommentsDeletionResponse>) responseObserver);
          break;
        case METHODID_DELETE_MODERATION_REPLY:
          serviceImpl.deleteModerationReply((ModerationRepliesDeletionRequest) request,
              (io.grpc.stub.StreamObserver<ModerationRepliesDeletionResponse>) responseObserver);
          break;
        case METHODID_GET_COMMENTS_FOR_APP_ADMIN:
          serviceImpl.getCommentsForAppAdmin((CommentsForAppAdminRequest) request,
              (io.grpc.stub.StreamObserver<CommentForAppAdminResponse>) responseObserver);
          break;
        case METHODID_GET_COMMENTS_OF_DOMAIN:
          serviceImpl.getCommentsOfDomain((CommentsOfDomainRequest) request,
              (io.grpc.stub.StreamObserver<CommentsOfDomainResponse>) responseObserver);
          break;
        case METHODID_GET_COMMENTS_OF_URL:
          serviceImpl.getCommentsOfUrl((CommentsOfUrlRequest) request,
              (io.grpc.stub.StreamObserver<CommentsOfUrlResponse>) responseObserver);
          break;
        case METHODID_GET_REPLIES_FOR_APP_ADMIN:
          serviceImpl.getRepliesForAppAdmin((RepliesForAppAdminRequest) request,
              (io.grpc.stub.StreamObserver<RepliesForAppAdminResponse>) responseObserver);
          break;
        case METHODID_GET_REPLIES_OF_DOMAIN:
          serviceImpl.getRepliesOfDomain((RepliesOfDomainRequest) request,
              (io.grpc.stub.StreamObserver<RepliesOfDomainResponse>) responseObserver);
          break;
        case METHODID_GET_REPLIES_OF_URL:
          serviceImpl.getRepliesOfUrl((RepliesOfUrlRequest) request,
              (io.grpc.stub.StreamObserver<RepliesOfUrlResponse>) responseObserver);
          break;
        // Reached only for an id outside 0 to 7, which bindService never supplies.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. This service defines none, so
     * every id falls to the default and throws.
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
   * Cached service descriptor, built once by getServiceDescriptor; it is volatile for the same
   * double-checked publication as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor listing all eight methods under SERVICE_NAME; bindService builds the
   * server definition from it.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read on the fast path once the descriptor exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CommentReplyModerationServiceGrpc.class) {
        // Reread under the lock in case another thread finished building first.
        result = serviceDescriptor;
        if (result == null) {
          // Building calls each method getter, which may take the same class monitor again while
          // it is held here. This does not deadlock because Java monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetCommentsForAppAdminMethod())
              .addMethod(getGetRepliesForAppAdminMethod())
              .addMethod(getGetCommentsOfDomainMethod())
              .addMethod(getGetRepliesOfDomainMethod())
              .addMethod(getGetCommentsOfUrlMethod())
              .addMethod(getGetRepliesOfUrlMethod())
              .addMethod(getDeleteModerationCommentMethod())
              .addMethod(getDeleteModerationReplyMethod())
              .build();
        }
      }
    }
    // Non-null on every path: the cached descriptor or the one just built.
    return result;
  }
}
