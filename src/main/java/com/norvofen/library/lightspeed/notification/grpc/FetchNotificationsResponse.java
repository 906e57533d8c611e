package com.norvofen.library.lightspeed.notification.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Lite response: the new notifications, each the JSON of a PersistentNotification, and the
 * signature to send with the next request.
 */
public final class FetchNotificationsResponse extends
        GeneratedMessageLite<FetchNotificationsResponse, FetchNotificationsResponse.Builder> {
    private static final FetchNotificationsResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<FetchNotificationsResponse> PARSER;

    static {
        FetchNotificationsResponse defaultInstance = new FetchNotificationsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FetchNotificationsResponse.class, defaultInstance);
    }

    private FetchNotificationsResponse() {
    }

    private Internal.ProtobufList<String> notifications_ = GeneratedMessageLite.emptyProtobufList();
    private String signature_ = "";

    public java.util.List<String> getNotificationsList() {
        return notifications_;
    }

    public String getSignature() {
        return signature_;
    }

    private void addAllNotifications(Iterable<String> values) {
        if (!notifications_.isModifiable()) {
            notifications_ = GeneratedMessageLite.mutableCopy(notifications_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, notifications_);
    }

    private void setSignature(String value) {
        value.getClass();
        signature_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FetchNotificationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<FetchNotificationsResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllNotifications(Iterable<String> values) {
            copyOnWrite();
            instance.addAllNotifications(values);
            return this;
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
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FetchNotificationsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"notifications_", "signature_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FetchNotificationsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchNotificationsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FetchNotificationsResponse>(DEFAULT_INSTANCE);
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
