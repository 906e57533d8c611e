package com.norvofen.sociallayer.io;

/**
 * Number of notifications since the login time asked about.
 */
public final class NotificationCountResponse extends
        com.google.protobuf.GeneratedMessageLite<NotificationCountResponse, NotificationCountResponse.Builder> {
    private static final NotificationCountResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<NotificationCountResponse> PARSER;

    static {
        NotificationCountResponse defaultInstance = new NotificationCountResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NotificationCountResponse.class, defaultInstance);
    }

    private NotificationCountResponse() {
    }

    private com.google.protobuf.Int64Value count_;

    public boolean hasCount() {
        return count_ != null;
    }

    public com.google.protobuf.Int64Value getCount() {
        return count_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : count_;
    }

    private void setCount(com.google.protobuf.Int64Value value) {
        value.getClass();
        count_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationCountResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationCountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationCountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<NotificationCountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<NotificationCountResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public com.google.protobuf.Int64Value getCount() {
            return instance.getCount();
        }

        public Builder setCount(com.google.protobuf.Int64Value value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public Builder setCount(com.google.protobuf.Int64Value.Builder builderForValue) {
            copyOnWrite();
            instance.setCount(builderForValue.build());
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
                return new NotificationCountResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"count_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NotificationCountResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationCountResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NotificationCountResponse>(DEFAULT_INSTANCE);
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
