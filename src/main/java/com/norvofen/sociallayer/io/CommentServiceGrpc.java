/*
 * Defines the client and server plumbing for six unary comment RPCs. Each RPC has a descriptor
 * that is built on first use and then cached; it names the RPC under SERVICE_NAME and converts its
 * protobuf-lite request and response to and from bytes. The blocking stub and the server binding
 * both get descriptors through the same getters, so client and server use identical names and
 * marshallers. On the client, newBlockingStub wraps a Channel, and each stub method makes one
 * blocking call. On the server, bindService pairs each descriptor with a MethodHandlers keyed by a
 * numeric id, which passes the request to the matching AsyncService method; any method an
 * implementation leaves alone answers UNIMPLEMENTED.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the comment service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class CommentServiceGrpc {

  /**
   * Private, so the class is never instantiated; every member is static or a nested type.
   */
  private CommentServiceGrpc() {}

  /**
   * Prefix of every full method name. generateFullMethodName joins it to the RPC name with a
   * slash, so GetComment becomes com.norvofen.sociallayer.io.CommentService/GetComment. The same
   * text must appear in each RpcMethod annotation.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.sociallayer.io.CommentService";

  /**
   * Cache for the CommentOnContent descriptor, null until the getter first runs. It is volatile so
   * that a thread reading a non-null value sees the fully built descriptor that was stored inside
   * the synchronized block.
   */
  private static volatile io.grpc.MethodDescriptor<CommentOnContentRequest,
      CommentOnContentResponse> getCommentOnContentMethod;

  /**
   * The annotation values restate what the builder below sets, so a change to the RPC name or the
   * message types must be made in both places.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CommentOnContent",
      requestType = CommentOnContentRequest.class,
      responseType = CommentOnContentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CommentOnContentRequest,
      CommentOnContentResponse> getCommentOnContentMethod() {
    // Reads the volatile field once into a local. The fast path then costs a single volatile read,
    // and the value returned is the one that was checked.
    io.grpc.MethodDescriptor<CommentOnContentRequest, CommentOnContentResponse> getCommentOnContentMethod;
    // Fast path: once the descriptor is built, it is returned without taking the lock.
    if ((getCommentOnContentMethod = CommentServiceGrpc.getCommentOnContentMethod) == null) {
      // Locks on the class object, which every descriptor getter here shares, so concurrent first
      // calls build each descriptor at most once.
      synchronized (CommentServiceGrpc.class) {
        // Checks again under the lock, because another thread may have stored the descriptor
        // between the first check and getting the lock. Without this check, a second, distinct
        // descriptor would be built and would replace the first.
        if ((getCommentOnContentMethod = CommentServiceGrpc.getCommentOnContentMethod) == null) {
          // Assigns to both the field and the local. Each marshaller parses and serializes through
          // the message's default instance, and the tracing flag marks calls of this RPC for local
          // trace sampling.
          CommentServiceGrpc.getCommentOnContentMethod = getCommentOnContentMethod =
              io.grpc.MethodDescriptor.<CommentOnContentRequest, CommentOnContentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CommentOnContent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentOnContentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommentOnContentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCommentOnContentMethod;
  }

  /**
   * Cache for the GetComment descriptor. It uses the same double-checked filling as
   * CommentOnContent; each RPC keeps its own field, but all of them share the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<GetCommentRequest,
      GetCommentResponse> getGetCommentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetComment",
      requestType = GetCommentRequest.class,
      responseType = GetCommentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetCommentRequest,
      GetCommentResponse> getGetCommentMethod() {
    io.grpc.MethodDescriptor<GetCommentRequest, GetCommentResponse> getGetCommentMethod;
    if ((getGetCommentMethod = CommentServiceGrpc.getGetCommentMethod) == null) {
      synchronized (CommentServiceGrpc.class) {
        if ((getGetCommentMethod = CommentServiceGrpc.getGetCommentMethod) == null) {
          CommentServiceGrpc.getGetCommentMethod = getGetCommentMethod =
              io.grpc.MethodDescriptor.<GetCommentRequest, GetCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCommentMethod;
  }

  /**
   * Cache for the ListComments descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<ListCommentsRequest,
      ListCommentsResponse> getListCommentsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListComments",
      requestType = ListCommentsRequest.class,
      responseType = ListCommentsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ListCommentsRequest,
      ListCommentsResponse> getListCommentsMethod() {
    io.grpc.MethodDescriptor<ListCommentsRequest, ListCommentsResponse> getListCommentsMethod;
    if ((getListCommentsMethod = CommentServiceGrpc.getListCommentsMethod) == null) {
      synchronized (CommentServiceGrpc.class) {
        if ((getListCommentsMethod = CommentServiceGrpc.getListCommentsMethod) == null) {
          CommentServiceGrpc.getListCommentsMethod = getListCommentsMethod =
              io.grpc.MethodDescriptor.<ListCommentsRequest, ListCommentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListComments"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListCommentsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListCommentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListCommentsMethod;
  }

  /**
   * Cache for the ReactOnComment descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<ReactOnCommentRequest,
      ReactOnCommentResponse> getReactOnCommentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReactOnComment",
      requestType = ReactOnCommentRequest.class,
      responseType = ReactOnCommentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ReactOnCommentRequest,
      ReactOnCommentResponse> getReactOnCommentMethod() {
    io.grpc.MethodDescriptor<ReactOnCommentRequest, ReactOnCommentResponse> getReactOnCommentMethod;
    if ((getReactOnCommentMethod = CommentServiceGrpc.getReactOnCommentMethod) == null) {
      synchronized (CommentServiceGrpc.class) {
        if ((getReactOnCommentMethod = CommentServiceGrpc.getReactOnCommentMethod) == null) {
          CommentServiceGrpc.getReactOnCommentMethod = getReactOnCommentMethod =
              io.grpc.MethodDescriptor.<ReactOnCommentRequest, ReactOnCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReactOnComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReactOnCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ReactOnCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReactOnCommentMethod;
  }

  /**
   * Cache for the SpamComment descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<SpamCommentRequest,
      SpamCommentResponse> getSpamCommentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SpamComment",
      requestType = SpamCommentRequest.class,
      responseType = SpamCommentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SpamCommentRequest,
      SpamCommentResponse> getSpamCommentMethod() {
    io.grpc.MethodDescriptor<SpamCommentRequest, SpamCommentResponse> getSpamCommentMethod;
    if ((getSpamCommentMethod = CommentServiceGrpc.getSpamCommentMethod) == null) {
      synchronized (CommentServiceGrpc.class) {
        if ((getSpamCommentMethod = CommentServiceGrpc.getSpamCommentMethod) == null) {
          CommentServiceGrpc.getSpamCommentMethod = getSpamCommentMethod =
              io.grpc.MethodDescriptor.<SpamCommentRequest, SpamCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SpamComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SpamCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SpamCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSpamCommentMethod;
  }

  /**
   * Cache for the DeleteComment descriptor, filled on first use by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<DeleteCommentRequest,
      DeleteCommentResponse> getDeleteCommentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteComment",
      requestType = DeleteCommentRequest.class,
      responseType = DeleteCommentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DeleteCommentRequest,
      DeleteCommentResponse> getDeleteCommentMethod() {
    io.grpc.MethodDescriptor<DeleteCommentRequest, DeleteCommentResponse> getDeleteCommentMethod;
    if ((getDeleteCommentMethod = CommentServiceGrpc.getDeleteCommentMethod) == null) {
      synchronized (CommentServiceGrpc.class) {
        if ((getDeleteCommentMethod = CommentServiceGrpc.getDeleteCommentMethod) == null) {
          CommentServiceGrpc.getDeleteCommentMethod = getDeleteCommentMethod =
              io.grpc.MethodDescriptor.<DeleteCommentRequest, DeleteCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteCommentMethod;
  }

  /**
   * Builds a blocking client on the given channel. The anonymous factory lets AbstractStub create
   * this stub type even though its constructor is private.
   */
  public static CommentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CommentServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommentServiceBlockingStub>() {
        @java.lang.Override
        public CommentServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommentServiceBlockingStub(channel, callOptions);
        }
      };
    // newStub creates the stub with default call options. Deadlines and other options are added
    // later through the stub's with... methods, which return new instances via build.
    return CommentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one method per RPC. Each default responds with an UNIMPLEMENTED
   * status, so an implementation overrides only the RPCs it serves. Results go back through
   * responseObserver, not a return value.
   */
  public interface AsyncService {

    /**
     * A unary implementation should call onNext once and then onCompleted, or call onError, on the
     * observer.
     */
    default void commentOnContent(CommentOnContentRequest request,
        io.grpc.stub.StreamObserver<CommentOnContentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCommentOnContentMethod(), responseObserver);
    }

    default void getComment(GetCommentRequest request,
        io.grpc.stub.StreamObserver<GetCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommentMethod(), responseObserver);
    }

    default void listComments(ListCommentsRequest request,
        io.grpc.stub.StreamObserver<ListCommentsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListCommentsMethod(), responseObserver);
    }

    default void reactOnComment(ReactOnCommentRequest request,
        io.grpc.stub.StreamObserver<ReactOnCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReactOnCommentMethod(), responseObserver);
    }

    default void spamComment(SpamCommentRequest request,
        io.grpc.stub.StreamObserver<SpamCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSpamCommentMethod(), responseObserver);
    }

    default void deleteComment(DeleteCommentRequest request,
        io.grpc.stub.StreamObserver<DeleteCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteCommentMethod(), responseObserver);
    }
  }

  /**
   * Base for service implementations. As a BindableService it can be added to a server directly,
   * and as an AsyncService it lets subclasses override the RPC methods.
   */
  public static abstract class CommentServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so binding always goes through the static bindService; every RPC is then registered
     * even if a subclass overrides none of them.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return CommentServiceGrpc.bindService(this);
    }
  }

  /**
   * Client whose methods block the calling thread until the server replies. Each instance carries
   * its own channel and call options.
   */
  public static final class CommentServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CommentServiceBlockingStub> {
    private CommentServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods to make a copy with changed call options. It must
     * return this exact type so that those methods keep their type.
     */
    @java.lang.Override
    protected CommentServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommentServiceBlockingStub(channel, callOptions);
    }

    /**
     * Sends one request and returns the single response; a non-OK status is thrown as
     * StatusRuntimeException. The descriptor getter runs on every call, but after the first call
     * it only reads the cached field.
     */
    public CommentOnContentResponse commentOnContent(CommentOnContentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCommentOnContentMethod(), getCallOptions(), request);
    }

    public GetCommentResponse getComment(GetCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCommentMethod(), getCallOptions(), request);
    }

    public ListCommentsResponse listComments(ListCommentsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListCommentsMethod(), getCallOptions(), request);
    }

    public ReactOnCommentResponse reactOnComment(ReactOnCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReactOnCommentMethod(), getCallOptions(), request);
    }

    public SpamCommentResponse spamComment(SpamCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSpamCommentMethod(), getCallOptions(), request);
    }

    public DeleteCommentResponse deleteComment(DeleteCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
    }
  }

  /**
   * Dispatch ids for MethodHandlers. Each must be unique and must match both its case in invoke
   * and the id that bindService passes for the same RPC.
   */
  private static final int METHODID_COMMENT_ON_CONTENT = 0;
  private static final int METHODID_GET_COMMENT = 1;
  private static final int METHODID_LIST_COMMENTS = 2;
  private static final int METHODID_REACT_ON_COMMENT = 3;
  private static final int METHODID_SPAM_COMMENT = 4;
  private static final int METHODID_DELETE_COMMENT = 5;

  /**
   * One instance exists per registered RPC. The service and the id together decide which
   * AsyncService method receives the call, so a single class serves all six RPCs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked but hold, because bindService pairs each id with the descriptor of
     * the same request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_COMMENT_ON_CONTENT:
          serviceImpl.commentOnContent((CommentOnContentRequest) request,
              (io.grpc.stub.StreamObserver<CommentOnContentResponse>) responseObserver);
          break;
        case METHODID_GET_COMMENT:
          serviceImpl.getComment((GetCommentRequest) request,
              (io.grpc.stub.StreamObserver<GetCommentResponse>) responseObserver);
          break;
        case METHODID_LIST_COMMENTS:
          serviceImpl.listComments((ListCommentsRequest) request,
              (io.grpc.stub.StreamObserver<ListCommentsResponse>) responseObserver);
          break;
        case METHODID_REACT_ON_COMMENT:
          serviceImpl.reactOnComment((ReactOnCommentRequest) request,
              (io.grpc.stub.StreamObserver<ReactOnCommentResponse>) responseObserver);
          break;
        case METHODID_SPAM_COMMENT:
          serviceImpl.spamComment((SpamCommentRequest) request,
              (io.grpc.stub.StreamObserver<SpamCommentResponse>) responseObserver);
          break;
        case METHODID_DELETE_COMMENT:
          serviceImpl.deleteComment((DeleteCommentRequest) request,
              (io.grpc.stub.StreamObserver<DeleteCommentResponse>) responseObserver);
          break;
        // Reached only for an id outside 0 to 5, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the definition a server registers, pairing each descriptor with asyncUnaryCall around a
   * MethodHandlers for the same id. Adding an RPC needs a descriptor getter, an id, a case in
   * invoke, an AsyncService method and an addMethod here.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // The builder is named with SERVICE_NAME, and each added descriptor must carry that same
    // service name.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getCommentOnContentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<CommentOnContentRequest, CommentOnContentResponse>(
              service, METHODID_COMMENT_ON_CONTENT)))
        .addMethod(
          getGetCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GetCommentRequest, GetCommentResponse>(
              service, METHODID_GET_COMMENT)))
        .addMethod(
          getListCommentsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ListCommentsRequest, ListCommentsResponse>(
              service, METHODID_LIST_COMMENTS)))
        .addMethod(
          getReactOnCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ReactOnCommentRequest, ReactOnCommentResponse>(
              service, METHODID_REACT_ON_COMMENT)))
        .addMethod(
          getSpamCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<SpamCommentRequest, SpamCommentResponse>(
              service, METHODID_SPAM_COMMENT)))
        .addMethod(
          getDeleteCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<DeleteCommentRequest, DeleteCommentResponse>(
              service, METHODID_DELETE_COMMENT)))
        .build();
  }
}
