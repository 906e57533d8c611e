/*
 * Defines the client and server plumbing for a gRPC service of fifteen unary calls about tickets,
 * payments, transactions and sales reports, all under the single service name held in
 * SERVICE_NAME. Each call has a MethodDescriptor that is built on first use and cached in a
 * volatile static field. Every stub and the server binding share that one descriptor, so both
 * sides agree on the path, the call type and the protobuf-lite marshallers. Clients get an async,
 * blocking or future stub from a Channel, and each stub method opens a call on that channel with
 * the matching descriptor and the stub's CallOptions. On the server, a subclass of
 * CommunityTicketServiceImplBase overrides the handlers it supports. bindService wraps each
 * handler in a MethodHandlers keyed by an integer METHODID, and invoke switches on that id to
 * route the decoded request to the right override.
 */
package com.norvofen.sociallayer.io;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types. The descriptor fields below start null and are
 * filled only when their getters first run, so loading the class builds no descriptors by itself.
 */
public final class CommunityTicketServiceGrpc {

  /**
   * Private and empty so the holder cannot be instantiated; callers reach everything through the
   * static getters and the three stub factory methods.
   */
  private CommunityTicketServiceGrpc() {}

  /**
   * This fully qualified name is combined with each method name, giving for example
   * "com.norvofen.sociallayer.io.CommunityTicketService/AddTicket". Client and server must agree
   * on that exact path for calls to route.
   */
  public static final String SERVICE_NAME = "com.norvofen.sociallayer.io.CommunityTicketService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.AddTicketRequest,
      com.norvofen.sociallayer.io.AddTicketResponse> getAddTicketMethod;

