package com.norvofen.library.lightspeed.notification.grpc;

/**
 * Lite request for the notifications published after the given signature (empty for all).
 */
public final class FetchNotificationsRequest extends
        com.google.protobuf.GeneratedMessageLite<FetchNotificationsRequest, FetchNotificationsRequest.Builder> {
    private static final FetchNotificationsRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<FetchNotificationsRequest> PARSER;

    static {
        FetchNotificationsRequest defaultInstance = new FetchNotificationsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FetchNotificationsRequest.class, defaultInstance);
    }

    private FetchNotificationsRequest() {
    }

    private String signature_ = "";

    public String getSignature() {
        return signature_;
    }

    private void setSignature(String value) {
        value.getClass();
        signature_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FetchNotificationsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<FetchNotificationsRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSignature(String value) {
            copyOnWrite();
            instance.setSignature(value);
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
                return new FetchNotificationsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"signature_"};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FetchNotificationsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchNotificationsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FetchNotificationsRequest>(DEFAULT_INSTANCE);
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
