/*
 * Describes a remote service with four unary calls (send an event notification, read the push log,
 * read the push log for one piece of content, count pushes) and wires it into gRPC for both
 * clients and servers. Each call has a MethodDescriptor that is built on first use and cached in a
 * static volatile field. The three client stub kinds (callback, blocking, future) and the server
 * base class all fetch these same descriptors, so both sides agree on names and marshallers. A
 * server subclasses the base class, and bindService routes each incoming call through
 * MethodHandlers, which picks the handler by an integer method id. getServiceDescriptor gathers
 * the four descriptors under SERVICE_NAME.
 */
package com.norvofen.sociallayer.io;

public final class AdminManualPushServiceGrpc {

    private AdminManualPushServiceGrpc() {}

    /**
     * Fully qualified service name. Each method's full name is this name, a slash and the method
     * name, for example SERVICE_NAME + "/GetPushCount". Client and server must use the same string
     * for a call to reach its handler.
     */
    public static final String SERVICE_NAME = "com.norvofen.sociallayer.io.AdminManualPushService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<EventNotificationRequest,
            EventNotificationResponse> getSendEventNotificationMethod;

    /**
     * Returns the descriptor for SendEventNotification, building it on first use. The annotation
     * records the same full name, types and call kind for code that reads RPC method annotations.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "SendEventNotification",
            requestType = EventNotificationRequest.class,
            responseType = EventNotificationResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<EventNotificationRequest,
            EventNotificationResponse> getSendEventNotificationMethod() {
        // The local copy lets the common path read the volatile field only once and return it
        // without taking the lock.
        io.grpc.MethodDescriptor<EventNotificationRequest, EventNotificationResponse> getSendEventNotificationMethod;
        // Double-checked locking. The unlocked check skips the lock once the descriptor exists.
        // The second check, under the class lock, stops two threads that both saw null from each
        // building a descriptor. The field is volatile so that other threads see the finished
        // descriptor.
        if ((getSendEventNotificationMethod = AdminManualPushServiceGrpc.getSendEventNotificationMethod) == null) {
            synchronized (AdminManualPushServiceGrpc.class) {
                if ((getSendEventNotificationMethod = AdminManualPushServiceGrpc.getSendEventNotificationMethod) == null) {
                    // Builds a unary descriptor whose request and response bytes are converted by
                    // protobuf lite marshallers made from each message's default instance.
                    // setSampledToLocalTracing includes this method in local trace sampling. The
                    // result is stored in both the field and the local, so later calls take the
                    // fast path.
                    AdminManualPushServiceGrpc.getSendEventNotificationMethod = getSendEventNotificationMethod =
                            io.grpc.MethodDescriptor.<EventNotificationRequest, EventNotificationResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.sociallayer.io.AdminManualPushService", "SendEventNotification"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            EventNotificationRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            EventNotificationResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Never null: this is either the cached descriptor or the one just built.
        return getSendEventNotificationMethod;
    }

    /**
     * Cached descriptor for GetPushLog. It is null until getGetPushLogMethod first runs and stays
     * fixed after that.
     */
    private static volatile io.grpc.MethodDescriptor<PushLogRequest,
            PushLogResponse> getGetPushLogMethod;

    /**
     * Same lazy, locked build as the SendEventNotification descriptor, here for GetPushLog.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetPushLog",
            requestType = PushLogRequest.class,
            responseType = PushLogResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<PushLogRequest,
            PushLogResponse> getGetPushLogMethod() {
        io.grpc.MethodDescriptor<PushLogRequest, PushLogResponse> getGetPushLogMethod;
        if ((getGetPushLogMethod = AdminManualPushServiceGrpc.getGetPushLogMethod) == null) {
            synchronized (AdminManualPushServiceGrpc.class) {
                if ((getGetPushLogMethod = AdminManualPushServiceGrpc.getGetPushLogMethod) == null) {
                    AdminManualPushServiceGrpc.getGetPushLogMethod = getGetPushLogMethod =
                            io.grpc.MethodDescriptor.<PushLogRequest, PushLogResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.sociallayer.io.AdminManualPushService", "GetPushLog"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            PushLogRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            PushLogResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetPushLogMethod;
    }

    /**
     * Cached descriptor for GetPushLogForContent. It shares PushLogResponse as its response type
     * with GetPushLog but takes its own request type.
     */
    private static volatile io.grpc.MethodDescriptor<PushLogForContentRequest,
            PushLogResponse> getGetPushLogForContentMethod;