  /**
   * The RpcMethod annotation repeats the full method name, request class, response class and call
   * type that the builder below sets at runtime. Tools that read annotations then see the same
   * metadata as the running code. If one side is edited without the other, the two disagree. Here
   * SERVICE_NAME + '/' + "AddTicket" yields the same string that
   * generateFullMethodName(SERVICE_NAME, "AddTicket") produces.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddTicket",
      requestType = com.norvofen.sociallayer.io.AddTicketRequest.class,
      responseType = com.norvofen.sociallayer.io.AddTicketResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.AddTicketRequest,
      com.norvofen.sociallayer.io.AddTicketResponse> getAddTicketMethod() {
    // Reads the volatile field once into a local. In the common case, where the descriptor already
    // exists, this costs a single volatile read and returns that same reference without locking.
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.AddTicketRequest, com.norvofen.sociallayer.io.AddTicketResponse> getAddTicketMethod;
    // Fast path: a non-null value means some thread has already finished building and publishing
    // this descriptor, so the lock is skipped entirely.
    if ((getAddTicketMethod = CommunityTicketServiceGrpc.getAddTicketMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock on this same class object. Java
      // monitors are reentrant, so getServiceDescriptor can call these getters while it already
      // holds the lock.
      synchronized (CommunityTicketServiceGrpc.class) {
        // Second check under the lock. Two threads may both see null at the fast path; only the
        // first to enter builds the descriptor, and the second finds the field set and reuses it.
        // As a result, only one AddTicket descriptor instance is ever published.
        if ((getAddTicketMethod = CommunityTicketServiceGrpc.getAddTicketMethod) == null) {
          // Assigns the field and the local in one expression. Because the field is volatile, any
          // thread that later reads a non-null reference also sees the fully built descriptor. The
          // marshallers use the default instances to reach each message's parser, so
          // AddTicketRequest and AddTicketResponse travel as protobuf-lite bytes.
          // setSampledToLocalTracing(true) lets local tracing sample calls to this method.
          CommunityTicketServiceGrpc.getAddTicketMethod = getAddTicketMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.AddTicketRequest, com.norvofen.sociallayer.io.AddTicketResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.AddTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.AddTicketResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // From the second call on, whichever thread built the descriptor, this returns the same cached
    // instance.
    return getAddTicketMethod;
  }

  /**
   * Cache for the GetEventSalesReport descriptor. It stays null until getGetEventSalesReportMethod
   * first runs, and nothing in this class reassigns it after that.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetEventSalesReportRequest,
      com.norvofen.sociallayer.io.GetEventSalesReportResponse> getGetEventSalesReportMethod;

  /**
   * Uses the same double-checked build as the AddTicket getter. The path sent on the wire is
   * com.norvofen.sociallayer.io.CommunityTicketService/GetEventSalesReport, and the server
   * dispatches it under METHODID_GET_EVENT_SALES_REPORT, which is 14, the highest id.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetEventSalesReport",
      requestType = com.norvofen.sociallayer.io.GetEventSalesReportRequest.class,
      responseType = com.norvofen.sociallayer.io.GetEventSalesReportResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetEventSalesReportRequest,
      com.norvofen.sociallayer.io.GetEventSalesReportResponse> getGetEventSalesReportMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetEventSalesReportRequest, com.norvofen.sociallayer.io.GetEventSalesReportResponse> getGetEventSalesReportMethod;
    // Returns without locking once any stub, bindService or getServiceDescriptor has built this
    // descriptor.
    if ((getGetEventSalesReportMethod = CommunityTicketServiceGrpc.getGetEventSalesReportMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetEventSalesReportMethod = CommunityTicketServiceGrpc.getGetEventSalesReportMethod) == null) {
          // Request and response marshallers come from GetEventSalesReportRequest and
          // GetEventSalesReportResponse. These must be the same classes that MethodHandlers.invoke
          // casts to for METHODID_GET_EVENT_SALES_REPORT; otherwise the server throws
          // ClassCastException when it dispatches the call.
          CommunityTicketServiceGrpc.getGetEventSalesReportMethod = getGetEventSalesReportMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetEventSalesReportRequest, com.norvofen.sociallayer.io.GetEventSalesReportResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetEventSalesReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetEventSalesReportRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetEventSalesReportResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every later call returns this same descriptor object.
    return getGetEventSalesReportMethod;
  }

  /**
   * Cache for the GetGroupSalesReport descriptor. The getter below fills it lazily, and the stubs,
   * bindService and getServiceDescriptor read it through that getter.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetGroupSalesReportRequest,
      com.norvofen.sociallayer.io.GetGroupSalesReportResponse> getGetGroupSalesReportMethod;

  /**
   * Builds or returns the GetGroupSalesReport descriptor. Its path ends in /GetGroupSalesReport,
   * and the server binds it to METHODID_GET_GROUP_SALES_REPORT, which is 13.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetGroupSalesReport",
      requestType = com.norvofen.sociallayer.io.GetGroupSalesReportRequest.class,
      responseType = com.norvofen.sociallayer.io.GetGroupSalesReportResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetGroupSalesReportRequest,
      com.norvofen.sociallayer.io.GetGroupSalesReportResponse> getGetGroupSalesReportMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetGroupSalesReportRequest, com.norvofen.sociallayer.io.GetGroupSalesReportResponse> getGetGroupSalesReportMethod;
    if ((getGetGroupSalesReportMethod = CommunityTicketServiceGrpc.getGetGroupSalesReportMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        // Rechecked inside the lock. A client stub and the server binding can therefore race on
        // first use and still share one descriptor.
        if ((getGetGroupSalesReportMethod = CommunityTicketServiceGrpc.getGetGroupSalesReportMethod) == null) {
          // Builds the unary descriptor with GetGroupSalesReportRequest and
          // GetGroupSalesReportResponse marshallers, then publishes it through the volatile field.
          CommunityTicketServiceGrpc.getGetGroupSalesReportMethod = getGetGroupSalesReportMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetGroupSalesReportRequest, com.norvofen.sociallayer.io.GetGroupSalesReportResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetGroupSalesReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetGroupSalesReportRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetGroupSalesReportResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetGroupSalesReportMethod;
  }

  /**
   * Cache for the GetTicket descriptor; null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketRequest,
      com.norvofen.sociallayer.io.GetTicketResponse> getGetTicketMethod;

  /**
   * Descriptor for GetTicket, bound under METHODID_GET_TICKET (3). The async, blocking and future
   * stubs all fetch it through this getter rather than reading the field, so the first call from
   * any of them builds it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTicket",
      requestType = com.norvofen.sociallayer.io.GetTicketRequest.class,
      responseType = com.norvofen.sociallayer.io.GetTicketResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketRequest,
      com.norvofen.sociallayer.io.GetTicketResponse> getGetTicketMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketRequest, com.norvofen.sociallayer.io.GetTicketResponse> getGetTicketMethod;
    if ((getGetTicketMethod = CommunityTicketServiceGrpc.getGetTicketMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetTicketMethod = CommunityTicketServiceGrpc.getGetTicketMethod) == null) {
          // The full name becomes com.norvofen.sociallayer.io.CommunityTicketService/GetTicket; a
          // server registered under any other service name would not route this call.
          CommunityTicketServiceGrpc.getGetTicketMethod = getGetTicketMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetTicketRequest, com.norvofen.sociallayer.io.GetTicketResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTicketMethod;
  }

  /**
   * Cache for the GetTicketPayment descriptor, shared by all stubs and the server binding once
   * built.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentRequest,
      com.norvofen.sociallayer.io.GetTicketPaymentResponse> getGetTicketPaymentMethod;

  /**
   * Descriptor for GetTicketPayment, paired with METHODID_GET_TICKET_PAYMENT (11) in bindService
   * and listed twelfth in getServiceDescriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTicketPayment",
      requestType = com.norvofen.sociallayer.io.GetTicketPaymentRequest.class,
      responseType = com.norvofen.sociallayer.io.GetTicketPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentRequest,
      com.norvofen.sociallayer.io.GetTicketPaymentResponse> getGetTicketPaymentMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentRequest, com.norvofen.sociallayer.io.GetTicketPaymentResponse> getGetTicketPaymentMethod;
    if ((getGetTicketPaymentMethod = CommunityTicketServiceGrpc.getGetTicketPaymentMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetTicketPaymentMethod = CommunityTicketServiceGrpc.getGetTicketPaymentMethod) == null) {
          // The request and response types here are GetTicketPaymentRequest and
          // GetTicketPaymentResponse. invoke casts to the same pair for id 11.
          CommunityTicketServiceGrpc.getGetTicketPaymentMethod = getGetTicketPaymentMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetTicketPaymentRequest, com.norvofen.sociallayer.io.GetTicketPaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTicketPayment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketPaymentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketPaymentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first build this is a plain volatile read and return.
    return getGetTicketPaymentMethod;
  }

  /**
   * The call is named GetTicketPaymentsForEvent, in the plural, while its message types are
   * GetTicketPaymentForEventRequest and GetTicketPaymentForEventResponse. Routing is decided by
   * the path string, not by the class names.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest,
      com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse> getGetTicketPaymentsForEventMethod;

  /**
   * Descriptor for GetTicketPaymentsForEvent, bound under METHODID_GET_TICKET_PAYMENTS_FOR_EVENT
   * (9).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTicketPaymentsForEvent",
      requestType = com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest.class,
      responseType = com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest,
      com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse> getGetTicketPaymentsForEventMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest, com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse> getGetTicketPaymentsForEventMethod;
    if ((getGetTicketPaymentsForEventMethod = CommunityTicketServiceGrpc.getGetTicketPaymentsForEventMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetTicketPaymentsForEventMethod = CommunityTicketServiceGrpc.getGetTicketPaymentsForEventMethod) == null) {
          // The path uses the plural call name, ending in /GetTicketPaymentsForEvent, while both
          // marshallers use the singular-named message classes.
          CommunityTicketServiceGrpc.getGetTicketPaymentsForEventMethod = getGetTicketPaymentsForEventMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest, com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTicketPaymentsForEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTicketPaymentsForEventMethod;
  }

  /**
   * Same naming split as the event variant: the call is GetTicketPaymentsForTicketType, but its
   * messages are GetTicketPaymentForTicketTypeRequest and GetTicketPaymentForTicketTypeResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest,
      com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse> getGetTicketPaymentsForTicketTypeMethod;

  /**
   * Descriptor for GetTicketPaymentsForTicketType, bound under
   * METHODID_GET_TICKET_PAYMENTS_FOR_TICKET_TYPE (10).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTicketPaymentsForTicketType",
      requestType = com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest.class,
      responseType = com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest,
      com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse> getGetTicketPaymentsForTicketTypeMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest, com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse> getGetTicketPaymentsForTicketTypeMethod;
    if ((getGetTicketPaymentsForTicketTypeMethod = CommunityTicketServiceGrpc.getGetTicketPaymentsForTicketTypeMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetTicketPaymentsForTicketTypeMethod = CommunityTicketServiceGrpc.getGetTicketPaymentsForTicketTypeMethod) == null) {
          // Only the first thread through the locked section runs this builder; later callers take
          // the fast path above.
          CommunityTicketServiceGrpc.getGetTicketPaymentsForTicketTypeMethod = getGetTicketPaymentsForTicketTypeMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest, com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTicketPaymentsForTicketType"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTicketPaymentsForTicketTypeMethod;
  }

  /**
   * The call GetTicketsForEvent takes GetTicketsForEventRequest but answers with
   * GetTicketForEventResponse. All three stubs and the server handler use that response class.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketsForEventRequest,
      com.norvofen.sociallayer.io.GetTicketForEventResponse> getGetTicketsForEventMethod;

  /**
   * Descriptor for GetTicketsForEvent, bound under METHODID_GET_TICKETS_FOR_EVENT (4).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTicketsForEvent",
      requestType = com.norvofen.sociallayer.io.GetTicketsForEventRequest.class,
      responseType = com.norvofen.sociallayer.io.GetTicketForEventResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketsForEventRequest,
      com.norvofen.sociallayer.io.GetTicketForEventResponse> getGetTicketsForEventMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetTicketsForEventRequest, com.norvofen.sociallayer.io.GetTicketForEventResponse> getGetTicketsForEventMethod;
    if ((getGetTicketsForEventMethod = CommunityTicketServiceGrpc.getGetTicketsForEventMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetTicketsForEventMethod = CommunityTicketServiceGrpc.getGetTicketsForEventMethod) == null) {
          // Its wire path ends in /GetTicketsForEvent, so client and server must both use this
          // exact spelling.
          CommunityTicketServiceGrpc.getGetTicketsForEventMethod = getGetTicketsForEventMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetTicketsForEventRequest, com.norvofen.sociallayer.io.GetTicketForEventResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTicketsForEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketsForEventRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetTicketForEventResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTicketsForEventMethod;
  }

  /**
   * For GetTransactionDetail, the message types drop the Get prefix: TransactionDetailRequest and
   * TransactionDetailResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.TransactionDetailRequest,
      com.norvofen.sociallayer.io.TransactionDetailResponse> getGetTransactionDetailMethod;

  /**
   * Descriptor for GetTransactionDetail, bound under METHODID_GET_TRANSACTION_DETAIL (12).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTransactionDetail",
      requestType = com.norvofen.sociallayer.io.TransactionDetailRequest.class,
      responseType = com.norvofen.sociallayer.io.TransactionDetailResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.TransactionDetailRequest,
      com.norvofen.sociallayer.io.TransactionDetailResponse> getGetTransactionDetailMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.TransactionDetailRequest, com.norvofen.sociallayer.io.TransactionDetailResponse> getGetTransactionDetailMethod;
    if ((getGetTransactionDetailMethod = CommunityTicketServiceGrpc.getGetTransactionDetailMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetTransactionDetailMethod = CommunityTicketServiceGrpc.getGetTransactionDetailMethod) == null) {
          // Published once under the class lock and read without locking afterwards.
          CommunityTicketServiceGrpc.getGetTransactionDetailMethod = getGetTransactionDetailMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.TransactionDetailRequest, com.norvofen.sociallayer.io.TransactionDetailResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTransactionDetail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.TransactionDetailRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.TransactionDetailResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTransactionDetailMethod;
  }

  /**
   * The call GetUserTickets uses the singular-named GetUserTicketRequest and
   * GetUserTicketResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetUserTicketRequest,
      com.norvofen.sociallayer.io.GetUserTicketResponse> getGetUserTicketsMethod;

  /**
   * Descriptor for GetUserTickets, bound under METHODID_GET_USER_TICKETS (5).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserTickets",
      requestType = com.norvofen.sociallayer.io.GetUserTicketRequest.class,
      responseType = com.norvofen.sociallayer.io.GetUserTicketResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetUserTicketRequest,
      com.norvofen.sociallayer.io.GetUserTicketResponse> getGetUserTicketsMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.GetUserTicketRequest, com.norvofen.sociallayer.io.GetUserTicketResponse> getGetUserTicketsMethod;
    if ((getGetUserTicketsMethod = CommunityTicketServiceGrpc.getGetUserTicketsMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetUserTicketsMethod = CommunityTicketServiceGrpc.getGetUserTicketsMethod) == null) {
          // The full name becomes
          // com.norvofen.sociallayer.io.CommunityTicketService/GetUserTickets.
          CommunityTicketServiceGrpc.getGetUserTicketsMethod = getGetUserTicketsMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.GetUserTicketRequest, com.norvofen.sociallayer.io.GetUserTicketResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserTickets"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetUserTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.GetUserTicketResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserTicketsMethod;
  }

  /**
   * The call GetUserTicketsForType carries UserTicketsForTicketTypeRequest and
   * UserTicketsForTicketTypeResponse; their class names differ from the call name.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest,
      com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse> getGetUserTicketsForTypeMethod;

  /**
   * Descriptor for GetUserTicketsForType, bound under METHODID_GET_USER_TICKETS_FOR_TYPE (6).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserTicketsForType",
      requestType = com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest.class,
      responseType = com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest,
      com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse> getGetUserTicketsForTypeMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest, com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse> getGetUserTicketsForTypeMethod;
    if ((getGetUserTicketsForTypeMethod = CommunityTicketServiceGrpc.getGetUserTicketsForTypeMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetUserTicketsForTypeMethod = CommunityTicketServiceGrpc.getGetUserTicketsForTypeMethod) == null) {
          // The path ends in /GetUserTicketsForType, while the marshallers are built from the
          // UserTicketsForTicketType message defaults.
          CommunityTicketServiceGrpc.getGetUserTicketsForTypeMethod = getGetUserTicketsForTypeMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest, com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserTicketsForType"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserTicketsForTypeMethod;
  }

  /**
   * The call GetUserTicketsForTransactionTime carries UserTicketsForTransactionRequest and
   * UserTicketsForTransactionResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UserTicketsForTransactionRequest,
      com.norvofen.sociallayer.io.UserTicketsForTransactionResponse> getGetUserTicketsForTransactionTimeMethod;

  /**
   * Descriptor for GetUserTicketsForTransactionTime, bound under
   * METHODID_GET_USER_TICKETS_FOR_TRANSACTION_TIME (7).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserTicketsForTransactionTime",
      requestType = com.norvofen.sociallayer.io.UserTicketsForTransactionRequest.class,
      responseType = com.norvofen.sociallayer.io.UserTicketsForTransactionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UserTicketsForTransactionRequest,
      com.norvofen.sociallayer.io.UserTicketsForTransactionResponse> getGetUserTicketsForTransactionTimeMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UserTicketsForTransactionRequest, com.norvofen.sociallayer.io.UserTicketsForTransactionResponse> getGetUserTicketsForTransactionTimeMethod;
    if ((getGetUserTicketsForTransactionTimeMethod = CommunityTicketServiceGrpc.getGetUserTicketsForTransactionTimeMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getGetUserTicketsForTransactionTimeMethod = CommunityTicketServiceGrpc.getGetUserTicketsForTransactionTimeMethod) == null) {
          // Built on first use from whichever stub or server path asks first, then cached for the
          // life of the class.
          CommunityTicketServiceGrpc.getGetUserTicketsForTransactionTimeMethod = getGetUserTicketsForTransactionTimeMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.UserTicketsForTransactionRequest, com.norvofen.sociallayer.io.UserTicketsForTransactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserTicketsForTransactionTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.UserTicketsForTransactionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.UserTicketsForTransactionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserTicketsForTransactionTimeMethod;
  }

  /**
   * Cache for the RemoveTicket descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.RemoveTicketRequest,
      com.norvofen.sociallayer.io.RemoveTicketResponse> getRemoveTicketMethod;

  /**
   * Descriptor for RemoveTicket, bound under METHODID_REMOVE_TICKET (2) and listed third in the
   * service descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RemoveTicket",
      requestType = com.norvofen.sociallayer.io.RemoveTicketRequest.class,
      responseType = com.norvofen.sociallayer.io.RemoveTicketResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.RemoveTicketRequest,
      com.norvofen.sociallayer.io.RemoveTicketResponse> getRemoveTicketMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.RemoveTicketRequest, com.norvofen.sociallayer.io.RemoveTicketResponse> getRemoveTicketMethod;
    if ((getRemoveTicketMethod = CommunityTicketServiceGrpc.getRemoveTicketMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getRemoveTicketMethod = CommunityTicketServiceGrpc.getRemoveTicketMethod) == null) {
          // Path ends in /RemoveTicket; marshallers come from RemoveTicketRequest and
          // RemoveTicketResponse.
          CommunityTicketServiceGrpc.getRemoveTicketMethod = getRemoveTicketMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.RemoveTicketRequest, com.norvofen.sociallayer.io.RemoveTicketResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RemoveTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.RemoveTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.RemoveTicketResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRemoveTicketMethod;
  }

  /**
   * Cache for the UpdateTicket descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UpdateTicketRequest,
      com.norvofen.sociallayer.io.UpdateTicketResponse> getUpdateTicketMethod;

  /**
   * Descriptor for UpdateTicket, bound under METHODID_UPDATE_TICKET (1), right after AddTicket in
   * both bindService and getServiceDescriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateTicket",
      requestType = com.norvofen.sociallayer.io.UpdateTicketRequest.class,
      responseType = com.norvofen.sociallayer.io.UpdateTicketResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UpdateTicketRequest,
      com.norvofen.sociallayer.io.UpdateTicketResponse> getUpdateTicketMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.UpdateTicketRequest, com.norvofen.sociallayer.io.UpdateTicketResponse> getUpdateTicketMethod;
    if ((getUpdateTicketMethod = CommunityTicketServiceGrpc.getUpdateTicketMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getUpdateTicketMethod = CommunityTicketServiceGrpc.getUpdateTicketMethod) == null) {
          // Path ends in /UpdateTicket; the call type is unary like every other call in this
          // service.
          CommunityTicketServiceGrpc.getUpdateTicketMethod = getUpdateTicketMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.UpdateTicketRequest, com.norvofen.sociallayer.io.UpdateTicketResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.UpdateTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.UpdateTicketResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateTicketMethod;
  }

  /**
   * The call UpdateTicketStatus carries TicketStatusUpdateRequest and TicketStatusUpdateResponse,
   * with the words in the message names reordered.
   */
  private static volatile io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.TicketStatusUpdateRequest,
      com.norvofen.sociallayer.io.TicketStatusUpdateResponse> getUpdateTicketStatusMethod;

