/*
 * Defines the six unary calls of the mini app service once, as method descriptors, and shares them
 * between a blocking client stub and an abstract server base. Each descriptor pairs a full method
 * name with lite protobuf marshallers built from the request and response default instances. The
 * stub sends a request through a channel with one descriptor and waits for the reply. The base
 * class maps the same descriptors to its abstract handlers in bindService, so client and server
 * agree on names and message types.
 */
package com.norvofen.account.miniapp;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Stubs and server binding of the mini app service: the home's lists, search, one app by id or slug, pinning and the
 * order of pinned apps, each one unary RPC.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class MiniAppServiceGrpc {

    private MiniAppServiceGrpc() {}

    /**
     * Prefix of every full method name and the name the server registers the service under, so it
     * must match on both sides of a call.
     */
    public static final String SERVICE_NAME = "com.norvofen.account.miniapp.MiniAppService";

    /**
     * Builds a unary descriptor. generateFullMethodName joins service and method with a slash, for
     * example "com.norvofen.account.miniapp.MiniAppService/GetMiniApp", and each marshaller parses
     * bytes using the given default instance as its prototype.
     */
    private static <Req extends com.google.protobuf.MessageLite, Resp extends com.google.protobuf.MessageLite>
    MethodDescriptor<Req, Resp> unary(String name, Req request, Resp response) {
        return MethodDescriptor.<Req, Resp>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(generateFullMethodName(SERVICE_NAME, name))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build();
    }

    /**
     * Takes the same request type as search, so one MiniAppSearchRequest can drive both calls.
     */
    public static final MethodDescriptor<MiniAppSearchRequest, FeaturedMiniAppsResponse> GET_FEATURED_MINI_APPS =
            unary("GetFeaturedMiniApps", MiniAppSearchRequest.getDefaultInstance(), FeaturedMiniAppsResponse.getDefaultInstance());
    public static final MethodDescriptor<MiniAppSearchRequest, MiniAppSearchResponse> SEARCH_MINI_APP =
            unary("SearchMiniApp", MiniAppSearchRequest.getDefaultInstance(), MiniAppSearchResponse.getDefaultInstance());
    public static final MethodDescriptor<GetMiniAppRequest, MiniApp> GET_MINI_APP =
            unary("GetMiniApp", GetMiniAppRequest.getDefaultInstance(), MiniApp.getDefaultInstance());
    /**
     * Pinning and reordering return Empty, so the only sign of success is the call finishing
     * without error.
     */
    public static final MethodDescriptor<PinMiniAppRequest, Empty> PIN_MINI_APP =
            unary("PinMiniApp", PinMiniAppRequest.getDefaultInstance(), Empty.getDefaultInstance());
    public static final MethodDescriptor<MiniAppPriorityRequest, Empty> SET_PRIORITY =
            unary("SetPriority", MiniAppPriorityRequest.getDefaultInstance(), Empty.getDefaultInstance());
    public static final MethodDescriptor<MiniAppAuthRequest, MiniAppAuthResponse> AUTHORIZE_MINI_APP =
            unary("AuthorizeMiniApp", MiniAppAuthRequest.getDefaultInstance(), MiniAppAuthResponse.getDefaultInstance());

    /**
     * The stub starts with default call options; deadlines and other options come from the with
     * methods inherited from AbstractBlockingStub.
     */
    public static MiniAppServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
        return MiniAppServiceBlockingStub.newStub(MiniAppServiceBlockingStub::new, channel);
    }

    public static final class MiniAppServiceBlockingStub
            extends io.grpc.stub.AbstractBlockingStub<MiniAppServiceBlockingStub> {
        private MiniAppServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The inherited with methods call this to produce a copy carrying the new channel or
         * options, leaving this stub unchanged.
         */
        @Override
        protected MiniAppServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MiniAppServiceBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the server replies; a failed call surfaces as a
         * StatusRuntimeException rather than as a return value.
         */
        public FeaturedMiniAppsResponse getFeaturedMiniApps(MiniAppSearchRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), GET_FEATURED_MINI_APPS, getCallOptions(), request);
        }

        public MiniAppSearchResponse searchMiniApp(MiniAppSearchRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), SEARCH_MINI_APP, getCallOptions(), request);
        }

        public MiniApp getMiniApp(GetMiniAppRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), GET_MINI_APP, getCallOptions(), request);
        }

        public Empty pinMiniApp(PinMiniAppRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), PIN_MINI_APP, getCallOptions(), request);
        }

        public Empty setPriority(MiniAppPriorityRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), SET_PRIORITY, getCallOptions(), request);
        }

        public MiniAppAuthResponse authorizeMiniApp(MiniAppAuthRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), AUTHORIZE_MINI_APP, getCallOptions(), request);
        }
    }

    /**
     * On the server side, a subclass implements all six handlers, and each handler answers through
     * its observer with onNext then onCompleted, or with onError.
     */
    public static abstract class MiniAppServiceImplBase implements io.grpc.BindableService {
        public abstract void getFeaturedMiniApps(MiniAppSearchRequest request, StreamObserver<FeaturedMiniAppsResponse> responseObserver);

        public abstract void searchMiniApp(MiniAppSearchRequest request, StreamObserver<MiniAppSearchResponse> responseObserver);

        public abstract void getMiniApp(GetMiniAppRequest request, StreamObserver<MiniApp> responseObserver);

        public abstract void pinMiniApp(PinMiniAppRequest request, StreamObserver<Empty> responseObserver);

        public abstract void setPriority(MiniAppPriorityRequest request, StreamObserver<Empty> responseObserver);

        public abstract void authorizeMiniApp(MiniAppAuthRequest request, StreamObserver<MiniAppAuthResponse> responseObserver);

        /**
         * Final, so the mapping from names to handlers cannot be overridden. asyncUnaryCall adapts
         * each method reference to a unary handler, and each descriptor's types must match its
         * handler's.
         */
        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
                    .addMethod(GET_FEATURED_MINI_APPS, ServerCalls.asyncUnaryCall(this::getFeaturedMiniApps))
                    .addMethod(SEARCH_MINI_APP, ServerCalls.asyncUnaryCall(this::searchMiniApp))
                    .addMethod(GET_MINI_APP, ServerCalls.asyncUnaryCall(this::getMiniApp))
                    .addMethod(PIN_MINI_APP, ServerCalls.asyncUnaryCall(this::pinMiniApp))
                    .addMethod(SET_PRIORITY, ServerCalls.asyncUnaryCall(this::setPriority))
                    .addMethod(AUTHORIZE_MINI_APP, ServerCalls.asyncUnaryCall(this::authorizeMiniApp))
                    .build();
        }
    }
}
