/*
 * Client and server glue for the single unary call GetAllRadioStatus. A lazily built method
 * descriptor with protobuf-lite marshallers is what both sides share. The blocking stub sends
 * requests through it over a Channel. bindService registers it with a MethodHandlers, which routes
 * incoming calls by method id to an AsyncService implementation. Servers extend RadioImplBase and
 * override getAllRadioStatus; without the override, callers get UNIMPLEMENTED.
 */
package com.norvofen.radio;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Stubs and server binding of the radio service: the status of every radio, in one unary RPC.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RadioGrpc {

  private RadioGrpc() {}

  public static final java.lang.String SERVICE_NAME = "com.norvofen.radio.Radio";

  /**
   * Cached descriptor, volatile so the double-checked locking below hands other threads a fully
   * built object.
   */
  private static volatile io.grpc.MethodDescriptor<AllRadioStatusRequest,
      RadioStatusAllResponse> getGetAllRadioStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAllRadioStatus",
      requestType = AllRadioStatusRequest.class,
      responseType = RadioStatusAllResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AllRadioStatusRequest,
      RadioStatusAllResponse> getGetAllRadioStatusMethod() {
    io.grpc.MethodDescriptor<AllRadioStatusRequest, RadioStatusAllResponse> getGetAllRadioStatusMethod;
    // The field is read once into a local. Only when it is still null does a thread take the class
    // lock and check again, so the descriptor is built at most once.
    if ((getGetAllRadioStatusMethod = RadioGrpc.getGetAllRadioStatusMethod) == null) {
      synchronized (RadioGrpc.class) {
        if ((getGetAllRadioStatusMethod = RadioGrpc.getGetAllRadioStatusMethod) == null) {
          // Assigns the field and the local in one step; the full name becomes SERVICE_NAME +
          // "/GetAllRadioStatus". The default instances tell each marshaller which message type to
          // parse.
          RadioGrpc.getGetAllRadioStatusMethod = getGetAllRadioStatusMethod =
              io.grpc.MethodDescriptor.<AllRadioStatusRequest, RadioStatusAllResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAllRadioStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AllRadioStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RadioStatusAllResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAllRadioStatusMethod;
  }

  public static RadioBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // AbstractStub creates the stub through this factory; later copies with other CallOptions go
    // through build below.
    io.grpc.stub.AbstractStub.StubFactory<RadioBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RadioBlockingStub>() {
        @java.lang.Override
        public RadioBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RadioBlockingStub(channel, callOptions);
        }
      };
    return RadioBlockingStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void getAllRadioStatus(AllRadioStatusRequest request,
        io.grpc.stub.StreamObserver<RadioStatusAllResponse> responseObserver) {
      // Default reply: the call fails with status UNIMPLEMENTED unless an implementation overrides
      // this method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllRadioStatusMethod(), responseObserver);
    }
  }

  public static abstract class RadioImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass is bound through the same static bindService while its own
     * overrides handle the calls.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return RadioGrpc.bindService(this);
    }
  }

  public static final class RadioBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<RadioBlockingStub> {
    private RadioBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RadioBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RadioBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies; a failed call surfaces as a
     * StatusRuntimeException.
     */
    public RadioStatusAllResponse getAllRadioStatus(AllRadioStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAllRadioStatusMethod(), getCallOptions(), request);
    }
  }

  /**
   * The id MethodHandlers switches on; the service has one method, so it is 0.
   */
  private static final int METHODID_GET_ALL_RADIO_STATUS = 0;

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
      // bindService only ever passes METHODID_GET_ALL_RADIO_STATUS, so any other id is an
      // impossible state and asserts.
      switch (methodId) {
        case METHODID_GET_ALL_RADIO_STATUS:
          // The unchecked casts hold because this handler is registered only with this method's
          // request and response types.
          serviceImpl.getAllRadioStatus((AllRadioStatusRequest) request,
              (io.grpc.stub.StreamObserver<RadioStatusAllResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Pairs the descriptor with a handler that forwards each unary call to service; the server
   * routes the method name by this definition.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          getGetAllRadioStatusMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<AllRadioStatusRequest, RadioStatusAllResponse>(
              service, METHODID_GET_ALL_RADIO_STATUS)))
        .build();
  }
}
