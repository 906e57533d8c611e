/*
 * Declares the client and server plumbing for a location service with three unary calls:
 * GetCitiesFromRegion, GetRegionFromCity and ReloadRegionData. Each call's MethodDescriptor is
 * built on first use and cached in a volatile static field. The three client stub kinds, the
 * server binding and the service descriptor all share those cached descriptors. On the server
 * side, bindService wraps the base-class instance in one MethodHandlers per call, and its integer
 * id routes each incoming request back to the matching overridable method. Messages go through the
 * protobuf-lite marshaller, which is built from each message type's default instance.
 */
package com.norvofen.sociallayer.io;

public final class CommunityLocationServiceGrpc {

    private CommunityLocationServiceGrpc() {
    }

    /**
     * Serves as the prefix of every full method name (for example
     * "com.norvofen.sociallayer.io.CommunityLocationService/GetRegionFromCity") and as the service
     * descriptor's name. Clients and servers route by this string, so both sides must agree on it.
     */
    public static final String SERVICE_NAME = "com.norvofen.sociallayer.io.CommunityLocationService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<GetCitiesFromRegionRequest,
            GetCitiesFromRegionResponse> getGetCitiesFromRegionMethod;

    /**
     * The fullMethodName here has to equal the name built inside the method body, or tooling that
     * reads the annotation will disagree with the real call path.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetCitiesFromRegion",
            requestType = GetCitiesFromRegionRequest.class,
            responseType = GetCitiesFromRegionResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<GetCitiesFromRegionRequest,
            GetCitiesFromRegionResponse> getGetCitiesFromRegionMethod() {
        // The volatile field is copied into a local so that, once the descriptor exists, the fast
        // path reads the field only once.
        io.grpc.MethodDescriptor<GetCitiesFromRegionRequest, GetCitiesFromRegionResponse> getGetCitiesFromRegionMethod;
        // First check, taken without a lock; once the descriptor is built, this is the only work a
        // call does.
        if ((getGetCitiesFromRegionMethod = CommunityLocationServiceGrpc.getGetCitiesFromRegionMethod) == null) {
            // Locks on the class object, which is the same lock used by the other descriptor
            // getters and by getServiceDescriptor.
            synchronized (CommunityLocationServiceGrpc.class) {
                // Checks again under the lock, because another thread may have built and stored
                // the descriptor after the first check.
                if ((getGetCitiesFromRegionMethod = CommunityLocationServiceGrpc.getGetCitiesFromRegionMethod) == null) {
                    // Writes both the field and the local. The volatile write publishes a fully
                    // built descriptor, so no thread ever sees a partly built one. The descriptor
                    // is marked for local tracing sampling.
                    CommunityLocationServiceGrpc.getGetCitiesFromRegionMethod = getGetCitiesFromRegionMethod =
                            io.grpc.MethodDescriptor.<GetCitiesFromRegionRequest, GetCitiesFromRegionResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCitiesFromRegion"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GetCitiesFromRegionRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GetCitiesFromRegionResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returns the local rather than rereading the field; both hold the same instance here.
        return getGetCitiesFromRegionMethod;
    }

    private static volatile io.grpc.MethodDescriptor<GetRegionRequest,
            GetRegionResponse> getGetRegionFromCityMethod;

    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetRegionFromCity",
            requestType = GetRegionRequest.class,
            responseType = GetRegionResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<GetRegionRequest,
            GetRegionResponse> getGetRegionFromCityMethod() {
        // Same lazy double-checked build as the cities descriptor, here for the region lookup
        // call.
        io.grpc.MethodDescriptor<GetRegionRequest, GetRegionResponse> getGetRegionFromCityMethod;
        if ((getGetRegionFromCityMethod = CommunityLocationServiceGrpc.getGetRegionFromCityMethod) == null) {
            synchronized (CommunityLocationServiceGrpc.class) {
                if ((getGetRegionFromCityMethod = CommunityLocationServiceGrpc.getGetRegionFromCityMethod) == null) {
                    // Built at most once; later callers get this same instance from the volatile
                    // field.
                    CommunityLocationServiceGrpc.getGetRegionFromCityMethod = getGetRegionFromCityMethod =
                            io.grpc.MethodDescriptor.<GetRegionRequest, GetRegionResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRegionFromCity"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GetRegionRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GetRegionResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetRegionFromCityMethod;
    }

    private static volatile io.grpc.MethodDescriptor<ReloadRequest,
            ReloadResponse> getReloadRegionDataMethod;

    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "ReloadRegionData",
            requestType = ReloadRequest.class,
            responseType = ReloadResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<ReloadRequest,
            ReloadResponse> getReloadRegionDataMethod() {
        // Same lazy double-checked build, here for the reload call.
        io.grpc.MethodDescriptor<ReloadRequest, ReloadResponse> getReloadRegionDataMethod;
        if ((getReloadRegionDataMethod = CommunityLocationServiceGrpc.getReloadRegionDataMethod) == null) {
            synchronized (CommunityLocationServiceGrpc.class) {
                if ((getReloadRegionDataMethod = CommunityLocationServiceGrpc.getReloadRegionDataMethod) == null) {
                    // Request and response marshallers come from the default instances of
                    // ReloadRequest and ReloadResponse.
                    CommunityLocationServiceGrpc.getReloadRegionDataMethod = getReloadRegionDataMethod =
                            io.grpc.MethodDescriptor.<ReloadRequest, ReloadResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReloadRegionData"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            ReloadRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            ReloadResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getReloadRegionDataMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static CommunityLocationServiceStub newStub(io.grpc.Channel channel) {
        // The factory lets AbstractStub create the stub through its private constructor, passing
        // the channel and call options it holds.
        io.grpc.stub.AbstractStub.StubFactory<CommunityLocationServiceStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<CommunityLocationServiceStub>() {
                    @java.lang.Override
                    public CommunityLocationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new CommunityLocationServiceStub(channel, callOptions);
                    }
                };
        // Creates the stub with default call options; per-call settings are applied afterwards
        // through the stub's with-methods, which go through build.
        return CommunityLocationServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static CommunityLocationServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        io.grpc.stub.AbstractStub.StubFactory<CommunityLocationServiceBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<CommunityLocationServiceBlockingStub>() {
                    @java.lang.Override
                    public CommunityLocationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new CommunityLocationServiceBlockingStub(channel, callOptions);
                    }
                };
        // Same factory pattern; this stub's calls block the calling thread until the response or
        // an error arrives.
        return CommunityLocationServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static CommunityLocationServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        io.grpc.stub.AbstractStub.StubFactory<CommunityLocationServiceFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<CommunityLocationServiceFutureStub>() {
                    @java.lang.Override
                    public CommunityLocationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new CommunityLocationServiceFutureStub(channel, callOptions);
                    }
                };
        // Same factory pattern; this stub's calls return a ListenableFuture right away.
        return CommunityLocationServiceFutureStub.newStub(factory, channel);
    }

    /**
     * A server subclasses this and overrides the calls it serves. Any call it does not override
     * answers with an UNIMPLEMENTED status instead of failing silently.
     */
    public static abstract class CommunityLocationServiceImplBase implements io.grpc.BindableService {

