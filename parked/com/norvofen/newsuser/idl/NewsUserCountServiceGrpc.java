/*
 * Client and server bindings for one unary RPC, SendNewsCount, which sends a NewsUserCountMessage
 * and gets back a NewsUserCountResponse. The method descriptor and the service descriptor are each
 * built lazily, once, and then shared by every stub and by the server binding. Clients get a
 * blocking, future or async stub from the static factories, and each stub issues its call over its
 * Channel with that shared descriptor. Servers subclass the ImplBase and override sendNewsCount,
 * and bindService routes incoming calls to that override through MethodHandlers.
 */
package com.norvofen.newsuser.idl;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class NewsUserCountServiceGrpc {
    private static final int METHODID_SEND_NEWS_COUNT = 0;
    /**
     * Joined with "SendNewsCount" by generateFullMethodName to form the full method name used on
     * the wire, which matches the RpcMethod annotation below.
     */
    public static final String SERVICE_NAME = "com.norvofen.NewsUserCountService";
    /**
     * Volatile so that a descriptor published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile MethodDescriptor<NewsUserCountMessage, NewsUserCountResponse> getSendNewsCountMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Stub whose sendNewsCount blocks the calling thread until the server answers or the call
     * fails.
     */
    public static final class NewsUserCountServiceBlockingStub extends
            AbstractBlockingStub<NewsUserCountServiceBlockingStub> {
        /**
         * The int argument is not used; this public constructor only lets the static factories
         * below reach the private one.
         */
        public NewsUserCountServiceBlockingStub(Channel channel, CallOptions callOptions, int i) {
            this(channel, callOptions);
        }

        private NewsUserCountServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public NewsUserCountServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new NewsUserCountServiceBlockingStub(channel, callOptions);
        }

        /**
         * Failures reach the caller as an exception thrown from here rather than as a returned
         * value.
         */
        public NewsUserCountResponse sendNewsCount(NewsUserCountMessage newsUserCountMessage) {
            return ClientCalls.blockingUnaryCall(getChannel(), NewsUserCountServiceGrpc.getSendNewsCountMethod(), getCallOptions(), newsUserCountMessage);
        }
    }

    /**
     * Stub that returns at once with a ListenableFuture, which completes with the response or
     * fails with the call's error.
     */
    public static final class NewsUserCountServiceFutureStub extends
            AbstractFutureStub<NewsUserCountServiceFutureStub> {
        public NewsUserCountServiceFutureStub(Channel channel, CallOptions callOptions, int i) {
            this(channel, callOptions);
        }

        private NewsUserCountServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public NewsUserCountServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new NewsUserCountServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<NewsUserCountResponse> sendNewsCount(NewsUserCountMessage newsUserCountMessage) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(NewsUserCountServiceGrpc.getSendNewsCountMethod(), getCallOptions()), newsUserCountMessage);
        }
    }

    /**
     * Server base class: without an override of sendNewsCount, every call to this service is
     * answered with an UNIMPLEMENTED status.
     */
    public static abstract class NewsUserCountServiceImplBase implements BindableService {
        @Override
        public final ServerServiceDefinition bindService() {
            // Registers sendNewsCount under the shared descriptor as a unary call, so each request
            // reaches MethodHandlers.invoke(req, observer) and from there the override below.
            return ServerServiceDefinition.builder(NewsUserCountServiceGrpc.getServiceDescriptor()).addMethod(NewsUserCountServiceGrpc.getSendNewsCountMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<NewsUserCountMessage, NewsUserCountResponse>(this))).build();
        }

        public void sendNewsCount(NewsUserCountMessage newsUserCountMessage, StreamObserver<NewsUserCountResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NewsUserCountServiceGrpc.getSendNewsCountMethod(), streamObserver);
        }
    }

    /**
     * Async stub: the response or the error is delivered to the given StreamObserver, not
     * returned.
     */
    public static final class NewsUserCountServiceStub extends
            AbstractAsyncStub<NewsUserCountServiceStub> {
        public NewsUserCountServiceStub(Channel channel, CallOptions callOptions, int i) {
            this(channel, callOptions);
        }

        private NewsUserCountServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public NewsUserCountServiceStub build(Channel channel, CallOptions callOptions) {
            return new NewsUserCountServiceStub(channel, callOptions);
        }

        public void sendNewsCount(NewsUserCountMessage newsUserCountMessage, StreamObserver<NewsUserCountResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(NewsUserCountServiceGrpc.getSendNewsCountMethod(), getCallOptions()), newsUserCountMessage, streamObserver);
        }
    }

    /**
     * Adapter from gRPC's server call interfaces to the ImplBase. Only the unary form is bound in
     * bindService.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        public final NewsUserCountServiceImplBase serviceImpl;

        public MethodHandlers(NewsUserCountServiceImplBase newsUserCountServiceImplBase) {
            this.serviceImpl = newsUserCountServiceImplBase;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req req, StreamObserver<Resp> streamObserver) {
            // These casts hold because bindService registers this handler only with the
            // SendNewsCount descriptor, whose types are fixed.
            this.serviceImpl.sendNewsCount((NewsUserCountMessage) req, (StreamObserver<NewsUserCountResponse>) streamObserver);
        }

        @Override
        public StreamObserver<Req> invoke(StreamObserver<Resp> streamObserver) {
            throw new AssertionError();
        }
    }

    @RpcMethod(fullMethodName = "com.norvofen.NewsUserCountService/SendNewsCount", methodType = MethodDescriptor.MethodType.UNARY, requestType = NewsUserCountMessage.class, responseType = NewsUserCountResponse.class)
    public static MethodDescriptor<NewsUserCountMessage, NewsUserCountResponse> getSendNewsCountMethod() {
        // Double-checked locking: the volatile field is read once into a local, and it is read
        // again under the class lock before any build, so concurrent first callers share one
        // descriptor.
        MethodDescriptor<NewsUserCountMessage, NewsUserCountResponse> methodDescriptor = getSendNewsCountMethod;
        if (methodDescriptor == null) {
            synchronized (NewsUserCountServiceGrpc.class) {
                methodDescriptor = getSendNewsCountMethod;
                if (methodDescriptor == null) {
                    // UNARY type with protobuf-lite marshallers made from each message's default
                    // instance.
                    methodDescriptor = MethodDescriptor.<NewsUserCountMessage, NewsUserCountResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendNewsCount")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(NewsUserCountMessage.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(NewsUserCountResponse.getDefaultInstance())).build();
                    getSendNewsCountMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The factory passes the channel and CallOptions to the stub; later copies come from build().
     */
    public static NewsUserCountServiceBlockingStub newBlockingStub(Channel channel) {
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<NewsUserCountServiceBlockingStub>() {
            @Override
            public NewsUserCountServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new NewsUserCountServiceBlockingStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static NewsUserCountServiceFutureStub newFutureStub(Channel channel) {
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<NewsUserCountServiceFutureStub>() {
            @Override
            public NewsUserCountServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new NewsUserCountServiceFutureStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static NewsUserCountServiceStub newStub(Channel channel) {
        return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<NewsUserCountServiceStub>() {
            @Override
            public NewsUserCountServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new NewsUserCountServiceStub(channel, callOptions, 0);
            }
        }, channel);
    }

    /**
     * Holds only static members, so it is never instantiated.
     */
    private NewsUserCountServiceGrpc() {
    }

    /**
     * Built lazily with the same locking as getSendNewsCountMethod, and it lists SendNewsCount as
     * its only method.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor serviceDescriptor = NewsUserCountServiceGrpc.serviceDescriptor;
        if (serviceDescriptor == null) {
            synchronized (NewsUserCountServiceGrpc.class) {
                serviceDescriptor = NewsUserCountServiceGrpc.serviceDescriptor;
                if (serviceDescriptor == null) {
                    serviceDescriptor = ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(getSendNewsCountMethod()).build();
                    NewsUserCountServiceGrpc.serviceDescriptor = serviceDescriptor;
                }
            }
        }
        return serviceDescriptor;
    }
}
