package com.norvofen.everestdb.rpc;

import com.google.protobuf.Parser;

/**
 * Lite protobuf message holding a business id and name plus success and failure counts.
 */
public final class BatchCreateEverestObjectResponse extends
        com.google.protobuf.GeneratedMessageLite<
                BatchCreateEverestObjectResponse, BatchCreateEverestObjectResponse.Builder> implements
        BatchCreateEverestObjectResponseOrBuilder {
    private BatchCreateEverestObjectResponse() {
        businessId_ = "";
        businessName_ = "";
    }

    private static volatile com.google.protobuf.Parser<BatchCreateEverestObjectResponse> PARSER;
    private java.lang.String businessId_;
    private java.lang.String businessName_;
    private long successCount_;
    private long failureCount_;

    public static Parser<BatchCreateEverestObjectResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public java.lang.String getBusinessName() {
        return businessName_;
    }

    public java.lang.String getBusinessId() {
        return businessId_;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchCreateEverestObjectResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"businessId_", "businessName_", "successCount_", "failureCount_"};
                java.lang.String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BatchCreateEverestObjectResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchCreateEverestObjectResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BatchCreateEverestObjectResponse>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BatchCreateEverestObjectResponse, Builder> implements
            BatchCreateEverestObjectResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Shared empty immutable instance, used as parser seed and builder prototype.
     */
    private static final BatchCreateEverestObjectResponse DEFAULT_INSTANCE;

    static {
        BatchCreateEverestObjectResponse defaultInstance = new BatchCreateEverestObjectResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BatchCreateEverestObjectResponse.class, defaultInstance);
    }
}
