package com.norvofen.sociallayer.io;

/**
 * Asks how many notifications came since the given login time.
 */
public final class NotificationCountRequest extends
        com.google.protobuf.GeneratedMessageLite<NotificationCountRequest, NotificationCountRequest.Builder> {
    private static final NotificationCountRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<NotificationCountRequest> PARSER;

    static {
        NotificationCountRequest defaultInstance = new NotificationCountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NotificationCountRequest.class, defaultInstance);
    }

    private NotificationCountRequest() {
    }

    private long lastLoginTime_;

    public long getLastLoginTime() {
        return lastLoginTime_;
    }

    private void setLastLoginTime(long value) {
        lastLoginTime_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationCountRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationCountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationCountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<NotificationCountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<NotificationCountRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getLastLoginTime() {
            return instance.getLastLoginTime();
        }

        public Builder setLastLoginTime(long value) {
            copyOnWrite();
            instance.setLastLoginTime(value);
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
                return new NotificationCountRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"lastLoginTime_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NotificationCountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationCountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NotificationCountRequest>(DEFAULT_INSTANCE);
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
