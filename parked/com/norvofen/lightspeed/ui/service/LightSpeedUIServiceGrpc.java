/*
 * Defines the client and server plumbing for one unary RPC, getPage, which sends a PageRequest and
 * returns a PageResponse over gRPC. The method descriptor is built lazily once and shared by the
 * service descriptor, the server base class and the three client stubs, so every side marshals
 * with the same protobuf-lite marshallers. Servers subclass the base class, override getPage and
 * register what bindService returns. Clients pick an async, blocking or future stub built on a
 * Channel. MethodHandlers routes each incoming unary call from the server binding back to the
 * implementation's getPage.
 */
package com.norvofen.lightspeed.ui.service;

import com.google.common.util.concurrent.ListenableFuture;
import com.norvofen.lightspeed.model.PageRequest;
import com.norvofen.lightspeed.model.PageResponse;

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

public final class LightSpeedUIServiceGrpc {

    /**
     * Service name used by the service descriptor and the annotation; it is the part before the
     * slash in the full method name "LightSpeedUIService/getPage".
     */
    public static final String SERVICE_NAME = "LightSpeedUIService";
    private static final int METHODID_GET_PAGE = 0;
    /**
     * Lazily built descriptor for getPage; volatile so a thread that reads a non-null value also
     * sees the fully built object published under the lock in getGetPageMethod.
     */
    private static volatile MethodDescriptor<PageRequest,
            PageResponse> getGetPageMethod;
    /**
     * Cached service descriptor, published the same way by getServiceDescriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    private LightSpeedUIServiceGrpc() {
    }

    /**
     * The annotation's fullMethodName and the name passed to generateFullMethodName below both
     * resolve to "LightSpeedUIService/getPage"; the builder spells the service name as a literal,
     * so renaming the service means changing both places.
     */
    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "getPage",
            requestType = PageRequest.class,
            responseType = PageResponse.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<PageRequest,
            PageResponse> getGetPageMethod() {
        // Double-checked locking: the volatile field is read into this local, so the common path
        // costs one volatile read and no lock, and the value returned is the one that was checked.
        MethodDescriptor<PageRequest, PageResponse> getGetPageMethod;
        if ((getGetPageMethod = LightSpeedUIServiceGrpc.getGetPageMethod) == null) {
            synchronized (LightSpeedUIServiceGrpc.class) {
                // Re-read under the class lock so that two threads which both saw null build the
                // descriptor only once.
                if ((getGetPageMethod = LightSpeedUIServiceGrpc.getGetPageMethod) == null) {
                    // The marshallers parse with each message's default instance as the prototype,
                    // and local tracing sampling is turned on for this method.
                    LightSpeedUIServiceGrpc.getGetPageMethod = getGetPageMethod =
                            MethodDescriptor.<PageRequest, PageResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "LightSpeedUIService", "getPage"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            PageRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            PageResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetPageMethod;
    }

    /**
     * Builds the service descriptor once with the same double-checked pattern; calling
     * getGetPageMethod while holding the class lock works because Java monitors are reentrant.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (LightSpeedUIServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getGetPageMethod())
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static LightSpeedUIServiceStub newStub(Channel channel) {
        // AbstractAsyncStub.newStub creates the stub through this factory with default call
        // options.
        return AbstractAsyncStub.newStub(
                new AbstractStub.StubFactory<LightSpeedUIServiceStub>() {
                    @Override
                    public LightSpeedUIServiceStub newStub(Channel channel,
                                                           CallOptions callOptions) {
                        return new LightSpeedUIServiceStub(channel, callOptions);
                    }

                }, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static LightSpeedUIServiceBlockingStub newBlockingStub(
            Channel channel) {
        // Calls on the returned stub block the calling thread until the response or an error
        // arrives.
        return AbstractBlockingStub.newStub(
                new AbstractStub.StubFactory<LightSpeedUIServiceBlockingStub>() {
                    @Override
                    public LightSpeedUIServiceBlockingStub newStub(Channel channel,
                                                                   CallOptions callOptions) {
                        return new LightSpeedUIServiceBlockingStub(channel, callOptions);
                    }

                }, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static LightSpeedUIServiceFutureStub newFutureStub(
            Channel channel) {
        // The returned stub hands back a ListenableFuture for each call instead of blocking or
        // taking an observer.
        return AbstractFutureStub.newStub(
                new AbstractStub.StubFactory<LightSpeedUIServiceFutureStub>() {
                    @Override
                    public LightSpeedUIServiceFutureStub newStub(Channel channel,
                                                                 CallOptions callOptions) {
                        return new LightSpeedUIServiceFutureStub(channel, callOptions);
                    }

                }, channel);
    }

    /**
     * Servers extend this class and override getPage; without an override, each call is answered
     * with an UNIMPLEMENTED status.
     */
    public static abstract class LightSpeedUIServiceImplBase implements BindableService {

        public void getPage(PageRequest request,
                            StreamObserver<PageResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetPageMethod(), responseObserver);
        }

        /**
         * Final so subclasses cannot change the wiring: the single method is registered under the
         * shared service descriptor with a MethodHandlers that forwards each unary request to this
         * instance's getPage.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getGetPageMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            PageRequest,
                                            PageResponse>(
                                            this)))
                    .build();
        }
    }

    /**
     * A stub to allow clients to do asynchronous rpc calls to service LightSpeedUIService.
     */
    public static final class LightSpeedUIServiceStub extends AbstractAsyncStub<LightSpeedUIServiceStub> {
        /**
         * Private, so stubs are created only through the factories in newStub or through build
         * when a copy with different call options is made.
         */
        private LightSpeedUIServiceStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when methods such as withDeadline derive a copy with new call
         * options; it keeps the concrete stub type.
         */
        @Override
        public LightSpeedUIServiceStub build(
                Channel channel, CallOptions callOptions) {
            return new LightSpeedUIServiceStub(channel, callOptions);
        }

        public void getPage(PageRequest request,
                            StreamObserver<PageResponse> responseObserver) {
            // Opens a fresh ClientCall for each invocation using this stub's current call options;
            // the response or the error is delivered to responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetPageMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * A stub to allow clients to do synchronous rpc calls to service LightSpeedUIService.
     */
    public static final class LightSpeedUIServiceBlockingStub extends AbstractBlockingStub<LightSpeedUIServiceBlockingStub> {
        private LightSpeedUIServiceBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public LightSpeedUIServiceBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new LightSpeedUIServiceBlockingStub(channel, callOptions);
        }

        public PageResponse getPage(PageRequest request) {
            // Waits for the single response; a failed call surfaces as a StatusRuntimeException
            // thrown from here.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getGetPageMethod(), getCallOptions(), request);
        }
    }

    /**
     * A stub to allow clients to do ListenableFuture-style rpc calls to service LightSpeedUIService.
     */
    public static final class LightSpeedUIServiceFutureStub extends AbstractFutureStub<LightSpeedUIServiceFutureStub> {
        private LightSpeedUIServiceFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public LightSpeedUIServiceFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new LightSpeedUIServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<PageResponse> getPage(
                PageRequest request) {
            // The future completes with the response, or fails with the call's status exception.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetPageMethod(), getCallOptions()), request);
        }
    }

    /**
     * Implements all four handler shapes, but bindService passes it only to asyncUnaryCall, so
     * only the invoke that takes a request is used.
     */
    public static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * Implementation that receives the forwarded calls; it is set once in the constructor.
         */
        public final LightSpeedUIServiceImplBase serviceImpl;

        public MethodHandlers(LightSpeedUIServiceImplBase serviceImpl) {
            this.serviceImpl = serviceImpl;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // The unchecked casts hold because this handler is bound only to the getPage
            // descriptor, whose types are PageRequest and PageResponse.
            serviceImpl.getPage((PageRequest) request,
                    (StreamObserver<PageResponse>) responseObserver);
        }

        @Override
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // This overload serves the client-streaming and bidi-streaming shapes, which the unary
            // registration does not use; reaching it raises AssertionError.
            throw new AssertionError();
        }
    }
}