  /**
   * Descriptor for UpdateTicketStatus, bound under METHODID_UPDATE_TICKET_STATUS (8).
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateTicketStatus",
      requestType = com.norvofen.sociallayer.io.TicketStatusUpdateRequest.class,
      responseType = com.norvofen.sociallayer.io.TicketStatusUpdateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.TicketStatusUpdateRequest,
      com.norvofen.sociallayer.io.TicketStatusUpdateResponse> getUpdateTicketStatusMethod() {
    io.grpc.MethodDescriptor<com.norvofen.sociallayer.io.TicketStatusUpdateRequest, com.norvofen.sociallayer.io.TicketStatusUpdateResponse> getUpdateTicketStatusMethod;
    if ((getUpdateTicketStatusMethod = CommunityTicketServiceGrpc.getUpdateTicketStatusMethod) == null) {
      synchronized (CommunityTicketServiceGrpc.class) {
        if ((getUpdateTicketStatusMethod = CommunityTicketServiceGrpc.getUpdateTicketStatusMethod) == null) {
          // Path ends in /UpdateTicketStatus. invoke casts id 8 requests to
          // TicketStatusUpdateRequest, which matches this marshaller.
          CommunityTicketServiceGrpc.getUpdateTicketStatusMethod = getUpdateTicketStatusMethod =
              io.grpc.MethodDescriptor.<com.norvofen.sociallayer.io.TicketStatusUpdateRequest, com.norvofen.sociallayer.io.TicketStatusUpdateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateTicketStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.TicketStatusUpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.norvofen.sociallayer.io.TicketStatusUpdateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Last of the fifteen descriptor getters; getServiceDescriptor calls all of them.
    return getUpdateTicketStatusMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CommunityTicketServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets AbstractStub.newStub build the stub through its private
    // constructor. newStub passes the channel with default CallOptions. Later copies, made by
    // methods such as withDeadline, go through the stub's own build method instead.
    io.grpc.stub.AbstractStub.StubFactory<CommunityTicketServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommunityTicketServiceStub>() {
        @java.lang.Override
        public CommunityTicketServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Every stub instance of this kind is created here or in build; callers cannot use the
          // constructor directly.
          return new CommunityTicketServiceStub(channel, callOptions);
        }
      };
    // The returned stub holds the caller's channel but nothing in it shuts that channel down, so
    // the channel's lifecycle stays with the caller.
    return CommunityTicketServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CommunityTicketServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<CommunityTicketServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommunityTicketServiceBlockingStub>() {
        @java.lang.Override
        public CommunityTicketServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommunityTicketServiceBlockingStub(channel, callOptions);
        }
      };
    // The blocking stub's methods make the caller's thread wait for each response.
    return CommunityTicketServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CommunityTicketServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, for the ListenableFuture variant.
    io.grpc.stub.AbstractStub.StubFactory<CommunityTicketServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommunityTicketServiceFutureStub>() {
        @java.lang.Override
        public CommunityTicketServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommunityTicketServiceFutureStub(channel, callOptions);
        }
      };
    // Each method of the returned stub starts a call and hands back a future right away.
    return CommunityTicketServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. A service implementation extends it and overrides the handlers it
   * supports. Any handler left unchanged answers its caller with an UNIMPLEMENTED status, so a
   * partial implementation still binds all fifteen calls.
   */
  public static abstract class CommunityTicketServiceImplBase implements io.grpc.BindableService {