    /**
     * Builds the GetPushLogForContent descriptor with the same double-checked pattern. Its
     * response marshaller is made from PushLogResponse, the same type GetPushLog uses.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetPushLogForContent",
            requestType = PushLogForContentRequest.class,
            responseType = PushLogResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<PushLogForContentRequest,
            PushLogResponse> getGetPushLogForContentMethod() {
        io.grpc.MethodDescriptor<PushLogForContentRequest, PushLogResponse> getGetPushLogForContentMethod;
        if ((getGetPushLogForContentMethod = AdminManualPushServiceGrpc.getGetPushLogForContentMethod) == null) {
            synchronized (AdminManualPushServiceGrpc.class) {
                if ((getGetPushLogForContentMethod = AdminManualPushServiceGrpc.getGetPushLogForContentMethod) == null) {
                    AdminManualPushServiceGrpc.getGetPushLogForContentMethod = getGetPushLogForContentMethod =
                            io.grpc.MethodDescriptor.<PushLogForContentRequest, PushLogResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.sociallayer.io.AdminManualPushService", "GetPushLogForContent"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            PushLogForContentRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            PushLogResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetPushLogForContentMethod;
    }

    /**
     * Cached descriptor for GetPushCount, null until first requested.
     */
    private static volatile io.grpc.MethodDescriptor<PushCountRequest,
            PushCountResponse> getGetPushCountMethod;

    /**
     * Returns the GetPushCount descriptor, building it under the class lock on first use.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetPushCount",
            requestType = PushCountRequest.class,
            responseType = PushCountResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<PushCountRequest,
            PushCountResponse> getGetPushCountMethod() {
        io.grpc.MethodDescriptor<PushCountRequest, PushCountResponse> getGetPushCountMethod;
        if ((getGetPushCountMethod = AdminManualPushServiceGrpc.getGetPushCountMethod) == null) {
            synchronized (AdminManualPushServiceGrpc.class) {
                if ((getGetPushCountMethod = AdminManualPushServiceGrpc.getGetPushCountMethod) == null) {
                    AdminManualPushServiceGrpc.getGetPushCountMethod = getGetPushCountMethod =
                            io.grpc.MethodDescriptor.<PushCountRequest, PushCountResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "com.norvofen.sociallayer.io.AdminManualPushService", "GetPushCount"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            PushCountRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            PushCountResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetPushCountMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static AdminManualPushServiceStub newStub(io.grpc.Channel channel) {
        // AbstractStub.newStub calls this factory to create the instance. The factory reaches the
        // stub's private constructor from inside this class.
        io.grpc.stub.AbstractStub.StubFactory<AdminManualPushServiceStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdminManualPushServiceStub>() {
                    @java.lang.Override
                    public AdminManualPushServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdminManualPushServiceStub(channel, callOptions);
                    }
                };
        // Starts the stub with default CallOptions. Deadlines and other options are added later
        // through the with... methods, which return copies made by build().
        return AdminManualPushServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static AdminManualPushServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Factory for the blocking stub, used the same way as the async one.
        io.grpc.stub.AbstractStub.StubFactory<AdminManualPushServiceBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdminManualPushServiceBlockingStub>() {
                    @java.lang.Override
                    public AdminManualPushServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdminManualPushServiceBlockingStub(channel, callOptions);
                    }
                };
        return AdminManualPushServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static AdminManualPushServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Factory for the future stub, used the same way as the async one.
        io.grpc.stub.AbstractStub.StubFactory<AdminManualPushServiceFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdminManualPushServiceFutureStub>() {
                    @java.lang.Override
                    public AdminManualPushServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdminManualPushServiceFutureStub(channel, callOptions);
                    }
                };
        return AdminManualPushServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Server-side base class: subclass it and override the calls you serve. Any call that is not
     * overridden answers the client with an UNIMPLEMENTED status through
     * asyncUnimplementedUnaryCall.
     */
    public static abstract class AdminManualPushServiceImplBase implements io.grpc.BindableService {

