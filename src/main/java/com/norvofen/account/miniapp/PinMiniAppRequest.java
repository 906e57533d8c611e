package com.norvofen.account.miniapp;

/**
 * Pins (pin true) or unpins a mini app for the signed-in user.
 */
public final class PinMiniAppRequest extends
        com.google.protobuf.GeneratedMessageLite<PinMiniAppRequest, PinMiniAppRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private static final PinMiniAppRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PinMiniAppRequest> PARSER;

    static {
        PinMiniAppRequest defaultInstance = new PinMiniAppRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PinMiniAppRequest.class, defaultInstance);
    }

    private PinMiniAppRequest() {
    }

    private String miniAppId_ = "";
    private boolean pin_;

    public String getMiniAppId() {
        return miniAppId_;
    }

    public boolean getPin() {
        return pin_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PinMiniAppRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<PinMiniAppRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<PinMiniAppRequest, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMiniAppId() {
            return instance.getMiniAppId();
        }

        public boolean getPin() {
            return instance.getPin();
        }

        public Builder setMiniAppId(String value) {
            copyOnWrite();
            instance.miniAppId_ = value;
            return this;
        }

        public Builder setPin(boolean value) {
            copyOnWrite();
            instance.pin_ = value;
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
                return new PinMiniAppRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"miniAppId_", "pin_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PinMiniAppRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PinMiniAppRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PinMiniAppRequest>(DEFAULT_INSTANCE);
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
