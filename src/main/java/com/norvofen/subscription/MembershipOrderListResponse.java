package com.norvofen.subscription;

/**
 * A list of membership orders.
 */
public final class MembershipOrderListResponse extends
        com.google.protobuf.GeneratedMessageLite<MembershipOrderListResponse, MembershipOrderListResponse.Builder> {
    private static final MembershipOrderListResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<MembershipOrderListResponse> PARSER;

    static {
        MembershipOrderListResponse defaultInstance = new MembershipOrderListResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MembershipOrderListResponse.class, defaultInstance);
    }

    private MembershipOrderListResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<Order> orders_ = emptyProtobufList();

    public java.util.List<Order> getOrdersList() {
        return orders_;
    }

    public int getOrdersCount() {
        return orders_.size();
    }

    public Order getOrders(int index) {
        return orders_.get(index);
    }

    private void ensureOrdersIsMutable() {
        if (!orders_.isModifiable()) {
            orders_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(orders_);
        }
    }

    private void addOrders(Order value) {
        value.getClass();
        ensureOrdersIsMutable();
        orders_.add(value);
    }

    private void addAllOrders(java.lang.Iterable<? extends Order> values) {
        ensureOrdersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, orders_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MembershipOrderListResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MembershipOrderListResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MembershipOrderListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MembershipOrderListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<MembershipOrderListResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<Order> getOrdersList() {
            return java.util.Collections.unmodifiableList(instance.getOrdersList());
        }

        public Builder addOrders(Order value) {
            copyOnWrite();
            instance.addOrders(value);
            return this;
        }

        public Builder addAllOrders(java.lang.Iterable<? extends Order> values) {
            copyOnWrite();
            instance.addAllOrders(values);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MembershipOrderListResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"orders_", Order.class};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MembershipOrderListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MembershipOrderListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MembershipOrderListResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