    public void addTicket(com.norvofen.sociallayer.io.AddTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.AddTicketResponse> responseObserver) {
      // The default body reports UNIMPLEMENTED for AddTicket through responseObserver. An override
      // must end the call once, either with onNext followed by onCompleted or with onError.
      // Otherwise the client waits until its deadline or until it cancels.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddTicketMethod(), responseObserver);
    }

    public void getEventSalesReport(com.norvofen.sociallayer.io.GetEventSalesReportRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetEventSalesReportResponse> responseObserver) {
      // The request arrives already decoded by the GetEventSalesReport request marshaller; this
      // default ignores it and fails the call as unimplemented.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEventSalesReportMethod(), responseObserver);
    }

    public void getGroupSalesReport(com.norvofen.sociallayer.io.GetGroupSalesReportRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetGroupSalesReportResponse> responseObserver) {
      // Default for GetGroupSalesReport: same UNIMPLEMENTED reply, using that call's descriptor
      // for the status text.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGroupSalesReportMethod(), responseObserver);
    }

    public void getTicket(com.norvofen.sociallayer.io.GetTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketResponse> responseObserver) {
      // Default for GetTicket. An override receives the request on a gRPC server thread and may
      // complete responseObserver later from another thread.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTicketMethod(), responseObserver);
    }

