/*
 * Defines the client and server wiring for a gRPC service with three unary calls: categories and a
 * source list, both requested with GetSourcesRequest, and a single source requested with
 * GetItemWithIDRequest. Each call's MethodDescriptor is built lazily, cached in a volatile static
 * field, and handed out by a getter, so the service descriptor, all three stub kinds and the
 * server binding share one descriptor per method once it exists. Clients wrap a Channel in an
 * async, blocking or future stub. Servers subclass NewsSourcesServiceImplBase, whose bindService
 * routes each incoming call through MethodHandlers by an integer method id to the matching
 * overridable method. Messages are encoded with the protobuf lite marshaller.
 */
package com.norvofen.news.proto;

import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;

public final class NewsSourcesServiceGrpc {

  private NewsSourcesServiceGrpc() {}

  /**
   * Joined with '/' and a method name, this gives the full method name, for example
   * "proto.NewsSourcesService/getCategories". The descriptor builders below pass the service name
   * as a separate literal, so a rename must change both places.
   */
  public static final String SERVICE_NAME = "proto.NewsSourcesService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.news.proto.GetSourcesRequest,
      com.norvofen.news.proto.CategoryBlock> getGetCategoriesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCategories",
      requestType = com.norvofen.news.proto.GetSourcesRequest.class,
      responseType = com.norvofen.news.proto.CategoryBlock.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.news.proto.GetSourcesRequest,
      com.norvofen.news.proto.CategoryBlock> getGetCategoriesMethod() {
    // The volatile field is copied into this local so that, once initialised, the fast path reads
    // the field only once and returns that same value.
    io.grpc.MethodDescriptor<com.norvofen.news.proto.GetSourcesRequest, com.norvofen.news.proto.CategoryBlock> getGetCategoriesMethod;
    // Double-checked locking: the unlocked check avoids taking the class lock on every call. The
    // second check, made under the lock, stops two threads that both saw null from each building a
    // separate descriptor.
    if ((getGetCategoriesMethod = NewsSourcesServiceGrpc.getGetCategoriesMethod) == null) {
      synchronized (NewsSourcesServiceGrpc.class) {
        if ((getGetCategoriesMethod = NewsSourcesServiceGrpc.getGetCategoriesMethod) == null) {
          // The chained assignment publishes the descriptor through the volatile field and keeps
          // it in the local for the return. Each marshaller is given the message's default
          // instance, which it uses as the prototype for parsing incoming bytes.
          NewsSourcesServiceGrpc.getGetCategoriesMethod = getGetCategoriesMethod = 
              io.grpc.MethodDescriptor.<com.norvofen.news.proto.GetSourcesRequest, com.norvofen.news.proto.CategoryBlock>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "proto.NewsSourcesService", "getCategories"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.news.proto.GetSourcesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.news.proto.CategoryBlock.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCategoriesMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.norvofen.news.proto.GetItemWithIDRequest,
      com.norvofen.news.proto.NewsSource> getGetSourceMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSource",
      requestType = com.norvofen.news.proto.GetItemWithIDRequest.class,
      responseType = com.norvofen.news.proto.NewsSource.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.news.proto.GetItemWithIDRequest,
      com.norvofen.news.proto.NewsSource> getGetSourceMethod() {
    // Same lazy, lock-guarded pattern as getGetCategoriesMethod, here pairing a
    // GetItemWithIDRequest with a single NewsSource response.
    io.grpc.MethodDescriptor<com.norvofen.news.proto.GetItemWithIDRequest, com.norvofen.news.proto.NewsSource> getGetSourceMethod;
    if ((getGetSourceMethod = NewsSourcesServiceGrpc.getGetSourceMethod) == null) {
      synchronized (NewsSourcesServiceGrpc.class) {
        if ((getGetSourceMethod = NewsSourcesServiceGrpc.getGetSourceMethod) == null) {
          NewsSourcesServiceGrpc.getGetSourceMethod = getGetSourceMethod = 
              io.grpc.MethodDescriptor.<com.norvofen.news.proto.GetItemWithIDRequest, com.norvofen.news.proto.NewsSource>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "proto.NewsSourcesService", "getSource"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.news.proto.GetItemWithIDRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.news.proto.NewsSource.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSourceMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.norvofen.news.proto.GetSourcesRequest,
      com.norvofen.news.proto.NewsSourceBlock> getGetSourcesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSources",
      requestType = com.norvofen.news.proto.GetSourcesRequest.class,
      responseType = com.norvofen.news.proto.NewsSourceBlock.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.news.proto.GetSourcesRequest,
      com.norvofen.news.proto.NewsSourceBlock> getGetSourcesMethod() {
    // Same pattern again; this method shares its request type with getCategories, so only the
    // method name and the NewsSourceBlock response marshaller tell the two apart.
    io.grpc.MethodDescriptor<com.norvofen.news.proto.GetSourcesRequest, com.norvofen.news.proto.NewsSourceBlock> getGetSourcesMethod;
    if ((getGetSourcesMethod = NewsSourcesServiceGrpc.getGetSourcesMethod) == null) {
      synchronized (NewsSourcesServiceGrpc.class) {
        if ((getGetSourcesMethod = NewsSourcesServiceGrpc.getGetSourcesMethod) == null) {
          NewsSourcesServiceGrpc.getGetSourcesMethod = getGetSourcesMethod = 
              io.grpc.MethodDescriptor.<com.norvofen.news.proto.GetSourcesRequest, com.norvofen.news.proto.NewsSourceBlock>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "proto.NewsSourcesService", "getSources"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.news.proto.GetSourcesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.news.proto.NewsSourceBlock.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSourcesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NewsSourcesServiceStub newStub(io.grpc.Channel channel) {
    // gRPC uses the factory to create the first stub on this channel. The stub's build method then
    // produces copies whenever call options change, such as a new deadline.
    AbstractStub.StubFactory<NewsSourcesServiceStub> factory =
      new AbstractStub.StubFactory<NewsSourcesServiceStub>() {
        @java.lang.Override
        public NewsSourcesServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NewsSourcesServiceStub(channel, callOptions);
        }
      };
    // The AbstractAsyncStub factory marks the resulting stub as asynchronous, so its calls return
    // at once and deliver results through a StreamObserver.
    return AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NewsSourcesServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    AbstractStub.StubFactory<NewsSourcesServiceBlockingStub> factory =
      new AbstractStub.StubFactory<NewsSourcesServiceBlockingStub>() {
        @java.lang.Override
        public NewsSourcesServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NewsSourcesServiceBlockingStub(channel, callOptions);
        }
      };
    return AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NewsSourcesServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    AbstractStub.StubFactory<NewsSourcesServiceFutureStub> factory =
      new AbstractStub.StubFactory<NewsSourcesServiceFutureStub>() {
        @java.lang.Override
        public NewsSourcesServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NewsSourcesServiceFutureStub(channel, callOptions);
        }
      };
    return AbstractFutureStub.newStub(factory, channel);
  }

  public static abstract class NewsSourcesServiceImplBase implements io.grpc.BindableService {

    /**
     * By default, each unimplemented method replies with an UNIMPLEMENTED status instead of
     * leaving the call hanging. An override must finish the observer itself, either with onNext
     * followed by onCompleted, or with onError.
     */
    public void getCategories(com.norvofen.news.proto.GetSourcesRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.news.proto.CategoryBlock> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetCategoriesMethod(), responseObserver);
    }

    public void getSource(com.norvofen.news.proto.GetItemWithIDRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.news.proto.NewsSource> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetSourceMethod(), responseObserver);
    }

    public void getSources(com.norvofen.news.proto.GetSourcesRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.news.proto.NewsSourceBlock> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetSourcesMethod(), responseObserver);
    }

    /**
     * The method is final, so subclasses change behaviour only by overriding the three call
     * methods. It registers the same three descriptors that getServiceDescriptor lists. The order
     * of addMethod calls does not matter, because each handler carries its own method id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetCategoriesMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.news.proto.GetSourcesRequest,
                com.norvofen.news.proto.CategoryBlock>(
                  this, METHODID_GET_CATEGORIES)))
          .addMethod(
            getGetSourcesMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.news.proto.GetSourcesRequest,
                com.norvofen.news.proto.NewsSourceBlock>(
                  this, METHODID_GET_SOURCES)))
          .addMethod(
            getGetSourceMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.news.proto.GetItemWithIDRequest,
                com.norvofen.news.proto.NewsSource>(
                  this, METHODID_GET_SOURCE)))
          .build();
    }
  }

  /**
   * Each call starts and returns immediately; the response or the error status arrives later on
   * the supplied responseObserver.
   */
  public static final class NewsSourcesServiceStub extends AbstractAsyncStub<NewsSourcesServiceStub> {
    private NewsSourcesServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this to create a copy with modified CallOptions; the copy keeps the same
     * channel.
     */
    @java.lang.Override
    public NewsSourcesServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NewsSourcesServiceStub(channel, callOptions);
    }

    public void getCategories(com.norvofen.news.proto.GetSourcesRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.news.proto.CategoryBlock> responseObserver) {
      // A fresh ClientCall is created for each invocation from the channel, the shared descriptor
      // and this stub's current call options.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCategoriesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSource(com.norvofen.news.proto.GetItemWithIDRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.news.proto.NewsSource> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSourceMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSources(com.norvofen.news.proto.GetSourcesRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.news.proto.NewsSourceBlock> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSourcesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The calling thread waits until the server replies. A non-OK status is thrown as a
   * StatusRuntimeException instead of being returned.
   */
  public static final class NewsSourcesServiceBlockingStub extends AbstractBlockingStub<NewsSourcesServiceBlockingStub> {
    private NewsSourcesServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public NewsSourcesServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NewsSourcesServiceBlockingStub(channel, callOptions);
    }

    public com.norvofen.news.proto.CategoryBlock getCategories(com.norvofen.news.proto.GetSourcesRequest request) {
      // blockingUnaryCall builds the ClientCall itself from the channel, so unlike the async and
      // future stubs no newCall is made here.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCategoriesMethod(), getCallOptions(), request);
    }

    public com.norvofen.news.proto.NewsSource getSource(com.norvofen.news.proto.GetItemWithIDRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSourceMethod(), getCallOptions(), request);
    }

    public com.norvofen.news.proto.NewsSourceBlock getSources(com.norvofen.news.proto.GetSourcesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSourcesMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a ListenableFuture at once. The future completes with the response, or fails
   * with the call's error status.
   */
  public static final class NewsSourcesServiceFutureStub extends AbstractFutureStub<NewsSourcesServiceFutureStub> {
    private NewsSourcesServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public NewsSourcesServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new NewsSourcesServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.news.proto.CategoryBlock> getCategories(
        com.norvofen.news.proto.GetSourcesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCategoriesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.news.proto.NewsSource> getSource(
        com.norvofen.news.proto.GetItemWithIDRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSourceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.news.proto.NewsSourceBlock> getSources(
        com.norvofen.news.proto.GetSourcesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSourcesMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are the switch keys in MethodHandlers.invoke and must stay distinct. Their numbering
   * need not follow the order of registration in bindService.
   */
  private static final int METHODID_GET_CATEGORIES = 0;
  private static final int METHODID_GET_SOURCES = 1;
  private static final int METHODID_GET_SOURCE = 2;

  /**
   * A single handler class implements all four gRPC call shapes so that any method could be bound
   * with it. Only the unary invoke dispatches anything, since every method of this service is
   * unary.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final NewsSourcesServiceImplBase serviceImpl;
    public final int methodId;

    public MethodHandlers(NewsSourcesServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor of matching
      // request and response types. Giving an id the wrong descriptor would fail here with a
      // ClassCastException.
      switch (methodId) {
        case METHODID_GET_CATEGORIES:
          serviceImpl.getCategories((com.norvofen.news.proto.GetSourcesRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.news.proto.CategoryBlock>) responseObserver);
          break;
        case METHODID_GET_SOURCES:
          serviceImpl.getSources((com.norvofen.news.proto.GetSourcesRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.news.proto.NewsSourceBlock>) responseObserver);
          break;
        case METHODID_GET_SOURCE:
          serviceImpl.getSource((com.norvofen.news.proto.GetItemWithIDRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.news.proto.NewsSource>) responseObserver);
          break;
        // An id not listed above means a handler was built with a value outside the three
        // constants.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming methods, so every id falls through to the default and
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lazily builds the service descriptor with the same double-checked locking as the method
   * getters. The nested getter calls take the same class monitor again, which is allowed because
   * Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NewsSourcesServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The methods added here are the same three that bindService registers, each obtained
          // through its caching getter.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetCategoriesMethod())
              .addMethod(getGetSourcesMethod())
              .addMethod(getGetSourceMethod())
              .build();
        }
      }
    }
    return result;
  }
}
