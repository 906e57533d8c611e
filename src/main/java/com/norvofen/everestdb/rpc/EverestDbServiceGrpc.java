/*
 * Lets clients call and servers serve the Everest object store's list, update and delete methods.
 * Each method has a descriptor that is built once on first use and cached in a volatile static
 * field with double-checked locking, so clients and server share one instance. The descriptors
 * marshal protobuf-lite messages by parsing with each type's default instance. Client stubs send a
 * request over a channel with a descriptor. On the server, bindService pairs each descriptor with
 * a MethodHandlers holding an integer id, and its invoke switches on that id to the matching
 * AsyncService method.
 */
package com.norvofen.everestdb.rpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Descriptors, stubs and server binding of the Everest object store service; every RPC is unary.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class EverestDbServiceGrpc {

  /**
   * Only static members are used; the class is never instantiated.
   */
  private EverestDbServiceGrpc() {}

  /**
   * Joined with a method name into the full name, such as
   * "com.norvofen.everestdb.EverestDbService/ListEverestObjects". Client and server must agree on
   * it for calls to match.
   */
  public static final java.lang.String SERVICE_NAME = "com.norvofen.everestdb.EverestDbService";

  /**
   * Volatile, so a descriptor published by one thread is seen fully built by others that read it
   * without the lock.
   */
  private static volatile io.grpc.MethodDescriptor<ListEverestObjectsRequest,
      ListEverestObjectsResponse> getListEverestObjectsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListEverestObjects",
      requestType = ListEverestObjectsRequest.class,
      responseType = ListEverestObjectsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ListEverestObjectsRequest,
      ListEverestObjectsResponse> getListEverestObjectsMethod() {
    // The local copy means the common path costs one volatile read.
    io.grpc.MethodDescriptor<ListEverestObjectsRequest, ListEverestObjectsResponse> getListEverestObjectsMethod;
    // First check without the lock; once the descriptor exists, no thread locks again.
    if ((getListEverestObjectsMethod = EverestDbServiceGrpc.getListEverestObjectsMethod) == null) {
      synchronized (EverestDbServiceGrpc.class) {
        // Second check under the class lock. If two threads both pass the first check, only the
        // first to lock builds the descriptor and the other reuses it.
        if ((getListEverestObjectsMethod = EverestDbServiceGrpc.getListEverestObjectsMethod) == null) {
          // Assigns the static field and the local in one chain, so the value returned is the one
          // published.
          EverestDbServiceGrpc.getListEverestObjectsMethod = getListEverestObjectsMethod =
              io.grpc.MethodDescriptor.<ListEverestObjectsRequest, ListEverestObjectsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListEverestObjects"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListEverestObjectsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListEverestObjectsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, not a second read of the volatile field.
    return getListEverestObjectsMethod;
  }

  /**
   * Cache for the update descriptor, built the same way as the list one; its response is an
   * EverestObject.
   */
  private static volatile io.grpc.MethodDescriptor<UpdateEverestObjectRequest,
      EverestObject> getUpdateEverestObjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateEverestObject",
      requestType = UpdateEverestObjectRequest.class,
      responseType = EverestObject.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UpdateEverestObjectRequest,
      EverestObject> getUpdateEverestObjectMethod() {
    io.grpc.MethodDescriptor<UpdateEverestObjectRequest, EverestObject> getUpdateEverestObjectMethod;
    if ((getUpdateEverestObjectMethod = EverestDbServiceGrpc.getUpdateEverestObjectMethod) == null) {
      synchronized (EverestDbServiceGrpc.class) {
        // Same second check under the lock as for list.
        if ((getUpdateEverestObjectMethod = EverestDbServiceGrpc.getUpdateEverestObjectMethod) == null) {
          EverestDbServiceGrpc.getUpdateEverestObjectMethod = getUpdateEverestObjectMethod =
              io.grpc.MethodDescriptor.<UpdateEverestObjectRequest, EverestObject>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateEverestObject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateEverestObjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EverestObject.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateEverestObjectMethod;
  }

  /**
   * Cache for the delete descriptor; its response is protobuf's Empty, so success carries no data.
   */
  private static volatile io.grpc.MethodDescriptor<DeleteEverestObjectRequest,
      com.google.protobuf.Empty> getDeleteEverestObjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteEverestObject",
      requestType = DeleteEverestObjectRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DeleteEverestObjectRequest,
      com.google.protobuf.Empty> getDeleteEverestObjectMethod() {
    io.grpc.MethodDescriptor<DeleteEverestObjectRequest, com.google.protobuf.Empty> getDeleteEverestObjectMethod;
    if ((getDeleteEverestObjectMethod = EverestDbServiceGrpc.getDeleteEverestObjectMethod) == null) {
      synchronized (EverestDbServiceGrpc.class) {
        // Same second check under the lock as for list.
        if ((getDeleteEverestObjectMethod = EverestDbServiceGrpc.getDeleteEverestObjectMethod) == null) {
          EverestDbServiceGrpc.getDeleteEverestObjectMethod = getDeleteEverestObjectMethod =
              io.grpc.MethodDescriptor.<DeleteEverestObjectRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteEverestObject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteEverestObjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteEverestObjectMethod;
  }

  /**
   * The factory builds the async stub with default call options on the given channel.
   */
  public static EverestDbServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<EverestDbServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EverestDbServiceStub>() {
        @java.lang.Override
        public EverestDbServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EverestDbServiceStub(channel, callOptions);
        }
      };
    return EverestDbServiceStub.newStub(factory, channel);
  }

  /**
   * Same as newStub but for the blocking stub.
   */
  public static EverestDbServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<EverestDbServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EverestDbServiceBlockingStub>() {
        @java.lang.Override
        public EverestDbServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EverestDbServiceBlockingStub(channel, callOptions);
        }
      };
    return EverestDbServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Every default answers the call with an UNIMPLEMENTED status, so an
   * implementation that overrides only some methods still binds all three.
   */
  public interface AsyncService {

    default void listEverestObjects(ListEverestObjectsRequest request,
        io.grpc.stub.StreamObserver<ListEverestObjectsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListEverestObjectsMethod(), responseObserver);
    }

    default void updateEverestObject(UpdateEverestObjectRequest request,
        io.grpc.stub.StreamObserver<EverestObject> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateEverestObjectMethod(), responseObserver);
    }

    default void deleteEverestObject(DeleteEverestObjectRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteEverestObjectMethod(), responseObserver);
    }
  }

  /**
   * bindService is final and hands this object to the static bindService, so subclasses only
   * override the call methods.
   */
  public static abstract class EverestDbServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return EverestDbServiceGrpc.bindService(this);
    }
  }

  /**
   * Calls return at once; the single response or the error reaches the observer later.
   */
  public static final class EverestDbServiceStub
      extends io.grpc.stub.AbstractAsyncStub<EverestDbServiceStub> {
    private EverestDbServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the stub base class to make a copy with changed call options, such as a deadline.
     */
    @java.lang.Override
    protected EverestDbServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EverestDbServiceStub(channel, callOptions);
    }

    /**
     * Each call opens a new ClientCall on the channel with this stub's options.
     */
    public void listEverestObjects(ListEverestObjectsRequest request,
        io.grpc.stub.StreamObserver<ListEverestObjectsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListEverestObjectsMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateEverestObject(UpdateEverestObjectRequest request,
        io.grpc.stub.StreamObserver<EverestObject> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateEverestObjectMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteEverestObject(DeleteEverestObjectRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteEverestObjectMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Calls hold the calling thread until the response arrives; a failed call is thrown as a
   * StatusRuntimeException.
   */
  public static final class EverestDbServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<EverestDbServiceBlockingStub> {
    private EverestDbServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected EverestDbServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EverestDbServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the response of the list call once it arrives.
     */
    public ListEverestObjectsResponse listEverestObjects(ListEverestObjectsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListEverestObjectsMethod(), getCallOptions(), request);
    }

    public EverestObject updateEverestObject(UpdateEverestObjectRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateEverestObjectMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty deleteEverestObject(DeleteEverestObjectRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteEverestObjectMethod(), getCallOptions(), request);
    }
  }

  /**
   * These ids tie the handlers made in bindService to the cases in invoke; the values must stay
   * distinct and match in both places.
   */
  private static final int METHODID_LIST_EVEREST_OBJECTS = 0;
  private static final int METHODID_UPDATE_EVEREST_OBJECT = 1;
  private static final int METHODID_DELETE_EVEREST_OBJECT = 2;

  /**
   * One instance per method, holding the service and the id that picks which method to call.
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
      // Casts are unchecked: bindService registers each id with the descriptor of the same types,
      // which keeps them correct.
      switch (methodId) {
        case METHODID_LIST_EVEREST_OBJECTS:
          serviceImpl.listEverestObjects((ListEverestObjectsRequest) request,
              (io.grpc.stub.StreamObserver<ListEverestObjectsResponse>) responseObserver);
          break;
        case METHODID_UPDATE_EVEREST_OBJECT:
          serviceImpl.updateEverestObject((UpdateEverestObjectRequest) request,
              (io.grpc.stub.StreamObserver<EverestObject>) responseObserver);
          break;
        case METHODID_DELETE_EVEREST_OBJECT:
          serviceImpl.deleteEverestObject((DeleteEverestObjectRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        // Reached only by an id with no case, which bindService never creates.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers the three methods under SERVICE_NAME. asyncUnaryCall wraps each handler, so every
   * incoming request is passed to invoke once with an observer for its single response.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getListEverestObjectsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ListEverestObjectsRequest, ListEverestObjectsResponse>(
              service, METHODID_LIST_EVEREST_OBJECTS)))
        .addMethod(
          getUpdateEverestObjectMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<UpdateEverestObjectRequest, EverestObject>(
              service, METHODID_UPDATE_EVEREST_OBJECT)))
        .addMethod(
          getDeleteEverestObjectMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<DeleteEverestObjectRequest, com.google.protobuf.Empty>(
              service, METHODID_DELETE_EVEREST_OBJECT)))
        .build();
  }
}
