/*
 * Holds the client and server plumbing for a remote service with three unary calls: fetching
 * comments and replies for a domain, fetching them for a domain plus a post URL, and deleting
 * spam. Each call has a method descriptor that is built on first use and then cached; it fixes the
 * call's full name, its unary type and its protobuf-lite marshallers. The async, blocking and
 * future client stubs pass that descriptor, with their channel and call options, to gRPC's
 * ClientCalls helpers. On the server side, bindService pairs each descriptor with a MethodHandlers
 * instance whose integer id routes the decoded request back to the matching method of the
 * implementation. The service descriptor gathers all three method descriptors under SERVICE_NAME
 * and is also built once, on first use.
 */
package com.norvofen.sociallayer.io;

/**
 * Only static members and nested types live here; the class is final and cannot be instantiated.
 */
public final class CommentsModerationServiceGrpc {

  /**
   * The private constructor keeps callers from creating instances, since every entry point is
   * static.
   */
  private CommentsModerationServiceGrpc() {}

  /**
   * This name prefixes each full method name in the RpcMethod annotations and names the service
   * descriptor. The descriptor builders below repeat the same string as a literal, so a rename
   * must change both places to keep client, server and descriptor agreeing.
   */
  public static final String SERVICE_NAME = "com.norvofen.sociallayer.io.CommentsModerationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest,
      com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getGetCommentAndRepliesOfDomainMethod;

  /**
   * The annotation records the full method name, request and response types and UNARY kind for
   * tooling; the full name here is the service name, a slash, then getCommentAndRepliesOfDomain.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCommentAndRepliesOfDomain",
      requestType = com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest.class,
      responseType = com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest,
      com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getGetCommentAndRepliesOfDomainMethod() {
    // The volatile field is copied into a local so that the fast path, once the descriptor exists,
    // reads the field only once.
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest, com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getGetCommentAndRepliesOfDomainMethod;
    // First, unlocked check: after the descriptor is built, callers return without taking the
    // lock.
    if ((getGetCommentAndRepliesOfDomainMethod = CommentsModerationServiceGrpc.getGetCommentAndRepliesOfDomainMethod) == null) {
      // This lock on the class object is shared by every descriptor getter and by
      // getServiceDescriptor, so only one builds at a time.
      synchronized (CommentsModerationServiceGrpc.class) {
        // Second check inside the lock: another thread may have built the descriptor while this
        // one waited, and without this check a second, distinct descriptor instance could replace
        // it.
        if ((getGetCommentAndRepliesOfDomainMethod = CommentsModerationServiceGrpc.getGetCommentAndRepliesOfDomainMethod) == null) {
          // The field and the local are assigned together; the volatile write publishes the fully
          // built descriptor to other threads. The marshallers use the default instances of the
          // message types to parse incoming bytes.
          CommentsModerationServiceGrpc.getGetCommentAndRepliesOfDomainMethod = getGetCommentAndRepliesOfDomainMethod = 
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest, com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.norvofen.sociallayer.io.CommentsModerationService", "getCommentAndRepliesOfDomain"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The local is returned, never a second read of the field, so the caller sees the value
    // checked above.
    return getGetCommentAndRepliesOfDomainMethod;
  }

  /**
   * Cached descriptor for the domain-plus-post-URL call; its request type differs from the first
   * call, but it shares the same response type.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest,
      com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getGetCommentAndRepliesOfDomainAndPostUrlMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCommentAndRepliesOfDomainAndPostUrl",
      requestType = com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest.class,
      responseType = com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest,
      com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getGetCommentAndRepliesOfDomainAndPostUrlMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest, com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getGetCommentAndRepliesOfDomainAndPostUrlMethod;
    // Same double-checked pattern as the first getter, with its own field but the same class lock.
    if ((getGetCommentAndRepliesOfDomainAndPostUrlMethod = CommentsModerationServiceGrpc.getGetCommentAndRepliesOfDomainAndPostUrlMethod) == null) {
      synchronized (CommentsModerationServiceGrpc.class) {
        if ((getGetCommentAndRepliesOfDomainAndPostUrlMethod = CommentsModerationServiceGrpc.getGetCommentAndRepliesOfDomainAndPostUrlMethod) == null) {
          CommentsModerationServiceGrpc.getGetCommentAndRepliesOfDomainAndPostUrlMethod = getGetCommentAndRepliesOfDomainAndPostUrlMethod = 
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest, com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.norvofen.sociallayer.io.CommentsModerationService", "getCommentAndRepliesOfDomainAndPostUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCommentAndRepliesOfDomainAndPostUrlMethod;
  }

  /**
   * Cached descriptor for spam deletion, filled on the first call to getDeleteSpamsMethod.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.SpamDeletionRequest,
      com.norvofen.sociallayer.io.SpamDeletionResponse> getDeleteSpamsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteSpams",
      requestType = com.norvofen.sociallayer.io.SpamDeletionRequest.class,
      responseType = com.norvofen.sociallayer.io.SpamDeletionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.SpamDeletionRequest,
      com.norvofen.sociallayer.io.SpamDeletionResponse> getDeleteSpamsMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.SpamDeletionRequest, com.norvofen.sociallayer.io.SpamDeletionResponse> getDeleteSpamsMethod;
    // Same double-checked pattern; a null field means no thread has built this descriptor yet.
    if ((getDeleteSpamsMethod = CommentsModerationServiceGrpc.getDeleteSpamsMethod) == null) {
      synchronized (CommentsModerationServiceGrpc.class) {
        if ((getDeleteSpamsMethod = CommentsModerationServiceGrpc.getDeleteSpamsMethod) == null) {
          CommentsModerationServiceGrpc.getDeleteSpamsMethod = getDeleteSpamsMethod = 
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.SpamDeletionRequest, com.norvofen.sociallayer.io.SpamDeletionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.norvofen.sociallayer.io.CommentsModerationService", "deleteSpams"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.SpamDeletionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.SpamDeletionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteSpamsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CommentsModerationServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the concrete stub type, since the stub
    // constructor is private to this class.
    io.grpc.stub.AbstractStub.StubFactory<CommentsModerationServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentsModerationServiceStub>() {
        @java.lang.Override
        public CommentsModerationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentsModerationServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub calls the factory with the channel and default call options.
    return CommentsModerationServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CommentsModerationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory approach, yielding stubs whose calls block the calling thread until the reply
    // arrives.
    io.grpc.stub.AbstractStub.StubFactory<CommentsModerationServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentsModerationServiceBlockingStub>() {
        @java.lang.Override
        public CommentsModerationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentsModerationServiceBlockingStub(channel, callOptions);
        }
      };
    return CommentsModerationServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CommentsModerationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory approach, yielding stubs whose calls return a ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<CommentsModerationServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentsModerationServiceFutureStub>() {
        @java.lang.Override
        public CommentsModerationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentsModerationServiceFutureStub(channel, callOptions);
        }
      };
    return CommentsModerationServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server implementations subclass this and override the calls they serve; any call left as is
   * answers with an UNIMPLEMENTED status.
   */
  public static abstract class CommentsModerationServiceImplBase implements io.grpc.BindableService {

