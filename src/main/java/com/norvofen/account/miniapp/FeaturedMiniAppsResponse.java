package com.norvofen.account.miniapp;

/**
 * The mini app home's lists (featured, new, pinned, banners), in the order the server gives them.
 */
public final class FeaturedMiniAppsResponse extends
        com.google.protobuf.GeneratedMessageLite<FeaturedMiniAppsResponse, FeaturedMiniAppsResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private static final FeaturedMiniAppsResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<FeaturedMiniAppsResponse> PARSER;

    static {
        FeaturedMiniAppsResponse defaultInstance = new FeaturedMiniAppsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FeaturedMiniAppsResponse.class, defaultInstance);
    }

    private FeaturedMiniAppsResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<FeaturedMiniAppsList> featuredList_ = emptyProtobufList();

    public java.util.List<FeaturedMiniAppsList> getFeaturedListList() {
        return featuredList_;
    }

    private void addFeaturedList(FeaturedMiniAppsList value) {
        value.getClass();
        if (!featuredList_.isModifiable()) {
            featuredList_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(featuredList_);
        }
        featuredList_.add(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FeaturedMiniAppsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<FeaturedMiniAppsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<FeaturedMiniAppsResponse, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<FeaturedMiniAppsList> getFeaturedListList() {
            return instance.getFeaturedListList();
        }

        public Builder addFeaturedList(FeaturedMiniAppsList value) {
            copyOnWrite();
            instance.addFeaturedList(value);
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
                return new FeaturedMiniAppsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"featuredList_", FeaturedMiniAppsList.class};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FeaturedMiniAppsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FeaturedMiniAppsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FeaturedMiniAppsResponse>(DEFAULT_INSTANCE);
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
