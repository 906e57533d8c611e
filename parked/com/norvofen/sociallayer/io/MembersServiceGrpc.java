/*
 * Holds the client and server plumbing for a gRPC service named
 * com.norvofen.sociallayer.io.MembersService, which has twelve unary calls over protobuf-lite
 * messages. Each call has a MethodDescriptor that is built on first use and then cached; it fixes
 * the call's wire path and how its request and response are marshalled. The three client stubs
 * hand that descriptor to a Channel for every call. On the server, bindService pairs the same
 * descriptors with MethodHandlers objects that carry a numeric id, and the handler's switch passes
 * each request to the matching overridable method of MembersServiceImplBase. Every lazy cache
 * locks on the class object, and getServiceDescriptor collects all twelve descriptors into the
 * ServiceDescriptor that bindService is checked against.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Only holds static members and nested types, so callers use it through its static accessors and
 * factory methods and never through an instance.
 */
public final class MembersServiceGrpc {

  /**
   * The private constructor keeps anyone from creating an instance, since the class has no
   * per-instance state.
   */
  private MembersServiceGrpc() {}

  /**
   * The annotations below build each method path from this constant, and getServiceDescriptor
   * names the service with it. The descriptor builders repeat the same text as a literal, so
   * changing this value alone would leave the service name and the method paths out of step.
   */
  public static final String SERVICE_NAME = "com.norvofen.sociallayer.io.MembersService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<GetAdminModeratorListRequest,
      GetAdminModeratorListResponse> getGetAdminAndModeratorsMethod;

  /**
   * The RpcMethod annotation records the method's full name, message types and call kind as
   * metadata beside the accessor. Its values must stay equal to what the builder inside the
   * accessor sets, or tools reading the annotation would see a different method from the one used
   * on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAdminAndModerators",
      requestType = GetAdminModeratorListRequest.class,
      responseType = GetAdminModeratorListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetAdminModeratorListRequest,
      GetAdminModeratorListResponse> getGetAdminAndModeratorsMethod() {
    // The volatile field is copied into a local once, so a call that finds the descriptor already
    // built pays for a single volatile read. Later checks and the return then work on that one
    // value and never on a second read that another thread could change.
    io.grpc.MethodDescriptor<GetAdminModeratorListRequest, GetAdminModeratorListResponse> getGetAdminAndModeratorsMethod;
    // First check, done without the lock: once the descriptor exists, every later call returns
    // here without synchronizing. Each stub call goes through this accessor, so this fast path is
    // the one that runs almost every time.
    if ((getGetAdminAndModeratorsMethod = MembersServiceGrpc.getGetAdminAndModeratorsMethod) == null) {
      // The lock is the class object itself. All twelve accessors and getServiceDescriptor use it,
      // so only one thread at a time can build any descriptor.
      synchronized (MembersServiceGrpc.class) {
        // Second check, made after taking the lock, because another thread may have built and
        // published the descriptor while this one was waiting. Without it two different descriptor
        // objects could be built and handed out for the same method.
        if ((getGetAdminAndModeratorsMethod = MembersServiceGrpc.getGetAdminAndModeratorsMethod) == null) {
          // Assigns both the static field and the local in one expression, so the value returned
          // is the one that was published. The wire path becomes
          // "com.norvofen.sociallayer.io.MembersService/GetAdminAndModerators". It must equal
          // the fullMethodName in the annotation above and the name the server registers.
          MembersServiceGrpc.getGetAdminAndModeratorsMethod = getGetAdminAndModeratorsMethod =
              io.grpc.MethodDescriptor.<GetAdminModeratorListRequest, GetAdminModeratorListResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "GetAdminAndModerators"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAdminModeratorListRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAdminModeratorListResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // Returns the same instance on every call after the first, so the client stubs and the server
    // binding use one shared descriptor per method.
    return getGetAdminAndModeratorsMethod;
  }

  /**
   * Stays null until getGetGroupMembersMethod first runs. It is volatile so that a thread reading
   * it outside the lock sees a descriptor that has been fully built.
   */
  private static volatile io.grpc.MethodDescriptor<GetMemberListRequest,
      GetMemberListResponse> getGetGroupMembersMethod;

  /**
   * The full name here resolves to "com.norvofen.sociallayer.io.MembersService/GetGroupMembers",
   * the same path the builder below produces with generateFullMethodName.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetGroupMembers",
      requestType = GetMemberListRequest.class,
      responseType = GetMemberListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetMemberListRequest,
      GetMemberListResponse> getGetGroupMembersMethod() {
    // Uses the same double-checked pattern as getGetAdminAndModeratorsMethod, so repeated calls
    // return one cached descriptor for GetMemberListRequest and GetMemberListResponse.
    io.grpc.MethodDescriptor<GetMemberListRequest, GetMemberListResponse> getGetGroupMembersMethod;
    if ((getGetGroupMembersMethod = MembersServiceGrpc.getGetGroupMembersMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getGetGroupMembersMethod = MembersServiceGrpc.getGetGroupMembersMethod) == null) {
          // ProtoLiteUtils.marshaller takes the default instance as a prototype and uses its
          // parser to read incoming bytes, so the request and response types given here must be
          // the same message types as the generic parameters.
          MembersServiceGrpc.getGetGroupMembersMethod = getGetGroupMembersMethod =
              io.grpc.MethodDescriptor.<GetMemberListRequest, GetMemberListResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "GetGroupMembers"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetMemberListRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetMemberListResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetGroupMembersMethod;
  }

  /**
   * Caches the descriptor for GetPendingMembers. Like the other descriptor fields it is written
   * only while the class lock is held.
   */
  private static volatile io.grpc.MethodDescriptor<GetPendingMembersRequest,
      GetPendingMembersResponse> getGetPendingMembersMethod;