    public void getCommentAndRepliesOfDomain(com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> responseObserver) {
      // asyncUnimplementedUnaryCall completes the observer with an UNIMPLEMENTED error that names
      // this method, so the client receives a status rather than a hang.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommentAndRepliesOfDomainMethod(), responseObserver);
    }

    public void getCommentAndRepliesOfDomainAndPostUrl(com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommentAndRepliesOfDomainAndPostUrlMethod(), responseObserver);
    }

    public void deleteSpams(com.norvofen.sociallayer.io.SpamDeletionRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.SpamDeletionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteSpamsMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change how calls are routed; each of the three methods is bound
     * to a handler carrying its own id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The definition is keyed to getServiceDescriptor, so the methods added here must be the
      // same three descriptors that the service descriptor lists.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetCommentAndRepliesOfDomainMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest,
                com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse>(
                  this, METHODID_GET_COMMENT_AND_REPLIES_OF_DOMAIN)))
          .addMethod(
            getGetCommentAndRepliesOfDomainAndPostUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest,
                com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse>(
                  this, METHODID_GET_COMMENT_AND_REPLIES_OF_DOMAIN_AND_POST_URL)))
          .addMethod(
            getDeleteSpamsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.SpamDeletionRequest,
                com.norvofen.sociallayer.io.SpamDeletionResponse>(
                  this, METHODID_DELETE_SPAMS)))
          .build();
    }
  }

  /**
   * Async stub: each call starts immediately and delivers its result or error to the given
   * StreamObserver.
   */
  public static final class CommentsModerationServiceStub extends io.grpc.stub.AbstractAsyncStub<CommentsModerationServiceStub> {
    /**
     * Private; instances come only from newStub or from build.
     */
    private CommentsModerationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-style method such as a deadline or option change
     * needs a copy carrying new call options.
     */
    @java.lang.Override
    public CommentsModerationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentsModerationServiceStub(channel, callOptions);
    }

    public void getCommentAndRepliesOfDomain(com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> responseObserver) {
      // asyncUnaryCall sends the single request and returns at once; the observer then gets one
      // onNext followed by onCompleted, or only onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommentAndRepliesOfDomainMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCommentAndRepliesOfDomainAndPostUrl(com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommentAndRepliesOfDomainAndPostUrlMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteSpams(com.norvofen.sociallayer.io.SpamDeletionRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.SpamDeletionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteSpamsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread and returns the response directly.
   */
  public static final class CommentsModerationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CommentsModerationServiceBlockingStub> {
    private CommentsModerationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public CommentsModerationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentsModerationServiceBlockingStub(channel, callOptions);
    }

    public com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse getCommentAndRepliesOfDomain(com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest request) {
      // blockingUnaryCall waits for the reply; a failed call surfaces as a StatusRuntimeException
      // rather than a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCommentAndRepliesOfDomainMethod(), getCallOptions(), request);
    }

    public com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse getCommentAndRepliesOfDomainAndPostUrl(com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCommentAndRepliesOfDomainAndPostUrlMethod(), getCallOptions(), request);
    }

    public com.norvofen.sociallayer.io.SpamDeletionResponse deleteSpams(com.norvofen.sociallayer.io.SpamDeletionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteSpamsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method returns a ListenableFuture that completes when the reply arrives.
   */
  public static final class CommentsModerationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CommentsModerationServiceFutureStub> {
    private CommentsModerationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public CommentsModerationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentsModerationServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getCommentAndRepliesOfDomain(
        com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest request) {
      // futureUnaryCall starts the call and returns its future; a failed call completes the future
      // exceptionally.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCommentAndRepliesOfDomainMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse> getCommentAndRepliesOfDomainAndPostUrl(
        com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCommentAndRepliesOfDomainAndPostUrlMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.SpamDeletionResponse> deleteSpams(
        com.norvofen.sociallayer.io.SpamDeletionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteSpamsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Handler ids: bindService passes one per method and MethodHandlers.invoke switches on it, so
   * each must be distinct and match in both places.
   */
  private static final int METHODID_GET_COMMENT_AND_REPLIES_OF_DOMAIN = 0;
  private static final int METHODID_GET_COMMENT_AND_REPLIES_OF_DOMAIN_AND_POST_URL = 1;
  private static final int METHODID_DELETE_SPAMS = 2;

  /**
   * One class serves every call kind by implementing all four handler interfaces; with only unary
   * calls defined, just the request-taking invoke does real work.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose method the dispatch calls for each incoming request.
     */
    public final CommentsModerationServiceImplBase serviceImpl;
    /**
     * Selects which method of serviceImpl gets the request, using the METHODID constants.
     */
    public final int methodId;

    public MethodHandlers(CommentsModerationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch: the id picks the implementation method and the casts restore the concrete
     * types. The casts hold because bindService pairs each id with the descriptor whose
     * marshallers produce those types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // For example, a handler built with id 0 sends its request to
        // getCommentAndRepliesOfDomain.
        case METHODID_GET_COMMENT_AND_REPLIES_OF_DOMAIN:
          serviceImpl.getCommentAndRepliesOfDomain((com.norvofen.sociallayer.io.CommentAndRepliesOfDomainRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse>) responseObserver);
          break;
        case METHODID_GET_COMMENT_AND_REPLIES_OF_DOMAIN_AND_POST_URL:
          serviceImpl.getCommentAndRepliesOfDomainAndPostUrl((com.norvofen.sociallayer.io.CommentAndRepliesOfDomainAndPostUrlRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.CommentAndRepliesOfDomainResponse>) responseObserver);
          break;
        case METHODID_DELETE_SPAMS:
          serviceImpl.deleteSpams((com.norvofen.sociallayer.io.SpamDeletionRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.SpamDeletionResponse>) responseObserver);
          break;
        default:
          // An id outside 0 to 2 cannot come from bindService, so reaching here is treated as a
          // broken invariant.
          throw new AssertionError();
      }
    }

    /**
     * Dispatch for calls where the client streams requests; no such calls exist, so every id falls
     * to the default branch.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          // Any call reaching this path ends in an AssertionError.
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, built once by getServiceDescriptor and read without locking
   * afterwards.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters; the getters it calls take the same
   * class lock, which the current thread already holds, and Java monitors are reentrant, so this
   * does not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CommentsModerationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds all three method descriptors under SERVICE_NAME; the volatile write publishes the
          // finished descriptor to other threads.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetCommentAndRepliesOfDomainMethod())
              .addMethod(getGetCommentAndRepliesOfDomainAndPostUrlMethod())
              .addMethod(getDeleteSpamsMethod())
              .build();
        }
      }
    }
    // Returns the local copy, which is either the cached descriptor or the one just built.
    return result;
  }
}
