/*
 * gRPC bindings for the service named by SERVICE_NAME, with three unary calls: GetApp, CreateApp
 * and UpdateApp. Each method descriptor is built lazily and cached in a volatile static field, and
 * the client stubs and the server base class both obtain descriptors through the same getters, so
 * both sides agree on full method names and protobuf-lite marshallers. Clients choose an async,
 * blocking or ListenableFuture stub over a Channel. Servers extend AppServiceImplBase and override
 * the handlers, and bindService routes each incoming call through MethodHandlers by its METHODID
 * constant.
 */
package com.norvofen.account.io;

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

public final class AppServiceGrpc {

    public static final String SERVICE_NAME = "com.norvofen.everestbackend.account.AppService";
    /**
     * Ids that MethodHandlers.invoke switches on; each must be distinct and have a case there, or
     * dispatch ends in AssertionError.
     */
    private static final int METHODID_GET_APP = 0;
    private static final int METHODID_CREATE_APP = 1;
    private static final int METHODID_UPDATE_APP = 2;
    /**
     * Volatile, so a descriptor assigned inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile MethodDescriptor<GetAppRequest,
            GetAppRespnse> getGetAppMethod;
    private static volatile MethodDescriptor<AppRequest,
            AppResponse> getCreateAppMethod;
    private static volatile MethodDescriptor<AppRequest,
            AppResponse> getUpdateAppMethod;
    /**
     * Built on first call to getServiceDescriptor and cached the same way as the method
     * descriptors.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Private, since only the static members are meant to be used.
     */
    private AppServiceGrpc() {
    }

