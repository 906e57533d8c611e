package com.norvofen.account.io;

/**
 * Client-side gRPC bindings for the BusinessAccountService, using protobuf-lite marshallers. Only
 * four methods are exposed through the blocking stub; every other RPC in the service has a
 * descriptor built here but kept in no field, so it cannot be called through this class.
 */
public final class BusinessAccountServiceGrpc {
  // Descriptors without a blocking-stub call are built but not kept.
  static {
    // Built and dropped at once; the result is not stored, so nothing in this class can invoke
    // CreateBusinessAccount. To make it callable, hold it in a static field and add a stub method.
    io.grpc.MethodDescriptor.<CreateBusinessAccountRequest, CreateBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "CreateBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            CreateBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            CreateBusinessAccountResponse.getDefaultInstance()))
        .build();
  }

  /**
   * The service name string must match the server's package and service exactly;
   * generateFullMethodName joins it with the method name as "service/method", and any mismatch
   * gives an UNIMPLEMENTED status at call time, not a compile error.
   */
  public static final io.grpc.MethodDescriptor<UpdateBusinessAccountRequest,
      UpdateBusinessAccountResponse> METHOD_UPDATE_BUSINESS_ACCOUNT =
      io.grpc.MethodDescriptor.<UpdateBusinessAccountRequest, UpdateBusinessAccountResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
              "com.norvofen.everestbackend.account.BusinessAccountService", "UpdateBusinessAccount"))
          .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              UpdateBusinessAccountRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              UpdateBusinessAccountResponse.getDefaultInstance()))
          .build();

  static {
    // Built and discarded like the create descriptor, so DeleteBusinessAccount has no callable
    // stub method here.
    io.grpc.MethodDescriptor.<DeleteBusinessAccountRequest, DeleteBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountResponse.getDefaultInstance()))
        .build();
  }

  /**
   * Each marshaller is seeded with the default instance of its message type; the parser is taken
   * from that instance, so request and response types must line up with the server's definition or
   * decoding fails.
   */
  public static final io.grpc.MethodDescriptor<GetBusinessAccountProfileAsUserRequest,
      GetBusinessAccountProfileAsUserResponse> METHOD_GET_BUSINESS_ACCOUNT_PROFILE_AS_USER =
      io.grpc.MethodDescriptor.<GetBusinessAccountProfileAsUserRequest, GetBusinessAccountProfileAsUserResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
              "com.norvofen.everestbackend.account.BusinessAccountService", "GetBusinessAccountProfileAsUser"))
          .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              GetBusinessAccountProfileAsUserRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              GetBusinessAccountProfileAsUserResponse.getDefaultInstance()))
          .build();
  /**
   * This descriptor takes a public-profile request but decodes the reply as
   * GetBusinessAccountProfileAsUserResponse, the same type as the as-user call. A caller of either
   * method gets that one response type.
   */
  public static final io.grpc.MethodDescriptor<GetBusinessAccountProfileAsPublicRequest,
      GetBusinessAccountProfileAsUserResponse> METHOD_GET_BUSINESS_ACCOUNT_PROFILE_AS_PUBLIC =
      io.grpc.MethodDescriptor.<GetBusinessAccountProfileAsPublicRequest, GetBusinessAccountProfileAsUserResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
              "com.norvofen.everestbackend.account.BusinessAccountService", "GetBusinessAccountProfileAsPublic"))
          .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              GetBusinessAccountProfileAsPublicRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              GetBusinessAccountProfileAsUserResponse.getDefaultInstance()))
          .build();
  /**
   * The last of the four descriptors kept in fields; the blocking stub refers to these fields
   * directly, so renaming or removing one breaks its stub method.
   */
  public static final io.grpc.MethodDescriptor<GetBusinessAccountProfileAsBusinessAccountRequest,
      GetBusinessAccountProfileAsBusinessAccountResponse> METHOD_GET_BUSINESS_ACCOUNT_PROFILE_AS_BUSINESS_ACCOUNT =
      io.grpc.MethodDescriptor.<GetBusinessAccountProfileAsBusinessAccountRequest, GetBusinessAccountProfileAsBusinessAccountResponse>newBuilder()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
              "com.norvofen.everestbackend.account.BusinessAccountService", "GetBusinessAccountProfileAsBusinessAccount"))
          .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              GetBusinessAccountProfileAsBusinessAccountRequest.getDefaultInstance()))
          .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              GetBusinessAccountProfileAsBusinessAccountResponse.getDefaultInstance()))
          .build();

  static {
    // From here to the end of the block, each descriptor is built and dropped. Each build still
    // runs during class initialisation, so an error in any of them makes the whole class fail to
    // load, the four usable stub methods included.
    io.grpc.MethodDescriptor.<ListBusinessAccountsAsUserRequest, ListBusinessAccountsAsUserResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "ListBusinessAccountsAsUser"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            ListBusinessAccountsAsUserRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            ListBusinessAccountsAsUserResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<GenerateBusinessAccountShareLinkRequest, GenerateBusinessAccountShareLinkResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "GenerateBusinessAccountShareLink"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GenerateBusinessAccountShareLinkRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GenerateBusinessAccountShareLinkResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<InviteUsersToBusinessAccountRequest, InviteUsersToBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "InviteUsersToBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            InviteUsersToBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            InviteUsersToBusinessAccountResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<AcceptInvitationToBusinessAccountRequest, AcceptInvitationToBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "AcceptInvitationToBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            AcceptInvitationToBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            AcceptInvitationToBusinessAccountResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<ListBusinessAccountMembersRequest, ListBusinessAccountMembersResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "ListBusinessAccountMembers"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            ListBusinessAccountMembersRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            ListBusinessAccountMembersResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<ChangeBusinessAccountMemberRoleRequest, ChangeBusinessAccountMemberRoleResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "ChangeBusinessAccountMemberRole"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            ChangeBusinessAccountMemberRoleRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            ChangeBusinessAccountMemberRoleResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<DeleteBusinessAccountMemberRequest, DeleteBusinessAccountMemberResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteBusinessAccountMember"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountMemberRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountMemberResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<DeleteBusinessAccountMemberInvitationRequest, DeleteBusinessAccountMemberInvitationResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteBusinessAccountMemberInvitation"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountMemberInvitationRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountMemberInvitationResponse.getDefaultInstance()))
        .build();

    // The Java message types say Get...DomainToBusinessAccount, but the wire method name is
    // GetBusinessOwnerOfDomain. The server routes by the string, not by the type name.
    io.grpc.MethodDescriptor.<GetDomainToBusinessAccountRequest, GetDomainToBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "GetBusinessOwnerOfDomain"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GetDomainToBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GetDomainToBusinessAccountResponse.getDefaultInstance()))
        .build();
    // The wire name AddDomainToBusinessAccount differs from the Create... message type names; keep
    // the string as the server expects it.
    io.grpc.MethodDescriptor.<CreateDomainToBusinessAccountRequest, CreateDomainToBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "AddDomainToBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            CreateDomainToBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            CreateDomainToBusinessAccountResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<DeleteDomainToBusinessAccountRequest, DeleteDomainToBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteDomainToBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteDomainToBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteDomainToBusinessAccountResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<GetBusinessAccountSharedInvitationLinkRequest, GetBusinessAccountSharedInvitationLinkResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "GetBusinessAccountSharedInvitationLink"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GetBusinessAccountSharedInvitationLinkRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GetBusinessAccountSharedInvitationLinkResponse.getDefaultInstance()))
        .build();
    // VerifyBusinessAccount and UnVerifyBusinessAccount share the same request and response types;
    // only the method name string tells them apart.
    io.grpc.MethodDescriptor.<VerifyBusinessAccountRequest, VerifyBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "VerifyBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            VerifyBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            VerifyBusinessAccountResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<VerifyBusinessAccountRequest, VerifyBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "UnVerifyBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            VerifyBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            VerifyBusinessAccountResponse.getDefaultInstance()))
        .build();
    // Suspend and UnSuspend also share one message pair and differ only by method name.
    io.grpc.MethodDescriptor.<SuspendBusinessAccountRequest, SuspendBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "SuspendBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            SuspendBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            SuspendBusinessAccountResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<SuspendBusinessAccountRequest, SuspendBusinessAccountResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "UnSuspendBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            SuspendBusinessAccountRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            SuspendBusinessAccountResponse.getDefaultInstance()))
        .build();
    // The method name ListBusinessAccountInvitation does not follow the
    // GetBusinessAccountSharedInvitation message type names; the string is what goes on the wire.
    io.grpc.MethodDescriptor.<GetBusinessAccountSharedInvitationRequest, GetBusinessAccountSharedInvitationResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "ListBusinessAccountInvitation"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GetBusinessAccountSharedInvitationRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            GetBusinessAccountSharedInvitationResponse.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<DeleteBusinessAccountInvitationRequest, DeleteBusinessAccountInvitationResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteBusinessAccountInvitation"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountInvitationRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            DeleteBusinessAccountInvitationResponse.getDefaultInstance()))
        .build();

    // Both request and response use BusinessAccount itself as the message type.
    io.grpc.MethodDescriptor.<BusinessAccount, BusinessAccount>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "GetAllBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            BusinessAccount.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            BusinessAccount.getDefaultInstance()))
        .build();
    io.grpc.MethodDescriptor.<BusinessAccountDomainsRequest, BusinessAccountDomainsResponse>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
            "com.norvofen.everestbackend.account.BusinessAccountService", "GetAllDomainsOfBusinessAccount"))
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            BusinessAccountDomainsRequest.getDefaultInstance()))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
            BusinessAccountDomainsResponse.getDefaultInstance()))
        .build();
  }

  /**
   * Builds a stub with default CallOptions on the given channel. The stub does not own the
   * channel; the caller keeps it open and shuts it down.
   */
  public static BusinessAccountServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new BusinessAccountServiceBlockingStub(channel);
  }
  /**
   * Synchronous client. Each call blocks the calling thread until the server replies or the call
   * fails, so it should not run on a thread that must stay responsive. AbstractStub's with*
   * methods go through build and return new stubs, leaving this one unchanged.
   */
  public static final class BusinessAccountServiceBlockingStub extends io.grpc.stub.AbstractStub<BusinessAccountServiceBlockingStub> {
    private BusinessAccountServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BusinessAccountServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy with changed options, for example with a deadline. It
     * must return this subclass so the copy keeps its typed RPC methods.
     */
    @Override
    protected BusinessAccountServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BusinessAccountServiceBlockingStub(channel, callOptions);
    }

    /**
     * Sends the request with this stub's call options and returns the reply. A non-OK status is
     * thrown as StatusRuntimeException, not returned.
     */
    public UpdateBusinessAccountResponse updateBusinessAccount(UpdateBusinessAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_BUSINESS_ACCOUNT, getCallOptions(), request);
    }
    public GetBusinessAccountProfileAsUserResponse getBusinessAccountProfileAsUser(GetBusinessAccountProfileAsUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_BUSINESS_ACCOUNT_PROFILE_AS_USER, getCallOptions(), request);
    }

    /**
     * Returns the as-user response type, because the descriptor it uses decodes replies as that
     * type.
     */
    public GetBusinessAccountProfileAsUserResponse getBusinessAccountProfileAsPublic(GetBusinessAccountProfileAsPublicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_BUSINESS_ACCOUNT_PROFILE_AS_PUBLIC, getCallOptions(), request);
    }

    public GetBusinessAccountProfileAsBusinessAccountResponse getBusinessAccountProfileAsBusinessAccount(GetBusinessAccountProfileAsBusinessAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_BUSINESS_ACCOUNT_PROFILE_AS_BUSINESS_ACCOUNT, getCallOptions(), request);
    }
  }
}
