package com.norvofen.sociallayer.io;

/**
 * A reaction on a piece of content.
 */
public final class ReactOnContentRequest extends
        com.google.protobuf.GeneratedMessageLite<ReactOnContentRequest, ReactOnContentRequest.Builder> {
    private static final ReactOnContentRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ReactOnContentRequest> PARSER;

    static {
        ReactOnContentRequest defaultInstance = new ReactOnContentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ReactOnContentRequest.class, defaultInstance);
    }

    private ReactOnContentRequest() {
    }

    private Reaction reaction_;

    public boolean hasReaction() {
        return reaction_ != null;
    }

    public Reaction getReaction() {
        return reaction_ == null ? Reaction.getDefaultInstance() : reaction_;
    }

    private void setReaction(Reaction value) {
        value.getClass();
        reaction_ = value;
    }

    private AccountInfo accountInfo_;

    public boolean hasAccountInfo() {
        return accountInfo_ != null;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo_ == null ? AccountInfo.getDefaultInstance() : accountInfo_;
    }

    private void setAccountInfo(AccountInfo value) {
        value.getClass();
        accountInfo_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReactOnContentRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReactOnContentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReactOnContentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnContentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReactOnContentRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Reaction getReaction() {
            return instance.getReaction();
        }

        public Builder setReaction(Reaction value) {
            copyOnWrite();
            instance.setReaction(value);
            return this;
        }

        public Builder setReaction(Reaction.Builder builderForValue) {
            copyOnWrite();
            instance.setReaction(builderForValue.build());
            return this;
        }

        public AccountInfo getAccountInfo() {
            return instance.getAccountInfo();
        }

        public Builder setAccountInfo(AccountInfo value) {
            copyOnWrite();
            instance.setAccountInfo(value);
            return this;
        }

        public Builder setAccountInfo(AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAccountInfo(builderForValue.build());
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
                return new ReactOnContentRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"reaction_", "accountInfo_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ReactOnContentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReactOnContentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ReactOnContentRequest>(DEFAULT_INSTANCE);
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