    /**
     * Builds the GetApp descriptor on first call and returns the cached one afterwards.
     */
    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetApp",
            requestType = GetAppRequest.class,
            responseType = GetAppRespnse.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<GetAppRequest,
            GetAppRespnse> getGetAppMethod() {
        // The local copy lets the common path read the volatile field once.
        MethodDescriptor<GetAppRequest, GetAppRespnse> getGetAppMethod;
        if ((getGetAppMethod = AppServiceGrpc.getGetAppMethod) == null) {
            synchronized (AppServiceGrpc.class) {
                // Rechecked under the class lock because two threads can both see null at the
                // first check; only the first builds, and the second reuses its result.
                if ((getGetAppMethod = AppServiceGrpc.getGetAppMethod) == null) {
                    // The full name is SERVICE_NAME/GetApp, and the marshallers use the default
                    // instances to encode and decode the protobuf-lite request and response.
                    AppServiceGrpc.getGetAppMethod = getGetAppMethod =
                            MethodDescriptor.<GetAppRequest, GetAppRespnse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.everestbackend.account.AppService", "GetApp"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            GetAppRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            GetAppRespnse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetAppMethod;
    }

    /**
     * Same lazy construction as getGetAppMethod; CreateApp and UpdateApp share request and
     * response types, so only the full method name tells them apart on the wire.
     */
    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "CreateApp",
            requestType = AppRequest.class,
            responseType = AppResponse.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<AppRequest,
            AppResponse> getCreateAppMethod() {
        MethodDescriptor<AppRequest, AppResponse> getCreateAppMethod;
        if ((getCreateAppMethod = AppServiceGrpc.getCreateAppMethod) == null) {
            synchronized (AppServiceGrpc.class) {
                if ((getCreateAppMethod = AppServiceGrpc.getCreateAppMethod) == null) {
                    AppServiceGrpc.getCreateAppMethod = getCreateAppMethod =
                            MethodDescriptor.<AppRequest, AppResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.everestbackend.account.AppService", "CreateApp"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            AppRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            AppResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getCreateAppMethod;
    }

    /**
     * Same lazy construction as getCreateAppMethod, differing only in the method name UpdateApp.
     */
    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "UpdateApp",
            requestType = AppRequest.class,
            responseType = AppResponse.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<AppRequest,
            AppResponse> getUpdateAppMethod() {
        MethodDescriptor<AppRequest, AppResponse> getUpdateAppMethod;
        if ((getUpdateAppMethod = AppServiceGrpc.getUpdateAppMethod) == null) {
            synchronized (AppServiceGrpc.class) {
                if ((getUpdateAppMethod = AppServiceGrpc.getUpdateAppMethod) == null) {
                    AppServiceGrpc.getUpdateAppMethod = getUpdateAppMethod =
                            MethodDescriptor.<AppRequest, AppResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.everestbackend.account.AppService", "UpdateApp"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            AppRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            AppResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getUpdateAppMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static AppServiceStub newStub(Channel channel) {
        // The factory lets the generic stub base class construct this concrete stub type.
        AbstractStub.StubFactory<AppServiceStub> factory =
                new AbstractStub.StubFactory<AppServiceStub>() {
                    @Override
                    public AppServiceStub newStub(Channel channel, CallOptions callOptions) {
                        return new AppServiceStub(channel, callOptions);
                    }
                };
        // The stub starts with default CallOptions; deadlines and similar options are added later
        // through the stub's with-methods.
        return AbstractAsyncStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static AppServiceBlockingStub newBlockingStub(
            Channel channel) {
        // Factory for the blocking stub type, used in the same way as in newStub.
        AbstractStub.StubFactory<AppServiceBlockingStub> factory =
                new AbstractStub.StubFactory<AppServiceBlockingStub>() {
                    @Override
                    public AppServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                        return new AppServiceBlockingStub(channel, callOptions);
                    }
                };
        return AbstractBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static AppServiceFutureStub newFutureStub(
            Channel channel) {
        // Factory for the future stub type, used in the same way as in newStub.
        AbstractStub.StubFactory<AppServiceFutureStub> factory =
                new AbstractStub.StubFactory<AppServiceFutureStub>() {
                    @Override
                    public AppServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                        return new AppServiceFutureStub(channel, callOptions);
                    }
                };
        return AbstractFutureStub.newStub(factory, channel);
    }

    /**
     * Lazily builds the service descriptor under the same double-checked pattern; building it
     * calls all three getters, so it also forces every method descriptor into existence.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (AppServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getGetAppMethod())
                            .addMethod(getCreateAppMethod())
                            .addMethod(getUpdateAppMethod())
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Server base class: a subclass overrides the handlers it supports and registers the result of
     * bindService with a server.
     */
    public static abstract class AppServiceImplBase implements BindableService {

        public void getApp(GetAppRequest request,
                           StreamObserver<GetAppRespnse> responseObserver) {
            // Unless overridden, the call completes with an UNIMPLEMENTED status and never touches
            // the request.
            ServerCalls.asyncUnimplementedUnaryCall(getGetAppMethod(), responseObserver);
        }

        public void createApp(AppRequest request,
                              StreamObserver<AppResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getCreateAppMethod(), responseObserver);
        }

        public void updateApp(AppRequest request,
                              StreamObserver<AppResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateAppMethod(), responseObserver);
        }

        /**
         * Final so every method always pairs with the MethodHandlers id that matches its
         * descriptor; a swapped id would send CreateApp requests to updateApp without any cast
         * failing, because both share types.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getGetAppMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            GetAppRequest,
                                            GetAppRespnse>(
                                            this, METHODID_GET_APP)))
                    .addMethod(
                            getCreateAppMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            AppRequest,
                                            AppResponse>(
                                            this, METHODID_CREATE_APP)))
                    .addMethod(
                            getUpdateAppMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            AppRequest,
                                            AppResponse>(
                                            this, METHODID_UPDATE_APP)))
                    .build();
        }
    }

    /**
     * Async client stub: each call returns at once, and the response or error is delivered to the
     * given StreamObserver.
     */
    public static final class AppServiceStub extends AbstractAsyncStub<AppServiceStub> {
        /**
         * Private, so instances come only from newStub or build.
         */
        private AppServiceStub(
                Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The stub base class calls this to produce copies with changed CallOptions, for example
         * when a deadline is added.
         */
        @Override
        public AppServiceStub build(
                Channel channel,
                CallOptions callOptions) {
            return new AppServiceStub(channel, callOptions);
        }

        public void getApp(GetAppRequest request,
                           StreamObserver<GetAppRespnse> responseObserver) {
            // A fresh ClientCall is created for each invocation, carrying this stub's current
            // CallOptions.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetAppMethod(), getCallOptions()), request, responseObserver);
        }

        public void createApp(AppRequest request,
                              StreamObserver<AppResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getCreateAppMethod(), getCallOptions()), request, responseObserver);
        }

        public void updateApp(AppRequest request,
                              StreamObserver<AppResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getUpdateAppMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client stub: each call holds the calling thread until the server replies, and a
     * failed call is thrown as a StatusRuntimeException.
     */
    public static final class AppServiceBlockingStub extends AbstractBlockingStub<AppServiceBlockingStub> {
        private AppServiceBlockingStub(
                Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public AppServiceBlockingStub build(
                Channel channel,
                CallOptions callOptions) {
            // Used by the base class to make copies with changed CallOptions, as in
            // AppServiceStub.build.
            return new AppServiceBlockingStub(channel, callOptions);
        }

        public GetAppRespnse getApp(GetAppRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getGetAppMethod(), getCallOptions(), request);
        }

        public AppResponse createApp(AppRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getCreateAppMethod(), getCallOptions(), request);
        }

        public AppResponse updateApp(AppRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getUpdateAppMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future client stub: each call returns a ListenableFuture at once, which completes with the
     * response or fails with the call's error.
     */
    public static final class AppServiceFutureStub extends AbstractFutureStub<AppServiceFutureStub> {
        private AppServiceFutureStub(
                Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public AppServiceFutureStub build(
                Channel channel,
                CallOptions callOptions) {
            // Used by the base class to make copies with changed CallOptions, as in
            // AppServiceStub.build.
            return new AppServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<GetAppRespnse> getApp(
                GetAppRequest request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetAppMethod(), getCallOptions()), request);
        }

        public ListenableFuture<AppResponse> createApp(
                AppRequest request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getCreateAppMethod(), getCallOptions()), request);
        }

        public ListenableFuture<AppResponse> updateApp(
                AppRequest request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getUpdateAppMethod(), getCallOptions()), request);
        }
    }

    /**
     * Adapter between the gRPC server runtime and AppServiceImplBase; it implements all four
     * handler interfaces, but bindService only registers it for unary calls.
     */
    public static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The service instance whose handlers receive the dispatched calls.
         */
        public final AppServiceImplBase serviceImpl;
        public final int methodId;

        public MethodHandlers(AppServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Unary dispatch by methodId; the unchecked casts hold only because bindService pairs each
         * id with the descriptor of matching request and response types.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_GET_APP:
                    serviceImpl.getApp((GetAppRequest) request,
                            (StreamObserver<GetAppRespnse>) responseObserver);
                    break;
                case METHODID_CREATE_APP:
                    serviceImpl.createApp((AppRequest) request,
                            (StreamObserver<AppResponse>) responseObserver);
                    break;
                case METHODID_UPDATE_APP:
                    serviceImpl.updateApp((AppRequest) request,
                            (StreamObserver<AppResponse>) responseObserver);
                    break;
                default:
                    // Reached only by an id with no case above.
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point; the service defines no streaming methods, so every id reaches the
         * default case and throws.
         */
        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }
}