        public void getCitiesFromRegion(GetCitiesFromRegionRequest request,
                                        io.grpc.stub.StreamObserver<GetCitiesFromRegionResponse> responseObserver) {
            // Sends an UNIMPLEMENTED status through the observer; no response message is produced.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCitiesFromRegionMethod(), responseObserver);
        }

        public void getRegionFromCity(GetRegionRequest request,
                                      io.grpc.stub.StreamObserver<GetRegionResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRegionFromCityMethod(), responseObserver);
        }

        public void reloadRegionData(ReloadRequest request,
                                     io.grpc.stub.StreamObserver<ReloadResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReloadRegionDataMethod(), responseObserver);
        }

        /**
         * Final, so every subclass registers the same three methods, each paired with its
         * descriptor and handler id.
         */
        @java.lang.Override
        public final io.grpc.ServerServiceDefinition bindService() {
            // Each addMethod pairs a descriptor with a handler whose id selects the same call.
            // Pairing a descriptor with the wrong id would send requests to the wrong override and
            // fail a cast there.
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getGetRegionFromCityMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            GetRegionRequest,
                                            GetRegionResponse>(
                                            this, METHODID_GET_REGION_FROM_CITY)))
                    .addMethod(
                            getGetCitiesFromRegionMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            GetCitiesFromRegionRequest,
                                            GetCitiesFromRegionResponse>(
                                            this, METHODID_GET_CITIES_FROM_REGION)))
                    .addMethod(
                            getReloadRegionDataMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            ReloadRequest,
                                            ReloadResponse>(
                                            this, METHODID_RELOAD_REGION_DATA)))
                    .build();
        }
    }

    /**
     * Async stub: each call returns at once, and the result or error arrives later through the
     * given StreamObserver.
     */
    public static final class CommunityLocationServiceStub extends io.grpc.stub.AbstractAsyncStub<CommunityLocationServiceStub> {
        private CommunityLocationServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by AbstractStub when a copy with changed options is needed, such as a deadline,
         * so copies keep this concrete type.
         */
        @java.lang.Override
        public CommunityLocationServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new CommunityLocationServiceStub(channel, callOptions);
        }

        public void getCitiesFromRegion(GetCitiesFromRegionRequest request,
                                        io.grpc.stub.StreamObserver<GetCitiesFromRegionResponse> responseObserver) {
            // Opens a new call on the channel with this stub's current call options. The single
            // request is sent, and the observer receives onNext then onCompleted, or onError.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetCitiesFromRegionMethod(), getCallOptions()), request, responseObserver);
        }

        public void getRegionFromCity(GetRegionRequest request,
                                      io.grpc.stub.StreamObserver<GetRegionResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetRegionFromCityMethod(), getCallOptions()), request, responseObserver);
        }

        public void reloadRegionData(ReloadRequest request,
                                     io.grpc.stub.StreamObserver<ReloadResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getReloadRegionDataMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking stub: each call waits for the reply and reports a non-OK status by throwing rather
     * than returning.
     */
    public static final class CommunityLocationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CommunityLocationServiceBlockingStub> {
        private CommunityLocationServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        public CommunityLocationServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new CommunityLocationServiceBlockingStub(channel, callOptions);
        }

        /**
         * blockingUnaryCall sends the request and returns the single response once the server
         * completes the call.
         */
        public GetCitiesFromRegionResponse getCitiesFromRegion(GetCitiesFromRegionRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetCitiesFromRegionMethod(), getCallOptions(), request);
        }

        public GetRegionResponse getRegionFromCity(GetRegionRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetRegionFromCityMethod(), getCallOptions(), request);
        }

        public ReloadResponse reloadRegionData(ReloadRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getReloadRegionDataMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future stub: each call returns a ListenableFuture that completes with the response or fails
     * with the call's error status.
     */
    public static final class CommunityLocationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CommunityLocationServiceFutureStub> {
        private CommunityLocationServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        public CommunityLocationServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new CommunityLocationServiceFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<GetCitiesFromRegionResponse> getCitiesFromRegion(
                GetCitiesFromRegionRequest request) {
            // futureUnaryCall starts the call right away; cancelling the returned future cancels
            // the call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetCitiesFromRegionMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<GetRegionResponse> getRegionFromCity(
                GetRegionRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetRegionFromCityMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<ReloadResponse> reloadRegionData(
                ReloadRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getReloadRegionDataMethod(), getCallOptions()), request);
        }
    }

    /**
     * Handler ids only need to be distinct and to match the cases in MethodHandlers.invoke; they
     * are never sent on the wire.
     */
    private static final int METHODID_GET_REGION_FROM_CITY = 0;
    private static final int METHODID_GET_CITIES_FROM_REGION = 1;
    private static final int METHODID_RELOAD_REGION_DATA = 2;

    /**
     * Implements every server handler interface so one class fits any call type, though
     * bindService uses it only for unary calls. The serviceImpl and methodId fields are set once
     * and decide where each request goes.
     */
    public static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        public final CommunityLocationServiceImplBase serviceImpl;
        public final int methodId;

        public MethodHandlers(CommunityLocationServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Unary entry point: the methodId fixed at bind time selects which override of the service
         * base receives the request.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // The unchecked casts hold only because bindService gives each id the descriptor whose
            // request and response types match that case.
            switch (methodId) {
                case METHODID_GET_REGION_FROM_CITY:
                    serviceImpl.getRegionFromCity((GetRegionRequest) request,
                            (io.grpc.stub.StreamObserver<GetRegionResponse>) responseObserver);
                    break;
                case METHODID_GET_CITIES_FROM_REGION:
                    serviceImpl.getCitiesFromRegion((GetCitiesFromRegionRequest) request,
                            (io.grpc.stub.StreamObserver<GetCitiesFromRegionResponse>) responseObserver);
                    break;
                case METHODID_RELOAD_REGION_DATA:
                    serviceImpl.reloadRegionData((ReloadRequest) request,
                            (io.grpc.stub.StreamObserver<ReloadResponse>) responseObserver);
                    break;
                // Reached only for an id with no case here, which bindService never supplies.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point. The service defines no streaming calls, so every id ends in
         * AssertionError.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Cached service descriptor, built once under the same class lock as the method descriptors.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Lazily builds the descriptor listing all three methods, which also forces each method
     * descriptor to be built. bindService uses it as the basis of the server definition.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        // Reads the volatile field once into a local for the lock-free fast path.
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (CommunityLocationServiceGrpc.class) {
                // Rereads under the lock, since another thread may have built the descriptor in
                // the meantime.
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getGetRegionFromCityMethod())
                            .addMethod(getGetCitiesFromRegionMethod())
                            .addMethod(getReloadRegionDataMethod())
                            .build();
                }
            }
        }
        // Every caller gets the same instance once it has been built.
        return result;
    }
}
