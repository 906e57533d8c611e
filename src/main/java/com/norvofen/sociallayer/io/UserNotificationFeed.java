package com.norvofen.sociallayer.io;

/**
 * One notification: what another account did on content of the asking account.
 */
public final class UserNotificationFeed extends
        com.google.protobuf.GeneratedMessageLite<UserNotificationFeed, UserNotificationFeed.Builder> {
    private static final UserNotificationFeed DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserNotificationFeed> PARSER;

    static {
        UserNotificationFeed defaultInstance = new UserNotificationFeed();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserNotificationFeed.class, defaultInstance);
    }

    private UserNotificationFeed() {
    }

    private String action_ = "";

    public String getAction() {
        return action_;
    }

    private void setAction(String value) {
        value.getClass();
        action_ = value;
    }

    private String objectId_ = "";

    public String getObjectId() {
        return objectId_;
    }

    private void setObjectId(String value) {
        value.getClass();
        objectId_ = value;
    }

    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private long timestamp_;

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private String title_ = "";

    public String getTitle() {
        return title_;
    }

    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }

    private String imageUrl_ = "";

    public String getImageUrl() {
        return imageUrl_;
    }

    private void setImageUrl(String value) {
        value.getClass();
        imageUrl_ = value;
    }

    private String link_ = "";

    public String getLink() {
        return link_;
    }

    private void setLink(String value) {
        value.getClass();
        link_ = value;
    }

    private String message_ = "";

    public String getMessage() {
        return message_;
    }

    private void setMessage(String value) {
        value.getClass();
        message_ = value;
    }

    private boolean seen_;

    public boolean getSeen() {
        return seen_;
    }

    private void setSeen(boolean value) {
        seen_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserNotificationFeed prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserNotificationFeed parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserNotificationFeed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserNotificationFeed> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<UserNotificationFeed, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getAction() {
            return instance.getAction();
        }

        public Builder setAction(String value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public String getObjectId() {
            return instance.getObjectId();
        }

        public Builder setObjectId(String value) {
            copyOnWrite();
            instance.setObjectId(value);
            return this;
        }

        public String getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public String getImageUrl() {
            return instance.getImageUrl();
        }

        public Builder setImageUrl(String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        public String getLink() {
            return instance.getLink();
        }

        public Builder setLink(String value) {
            copyOnWrite();
            instance.setLink(value);
            return this;
        }

        public String getMessage() {
            return instance.getMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public boolean getSeen() {
            return instance.getSeen();
        }

        public Builder setSeen(boolean value) {
            copyOnWrite();
            instance.setSeen(value);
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
                return new UserNotificationFeed();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"action_", "objectId_", "userId_", "timestamp_", "title_", "imageUrl_", "link_", "message_", "seen_"};
                java.lang.String info = "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserNotificationFeed> parser = PARSER;
                if (parser == null) {
                    synchronized (UserNotificationFeed.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserNotificationFeed>(DEFAULT_INSTANCE);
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
