/*
 * Describes the lightspeed notification service for gRPC-java with protobuf lite messages.
 * getFetchNotificationsMethod builds the descriptor for the unary FetchNotifications call, and
 * both client and server use it. The blocking stub from newBlockingStub sends requests through it
 * on a channel. NotificationServiceImplBase.bindService registers it on a server and routes each
 * incoming call to fetchNotifications, which a subclass overrides.
 */
package com.norvofen.library.lightspeed.notification.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * The lightspeed notification service: one unary call, FetchNotifications.
 */
public final class NotificationServiceGrpc {

    private NotificationServiceGrpc() {
    }

    public static final String SERVICE_NAME = "lightspeed.notification.NotificationService";

    private static volatile io.grpc.MethodDescriptor<FetchNotificationsRequest, FetchNotificationsResponse> getFetchNotificationsMethod;

    /**
     * Double-checked locking: the volatile field lets later calls read the finished descriptor
     * without locking, and the second null check inside the lock keeps two racing first calls from
     * building two descriptors.
     */
    public static io.grpc.MethodDescriptor<FetchNotificationsRequest, FetchNotificationsResponse> getFetchNotificationsMethod() {
        io.grpc.MethodDescriptor<FetchNotificationsRequest, FetchNotificationsResponse> method;
        if ((method = getFetchNotificationsMethod) == null) {
            synchronized (NotificationServiceGrpc.class) {
                if ((method = getFetchNotificationsMethod) == null) {
                    getFetchNotificationsMethod = method =
                            io.grpc.MethodDescriptor.<FetchNotificationsRequest, FetchNotificationsResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(SERVICE_NAME, "FetchNotifications"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            FetchNotificationsRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            FetchNotificationsResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return method;
    }

    public static NotificationServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
        // Each stub starts with default call options; options such as a deadline come later
        // through AbstractStub methods, which return a copy made by build.
        return new NotificationServiceBlockingStub(channel, io.grpc.CallOptions.DEFAULT);
    }

    public static abstract class NotificationServiceImplBase implements io.grpc.BindableService {

        public void fetchNotifications(FetchNotificationsRequest request,
                                       io.grpc.stub.StreamObserver<FetchNotificationsResponse> responseObserver) {
            // Unless overridden, the call is answered with an UNIMPLEMENTED status.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFetchNotificationsMethod(), responseObserver);
        }

        @java.lang.Override
        public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
                    .addMethod(getFetchNotificationsMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(
                            new io.grpc.stub.ServerCalls.UnaryMethod<FetchNotificationsRequest, FetchNotificationsResponse>() {
                                @java.lang.Override
                                public void invoke(FetchNotificationsRequest request,
                                                   io.grpc.stub.StreamObserver<FetchNotificationsResponse> responseObserver) {
                                    fetchNotifications(request, responseObserver);
                                }
                            }))
                    .build();
        }
    }

    public static final class NotificationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<NotificationServiceBlockingStub> {
        /**
         * Private, so stubs come only from newBlockingStub or from build when a copy with new
         * options is needed.
         */
        private NotificationServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected NotificationServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new NotificationServiceBlockingStub(channel, callOptions);
        }

        public FetchNotificationsResponse fetchNotifications(FetchNotificationsRequest request) {
            // Blocks the calling thread until the single response arrives; a failed call throws
            // StatusRuntimeException instead of returning.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getFetchNotificationsMethod(), getCallOptions(), request);
        }
    }
}