  /**
   * The annotation's method name, GetPendingMembers, must match the name passed to
   * generateFullMethodName below and the name the server side registers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPendingMembers",
      requestType = GetPendingMembersRequest.class,
      responseType = GetPendingMembersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetPendingMembersRequest,
      GetPendingMembersResponse> getGetPendingMembersMethod() {
    io.grpc.MethodDescriptor<GetPendingMembersRequest, GetPendingMembersResponse> getGetPendingMembersMethod;
    if ((getGetPendingMembersMethod = MembersServiceGrpc.getGetPendingMembersMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getGetPendingMembersMethod = MembersServiceGrpc.getGetPendingMembersMethod) == null) {
          // Builds a UNARY descriptor, meaning exactly one GetPendingMembersRequest goes out and
          // exactly one GetPendingMembersResponse or an error status comes back.
          // setSampledToLocalTracing(true) marks the method for local trace sampling.
          MembersServiceGrpc.getGetPendingMembersMethod = getGetPendingMembersMethod =
              io.grpc.MethodDescriptor.<GetPendingMembersRequest, GetPendingMembersResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "GetPendingMembers"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetPendingMembersRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetPendingMembersResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPendingMembersMethod;
  }

  /**
   * Caches the descriptor for GetBlockedMembers, which carries GetBlockedMembersRequest out and
   * GetBlockedMembersResponse back.
   */
  private static volatile io.grpc.MethodDescriptor<GetBlockedMembersRequest,
      GetBlockedMembersResponse> getGetBlockedMembersMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetBlockedMembers",
      requestType = GetBlockedMembersRequest.class,
      responseType = GetBlockedMembersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetBlockedMembersRequest,
      GetBlockedMembersResponse> getGetBlockedMembersMethod() {
    io.grpc.MethodDescriptor<GetBlockedMembersRequest, GetBlockedMembersResponse> getGetBlockedMembersMethod;
    if ((getGetBlockedMembersMethod = MembersServiceGrpc.getGetBlockedMembersMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getGetBlockedMembersMethod = MembersServiceGrpc.getGetBlockedMembersMethod) == null) {
          // The first thread to find the field still null after taking the lock builds and
          // publishes the descriptor. Any thread that loses the race returns the published
          // instance instead of building a second one.
          MembersServiceGrpc.getGetBlockedMembersMethod = getGetBlockedMembersMethod =
              io.grpc.MethodDescriptor.<GetBlockedMembersRequest, GetBlockedMembersResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "GetBlockedMembers"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetBlockedMembersRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetBlockedMembersResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetBlockedMembersMethod;
  }

  /**
   * Caches the descriptor for UpdateFollowerStatus. It stays null until the accessor first runs or
   * until getServiceDescriptor builds the service.
   */
  private static volatile io.grpc.MethodDescriptor<UpdateFollowerStatusRequest,
      UpdateFollowerStatusResponse> getUpdateFollowerStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateFollowerStatus",
      requestType = UpdateFollowerStatusRequest.class,
      responseType = UpdateFollowerStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UpdateFollowerStatusRequest,
      UpdateFollowerStatusResponse> getUpdateFollowerStatusMethod() {
    io.grpc.MethodDescriptor<UpdateFollowerStatusRequest, UpdateFollowerStatusResponse> getUpdateFollowerStatusMethod;
    if ((getUpdateFollowerStatusMethod = MembersServiceGrpc.getUpdateFollowerStatusMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getUpdateFollowerStatusMethod = MembersServiceGrpc.getUpdateFollowerStatusMethod) == null) {
          // The wire path becomes
          // "com.norvofen.sociallayer.io.MembersService/UpdateFollowerStatus". The marshallers fix
          // UpdateFollowerStatusRequest and UpdateFollowerStatusResponse as the only types this
          // call can carry.
          MembersServiceGrpc.getUpdateFollowerStatusMethod = getUpdateFollowerStatusMethod =
              io.grpc.MethodDescriptor.<UpdateFollowerStatusRequest, UpdateFollowerStatusResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "UpdateFollowerStatus"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      UpdateFollowerStatusRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      UpdateFollowerStatusResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUpdateFollowerStatusMethod;
  }

  /**
   * The wire name AddFollower is paired with the message types AddMemberRequest and
   * AddMemberResponse. The stub and handler method names follow the wire name, not the message
   * names.
   */
  private static volatile io.grpc.MethodDescriptor<AddMemberRequest,
      AddMemberResponse> getAddFollowerMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddFollower",
      requestType = AddMemberRequest.class,
      responseType = AddMemberResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AddMemberRequest,
      AddMemberResponse> getAddFollowerMethod() {
    io.grpc.MethodDescriptor<AddMemberRequest, AddMemberResponse> getAddFollowerMethod;
    if ((getAddFollowerMethod = MembersServiceGrpc.getAddFollowerMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getAddFollowerMethod = MembersServiceGrpc.getAddFollowerMethod) == null) {
          // Builds the AddFollower descriptor once. The marshallers parse with AddMemberRequest
          // and AddMemberResponse default instances, so a peer sending another message type under
          // this path would be misread.
          MembersServiceGrpc.getAddFollowerMethod = getAddFollowerMethod =
              io.grpc.MethodDescriptor.<AddMemberRequest, AddMemberResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "AddFollower"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      AddMemberRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      AddMemberResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getAddFollowerMethod;
  }

  /**
   * The wire name Follow is paired with AddFolloweeRequest and AddFolloweeResponse. Stubs expose
   * it as follow(...).
   */
  private static volatile io.grpc.MethodDescriptor<AddFolloweeRequest,
      AddFolloweeResponse> getFollowMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Follow",
      requestType = AddFolloweeRequest.class,
      responseType = AddFolloweeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AddFolloweeRequest,
      AddFolloweeResponse> getFollowMethod() {
    io.grpc.MethodDescriptor<AddFolloweeRequest, AddFolloweeResponse> getFollowMethod;
    if ((getFollowMethod = MembersServiceGrpc.getFollowMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getFollowMethod = MembersServiceGrpc.getFollowMethod) == null) {
          // The path produced is "com.norvofen.sociallayer.io.MembersService/Follow". It must
          // equal the annotation's fullMethodName above.
          MembersServiceGrpc.getFollowMethod = getFollowMethod =
              io.grpc.MethodDescriptor.<AddFolloweeRequest, AddFolloweeResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "Follow"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      AddFolloweeRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      AddFolloweeResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getFollowMethod;
  }

  /**
   * The method name DirecJoin is used exactly as written, both in the wire path and in the stub
   * methods, while the message types are DirectJoinRequest and DirectJoinResponse. Changing the
   * path on one side only would make the server answer calls with UNIMPLEMENTED, because it
   * matches methods by full name.
   */
  private static volatile io.grpc.MethodDescriptor<DirectJoinRequest,
      DirectJoinResponse> getDirecJoinMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DirecJoin",
      requestType = DirectJoinRequest.class,
      responseType = DirectJoinResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DirectJoinRequest,
      DirectJoinResponse> getDirecJoinMethod() {
    io.grpc.MethodDescriptor<DirectJoinRequest, DirectJoinResponse> getDirecJoinMethod;
    if ((getDirecJoinMethod = MembersServiceGrpc.getDirecJoinMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getDirecJoinMethod = MembersServiceGrpc.getDirecJoinMethod) == null) {
          // The wire path becomes "com.norvofen.sociallayer.io.MembersService/DirecJoin", built
          // from the same literal service name that the other descriptors use.
          MembersServiceGrpc.getDirecJoinMethod = getDirecJoinMethod =
              io.grpc.MethodDescriptor.<DirectJoinRequest, DirectJoinResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "DirecJoin"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      DirectJoinRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      DirectJoinResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getDirecJoinMethod;
  }

  /**
   * Caches the descriptor for GetMemberRole, a unary call from GetMemberRoleRequest to
   * GetMemberRoleResponse.
   */
  private static volatile io.grpc.MethodDescriptor<GetMemberRoleRequest,
      GetMemberRoleResponse> getGetMemberRoleMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMemberRole",
      requestType = GetMemberRoleRequest.class,
      responseType = GetMemberRoleResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetMemberRoleRequest,
      GetMemberRoleResponse> getGetMemberRoleMethod() {
    io.grpc.MethodDescriptor<GetMemberRoleRequest, GetMemberRoleResponse> getGetMemberRoleMethod;
    if ((getGetMemberRoleMethod = MembersServiceGrpc.getGetMemberRoleMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getGetMemberRoleMethod = MembersServiceGrpc.getGetMemberRoleMethod) == null) {
          // Published only once it is fully built, because the volatile write comes after build()
          // returns. A thread taking the fast path never sees a partly set-up descriptor.
          MembersServiceGrpc.getGetMemberRoleMethod = getGetMemberRoleMethod =
              io.grpc.MethodDescriptor.<GetMemberRoleRequest, GetMemberRoleResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "GetMemberRole"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetMemberRoleRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetMemberRoleResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetMemberRoleMethod;
  }

  /**
   * The wire name RemoveFollowing is paired with RemoveFolloweeRequest and RemoveFolloweeResponse,
   * and the stubs expose it as removeFollowing(...).
   */
  private static volatile io.grpc.MethodDescriptor<RemoveFolloweeRequest,
      RemoveFolloweeResponse> getRemoveFollowingMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RemoveFollowing",
      requestType = RemoveFolloweeRequest.class,
      responseType = RemoveFolloweeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RemoveFolloweeRequest,
      RemoveFolloweeResponse> getRemoveFollowingMethod() {
    io.grpc.MethodDescriptor<RemoveFolloweeRequest, RemoveFolloweeResponse> getRemoveFollowingMethod;
    if ((getRemoveFollowingMethod = MembersServiceGrpc.getRemoveFollowingMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getRemoveFollowingMethod = MembersServiceGrpc.getRemoveFollowingMethod) == null) {
          // Builds the RemoveFollowing descriptor. The first argument of generateFullMethodName is
          // the service name and the second is the method, and the two are joined with a slash.
          MembersServiceGrpc.getRemoveFollowingMethod = getRemoveFollowingMethod =
              io.grpc.MethodDescriptor.<RemoveFolloweeRequest, RemoveFolloweeResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "RemoveFollowing"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      RemoveFolloweeRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      RemoveFolloweeResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRemoveFollowingMethod;
  }

  /**
   * The wire name RemoveFollower is paired with RemoveMemberRequest and RemoveMemberResponse. It
   * is a different method from RemoveFollowing, with its own path and handler id.
   */
  private static volatile io.grpc.MethodDescriptor<RemoveMemberRequest,
      RemoveMemberResponse> getRemoveFollowerMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RemoveFollower",
      requestType = RemoveMemberRequest.class,
      responseType = RemoveMemberResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RemoveMemberRequest,
      RemoveMemberResponse> getRemoveFollowerMethod() {
    io.grpc.MethodDescriptor<RemoveMemberRequest, RemoveMemberResponse> getRemoveFollowerMethod;
    if ((getRemoveFollowerMethod = MembersServiceGrpc.getRemoveFollowerMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getRemoveFollowerMethod = MembersServiceGrpc.getRemoveFollowerMethod) == null) {
          // The wire path is "com.norvofen.sociallayer.io.MembersService/RemoveFollower". It
          // differs from RemoveFollowing's path only in the method segment, so the two names must
          // not be swapped in either place.
          MembersServiceGrpc.getRemoveFollowerMethod = getRemoveFollowerMethod =
              io.grpc.MethodDescriptor.<RemoveMemberRequest, RemoveMemberResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "RemoveFollower"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      RemoveMemberRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      RemoveMemberResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRemoveFollowerMethod;
  }

  /**
   * Caches the descriptor for BlockMember, the last of the twelve methods both
   * getServiceDescriptor and bindService list.
   */
  private static volatile io.grpc.MethodDescriptor<BlockMemberRequest,
      BlockMemberResponse> getBlockMemberMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BlockMember",
      requestType = BlockMemberRequest.class,
      responseType = BlockMemberResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<BlockMemberRequest,
      BlockMemberResponse> getBlockMemberMethod() {
    io.grpc.MethodDescriptor<BlockMemberRequest, BlockMemberResponse> getBlockMemberMethod;
    if ((getBlockMemberMethod = MembersServiceGrpc.getBlockMemberMethod) == null) {
      synchronized (MembersServiceGrpc.class) {
        if ((getBlockMemberMethod = MembersServiceGrpc.getBlockMemberMethod) == null) {
          // Built in the same way as the other eleven descriptors. Adding a thirteenth method
          // would need a field, an accessor, an entry in getServiceDescriptor, a METHODID
          // constant, a switch case and a bindService entry, all kept in agreement.
          MembersServiceGrpc.getBlockMemberMethod = getBlockMemberMethod =
              io.grpc.MethodDescriptor.<BlockMemberRequest, BlockMemberResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "com.norvofen.sociallayer.io.MembersService", "BlockMember"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      BlockMemberRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      BlockMemberResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getBlockMemberMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MembersServiceStub newStub(io.grpc.Channel channel) {
    // AbstractAsyncStub.newStub calls the factory once with the given channel and default
    // CallOptions. The factory is needed because the stub's constructor is private to this class.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MembersServiceStub>() {
          @java.lang.Override
          public MembersServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // The factory returns a new async stub, and the stub's methods then deliver results to
            // a StreamObserver rather than returning them.
            return new MembersServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MembersServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same construction as newStub, but the stub produced waits on the calling thread for each
    // response.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MembersServiceBlockingStub>() {
          @java.lang.Override
          public MembersServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MembersServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MembersServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same construction again, producing a stub whose methods return a ListenableFuture right away
    // instead of waiting.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MembersServiceFutureStub>() {
          @java.lang.Override
          public MembersServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MembersServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * The server implements the service by extending this class and overriding the methods it
   * supports. Any method left alone answers with an UNIMPLEMENTED status through
   * asyncUnimplementedUnaryCall and never sees the request content.
   */
  public static abstract class MembersServiceImplBase implements io.grpc.BindableService {

    /**
     * An override must finish the call through responseObserver, usually with onNext followed by
     * onCompleted, or with onError. Otherwise the client gets no answer for this call.
     */
    public void getAdminAndModerators(GetAdminModeratorListRequest request,
                                      io.grpc.stub.StreamObserver<GetAdminModeratorListResponse> responseObserver) {
      // The descriptor is passed so the UNIMPLEMENTED status can name the full method path the
      // client asked for.
      asyncUnimplementedUnaryCall(getGetAdminAndModeratorsMethod(), responseObserver);
    }

    public void getGroupMembers(GetMemberListRequest request,
                                io.grpc.stub.StreamObserver<GetMemberListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetGroupMembersMethod(), responseObserver);
    }

    public void getPendingMembers(GetPendingMembersRequest request,
                                  io.grpc.stub.StreamObserver<GetPendingMembersResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetPendingMembersMethod(), responseObserver);
    }

    public void getBlockedMembers(GetBlockedMembersRequest request,
                                  io.grpc.stub.StreamObserver<GetBlockedMembersResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetBlockedMembersMethod(), responseObserver);
    }

    public void updateFollowerStatus(UpdateFollowerStatusRequest request,
                                     io.grpc.stub.StreamObserver<UpdateFollowerStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getUpdateFollowerStatusMethod(), responseObserver);
    }

    /**
     * The method name addFollower follows the wire name, while its message types are
     * AddMemberRequest and AddMemberResponse.
     */
    public void addFollower(AddMemberRequest request,
                            io.grpc.stub.StreamObserver<AddMemberResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getAddFollowerMethod(), responseObserver);
    }

    public void follow(AddFolloweeRequest request,
                       io.grpc.stub.StreamObserver<AddFolloweeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getFollowMethod(), responseObserver);
    }

    /**
     * Overridden under the name direcJoin, which must be spelled as it stands here for the
     * override to take effect.
     */
    public void direcJoin(DirectJoinRequest request,
                          io.grpc.stub.StreamObserver<DirectJoinResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDirecJoinMethod(), responseObserver);
    }

    public void getMemberRole(GetMemberRoleRequest request,
                              io.grpc.stub.StreamObserver<GetMemberRoleResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetMemberRoleMethod(), responseObserver);
    }

    public void removeFollowing(RemoveFolloweeRequest request,
                                io.grpc.stub.StreamObserver<RemoveFolloweeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getRemoveFollowingMethod(), responseObserver);
    }

    public void removeFollower(RemoveMemberRequest request,
                               io.grpc.stub.StreamObserver<RemoveMemberResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getRemoveFollowerMethod(), responseObserver);
    }

    public void blockMember(BlockMemberRequest request,
                            io.grpc.stub.StreamObserver<BlockMemberResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getBlockMemberMethod(), responseObserver);
    }

    /**
     * Links every descriptor to a handler carrying the METHODID for the same method. If an id were
     * paired with the wrong descriptor, requests would reach the wrong override and fail on the
     * casts in MethodHandlers.invoke.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // The builder is seeded with getServiceDescriptor(). When build() runs, it checks that the
      // methods added here match that descriptor's list, so a method missing from one side fails
      // at bind time instead of at call time.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                      getGetAdminAndModeratorsMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      GetAdminModeratorListRequest,
                                      GetAdminModeratorListResponse>(
                                      this, METHODID_GET_ADMIN_AND_MODERATORS)))
              .addMethod(
                      getGetGroupMembersMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      GetMemberListRequest,
                                      GetMemberListResponse>(
                                      this, METHODID_GET_GROUP_MEMBERS)))
              .addMethod(
                      getGetPendingMembersMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      GetPendingMembersRequest,
                                      GetPendingMembersResponse>(
                                      this, METHODID_GET_PENDING_MEMBERS)))
              .addMethod(
                      getGetBlockedMembersMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      GetBlockedMembersRequest,
                                      GetBlockedMembersResponse>(
                                      this, METHODID_GET_BLOCKED_MEMBERS)))
              .addMethod(
                      getUpdateFollowerStatusMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      UpdateFollowerStatusRequest,
                                      UpdateFollowerStatusResponse>(
                                      this, METHODID_UPDATE_FOLLOWER_STATUS)))
              .addMethod(
                      getAddFollowerMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      AddMemberRequest,
                                      AddMemberResponse>(
                                      this, METHODID_ADD_FOLLOWER)))
              .addMethod(
                      getFollowMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      AddFolloweeRequest,
                                      AddFolloweeResponse>(
                                      this, METHODID_FOLLOW)))
              .addMethod(
                      getDirecJoinMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      DirectJoinRequest,
                                      DirectJoinResponse>(
                                      this, METHODID_DIREC_JOIN)))
              .addMethod(
                      getGetMemberRoleMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      GetMemberRoleRequest,
                                      GetMemberRoleResponse>(
                                      this, METHODID_GET_MEMBER_ROLE)))
              .addMethod(
                      getRemoveFollowingMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      RemoveFolloweeRequest,
                                      RemoveFolloweeResponse>(
                                      this, METHODID_REMOVE_FOLLOWING)))
              .addMethod(
                      getRemoveFollowerMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      RemoveMemberRequest,
                                      RemoveMemberResponse>(
                                      this, METHODID_REMOVE_FOLLOWER)))
              .addMethod(
                      getBlockMemberMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      BlockMemberRequest,
                                      BlockMemberResponse>(
                                      this, METHODID_BLOCK_MEMBER)))
              .build();
    }
  }

  /**
   * Client stub whose calls return at once and report their outcome to a StreamObserver. It keeps
   * no state other than the channel and the call options it was built with.
   */
  public static final class MembersServiceStub extends io.grpc.stub.AbstractAsyncStub<MembersServiceStub> {
    private MembersServiceStub(
            io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The constructor is private, so instances come only from newStub or from build, which
      // AbstractStub uses when a caller asks for a copy with changed options such as a deadline.
      super(channel, callOptions);
    }

    @java.lang.Override
    public MembersServiceStub build(
            io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractStub's with-methods call build to make a fresh stub on the same channel with the
      // new options. The original stub keeps its own options.
      return new MembersServiceStub(channel, callOptions);
    }

    public void getAdminAndModerators(GetAdminModeratorListRequest request,
                                      io.grpc.stub.StreamObserver<GetAdminModeratorListResponse> responseObserver) {
      // A new ClientCall is created for each invocation from the cached descriptor and the stub's
      // current CallOptions. asyncUnaryCall sends the single request, and the observer then gets
      // onNext and onCompleted, or onError.
      asyncUnaryCall(
              getChannel().newCall(getGetAdminAndModeratorsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGroupMembers(GetMemberListRequest request,
                                io.grpc.stub.StreamObserver<GetMemberListResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getGetGroupMembersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPendingMembers(GetPendingMembersRequest request,
                                  io.grpc.stub.StreamObserver<GetPendingMembersResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getGetPendingMembersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBlockedMembers(GetBlockedMembersRequest request,
                                  io.grpc.stub.StreamObserver<GetBlockedMembersResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getGetBlockedMembersMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateFollowerStatus(UpdateFollowerStatusRequest request,
                                     io.grpc.stub.StreamObserver<UpdateFollowerStatusResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getUpdateFollowerStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void addFollower(AddMemberRequest request,
                            io.grpc.stub.StreamObserver<AddMemberResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getAddFollowerMethod(), getCallOptions()), request, responseObserver);
    }

    public void follow(AddFolloweeRequest request,
                       io.grpc.stub.StreamObserver<AddFolloweeResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getFollowMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The method name direcJoin matches the wire name DirecJoin, not the message name
     * DirectJoinRequest.
     */
    public void direcJoin(DirectJoinRequest request,
                          io.grpc.stub.StreamObserver<DirectJoinResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getDirecJoinMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMemberRole(GetMemberRoleRequest request,
                              io.grpc.stub.StreamObserver<GetMemberRoleResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getGetMemberRoleMethod(), getCallOptions()), request, responseObserver);
    }

    public void removeFollowing(RemoveFolloweeRequest request,
                                io.grpc.stub.StreamObserver<RemoveFolloweeResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getRemoveFollowingMethod(), getCallOptions()), request, responseObserver);
    }

    public void removeFollower(RemoveMemberRequest request,
                               io.grpc.stub.StreamObserver<RemoveMemberResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getRemoveFollowerMethod(), getCallOptions()), request, responseObserver);
    }

    public void blockMember(BlockMemberRequest request,
                            io.grpc.stub.StreamObserver<BlockMemberResponse> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getBlockMemberMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub that holds the calling thread until the server answers. Each method returns the
   * response directly.
   */
  public static final class MembersServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MembersServiceBlockingStub> {
    private MembersServiceBlockingStub(
            io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MembersServiceBlockingStub build(
            io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Gives AbstractStub a way to copy this stub with new options, for example a deadline, while
      // keeping the same channel.
      return new MembersServiceBlockingStub(channel, callOptions);
    }

    public GetAdminModeratorListResponse getAdminAndModerators(GetAdminModeratorListRequest request) {
      // blockingUnaryCall waits for the single response. If the call ends with a non-OK status it
      // throws StatusRuntimeException, so callers see failures as exceptions rather than as return
      // values.
      return blockingUnaryCall(
              getChannel(), getGetAdminAndModeratorsMethod(), getCallOptions(), request);
    }

    public GetMemberListResponse getGroupMembers(GetMemberListRequest request) {
      return blockingUnaryCall(
              getChannel(), getGetGroupMembersMethod(), getCallOptions(), request);
    }

    public GetPendingMembersResponse getPendingMembers(GetPendingMembersRequest request) {
      return blockingUnaryCall(
              getChannel(), getGetPendingMembersMethod(), getCallOptions(), request);
    }

    public GetBlockedMembersResponse getBlockedMembers(GetBlockedMembersRequest request) {
      return blockingUnaryCall(
              getChannel(), getGetBlockedMembersMethod(), getCallOptions(), request);
    }

    public UpdateFollowerStatusResponse updateFollowerStatus(UpdateFollowerStatusRequest request) {
      return blockingUnaryCall(
              getChannel(), getUpdateFollowerStatusMethod(), getCallOptions(), request);
    }

    /**
     * Returns AddMemberResponse even though the method is named addFollower, because the message
     * types and the wire name differ.
     */
    public AddMemberResponse addFollower(AddMemberRequest request) {
      return blockingUnaryCall(
              getChannel(), getAddFollowerMethod(), getCallOptions(), request);
    }

    public AddFolloweeResponse follow(AddFolloweeRequest request) {
      return blockingUnaryCall(
              getChannel(), getFollowMethod(), getCallOptions(), request);
    }

    public DirectJoinResponse direcJoin(DirectJoinRequest request) {
      return blockingUnaryCall(
              getChannel(), getDirecJoinMethod(), getCallOptions(), request);
    }

    public GetMemberRoleResponse getMemberRole(GetMemberRoleRequest request) {
      return blockingUnaryCall(
              getChannel(), getGetMemberRoleMethod(), getCallOptions(), request);
    }

    public RemoveFolloweeResponse removeFollowing(RemoveFolloweeRequest request) {
      return blockingUnaryCall(
              getChannel(), getRemoveFollowingMethod(), getCallOptions(), request);
    }

    public RemoveMemberResponse removeFollower(RemoveMemberRequest request) {
      return blockingUnaryCall(
              getChannel(), getRemoveFollowerMethod(), getCallOptions(), request);
    }

    public BlockMemberResponse blockMember(BlockMemberRequest request) {
      return blockingUnaryCall(
              getChannel(), getBlockMemberMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub whose methods start the call and return a ListenableFuture at once. Neither the
   * calling thread nor a StreamObserver waits on the result.
   */
  public static final class MembersServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MembersServiceFutureStub> {
    private MembersServiceFutureStub(
            io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MembersServiceFutureStub build(
            io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // build lets AbstractStub copy this stub with new CallOptions, keeping the channel.
      return new MembersServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetAdminModeratorListResponse> getAdminAndModerators(
            GetAdminModeratorListRequest request) {
      // futureUnaryCall sends the request on a new ClientCall and completes the future with the
      // single response. If the call ends with a non-OK status, the future fails instead.
      return futureUnaryCall(
              getChannel().newCall(getGetAdminAndModeratorsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetMemberListResponse> getGroupMembers(
            GetMemberListRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getGetGroupMembersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetPendingMembersResponse> getPendingMembers(
            GetPendingMembersRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getGetPendingMembersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetBlockedMembersResponse> getBlockedMembers(
            GetBlockedMembersRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getGetBlockedMembersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UpdateFollowerStatusResponse> updateFollowerStatus(
            UpdateFollowerStatusRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getUpdateFollowerStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AddMemberResponse> addFollower(
            AddMemberRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getAddFollowerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AddFolloweeResponse> follow(
            AddFolloweeRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getFollowMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<DirectJoinResponse> direcJoin(
            DirectJoinRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getDirecJoinMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetMemberRoleResponse> getMemberRole(
            GetMemberRoleRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getGetMemberRoleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<RemoveFolloweeResponse> removeFollowing(
            RemoveFolloweeRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getRemoveFollowingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<RemoveMemberResponse> removeFollower(
            RemoveMemberRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getRemoveFollowerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BlockMemberResponse> blockMember(
            BlockMemberRequest request) {
      return futureUnaryCall(
              getChannel().newCall(getBlockMemberMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids that bindService stores in each MethodHandlers and that invoke switches on. The
   * values 0 to 11 must stay distinct, and each must be paired with its own descriptor in
   * bindService.
   */
  private static final int METHODID_GET_ADMIN_AND_MODERATORS = 0;
  private static final int METHODID_GET_GROUP_MEMBERS = 1;
  private static final int METHODID_GET_PENDING_MEMBERS = 2;
  private static final int METHODID_GET_BLOCKED_MEMBERS = 3;
  private static final int METHODID_UPDATE_FOLLOWER_STATUS = 4;
  private static final int METHODID_ADD_FOLLOWER = 5;
  private static final int METHODID_FOLLOW = 6;
  private static final int METHODID_DIREC_JOIN = 7;
  private static final int METHODID_GET_MEMBER_ROLE = 8;
  private static final int METHODID_REMOVE_FOLLOWING = 9;
  private static final int METHODID_REMOVE_FOLLOWER = 10;
  private static final int METHODID_BLOCK_MEMBER = 11;

  /**
   * One handler type serves every method, and its methodId picks the target. It implements all
   * four ServerCalls method interfaces, but bindService wraps it only with asyncUnaryCall, so only
   * the unary invoke is reached.
   */
  public static final class MethodHandlers<Req, Resp> implements
          io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overridden methods receive the requests. bindService passes
     * itself here.
     */
    public final MembersServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction and read by both invoke methods.
     */
    public final int methodId;

    public MethodHandlers(MembersServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes one unary request to the matching service method. For example, an id of 5
     * (METHODID_ADD_FOLLOWER) casts the request to AddMemberRequest and calls addFollower.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ADMIN_AND_MODERATORS:
          // The unchecked casts hold because bindService builds this handler with the same request
          // and response types as the descriptor that goes with its id.
          serviceImpl.getAdminAndModerators((GetAdminModeratorListRequest) request,
                  (io.grpc.stub.StreamObserver<GetAdminModeratorListResponse>) responseObserver);
          break;
        case METHODID_GET_GROUP_MEMBERS:
          serviceImpl.getGroupMembers((GetMemberListRequest) request,
                  (io.grpc.stub.StreamObserver<GetMemberListResponse>) responseObserver);
          break;
        case METHODID_GET_PENDING_MEMBERS:
          serviceImpl.getPendingMembers((GetPendingMembersRequest) request,
                  (io.grpc.stub.StreamObserver<GetPendingMembersResponse>) responseObserver);
          break;
        case METHODID_GET_BLOCKED_MEMBERS:
          serviceImpl.getBlockedMembers((GetBlockedMembersRequest) request,
                  (io.grpc.stub.StreamObserver<GetBlockedMembersResponse>) responseObserver);
          break;
        case METHODID_UPDATE_FOLLOWER_STATUS:
          serviceImpl.updateFollowerStatus((UpdateFollowerStatusRequest) request,
                  (io.grpc.stub.StreamObserver<UpdateFollowerStatusResponse>) responseObserver);
          break;
        case METHODID_ADD_FOLLOWER:
          serviceImpl.addFollower((AddMemberRequest) request,
                  (io.grpc.stub.StreamObserver<AddMemberResponse>) responseObserver);
          break;
        case METHODID_FOLLOW:
          serviceImpl.follow((AddFolloweeRequest) request,
                  (io.grpc.stub.StreamObserver<AddFolloweeResponse>) responseObserver);
          break;
        case METHODID_DIREC_JOIN:
          serviceImpl.direcJoin((DirectJoinRequest) request,
                  (io.grpc.stub.StreamObserver<DirectJoinResponse>) responseObserver);
          break;
        case METHODID_GET_MEMBER_ROLE:
          serviceImpl.getMemberRole((GetMemberRoleRequest) request,
                  (io.grpc.stub.StreamObserver<GetMemberRoleResponse>) responseObserver);
          break;
        case METHODID_REMOVE_FOLLOWING:
          serviceImpl.removeFollowing((RemoveFolloweeRequest) request,
                  (io.grpc.stub.StreamObserver<RemoveFolloweeResponse>) responseObserver);
          break;
        case METHODID_REMOVE_FOLLOWER:
          serviceImpl.removeFollower((RemoveMemberRequest) request,
                  (io.grpc.stub.StreamObserver<RemoveMemberResponse>) responseObserver);
          break;
        case METHODID_BLOCK_MEMBER:
          serviceImpl.blockMember((BlockMemberRequest) request,
                  (io.grpc.stub.StreamObserver<BlockMemberResponse>) responseObserver);
          break;
        // Reached only by an id outside 0 to 11. It throws AssertionError because no descriptor
        // can be bound to such an id.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming form of invoke has no cases because every method in the service is UNARY. Any
     * id that reached it would fall through to the AssertionError.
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
   * Null until getServiceDescriptor first runs. It is volatile for the same reason as the method
   * descriptor fields: readers outside the lock must see a fully built descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service description once and then returns that same object. bindService calls it,
   * and so can other code that needs the service's method list.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once, so the fast path costs one read and returns whatever value it
    // saw.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MembersServiceGrpc.class) {
        // Re-reads under the lock because another thread may have finished the descriptor while
        // this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Calls all twelve method accessors while holding the class lock. They lock the same
          // object again, which Java allows for the thread that already holds it, so this nesting
          // cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                  .addMethod(getGetAdminAndModeratorsMethod())
                  .addMethod(getGetGroupMembersMethod())
                  .addMethod(getGetPendingMembersMethod())
                  .addMethod(getGetBlockedMembersMethod())
                  .addMethod(getUpdateFollowerStatusMethod())
                  .addMethod(getAddFollowerMethod())
                  .addMethod(getFollowMethod())
                  .addMethod(getDirecJoinMethod())
                  .addMethod(getGetMemberRoleMethod())
                  .addMethod(getRemoveFollowingMethod())
                  .addMethod(getRemoveFollowerMethod())
                  .addMethod(getBlockMemberMethod())
                  .build();
        }
      }
    }
    // Returns the cached descriptor, which is the same object on every call after the first.
    return result;
  }
}
