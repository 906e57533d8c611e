/*
 * Declares the client and server plumbing for one gRPC service with nine unary calls, four on user
 * preferences and five on user attributes, using protobuf-lite messages. Each call has a lazily
 * built MethodDescriptor that the async, blocking and future client stubs pass to a Channel, and
 * that the server side pairs with a MethodHandlers instance in bindService. MethodHandlers routes
 * an incoming request by integer id to the matching AsyncService method. The descriptor fields and
 * the service descriptor are static state shared by every stub and server in the process, and all
 * of them are built under the one class lock, so the order of first calls does not matter. A
 * server either implements AsyncService and passes it to bindService, or extends
 * UserPreferenceServiceImplBase.
 */
package com.norvofen.user;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;


/**
 * Holds only static members and nested types, so callers never create an instance. Client code
 * starts from newStub, newBlockingStub or newFutureStub, and server code starts from bindService
 * or UserPreferenceServiceImplBase.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UserPreferenceServiceGrpc {

  /**
   * The private constructor blocks instantiation; everything is reached through the static
   * members.
   */
  private UserPreferenceServiceGrpc() {}

  /**
   * The fully qualified service name is the prefix of every full method name, in the form
   * "service/method". The descriptor builders below pass the same text as a separate literal, so
   * the two must change together; getServiceDescriptor builds with this constant, and gRPC's
   * ServiceDescriptor rejects methods whose service part differs.
   */
  public static final String SERVICE_NAME = "com.norvofen.grpc.cms.UserPreferenceService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<AddPreferenceRequest,
      UserPreference> getAddUserPreferenceMethod;

  /**
   * Returns the one shared descriptor for AddUserPreference and builds it on the first call. The
   * RpcMethod annotation repeats the name, types and call kind for tools that read annotations; it
   * must agree with the builder below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddUserPreference",
      requestType = AddPreferenceRequest.class,
      responseType = UserPreference.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AddPreferenceRequest,
      UserPreference> getAddUserPreferenceMethod() {
    // A local copy lets the fast path read the volatile field only once.
    io.grpc.MethodDescriptor<AddPreferenceRequest, UserPreference> getAddUserPreferenceMethod;
    // First check, without the lock: once the descriptor exists, every later call returns here
    // without synchronizing.
    if ((getAddUserPreferenceMethod = UserPreferenceServiceGrpc.getAddUserPreferenceMethod) == null) {
      // Every descriptor getter and getServiceDescriptor use this same monitor, so only one thread
      // builds at a time.
      synchronized (UserPreferenceServiceGrpc.class) {
        // Second check under the lock. Another thread may have built the descriptor while this one
        // waited, and without the check two different descriptor objects could be handed out.
        if ((getAddUserPreferenceMethod = UserPreferenceServiceGrpc.getAddUserPreferenceMethod) == null) {
          // Sets the field and the local together. Because the field is volatile, other threads
          // see only a fully built descriptor. ProtoLiteUtils.marshaller uses each message's
          // default instance to get its parser, and sampling to local tracing lets this method
          // appear in gRPC's local trace output.
          UserPreferenceServiceGrpc.getAddUserPreferenceMethod = getAddUserPreferenceMethod =
              io.grpc.MethodDescriptor.<AddPreferenceRequest, UserPreference>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "AddUserPreference"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AddPreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserPreference.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the local rather than rereading the field, so the value is the one checked or built
     // above.
     return getAddUserPreferenceMethod;
  }

  /**
   * Caches the GetUserPreference descriptor, which starts out null and is set once by the getter
   * below.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserPreferenceRequest,
      UserPreference> getGetUserPreferenceMethod;

  /**
   * Lazily builds the GetUserPreference descriptor with the same double-checked locking as
   * getAddUserPreferenceMethod, and returns it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserPreference",
      requestType = GetUserPreferenceRequest.class,
      responseType = UserPreference.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserPreferenceRequest,
      UserPreference> getGetUserPreferenceMethod() {
    io.grpc.MethodDescriptor<GetUserPreferenceRequest, UserPreference> getGetUserPreferenceMethod;
    if ((getGetUserPreferenceMethod = UserPreferenceServiceGrpc.getGetUserPreferenceMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getGetUserPreferenceMethod = UserPreferenceServiceGrpc.getGetUserPreferenceMethod) == null) {
          // The second argument of generateFullMethodName must match the method name in the
          // annotation, or clients and servers would disagree on the path.
          UserPreferenceServiceGrpc.getGetUserPreferenceMethod = getGetUserPreferenceMethod =
              io.grpc.MethodDescriptor.<GetUserPreferenceRequest, UserPreference>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "GetUserPreference"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserPreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserPreference.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getGetUserPreferenceMethod;
  }

  /**
   * Caches the ListUserPreferenceByGroup descriptor. Its response type is a single UserPreference,
   * because the call is declared UNARY.
   */
  private static volatile io.grpc.MethodDescriptor<ListUserPreferenceRequest,
      UserPreference> getListUserPreferenceByGroupMethod;

  /**
   * Lazily builds the ListUserPreferenceByGroup descriptor. The method type is UNARY, so both
   * client and server exchange exactly one message each way.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListUserPreferenceByGroup",
      requestType = ListUserPreferenceRequest.class,
      responseType = UserPreference.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ListUserPreferenceRequest,
      UserPreference> getListUserPreferenceByGroupMethod() {
    io.grpc.MethodDescriptor<ListUserPreferenceRequest, UserPreference> getListUserPreferenceByGroupMethod;
    if ((getListUserPreferenceByGroupMethod = UserPreferenceServiceGrpc.getListUserPreferenceByGroupMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getListUserPreferenceByGroupMethod = UserPreferenceServiceGrpc.getListUserPreferenceByGroupMethod) == null) {
          // Builds the descriptor and publishes it to the volatile field in one assignment.
          UserPreferenceServiceGrpc.getListUserPreferenceByGroupMethod = getListUserPreferenceByGroupMethod =
              io.grpc.MethodDescriptor.<ListUserPreferenceRequest, UserPreference>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "ListUserPreferenceByGroup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListUserPreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserPreference.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getListUserPreferenceByGroupMethod;
  }

  /**
   * Caches the RemovePreference descriptor; its response is the UserPreference message type.
   */
  private static volatile io.grpc.MethodDescriptor<RemovePreferenceRequest,
      UserPreference> getRemovePreferenceMethod;

  /**
   * Lazily builds the RemovePreference descriptor using the same lock and checks as the other
   * getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RemovePreference",
      requestType = RemovePreferenceRequest.class,
      responseType = UserPreference.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RemovePreferenceRequest,
      UserPreference> getRemovePreferenceMethod() {
    io.grpc.MethodDescriptor<RemovePreferenceRequest, UserPreference> getRemovePreferenceMethod;
    if ((getRemovePreferenceMethod = UserPreferenceServiceGrpc.getRemovePreferenceMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getRemovePreferenceMethod = UserPreferenceServiceGrpc.getRemovePreferenceMethod) == null) {
          UserPreferenceServiceGrpc.getRemovePreferenceMethod = getRemovePreferenceMethod =
              io.grpc.MethodDescriptor.<RemovePreferenceRequest, UserPreference>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "RemovePreference"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RemovePreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserPreference.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getRemovePreferenceMethod;
  }

  /**
   * Caches the AddUserAttribute descriptor. UserAttributeRequest is also the request type of
   * UpdateUserAttribute, so only the method name tells the two apart on the wire.
   */
  private static volatile io.grpc.MethodDescriptor<UserAttributeRequest,
      UserAttribute> getAddUserAttributeMethod;

  /**
   * Lazily builds the AddUserAttribute descriptor, which uses UserAttributeRequest for the request
   * and UserAttribute for the response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddUserAttribute",
      requestType = UserAttributeRequest.class,
      responseType = UserAttribute.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserAttributeRequest,
      UserAttribute> getAddUserAttributeMethod() {
    io.grpc.MethodDescriptor<UserAttributeRequest, UserAttribute> getAddUserAttributeMethod;
    if ((getAddUserAttributeMethod = UserPreferenceServiceGrpc.getAddUserAttributeMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getAddUserAttributeMethod = UserPreferenceServiceGrpc.getAddUserAttributeMethod) == null) {
          UserPreferenceServiceGrpc.getAddUserAttributeMethod = getAddUserAttributeMethod =
              io.grpc.MethodDescriptor.<UserAttributeRequest, UserAttribute>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "AddUserAttribute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserAttributeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserAttribute.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getAddUserAttributeMethod;
  }

  /**
   * Caches the UpdateUserAttribute descriptor, which has the same message types as
   * AddUserAttribute.
   */
  private static volatile io.grpc.MethodDescriptor<UserAttributeRequest,
      UserAttribute> getUpdateUserAttributeMethod;

  /**
   * Lazily builds the UpdateUserAttribute descriptor. Marshalling is identical to
   * AddUserAttribute, so only the full method name differs.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateUserAttribute",
      requestType = UserAttributeRequest.class,
      responseType = UserAttribute.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserAttributeRequest,
      UserAttribute> getUpdateUserAttributeMethod() {
    io.grpc.MethodDescriptor<UserAttributeRequest, UserAttribute> getUpdateUserAttributeMethod;
    if ((getUpdateUserAttributeMethod = UserPreferenceServiceGrpc.getUpdateUserAttributeMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getUpdateUserAttributeMethod = UserPreferenceServiceGrpc.getUpdateUserAttributeMethod) == null) {
          UserPreferenceServiceGrpc.getUpdateUserAttributeMethod = getUpdateUserAttributeMethod =
              io.grpc.MethodDescriptor.<UserAttributeRequest, UserAttribute>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "UpdateUserAttribute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserAttributeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserAttribute.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getUpdateUserAttributeMethod;
  }

  /**
   * Caches the RemoveUserAttribute descriptor, whose response is a UserAttribute, unlike
   * DeleteUserAttribute.
   */
  private static volatile io.grpc.MethodDescriptor<RemoveUserAttributeRequest,
      UserAttribute> getRemoveUserAttributeMethod;

  /**
   * Lazily builds the RemoveUserAttribute descriptor with RemoveUserAttributeRequest as the
   * request type and UserAttribute as the response type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RemoveUserAttribute",
      requestType = RemoveUserAttributeRequest.class,
      responseType = UserAttribute.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RemoveUserAttributeRequest,
      UserAttribute> getRemoveUserAttributeMethod() {
    io.grpc.MethodDescriptor<RemoveUserAttributeRequest, UserAttribute> getRemoveUserAttributeMethod;
    if ((getRemoveUserAttributeMethod = UserPreferenceServiceGrpc.getRemoveUserAttributeMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getRemoveUserAttributeMethod = UserPreferenceServiceGrpc.getRemoveUserAttributeMethod) == null) {
          UserPreferenceServiceGrpc.getRemoveUserAttributeMethod = getRemoveUserAttributeMethod =
              io.grpc.MethodDescriptor.<RemoveUserAttributeRequest, UserAttribute>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "RemoveUserAttribute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RemoveUserAttributeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserAttribute.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getRemoveUserAttributeMethod;
  }

  /**
   * Caches the GetUserAttribute descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GetUserAttributeRequest,
      UserAttribute> getGetUserAttributeMethod;

  /**
   * Lazily builds the GetUserAttribute descriptor with the shared double-checked lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserAttribute",
      requestType = GetUserAttributeRequest.class,
      responseType = UserAttribute.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetUserAttributeRequest,
      UserAttribute> getGetUserAttributeMethod() {
    io.grpc.MethodDescriptor<GetUserAttributeRequest, UserAttribute> getGetUserAttributeMethod;
    if ((getGetUserAttributeMethod = UserPreferenceServiceGrpc.getGetUserAttributeMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getGetUserAttributeMethod = UserPreferenceServiceGrpc.getGetUserAttributeMethod) == null) {
          UserPreferenceServiceGrpc.getGetUserAttributeMethod = getGetUserAttributeMethod =
              io.grpc.MethodDescriptor.<GetUserAttributeRequest, UserAttribute>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "GetUserAttribute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUserAttributeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserAttribute.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getGetUserAttributeMethod;
  }

  /**
   * Caches the DeleteUserAttribute descriptor, the only call here with its own response type,
   * DeleteUserAttributeResponse.
   */
  private static volatile io.grpc.MethodDescriptor<DeleteUserAttributeRequest,
      DeleteUserAttributeResponse> getDeleteUserAttributeMethod;

  /**
   * Lazily builds the DeleteUserAttribute descriptor. The response marshaller uses
   * DeleteUserAttributeResponse, so a server must answer with that type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteUserAttribute",
      requestType = DeleteUserAttributeRequest.class,
      responseType = DeleteUserAttributeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DeleteUserAttributeRequest,
      DeleteUserAttributeResponse> getDeleteUserAttributeMethod() {
    io.grpc.MethodDescriptor<DeleteUserAttributeRequest, DeleteUserAttributeResponse> getDeleteUserAttributeMethod;
    if ((getDeleteUserAttributeMethod = UserPreferenceServiceGrpc.getDeleteUserAttributeMethod) == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        if ((getDeleteUserAttributeMethod = UserPreferenceServiceGrpc.getDeleteUserAttributeMethod) == null) {
          UserPreferenceServiceGrpc.getDeleteUserAttributeMethod = getDeleteUserAttributeMethod =
              io.grpc.MethodDescriptor.<DeleteUserAttributeRequest, DeleteUserAttributeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.norvofen.grpc.cms.UserPreferenceService", "DeleteUserAttribute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteUserAttributeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteUserAttributeResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getDeleteUserAttributeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserPreferenceServiceStub newStub(io.grpc.Channel channel) {
    // AbstractAsyncStub.newStub calls the factory below with the given channel and default
    // CallOptions, so the new stub starts with no deadline or extra options.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserPreferenceServiceStub>() {
          @java.lang.Override
          public UserPreferenceServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // The stub constructor is private, so this factory is the only way the base class can
            // create the first instance.
            return new UserPreferenceServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserPreferenceServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub. The result blocks the calling thread for each call until
    // the response or an error arrives.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserPreferenceServiceBlockingStub>() {
          @java.lang.Override
          public UserPreferenceServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new UserPreferenceServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserPreferenceServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern. Each call on the result returns a ListenableFuture instead of blocking
    // or taking an observer.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserPreferenceServiceFutureStub>() {
          @java.lang.Override
          public UserPreferenceServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new UserPreferenceServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * The server-side contract, with one method per call. Each default answers with an UNIMPLEMENTED
   * status, so an implementation overrides only the calls it supports and still compiles if calls
   * are added.
   */
  public interface AsyncService {
    default void addUserAttribute(UserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      // Uses the AddUserAttribute descriptor so the error names the right method. The request
      // argument is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddUserAttributeMethod(), responseObserver);
    }

    default void addUserPreference(AddPreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      // Default reply of UNIMPLEMENTED for AddUserPreference. The observer receives only onError,
      // never a value.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddUserPreferenceMethod(), responseObserver);
    }

    default void deleteUserAttribute(DeleteUserAttributeRequest request,
        io.grpc.stub.StreamObserver<DeleteUserAttributeResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED for DeleteUserAttribute.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserAttributeMethod(), responseObserver);
    }

    default void getUserAttribute(GetUserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      // Default reply of UNIMPLEMENTED for GetUserAttribute.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserAttributeMethod(), responseObserver);
    }

    default void getUserPreference(GetUserPreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      // Default reply of UNIMPLEMENTED for GetUserPreference.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserPreferenceMethod(), responseObserver);
    }

    default void listUserPreferenceByGroup(ListUserPreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      // Default reply of UNIMPLEMENTED for ListUserPreferenceByGroup.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListUserPreferenceByGroupMethod(), responseObserver);
    }

    default void removePreference(RemovePreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      // Default reply of UNIMPLEMENTED for RemovePreference.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemovePreferenceMethod(), responseObserver);
    }

    default void removeUserAttribute(RemoveUserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      // Default reply of UNIMPLEMENTED for RemoveUserAttribute.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemoveUserAttributeMethod(), responseObserver);
    }

    default void updateUserAttribute(UserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      // Default reply of UNIMPLEMENTED for UpdateUserAttribute.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserAttributeMethod(), responseObserver);
    }
  }

  /**
   * Pairs each descriptor with a handler that carries the matching METHODID. The id and the
   * descriptor's types must stay in step, because MethodHandlers casts the request by id; pairing
   * getAddUserPreferenceMethod with METHODID_GET_USER_PREFERENCE would fail with a
   * ClassCastException on the first request. gRPC's ServerServiceDefinition builder checks that
   * every method in getServiceDescriptor has exactly one handler. The unqualified asyncUnaryCall
   * resolves to ServerCalls here, because its argument is a UnaryMethod.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getAddUserPreferenceMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              AddPreferenceRequest,
              UserPreference>(
                service, METHODID_ADD_USER_PREFERENCE)))
        .addMethod(
          getGetUserPreferenceMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              GetUserPreferenceRequest,
              UserPreference>(
                service, METHODID_GET_USER_PREFERENCE)))
        .addMethod(
          getListUserPreferenceByGroupMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              ListUserPreferenceRequest,
              UserPreference>(
                service, METHODID_LIST_USER_PREFERENCE_BY_GROUP)))
        .addMethod(
          getRemovePreferenceMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              RemovePreferenceRequest,
              UserPreference>(
                service, METHODID_REMOVE_PREFERENCE)))
        .addMethod(
          getAddUserAttributeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              UserAttributeRequest,
              UserAttribute>(
                service, METHODID_ADD_USER_ATTRIBUTE)))
        .addMethod(
          getUpdateUserAttributeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              UserAttributeRequest,
              UserAttribute>(
                service, METHODID_UPDATE_USER_ATTRIBUTE)))
        .addMethod(
          getRemoveUserAttributeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              RemoveUserAttributeRequest,
              UserAttribute>(
                service, METHODID_REMOVE_USER_ATTRIBUTE)))
        .addMethod(
          getGetUserAttributeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              GetUserAttributeRequest,
              UserAttribute>(
                service, METHODID_GET_USER_ATTRIBUTE)))
        .addMethod(
          getDeleteUserAttributeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              DeleteUserAttributeRequest,
              DeleteUserAttributeResponse>(
                service, METHODID_DELETE_USER_ATTRIBUTE)))
        .build();
  }

  /**
   * Base class for the server implementation of the service; each RPC answers UNIMPLEMENTED until
   * a subclass overrides it.
   */
  public static abstract class UserPreferenceServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot register a different set of handlers; it customizes behaviour
     * only by overriding the AsyncService methods, which bindService reaches through this.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UserPreferenceServiceGrpc.bindService(this);
    }
  }

  /**
   * Client stub that never blocks. Each method starts the call and delivers the result to the
   * observer passed in.
   */
  public static final class UserPreferenceServiceStub extends io.grpc.stub.AbstractAsyncStub<UserPreferenceServiceStub> {
    private UserPreferenceServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The channel and options are held by the base class, and getChannel and getCallOptions read
      // them back for every call.
      super(channel, callOptions);
    }

    /**
     * The base class calls build from its with* methods, such as a deadline change, to make a new
     * stub with changed CallOptions. The original stub is left as it was.
     */
    @java.lang.Override
    public UserPreferenceServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserPreferenceServiceStub(channel, callOptions);
    }

    /**
     * Each call creates a fresh ClientCall from the stub's current options. The observer gets one
     * onNext and then onCompleted, or onError alone on failure.
     */
    public void addUserPreference(AddPreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAddUserPreferenceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts GetUserPreference and returns at once; the response arrives on the observer's thread
     * as chosen by the channel's executor.
     */
    public void getUserPreference(GetUserPreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetUserPreferenceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts ListUserPreferenceByGroup; the observer receives a single UserPreference, since the
     * call is unary.
     */
    public void listUserPreferenceByGroup(ListUserPreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListUserPreferenceByGroupMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts RemovePreference asynchronously.
     */
    public void removePreference(RemovePreferenceRequest request,
        io.grpc.stub.StreamObserver<UserPreference> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRemovePreferenceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts AddUserAttribute asynchronously.
     */
    public void addUserAttribute(UserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAddUserAttributeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UpdateUserAttribute asynchronously; the message type is the same as AddUserAttribute,
     * and only the descriptor picks the method.
     */
    public void updateUserAttribute(UserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdateUserAttributeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts RemoveUserAttribute asynchronously.
     */
    public void removeUserAttribute(RemoveUserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRemoveUserAttributeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts GetUserAttribute asynchronously.
     */
    public void getUserAttribute(GetUserAttributeRequest request,
        io.grpc.stub.StreamObserver<UserAttribute> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetUserAttributeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts DeleteUserAttribute asynchronously; the observer receives a
     * DeleteUserAttributeResponse.
     */
    public void deleteUserAttribute(DeleteUserAttributeRequest request,
        io.grpc.stub.StreamObserver<DeleteUserAttributeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDeleteUserAttributeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub whose methods wait for the response. A non-OK status is thrown to the caller as a
   * StatusRuntimeException instead of being returned.
   */
  public static final class UserPreferenceServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserPreferenceServiceBlockingStub> {
    private UserPreferenceServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public UserPreferenceServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by the base class to copy the stub with new CallOptions, as in the async stub.
      return new UserPreferenceServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call itself from the channel, descriptor and options, then
     * waits for the single response.
     */
    public UserPreference addUserPreference(AddPreferenceRequest request) {
      return blockingUnaryCall(
          getChannel(), getAddUserPreferenceMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until GetUserPreference returns.
     */
    public UserPreference getUserPreference(GetUserPreferenceRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetUserPreferenceMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until ListUserPreferenceByGroup returns its one UserPreference.
     */
    public UserPreference listUserPreferenceByGroup(ListUserPreferenceRequest request) {
      return blockingUnaryCall(
          getChannel(), getListUserPreferenceByGroupMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until RemovePreference returns.
     */
    public UserPreference removePreference(RemovePreferenceRequest request) {
      return blockingUnaryCall(
          getChannel(), getRemovePreferenceMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until AddUserAttribute returns.
     */
    public UserAttribute addUserAttribute(UserAttributeRequest request) {
      return blockingUnaryCall(
          getChannel(), getAddUserAttributeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until UpdateUserAttribute returns.
     */
    public UserAttribute updateUserAttribute(UserAttributeRequest request) {
      return blockingUnaryCall(
          getChannel(), getUpdateUserAttributeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until RemoveUserAttribute returns.
     */
    public UserAttribute removeUserAttribute(RemoveUserAttributeRequest request) {
      return blockingUnaryCall(
          getChannel(), getRemoveUserAttributeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until GetUserAttribute returns.
     */
    public UserAttribute getUserAttribute(GetUserAttributeRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetUserAttributeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until DeleteUserAttribute returns its response.
     */
    public DeleteUserAttributeResponse deleteUserAttribute(DeleteUserAttributeRequest request) {
      return blockingUnaryCall(
          getChannel(), getDeleteUserAttributeMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub that returns Guava ListenableFutures. A failed call completes the future
   * exceptionally, and cancelling the future cancels the call.
   */
  public static final class UserPreferenceServiceFutureStub extends io.grpc.stub.AbstractFutureStub<UserPreferenceServiceFutureStub> {
    private UserPreferenceServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public UserPreferenceServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by the base class to copy the stub with new CallOptions.
      return new UserPreferenceServiceFutureStub(channel, callOptions);
    }

    /**
     * The call starts before the future is returned, and the future completes with the single
     * response.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserPreference> addUserPreference(
        AddPreferenceRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAddUserPreferenceMethod(), getCallOptions()), request);
    }

    /**
     * Future form of GetUserPreference.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserPreference> getUserPreference(
        GetUserPreferenceRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetUserPreferenceMethod(), getCallOptions()), request);
    }

    /**
     * Future form of ListUserPreferenceByGroup.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserPreference> listUserPreferenceByGroup(
        ListUserPreferenceRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListUserPreferenceByGroupMethod(), getCallOptions()), request);
    }

    /**
     * Future form of RemovePreference.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserPreference> removePreference(
        RemovePreferenceRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRemovePreferenceMethod(), getCallOptions()), request);
    }

    /**
     * Future form of AddUserAttribute.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserAttribute> addUserAttribute(
        UserAttributeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAddUserAttributeMethod(), getCallOptions()), request);
    }

    /**
     * Future form of UpdateUserAttribute.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserAttribute> updateUserAttribute(
        UserAttributeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateUserAttributeMethod(), getCallOptions()), request);
    }

    /**
     * Future form of RemoveUserAttribute.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserAttribute> removeUserAttribute(
        RemoveUserAttributeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRemoveUserAttributeMethod(), getCallOptions()), request);
    }

    /**
     * Future form of GetUserAttribute.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserAttribute> getUserAttribute(
        GetUserAttributeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetUserAttributeMethod(), getCallOptions()), request);
    }

    /**
     * Future form of DeleteUserAttribute; the future yields a DeleteUserAttributeResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<DeleteUserAttributeResponse> deleteUserAttribute(
        DeleteUserAttributeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getDeleteUserAttributeMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids 0 through 8 follow the order of registration in bindService. They are used only to
   * route inside MethodHandlers, so they must be distinct and each must match its case below.
   */
  private static final int METHODID_ADD_USER_PREFERENCE = 0;
  private static final int METHODID_GET_USER_PREFERENCE = 1;
  private static final int METHODID_LIST_USER_PREFERENCE_BY_GROUP = 2;
  private static final int METHODID_REMOVE_PREFERENCE = 3;
  private static final int METHODID_ADD_USER_ATTRIBUTE = 4;
  private static final int METHODID_UPDATE_USER_ATTRIBUTE = 5;
  private static final int METHODID_REMOVE_USER_ATTRIBUTE = 6;
  private static final int METHODID_GET_USER_ATTRIBUTE = 7;
  private static final int METHODID_DELETE_USER_ATTRIBUTE = 8;

  /**
   * One handler type serves every call. It implements all four gRPC handler interfaces, but
   * bindService wraps it only as a UnaryMethod, so only the first invoke is reached.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that every routed request goes to; bindService passes the same instance
     * to all nine handlers.
     */
    public final AsyncService serviceImpl;
    /**
     * Chooses the case in invoke below and is fixed for the handler's lifetime.
     */
    public final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService builds each handler with the descriptor whose
      // request and response types match this id.
      switch (methodId) {
        case METHODID_ADD_USER_PREFERENCE:
          serviceImpl.addUserPreference((AddPreferenceRequest) request,
              (io.grpc.stub.StreamObserver<UserPreference>) responseObserver);
          break;
        case METHODID_GET_USER_PREFERENCE:
          serviceImpl.getUserPreference((GetUserPreferenceRequest) request,
              (io.grpc.stub.StreamObserver<UserPreference>) responseObserver);
          break;
        case METHODID_LIST_USER_PREFERENCE_BY_GROUP:
          serviceImpl.listUserPreferenceByGroup((ListUserPreferenceRequest) request,
              (io.grpc.stub.StreamObserver<UserPreference>) responseObserver);
          break;
        case METHODID_REMOVE_PREFERENCE:
          serviceImpl.removePreference((RemovePreferenceRequest) request,
              (io.grpc.stub.StreamObserver<UserPreference>) responseObserver);
          break;
        case METHODID_ADD_USER_ATTRIBUTE:
          serviceImpl.addUserAttribute((UserAttributeRequest) request,
              (io.grpc.stub.StreamObserver<UserAttribute>) responseObserver);
          break;
        case METHODID_UPDATE_USER_ATTRIBUTE:
          serviceImpl.updateUserAttribute((UserAttributeRequest) request,
              (io.grpc.stub.StreamObserver<UserAttribute>) responseObserver);
          break;
        case METHODID_REMOVE_USER_ATTRIBUTE:
          serviceImpl.removeUserAttribute((RemoveUserAttributeRequest) request,
              (io.grpc.stub.StreamObserver<UserAttribute>) responseObserver);
          break;
        case METHODID_GET_USER_ATTRIBUTE:
          serviceImpl.getUserAttribute((GetUserAttributeRequest) request,
              (io.grpc.stub.StreamObserver<UserAttribute>) responseObserver);
          break;
        case METHODID_DELETE_USER_ATTRIBUTE:
          serviceImpl.deleteUserAttribute((DeleteUserAttributeRequest) request,
              (io.grpc.stub.StreamObserver<DeleteUserAttributeResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no case here, such as a new METHODID constant added
          // without a matching branch.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service declares no streaming call, so the switch has only a default, and any call
      // here means a handler was registered as streaming by mistake.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor of the whole service, built once by getServiceDescriptor and then shared.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. The getters called inside also
   * lock on this class, which works because Java monitors are reentrant. The order of the
   * addMethod calls has no effect on routing, and gRPC's ServiceDescriptor builder rejects
   * duplicate method names.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserPreferenceServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAddUserPreferenceMethod())
              .addMethod(getGetUserPreferenceMethod())
              .addMethod(getListUserPreferenceByGroupMethod())
              .addMethod(getRemovePreferenceMethod())
              .addMethod(getAddUserAttributeMethod())
              .addMethod(getUpdateUserAttributeMethod())
              .addMethod(getRemoveUserAttributeMethod())
              .addMethod(getGetUserAttributeMethod())
              .addMethod(getDeleteUserAttributeMethod())
              .build();
        }
      }
    }
    // Returns the local so the volatile field is read only once on the fast path.
    return result;
  }
}
