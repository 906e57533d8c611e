package com.norvofen.account.miniapp;

/**
 * Asks for one mini app, by its id or else by its uri slug.
 */
public final class GetMiniAppRequest extends
        com.google.protobuf.GeneratedMessageLite<GetMiniAppRequest, GetMiniAppRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private static final GetMiniAppRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetMiniAppRequest> PARSER;

    static {
        GetMiniAppRequest defaultInstance = new GetMiniAppRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GetMiniAppRequest.class, defaultInstance);
    }

    private GetMiniAppRequest() {
    }

    private String miniAppId_ = "";
    private String uriSlug_ = "";

    public String getMiniAppId() {
        return miniAppId_;
    }

    public String getUriSlug() {
        return uriSlug_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetMiniAppRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetMiniAppRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetMiniAppRequest, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMiniAppId() {
            return instance.getMiniAppId();
        }

        public String getUriSlug() {
            return instance.getUriSlug();
        }

        public Builder setMiniAppId(String value) {
            copyOnWrite();
            instance.miniAppId_ = value;
            return this;
        }

        public Builder setUriSlug(String value) {
            copyOnWrite();
            instance.uriSlug_ = value;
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
                return new GetMiniAppRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"miniAppId_", "uriSlug_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetMiniAppRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMiniAppRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetMiniAppRequest>(DEFAULT_INSTANCE);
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