    public void getTicketPayment(com.norvofen.sociallayer.io.GetTicketPaymentRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentResponse> responseObserver) {
      // Default for GetTicketPayment; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTicketPaymentMethod(), responseObserver);
    }

    public void getTicketPaymentsForEvent(com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse> responseObserver) {
      // Default for GetTicketPaymentsForEvent; the descriptor passed here carries the plural call
      // name.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTicketPaymentsForEventMethod(), responseObserver);
    }

    public void getTicketPaymentsForTicketType(com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse> responseObserver) {
      // Default for GetTicketPaymentsForTicketType; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTicketPaymentsForTicketTypeMethod(), responseObserver);
    }

    public void getTicketsForEvent(com.norvofen.sociallayer.io.GetTicketsForEventRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketForEventResponse> responseObserver) {
      // Default for GetTicketsForEvent. An override completes a GetTicketForEventResponse
      // observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTicketsForEventMethod(), responseObserver);
    }

    public void getTransactionDetail(com.norvofen.sociallayer.io.TransactionDetailRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.TransactionDetailResponse> responseObserver) {
      // Default for GetTransactionDetail; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionDetailMethod(), responseObserver);
    }

    public void getUserTickets(com.norvofen.sociallayer.io.GetUserTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetUserTicketResponse> responseObserver) {
      // Default for GetUserTickets; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserTicketsMethod(), responseObserver);
    }

    public void getUserTicketsForType(com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse> responseObserver) {
      // Default for GetUserTicketsForType; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserTicketsForTypeMethod(), responseObserver);
    }

    public void getUserTicketsForTransactionTime(com.norvofen.sociallayer.io.UserTicketsForTransactionRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UserTicketsForTransactionResponse> responseObserver) {
      // Default for GetUserTicketsForTransactionTime; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserTicketsForTransactionTimeMethod(), responseObserver);
    }

    public void removeTicket(com.norvofen.sociallayer.io.RemoveTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.RemoveTicketResponse> responseObserver) {
      // Default for RemoveTicket; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemoveTicketMethod(), responseObserver);
    }

    public void updateTicket(com.norvofen.sociallayer.io.UpdateTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UpdateTicketResponse> responseObserver) {
      // Default for UpdateTicket; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateTicketMethod(), responseObserver);
    }