        public void sendEventNotification(EventNotificationRequest request,
                                          io.grpc.stub.StreamObserver<EventNotificationResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendEventNotificationMethod(), responseObserver);
        }

        public void getPushLog(PushLogRequest request,
                               io.grpc.stub.StreamObserver<PushLogResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPushLogMethod(), responseObserver);
        }

        public void getPushLogForContent(PushLogForContentRequest request,
                                         io.grpc.stub.StreamObserver<PushLogResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPushLogForContentMethod(), responseObserver);
        }

        public void getPushCount(PushCountRequest request,
                                 io.grpc.stub.StreamObserver<PushCountResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPushCountMethod(), responseObserver);
        }

        @java.lang.Override
        public final io.grpc.ServerServiceDefinition bindService() {
            // Registers each of the four descriptors with a MethodHandlers tagged by its METHODID
            // constant. That constant must match the case in MethodHandlers.invoke, or a call
            // reaches the wrong handler and fails on a cast. The method is final so subclasses
            // cannot change this routing. The definition is checked against getServiceDescriptor,
            // so both must list the same methods.
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getSendEventNotificationMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            EventNotificationRequest,
                                            EventNotificationResponse>(
                                            this, METHODID_SEND_EVENT_NOTIFICATION)))
                    .addMethod(
                            getGetPushLogMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            PushLogRequest,
                                            PushLogResponse>(
                                            this, METHODID_GET_PUSH_LOG)))
                    .addMethod(
                            getGetPushLogForContentMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            PushLogForContentRequest,
                                            PushLogResponse>(
                                            this, METHODID_GET_PUSH_LOG_FOR_CONTENT)))
                    .addMethod(
                            getGetPushCountMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            PushCountRequest,
                                            PushCountResponse>(
                                            this, METHODID_GET_PUSH_COUNT)))
                    .build();
        }
    }

    /**
     * Callback stub: each call returns at once and later delivers the single response, or an
     * error, to the given StreamObserver.
     */
    public static final class AdminManualPushServiceStub extends io.grpc.stub.AbstractAsyncStub<AdminManualPushServiceStub> {
        private AdminManualPushServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when it makes a copy with changed options, for example
         * withDeadlineAfter. This keeps each copy the same stub type and on the same channel.
         */
        @java.lang.Override
        public AdminManualPushServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdminManualPushServiceStub(channel, callOptions);
        }

        public void sendEventNotification(EventNotificationRequest request,
                                          io.grpc.stub.StreamObserver<EventNotificationResponse> responseObserver) {
            // Opens a new ClientCall for each invocation using the stub's current options, then
            // sends the one request and half-closes.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getSendEventNotificationMethod(), getCallOptions()), request, responseObserver);
        }

        public void getPushLog(PushLogRequest request,
                               io.grpc.stub.StreamObserver<PushLogResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetPushLogMethod(), getCallOptions()), request, responseObserver);
        }

        public void getPushLogForContent(PushLogForContentRequest request,
                                         io.grpc.stub.StreamObserver<PushLogResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetPushLogForContentMethod(), getCallOptions()), request, responseObserver);
        }

        public void getPushCount(PushCountRequest request,
                                 io.grpc.stub.StreamObserver<PushCountResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetPushCountMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking stub: each call waits on the calling thread and returns the response. A failed call
     * is thrown as a StatusRuntimeException.
     */
    public static final class AdminManualPushServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdminManualPushServiceBlockingStub> {
        private AdminManualPushServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        public AdminManualPushServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdminManualPushServiceBlockingStub(channel, callOptions);
        }

        public EventNotificationResponse sendEventNotification(EventNotificationRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getSendEventNotificationMethod(), getCallOptions(), request);
        }

        public PushLogResponse getPushLog(PushLogRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetPushLogMethod(), getCallOptions(), request);
        }

        public PushLogResponse getPushLogForContent(PushLogForContentRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetPushLogForContentMethod(), getCallOptions(), request);
        }

        public PushCountResponse getPushCount(PushCountRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetPushCountMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future stub: each call returns a ListenableFuture that completes with the response or fails
     * with the call's status.
     */
    public static final class AdminManualPushServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdminManualPushServiceFutureStub> {
        private AdminManualPushServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        public AdminManualPushServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdminManualPushServiceFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<EventNotificationResponse> sendEventNotification(
                EventNotificationRequest request) {
            // Cancelling the returned future cancels the underlying call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getSendEventNotificationMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<PushLogResponse> getPushLog(
                PushLogRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetPushLogMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<PushLogResponse> getPushLogForContent(
                PushLogForContentRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetPushLogForContentMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<PushCountResponse> getPushCount(
                PushCountRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetPushCountMethod(), getCallOptions()), request);
        }
    }

    /**
     * Method ids used only inside this class to route server calls. Each must be unique and must
     * match both its bindService entry and its case in MethodHandlers.invoke.
     */
    private static final int METHODID_SEND_EVENT_NOTIFICATION = 0;
    private static final int METHODID_GET_PUSH_LOG = 1;
    private static final int METHODID_GET_PUSH_LOG_FOR_CONTENT = 2;
    private static final int METHODID_GET_PUSH_COUNT = 3;

    /**
     * Adapter handed to ServerCalls for each bound method. It implements all four handler shapes,
     * but only the unary invoke reaches a service method, because every call here is unary.
     */
    public static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The service instance whose overridden method receives the call.
         */
        public final AdminManualPushServiceImplBase serviceImpl;
        public final int methodId;

        public MethodHandlers(AdminManualPushServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // The casts are unchecked, but they hold because bindService pairs each id with a
            // descriptor of the matching request and response types.
            switch (methodId) {
                case METHODID_SEND_EVENT_NOTIFICATION:
                    serviceImpl.sendEventNotification((EventNotificationRequest) request,
                            (io.grpc.stub.StreamObserver<EventNotificationResponse>) responseObserver);
                    break;
                case METHODID_GET_PUSH_LOG:
                    serviceImpl.getPushLog((PushLogRequest) request,
                            (io.grpc.stub.StreamObserver<PushLogResponse>) responseObserver);
                    break;
                case METHODID_GET_PUSH_LOG_FOR_CONTENT:
                    serviceImpl.getPushLogForContent((PushLogForContentRequest) request,
                            (io.grpc.stub.StreamObserver<PushLogResponse>) responseObserver);
                    break;
                case METHODID_GET_PUSH_COUNT:
                    serviceImpl.getPushCount((PushCountRequest) request,
                            (io.grpc.stub.StreamObserver<PushCountResponse>) responseObserver);
                    break;
                // Reached only if an id is bound that has no case here.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming-shaped entry point. No method of this service streams, so this always throws.
         * It exists only to satisfy the interfaces the class implements.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public final io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Descriptor of the whole service, built on first use and guarded the same way as the method
     * descriptors.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Returns the service descriptor listing all four methods. bindService builds its definition
     * from it, so any method added there must also be added here.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        // Reads the volatile field once into a local, so the common path returns without locking.
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (AdminManualPushServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Calls each method getter, which takes the same class lock again. Java
                    // monitors are reentrant, so this nesting does not deadlock.
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getSendEventNotificationMethod())
                            .addMethod(getGetPushLogMethod())
                            .addMethod(getGetPushLogForContentMethod())
                            .addMethod(getGetPushCountMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
