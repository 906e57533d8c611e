package com.norvofen.everestdb.rpc;

/**
 * Lite request to delete the object with a key from a bucket (namespace).
 */
public final class DeleteEverestObjectRequest extends
        com.google.protobuf.GeneratedMessageLite<DeleteEverestObjectRequest, DeleteEverestObjectRequest.Builder> implements
        DeleteEverestObjectRequestOrBuilder {
    private static final DeleteEverestObjectRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DeleteEverestObjectRequest> PARSER;

    static {
        DeleteEverestObjectRequest defaultInstance = new DeleteEverestObjectRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeleteEverestObjectRequest.class, defaultInstance);
    }

    private DeleteEverestObjectRequest() {
    }

    private String namespace_ = "";

    public String getNamespace() {
        return namespace_;
    }

    public com.google.protobuf.ByteString getNamespaceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
    }

    private void setNamespace(String value) {
        value.getClass();
        namespace_ = value;
    }

    private String key_ = "";

    public String getKey() {
        return key_;
    }

    public com.google.protobuf.ByteString getKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }

    private void setKey(String value) {
        value.getClass();
        key_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteEverestObjectRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeleteEverestObjectRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteEverestObjectRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeleteEverestObjectRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<DeleteEverestObjectRequest, Builder> implements
            DeleteEverestObjectRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getNamespace() {
            return instance.getNamespace();
        }

        public Builder setNamespace(String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }

        public String getKey() {
            return instance.getKey();
        }

        public Builder setKey(String value) {
            copyOnWrite();
            instance.setKey(value);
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
                return new DeleteEverestObjectRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"namespace_", "key_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeleteEverestObjectRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteEverestObjectRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DeleteEverestObjectRequest>(DEFAULT_INSTANCE);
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