    public void updateTicketStatus(com.norvofen.sociallayer.io.TicketStatusUpdateRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.TicketStatusUpdateResponse> responseObserver) {
      // Default for UpdateTicketStatus; replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateTicketStatusMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the binding. It pairs each descriptor with a
     * MethodHandlers that holds this implementation and the matching METHODID.
     * ServerCalls.asyncUnaryCall wraps that handler, so the server reads exactly one request,
     * calls invoke, and sends back what the handler emits.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The addMethod calls follow the METHODID numbering 0 to 14 and the order of
      // getServiceDescriptor, but only the pairing of each descriptor with its id affects
      // dispatch. The builder checks the added methods against getServiceDescriptor(), so a new
      // call must be added in both places.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAddTicketMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.AddTicketRequest,
                com.norvofen.sociallayer.io.AddTicketResponse>(
                  this, METHODID_ADD_TICKET)))
          .addMethod(
            getUpdateTicketMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.UpdateTicketRequest,
                com.norvofen.sociallayer.io.UpdateTicketResponse>(
                  this, METHODID_UPDATE_TICKET)))
          .addMethod(
            getRemoveTicketMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.RemoveTicketRequest,
                com.norvofen.sociallayer.io.RemoveTicketResponse>(
                  this, METHODID_REMOVE_TICKET)))
          .addMethod(
            getGetTicketMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetTicketRequest,
                com.norvofen.sociallayer.io.GetTicketResponse>(
                  this, METHODID_GET_TICKET)))
          .addMethod(
            getGetTicketsForEventMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetTicketsForEventRequest,
                com.norvofen.sociallayer.io.GetTicketForEventResponse>(
                  this, METHODID_GET_TICKETS_FOR_EVENT)))
          .addMethod(
            getGetUserTicketsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetUserTicketRequest,
                com.norvofen.sociallayer.io.GetUserTicketResponse>(
                  this, METHODID_GET_USER_TICKETS)))
          .addMethod(
            getGetUserTicketsForTypeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest,
                com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse>(
                  this, METHODID_GET_USER_TICKETS_FOR_TYPE)))
          .addMethod(
            getGetUserTicketsForTransactionTimeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.UserTicketsForTransactionRequest,
                com.norvofen.sociallayer.io.UserTicketsForTransactionResponse>(
                  this, METHODID_GET_USER_TICKETS_FOR_TRANSACTION_TIME)))
          .addMethod(
            getUpdateTicketStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.TicketStatusUpdateRequest,
                com.norvofen.sociallayer.io.TicketStatusUpdateResponse>(
                  this, METHODID_UPDATE_TICKET_STATUS)))
          .addMethod(
            getGetTicketPaymentsForEventMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest,
                com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse>(
                  this, METHODID_GET_TICKET_PAYMENTS_FOR_EVENT)))
          .addMethod(
            getGetTicketPaymentsForTicketTypeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest,
                com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse>(
                  this, METHODID_GET_TICKET_PAYMENTS_FOR_TICKET_TYPE)))
          .addMethod(
            getGetTicketPaymentMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetTicketPaymentRequest,
                com.norvofen.sociallayer.io.GetTicketPaymentResponse>(
                  this, METHODID_GET_TICKET_PAYMENT)))
          .addMethod(
            getGetTransactionDetailMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.TransactionDetailRequest,
                com.norvofen.sociallayer.io.TransactionDetailResponse>(
                  this, METHODID_GET_TRANSACTION_DETAIL)))
          .addMethod(
            getGetGroupSalesReportMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetGroupSalesReportRequest,
                com.norvofen.sociallayer.io.GetGroupSalesReportResponse>(
                  this, METHODID_GET_GROUP_SALES_REPORT)))
          .addMethod(
            getGetEventSalesReportMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.norvofen.sociallayer.io.GetEventSalesReportRequest,
                com.norvofen.sociallayer.io.GetEventSalesReportResponse>(
                  this, METHODID_GET_EVENT_SALES_REPORT)))
          .build();
    }
  }

  /**
   * Async client stub. Each call returns immediately and delivers its result to the supplied
   * StreamObserver. Instances never change; the with-style methods inherited from AbstractStub
   * return new copies made through build.
   */
  public static final class CommunityTicketServiceStub extends io.grpc.stub.AbstractAsyncStub<CommunityTicketServiceStub> {
    /**
     * Private, so instances come only from newStub's factory or from build.
     */
    private CommunityTicketServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a copy with changed CallOptions is needed, for example a new
     * deadline. The copy keeps the same channel.
     */
    @java.lang.Override
    public CommunityTicketServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommunityTicketServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall for AddTicket with this stub's CallOptions and starts it. The
     * response arrives on responseObserver as onNext followed by onCompleted, or as onError
     * carrying the failing status.
     */
    public void addTicket(com.norvofen.sociallayer.io.AddTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.AddTicketResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddTicketMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same async pattern for GetEventSalesReport. A fresh ClientCall is created per invocation, so
     * one stub can run many calls at once.
     */
    public void getEventSalesReport(com.norvofen.sociallayer.io.GetEventSalesReportRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetEventSalesReportResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEventSalesReportMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetGroupSalesReport; the result or error goes only to the given observer.
     */
    public void getGroupSalesReport(com.norvofen.sociallayer.io.GetGroupSalesReportRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetGroupSalesReportResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGroupSalesReportMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTicket, using the shared GetTicket descriptor and this stub's call options.
     */
    public void getTicket(com.norvofen.sociallayer.io.GetTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTicketMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTicketPayment.
     */
    public void getTicketPayment(com.norvofen.sociallayer.io.GetTicketPaymentRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTicketPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTicketPaymentsForEvent, sending a GetTicketPaymentForEventRequest.
     */
    public void getTicketPaymentsForEvent(com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTicketPaymentsForEventMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTicketPaymentsForTicketType.
     */
    public void getTicketPaymentsForTicketType(com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTicketPaymentsForTicketTypeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTicketsForEvent; the observer receives a GetTicketForEventResponse.
     */
    public void getTicketsForEvent(com.norvofen.sociallayer.io.GetTicketsForEventRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketForEventResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTicketsForEventMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTransactionDetail.
     */
    public void getTransactionDetail(com.norvofen.sociallayer.io.TransactionDetailRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.TransactionDetailResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionDetailMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetUserTickets.
     */
    public void getUserTickets(com.norvofen.sociallayer.io.GetUserTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetUserTicketResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserTicketsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetUserTicketsForType.
     */
    public void getUserTicketsForType(com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserTicketsForTypeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetUserTicketsForTransactionTime.
     */
    public void getUserTicketsForTransactionTime(com.norvofen.sociallayer.io.UserTicketsForTransactionRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UserTicketsForTransactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserTicketsForTransactionTimeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async RemoveTicket.
     */
    public void removeTicket(com.norvofen.sociallayer.io.RemoveTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.RemoveTicketResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRemoveTicketMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateTicket.
     */
    public void updateTicket(com.norvofen.sociallayer.io.UpdateTicketRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UpdateTicketResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTicketMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateTicketStatus, sending a TicketStatusUpdateRequest.
     */
    public void updateTicketStatus(com.norvofen.sociallayer.io.TicketStatusUpdateRequest request,
        io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.TicketStatusUpdateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTicketStatusMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method waits on the caller's thread for the single response.
   */
  public static final class CommunityTicketServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CommunityTicketServiceBlockingStub> {
    /**
     * Private, reached only through newBlockingStub's factory or build.
     */
    private CommunityTicketServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy with new CallOptions for AbstractStub's with-style methods.
     */
    @java.lang.Override
    public CommunityTicketServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommunityTicketServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the AddTicket response arrives. A non-OK status is thrown as
     * StatusRuntimeException rather than returned, so callers catch that exception to handle
     * failures.
     */
    public com.norvofen.sociallayer.io.AddTicketResponse addTicket(com.norvofen.sociallayer.io.AddTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddTicketMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetEventSalesReport; a deadline in this stub's CallOptions bounds how long the
     * thread can wait.
     */
    public com.norvofen.sociallayer.io.GetEventSalesReportResponse getEventSalesReport(com.norvofen.sociallayer.io.GetEventSalesReportRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetEventSalesReportMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetGroupSalesReport.
     */
    public com.norvofen.sociallayer.io.GetGroupSalesReportResponse getGroupSalesReport(com.norvofen.sociallayer.io.GetGroupSalesReportRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetGroupSalesReportMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTicket; returns the decoded GetTicketResponse.
     */
    public com.norvofen.sociallayer.io.GetTicketResponse getTicket(com.norvofen.sociallayer.io.GetTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTicketMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTicketPayment.
     */
    public com.norvofen.sociallayer.io.GetTicketPaymentResponse getTicketPayment(com.norvofen.sociallayer.io.GetTicketPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTicketPaymentMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTicketPaymentsForEvent.
     */
    public com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse getTicketPaymentsForEvent(com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTicketPaymentsForEventMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTicketPaymentsForTicketType.
     */
    public com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse getTicketPaymentsForTicketType(com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTicketPaymentsForTicketTypeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTicketsForEvent; returns a GetTicketForEventResponse.
     */
    public com.norvofen.sociallayer.io.GetTicketForEventResponse getTicketsForEvent(com.norvofen.sociallayer.io.GetTicketsForEventRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTicketsForEventMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTransactionDetail.
     */
    public com.norvofen.sociallayer.io.TransactionDetailResponse getTransactionDetail(com.norvofen.sociallayer.io.TransactionDetailRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTransactionDetailMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetUserTickets.
     */
    public com.norvofen.sociallayer.io.GetUserTicketResponse getUserTickets(com.norvofen.sociallayer.io.GetUserTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserTicketsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetUserTicketsForType.
     */
    public com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse getUserTicketsForType(com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserTicketsForTypeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetUserTicketsForTransactionTime.
     */
    public com.norvofen.sociallayer.io.UserTicketsForTransactionResponse getUserTicketsForTransactionTime(com.norvofen.sociallayer.io.UserTicketsForTransactionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserTicketsForTransactionTimeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking RemoveTicket.
     */
    public com.norvofen.sociallayer.io.RemoveTicketResponse removeTicket(com.norvofen.sociallayer.io.RemoveTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRemoveTicketMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateTicket.
     */
    public com.norvofen.sociallayer.io.UpdateTicketResponse updateTicket(com.norvofen.sociallayer.io.UpdateTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTicketMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateTicketStatus.
     */
    public com.norvofen.sociallayer.io.TicketStatusUpdateResponse updateTicketStatus(com.norvofen.sociallayer.io.TicketStatusUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTicketStatusMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub. Each method starts the call and returns a ListenableFuture without
   * waiting.
   */
  public static final class CommunityTicketServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CommunityTicketServiceFutureStub> {
    /**
     * Private, reached only through newFutureStub's factory or build.
     */
    private CommunityTicketServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy with new CallOptions for AbstractStub's with-style methods.
     */
    @java.lang.Override
    public CommunityTicketServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommunityTicketServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture that completes with the AddTicket response or fails
     * with the call's status error. Cancelling the future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.AddTicketResponse> addTicket(
        com.norvofen.sociallayer.io.AddTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddTicketMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetEventSalesReport.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetEventSalesReportResponse> getEventSalesReport(
        com.norvofen.sociallayer.io.GetEventSalesReportRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEventSalesReportMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetGroupSalesReport.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetGroupSalesReportResponse> getGroupSalesReport(
        com.norvofen.sociallayer.io.GetGroupSalesReportRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGroupSalesReportMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetTicket.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetTicketResponse> getTicket(
        com.norvofen.sociallayer.io.GetTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTicketMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetTicketPayment.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetTicketPaymentResponse> getTicketPayment(
        com.norvofen.sociallayer.io.GetTicketPaymentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTicketPaymentMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetTicketPaymentsForEvent.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse> getTicketPaymentsForEvent(
        com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTicketPaymentsForEventMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetTicketPaymentsForTicketType.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse> getTicketPaymentsForTicketType(
        com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTicketPaymentsForTicketTypeMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetTicketsForEvent, completing with a GetTicketForEventResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetTicketForEventResponse> getTicketsForEvent(
        com.norvofen.sociallayer.io.GetTicketsForEventRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTicketsForEventMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetTransactionDetail.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.TransactionDetailResponse> getTransactionDetail(
        com.norvofen.sociallayer.io.TransactionDetailRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTransactionDetailMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetUserTickets.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.GetUserTicketResponse> getUserTickets(
        com.norvofen.sociallayer.io.GetUserTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserTicketsMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetUserTicketsForType.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse> getUserTicketsForType(
        com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserTicketsForTypeMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetUserTicketsForTransactionTime.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.UserTicketsForTransactionResponse> getUserTicketsForTransactionTime(
        com.norvofen.sociallayer.io.UserTicketsForTransactionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserTicketsForTransactionTimeMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning RemoveTicket.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.RemoveTicketResponse> removeTicket(
        com.norvofen.sociallayer.io.RemoveTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRemoveTicketMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning UpdateTicket.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.UpdateTicketResponse> updateTicket(
        com.norvofen.sociallayer.io.UpdateTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTicketMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning UpdateTicketStatus.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.norvofen.sociallayer.io.TicketStatusUpdateResponse> updateTicketStatus(
        com.norvofen.sociallayer.io.TicketStatusUpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTicketStatusMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are used only for server dispatch: bindService stores one in each MethodHandlers,
   * and invoke switches on it. They must stay distinct, and each id's case in invoke must call the
   * handler whose descriptor bindService paired with that id. The numbers never go on the wire.
   */
  private static final int METHODID_ADD_TICKET = 0;
  private static final int METHODID_UPDATE_TICKET = 1;
  private static final int METHODID_REMOVE_TICKET = 2;
  private static final int METHODID_GET_TICKET = 3;
  private static final int METHODID_GET_TICKETS_FOR_EVENT = 4;
  private static final int METHODID_GET_USER_TICKETS = 5;
  private static final int METHODID_GET_USER_TICKETS_FOR_TYPE = 6;
  private static final int METHODID_GET_USER_TICKETS_FOR_TRANSACTION_TIME = 7;
  /**
   * Id 8 maps to UpdateTicketStatus, which sits after the user-ticket queries here even though its
   * getter is last in the file.
   */
  private static final int METHODID_UPDATE_TICKET_STATUS = 8;
  private static final int METHODID_GET_TICKET_PAYMENTS_FOR_EVENT = 9;
  private static final int METHODID_GET_TICKET_PAYMENTS_FOR_TICKET_TYPE = 10;
  private static final int METHODID_GET_TICKET_PAYMENT = 11;
  private static final int METHODID_GET_TRANSACTION_DETAIL = 12;
  private static final int METHODID_GET_GROUP_SALES_REPORT = 13;
  /**
   * Fourteen is the highest id. A new call would take 15 and need a matching case in invoke and a
   * matching addMethod in bindService.
   */
  private static final int METHODID_GET_EVENT_SALES_REPORT = 14;

  /**
   * Adapter that implements all four ServerCalls call shapes, so one class could serve any call
   * type. In this service, bindService wraps it only with asyncUnaryCall, so only the
   * request-taking invoke is reached.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overrides receive the calls; bindService passes its own instance
     * here.
     */
    public final CommunityTicketServiceImplBase serviceImpl;
    /**
     * Selects the case in invoke; it is set once per bound method and never changed.
     */
    public final int methodId;

    /**
     * Accepts any int. An id outside 0 to 14 is caught only when a call arrives, by the default
     * branch in invoke.
     */
    public MethodHandlers(CommunityTicketServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs once per unary call with the decoded request. The unchecked casts are correct only
     * because bindService builds each MethodHandlers with the same request and response types as
     * the descriptor whose marshaller produced the request.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a call to .../GetTicket decodes a GetTicketRequest and reaches a handler
      // holding methodId 3. The switch takes case METHODID_GET_TICKET and calls
      // serviceImpl.getTicket with that request.
      switch (methodId) {
        case METHODID_ADD_TICKET:
          serviceImpl.addTicket((com.norvofen.sociallayer.io.AddTicketRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.AddTicketResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TICKET:
          serviceImpl.updateTicket((com.norvofen.sociallayer.io.UpdateTicketRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UpdateTicketResponse>) responseObserver);
          break;
        case METHODID_REMOVE_TICKET:
          serviceImpl.removeTicket((com.norvofen.sociallayer.io.RemoveTicketRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.RemoveTicketResponse>) responseObserver);
          break;
        case METHODID_GET_TICKET:
          serviceImpl.getTicket((com.norvofen.sociallayer.io.GetTicketRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketResponse>) responseObserver);
          break;
        case METHODID_GET_TICKETS_FOR_EVENT:
          serviceImpl.getTicketsForEvent((com.norvofen.sociallayer.io.GetTicketsForEventRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketForEventResponse>) responseObserver);
          break;
        case METHODID_GET_USER_TICKETS:
          serviceImpl.getUserTickets((com.norvofen.sociallayer.io.GetUserTicketRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetUserTicketResponse>) responseObserver);
          break;
        case METHODID_GET_USER_TICKETS_FOR_TYPE:
          serviceImpl.getUserTicketsForType((com.norvofen.sociallayer.io.UserTicketsForTicketTypeRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UserTicketsForTicketTypeResponse>) responseObserver);
          break;
        case METHODID_GET_USER_TICKETS_FOR_TRANSACTION_TIME:
          serviceImpl.getUserTicketsForTransactionTime((com.norvofen.sociallayer.io.UserTicketsForTransactionRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.UserTicketsForTransactionResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TICKET_STATUS:
          serviceImpl.updateTicketStatus((com.norvofen.sociallayer.io.TicketStatusUpdateRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.TicketStatusUpdateResponse>) responseObserver);
          break;
        case METHODID_GET_TICKET_PAYMENTS_FOR_EVENT:
          serviceImpl.getTicketPaymentsForEvent((com.norvofen.sociallayer.io.GetTicketPaymentForEventRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentForEventResponse>) responseObserver);
          break;
        case METHODID_GET_TICKET_PAYMENTS_FOR_TICKET_TYPE:
          serviceImpl.getTicketPaymentsForTicketType((com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentForTicketTypeResponse>) responseObserver);
          break;
        case METHODID_GET_TICKET_PAYMENT:
          serviceImpl.getTicketPayment((com.norvofen.sociallayer.io.GetTicketPaymentRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetTicketPaymentResponse>) responseObserver);
          break;
        case METHODID_GET_TRANSACTION_DETAIL:
          serviceImpl.getTransactionDetail((com.norvofen.sociallayer.io.TransactionDetailRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.TransactionDetailResponse>) responseObserver);
          break;
        case METHODID_GET_GROUP_SALES_REPORT:
          serviceImpl.getGroupSalesReport((com.norvofen.sociallayer.io.GetGroupSalesReportRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetGroupSalesReportResponse>) responseObserver);
          break;
        case METHODID_GET_EVENT_SALES_REPORT:
          serviceImpl.getEventSalesReport((com.norvofen.sociallayer.io.GetEventSalesReportRequest) request,
              (io.grpc.stub.StreamObserver<com.norvofen.sociallayer.io.GetEventSalesReportResponse>) responseObserver);
          break;
        // Reached only if a MethodHandlers was created with an id that has no case here.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The form used for client-streaming and bidirectional calls. With no case listed, every id
     * falls to default and throws AssertionError; bindService never registers this form for the
     * service.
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
   * Cache for the descriptor that groups all fifteen methods; it starts null and is built once by
   * getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds or returns the ServiceDescriptor for SERVICE_NAME, using the same double-checked
   * locking as the method getters. bindService calls it each time it runs.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once so the built case returns without locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Holding the class lock while calling the method getters cannot deadlock, because those
      // getters take the same reentrant lock on this thread.
      synchronized (CommunityTicketServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor's builder checks that each method's service name matches
          // SERVICE_NAME and that no full name repeats. Every descriptor here gets its name from
          // generateFullMethodName(SERVICE_NAME, ...), so all fifteen pass those checks.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAddTicketMethod())
              .addMethod(getUpdateTicketMethod())
              .addMethod(getRemoveTicketMethod())
              .addMethod(getGetTicketMethod())
              .addMethod(getGetTicketsForEventMethod())
              .addMethod(getGetUserTicketsMethod())
              .addMethod(getGetUserTicketsForTypeMethod())
              .addMethod(getGetUserTicketsForTransactionTimeMethod())
              .addMethod(getUpdateTicketStatusMethod())
              .addMethod(getGetTicketPaymentsForEventMethod())
              .addMethod(getGetTicketPaymentsForTicketTypeMethod())
              .addMethod(getGetTicketPaymentMethod())
              .addMethod(getGetTransactionDetailMethod())
              .addMethod(getGetGroupSalesReportMethod())
              .addMethod(getGetEventSalesReportMethod())
              .build();
        }
      }
    }
    // Returns the one shared ServiceDescriptor that every bindService call uses.
    return result;
  }
}
