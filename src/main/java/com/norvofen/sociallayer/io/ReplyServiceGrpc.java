/*
 * Carries six reply RPCs between client and server over gRPC: ReplyOnComment, GetReply,
 * ListCommentReplies, ReactOnCommentReply, SpamReply and DeleteCommentReply. Each RPC has its own
 * descriptor, built on first use and cached in a static field, holding its full name and
 * protobuf-lite marshallers. The blocking stub sends through these descriptors. bindService
 * registers the same six with MethodHandlers instances that route each incoming call by numeric id
 * to an AsyncService implementation. Servers extend ReplyServiceImplBase and override only the
 * calls they handle; the rest answer UNIMPLEMENTED. A new RPC needs all six parts to agree:
 * descriptor getter, default method, stub method, id constant, switch case and addMethod entry.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the reply service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ReplyServiceGrpc {

  private ReplyServiceGrpc() {}

  /**
   * Prefixes every full method name. For example, GetReply resolves to
   * "com.norvofen.sociallayer.io.ReplyService/GetReply", and a server registering a different
   * prefix would not match the client's calls.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.ReplyService";

  /**
   * Each of the six descriptor caches is a separate volatile field. A reader that finds it
   * non-null therefore sees the finished descriptor, not a partly built one.
   */
  private static volatile io.grpc.MethodDescriptor<ReplyOnCommentRequest,
      ReplyOnCommentResponse> getReplyOnCommentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReplyOnComment",
      requestType = ReplyOnCommentRequest.class,
      responseType = ReplyOnCommentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ReplyOnCommentRequest,
      ReplyOnCommentResponse> getReplyOnCommentMethod() {
    io.grpc.MethodDescriptor<ReplyOnCommentRequest, ReplyOnCommentResponse> getReplyOnCommentMethod;
    // The assignment inside the condition copies the volatile field into the local once. After the
    // first build, later calls return with one read and take no lock.
    if ((getReplyOnCommentMethod = ReplyServiceGrpc.getReplyOnCommentMethod) == null) {
      // All six getters lock on ReplyServiceGrpc.class. Two threads building different descriptors
      // for the first time therefore take turns, but that happens at most once per descriptor.
      synchronized (ReplyServiceGrpc.class) {
        // Re-checked under the lock because another thread may have built and stored the
        // descriptor while this one waited. Without the check, two different instances could be
        // handed out.
        if ((getReplyOnCommentMethod = ReplyServiceGrpc.getReplyOnCommentMethod) == null) {
          // The chained assignment stores the new descriptor in the shared cache and the local
          // together. The value returned is then the one later callers will read.
          ReplyServiceGrpc.getReplyOnCommentMethod = getReplyOnCommentMethod =
              io.grpc.MethodDescriptor.<ReplyOnCommentRequest, ReplyOnCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReplyOnComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReplyOnCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReplyOnCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReplyOnCommentMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetReplyRequest,
      GetReplyResponse> getGetReplyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetReply",
      requestType = GetReplyRequest.class,
      responseType = GetReplyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetReplyRequest,
      GetReplyResponse> getGetReplyMethod() {
    io.grpc.MethodDescriptor<GetReplyRequest, GetReplyResponse> getGetReplyMethod;
    // The request marshaller parses incoming bytes through GetReplyRequest's default instance, and
    // the response marshaller does the same for GetReplyResponse. Both ends must therefore use
    // these same message classes.
    if ((getGetReplyMethod = ReplyServiceGrpc.getGetReplyMethod) == null) {
      synchronized (ReplyServiceGrpc.class) {
        if ((getGetReplyMethod = ReplyServiceGrpc.getGetReplyMethod) == null) {
          ReplyServiceGrpc.getGetReplyMethod = getGetReplyMethod =
              io.grpc.MethodDescriptor.<GetReplyRequest, GetReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetReplyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ListCommentRepliesRequest,
      ListCommentRepliesResponse> getListCommentRepliesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListCommentReplies",
      requestType = ListCommentRepliesRequest.class,
      responseType = ListCommentRepliesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ListCommentRepliesRequest,
      ListCommentRepliesResponse> getListCommentRepliesMethod() {
    io.grpc.MethodDescriptor<ListCommentRepliesRequest, ListCommentRepliesResponse> getListCommentRepliesMethod;
    // If a server registers no method under ".../ListCommentReplies", gRPC answers calls to this
    // name with UNIMPLEMENTED.
    if ((getListCommentRepliesMethod = ReplyServiceGrpc.getListCommentRepliesMethod) == null) {
      synchronized (ReplyServiceGrpc.class) {
        if ((getListCommentRepliesMethod = ReplyServiceGrpc.getListCommentRepliesMethod) == null) {
          ReplyServiceGrpc.getListCommentRepliesMethod = getListCommentRepliesMethod =
              io.grpc.MethodDescriptor.<ListCommentRepliesRequest, ListCommentRepliesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListCommentReplies"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListCommentRepliesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListCommentRepliesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListCommentRepliesMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ReactOnCommentReplyRequest,
      ReactOnCommentReplyResponse> getReactOnCommentReplyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReactOnCommentReply",
      requestType = ReactOnCommentReplyRequest.class,
      responseType = ReactOnCommentReplyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ReactOnCommentReplyRequest,
      ReactOnCommentReplyResponse> getReactOnCommentReplyMethod() {
    io.grpc.MethodDescriptor<ReactOnCommentReplyRequest, ReactOnCommentReplyResponse> getReactOnCommentReplyMethod;
    // Built on first use, so a process that never touches ReactOnCommentReply never creates this
    // descriptor.
    if ((getReactOnCommentReplyMethod = ReplyServiceGrpc.getReactOnCommentReplyMethod) == null) {
      synchronized (ReplyServiceGrpc.class) {
        if ((getReactOnCommentReplyMethod = ReplyServiceGrpc.getReactOnCommentReplyMethod) == null) {
          ReplyServiceGrpc.getReactOnCommentReplyMethod = getReactOnCommentReplyMethod =
              io.grpc.MethodDescriptor.<ReactOnCommentReplyRequest, ReactOnCommentReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReactOnCommentReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReactOnCommentReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReactOnCommentReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReactOnCommentReplyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<SpamReplyRequest,
      SpamReplyResponse> getSpamReplyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SpamReply",
      requestType = SpamReplyRequest.class,
      responseType = SpamReplyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SpamReplyRequest,
      SpamReplyResponse> getSpamReplyMethod() {
    io.grpc.MethodDescriptor<SpamReplyRequest, SpamReplyResponse> getSpamReplyMethod;
    // Marked sampled to local tracing like the other five, so a tracing setup that honours the
    // flag sees SpamReply calls too.
    if ((getSpamReplyMethod = ReplyServiceGrpc.getSpamReplyMethod) == null) {
      synchronized (ReplyServiceGrpc.class) {
        if ((getSpamReplyMethod = ReplyServiceGrpc.getSpamReplyMethod) == null) {
          ReplyServiceGrpc.getSpamReplyMethod = getSpamReplyMethod =
              io.grpc.MethodDescriptor.<SpamReplyRequest, SpamReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SpamReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SpamReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SpamReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSpamReplyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<DeleteCommentReplyRequest,
      DeleteCommentReplyResponse> getDeleteCommentReplyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteCommentReply",
      requestType = DeleteCommentReplyRequest.class,
      responseType = DeleteCommentReplyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DeleteCommentReplyRequest,
      DeleteCommentReplyResponse> getDeleteCommentReplyMethod() {
    io.grpc.MethodDescriptor<DeleteCommentReplyRequest, DeleteCommentReplyResponse> getDeleteCommentReplyMethod;
    // DeleteCommentReply uses the same getter pattern. Both the stub and bindService call this
    // getter, which keeps the name and marshallers used by the two sides identical.
    if ((getDeleteCommentReplyMethod = ReplyServiceGrpc.getDeleteCommentReplyMethod) == null) {
      synchronized (ReplyServiceGrpc.class) {
        if ((getDeleteCommentReplyMethod = ReplyServiceGrpc.getDeleteCommentReplyMethod) == null) {
          ReplyServiceGrpc.getDeleteCommentReplyMethod = getDeleteCommentReplyMethod =
              io.grpc.MethodDescriptor.<DeleteCommentReplyRequest, DeleteCommentReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteCommentReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteCommentReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteCommentReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteCommentReplyMethod;
  }

  public static ReplyServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The anonymous factory exists because the stub's constructor is private. AbstractStub.newStub
    // can only create the stub through this factory.
    io.grpc.stub.AbstractStub.StubFactory<ReplyServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ReplyServiceBlockingStub>() {
        @java.lang.Override
        public ReplyServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ReplyServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a stub with default call options and no deadline. Without a deadline, a blocking
    // call waits as long as the server takes.
    return ReplyServiceBlockingStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void replyOnComment(ReplyOnCommentRequest request,
        io.grpc.stub.StreamObserver<ReplyOnCommentResponse> responseObserver) {
      // With no override, replyOnComment fails the call with status UNIMPLEMENTED and the client's
      // blocking call throws.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReplyOnCommentMethod(), responseObserver);
    }

    default void getReply(GetReplyRequest request,
        io.grpc.stub.StreamObserver<GetReplyResponse> responseObserver) {
      // Each default passes its own descriptor, so the UNIMPLEMENTED error names the RPC that was
      // actually called, here GetReply.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetReplyMethod(), responseObserver);
    }

    default void listCommentReplies(ListCommentRepliesRequest request,
        io.grpc.stub.StreamObserver<ListCommentRepliesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListCommentRepliesMethod(), responseObserver);
    }

    default void reactOnCommentReply(ReactOnCommentReplyRequest request,
        io.grpc.stub.StreamObserver<ReactOnCommentReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReactOnCommentReplyMethod(), responseObserver);
    }

    default void spamReply(SpamReplyRequest request,
        io.grpc.stub.StreamObserver<SpamReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSpamReplyMethod(), responseObserver);
    }

    default void deleteCommentReply(DeleteCommentReplyRequest request,
        io.grpc.stub.StreamObserver<DeleteCommentReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteCommentReplyMethod(), responseObserver);
    }
  }

  public static abstract class ReplyServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass is bound through the static bindService and serves all six methods
     * under SERVICE_NAME.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ReplyServiceGrpc.bindService(this);
    }
  }

  public static final class ReplyServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ReplyServiceBlockingStub> {
    private ReplyServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ReplyServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Each inherited with... method, such as a deadline setter, goes through build. It gets a
      // new stub carrying the new options and leaves the original unchanged.
      return new ReplyServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the server answers. The returned ReplyOnCommentResponse holds four string ids
     * (reply, comment, content, user), each empty unless the server set it. A failed call throws
     * StatusRuntimeException.
     */
    public ReplyOnCommentResponse replyOnComment(ReplyOnCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReplyOnCommentMethod(), getCallOptions(), request);
    }

    /**
     * Uses the stub's own channel and call options, so a deadline set through a with... method
     * applies to this call alone.
     */
    public GetReplyResponse getReply(GetReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetReplyMethod(), getCallOptions(), request);
    }

    /**
     * The same blocking pattern applies: the thread waits for the single response, and an error
     * status from the server becomes an exception here.
     */
    public ListCommentRepliesResponse listCommentReplies(ListCommentRepliesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListCommentRepliesMethod(), getCallOptions(), request);
    }

    /**
     * Uses the ReactOnCommentReply descriptor; if the server does not override
     * reactOnCommentReply, this throws with status UNIMPLEMENTED.
     */
    public ReactOnCommentReplyResponse reactOnCommentReply(ReactOnCommentReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReactOnCommentReplyMethod(), getCallOptions(), request);
    }

    /**
     * The server receives SpamReplyRequest through the marshaller in getSpamReplyMethod and
     * answers with one SpamReplyResponse.
     */
    public SpamReplyResponse spamReply(SpamReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSpamReplyMethod(), getCallOptions(), request);
    }

    /**
     * Like the other five calls, this may run on any thread holding the stub, and each call is
     * independent of the others.
     */
    public DeleteCommentReplyResponse deleteCommentReply(DeleteCommentReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteCommentReplyMethod(), getCallOptions(), request);
    }
  }

  /**
   * The six ids only need to be distinct. Each one appears twice: in bindService when a handler is
   * created, and in the matching switch case in invoke.
   */
  private static final int METHODID_REPLY_ON_COMMENT = 0;
  private static final int METHODID_GET_REPLY = 1;
  private static final int METHODID_LIST_COMMENT_REPLIES = 2;
  private static final int METHODID_REACT_ON_COMMENT_REPLY = 3;
  private static final int METHODID_SPAM_REPLY = 4;
  private static final int METHODID_DELETE_COMMENT_REPLY = 5;

  /**
   * bindService creates one instance per RPC, each holding the same service and a different id.
   * The id alone decides which AsyncService method runs.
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
      // For example, the handler registered under ".../SpamReply" holds id 4, matches
      // METHODID_SPAM_REPLY and calls spamReply. The casts to SpamReplyRequest and its observer
      // hold because bindService paired id 4 with the SpamReply descriptor.
      switch (methodId) {
        case METHODID_REPLY_ON_COMMENT:
          serviceImpl.replyOnComment((ReplyOnCommentRequest) request,
              (io.grpc.stub.StreamObserver<ReplyOnCommentResponse>) responseObserver);
          break;
        case METHODID_GET_REPLY:
          serviceImpl.getReply((GetReplyRequest) request,
              (io.grpc.stub.StreamObserver<GetReplyResponse>) responseObserver);
          break;
        case METHODID_LIST_COMMENT_REPLIES:
          serviceImpl.listCommentReplies((ListCommentRepliesRequest) request,
              (io.grpc.stub.StreamObserver<ListCommentRepliesResponse>) responseObserver);
          break;
        case METHODID_REACT_ON_COMMENT_REPLY:
          serviceImpl.reactOnCommentReply((ReactOnCommentReplyRequest) request,
              (io.grpc.stub.StreamObserver<ReactOnCommentReplyResponse>) responseObserver);
          break;
        case METHODID_SPAM_REPLY:
          serviceImpl.spamReply((SpamReplyRequest) request,
              (io.grpc.stub.StreamObserver<SpamReplyResponse>) responseObserver);
          break;
        case METHODID_DELETE_COMMENT_REPLY:
          serviceImpl.deleteCommentReply((DeleteCommentReplyRequest) request,
              (io.grpc.stub.StreamObserver<DeleteCommentReplyResponse>) responseObserver);
          break;
        // Reached only for an id with no case. None of the six ids that bindService uses ends up
        // here.
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Registers all six descriptors under SERVICE_NAME. Each is wrapped in a unary server handler
    // holding a MethodHandlers with the matching id, so the order of addMethod calls does not
    // affect routing.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getReplyOnCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ReplyOnCommentRequest, ReplyOnCommentResponse>(
              service, METHODID_REPLY_ON_COMMENT)))
        .addMethod(
          getGetReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetReplyRequest, GetReplyResponse>(
              service, METHODID_GET_REPLY)))
        .addMethod(
          getListCommentRepliesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ListCommentRepliesRequest, ListCommentRepliesResponse>(
              service, METHODID_LIST_COMMENT_REPLIES)))
        .addMethod(
          getReactOnCommentReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ReactOnCommentReplyRequest, ReactOnCommentReplyResponse>(
              service, METHODID_REACT_ON_COMMENT_REPLY)))
        .addMethod(
          getSpamReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<SpamReplyRequest, SpamReplyResponse>(
              service, METHODID_SPAM_REPLY)))
        .addMethod(
          getDeleteCommentReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<DeleteCommentReplyRequest, DeleteCommentReplyResponse>(
              service, METHODID_DELETE_COMMENT_REPLY)))
        .build();
  }
}
