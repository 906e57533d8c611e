package com.norvofen.grpc.app;

import com.google.protobuf.Parser;

/**
 * The request of AppBundleService's GetSpecificVersion; no caller sets a field of it yet.
 */
public final class SpecificAppBundleRequest extends
        com.google.protobuf.GeneratedMessageLite<
                SpecificAppBundleRequest, SpecificAppBundleRequest.Builder> {
    private SpecificAppBundleRequest() {
    }

    public static SpecificAppBundleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpecificAppBundleRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SpecificAppBundleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SpecificAppBundleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<SpecificAppBundleRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final SpecificAppBundleRequest DEFAULT_INSTANCE;

    static {
        SpecificAppBundleRequest defaultInstance = new SpecificAppBundleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpecificAppBundleRequest.class, defaultInstance);
    }

    private static volatile Parser<SpecificAppBundleRequest> PARSER;
}
