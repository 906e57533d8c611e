package com.norvofen.everestdb.rpc;

/**
 * Lite response holding one page of objects and the token of the next page, empty after the last.
 */
public final class ListEverestObjectsResponse extends
        com.google.protobuf.GeneratedMessageLite<ListEverestObjectsResponse, ListEverestObjectsResponse.Builder> implements
        ListEverestObjectsResponseOrBuilder {
    private static final ListEverestObjectsResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ListEverestObjectsResponse> PARSER;

    static {
        ListEverestObjectsResponse defaultInstance = new ListEverestObjectsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListEverestObjectsResponse.class, defaultInstance);
    }

    private ListEverestObjectsResponse() {
    }

    private com.google.protobuf.Internal.ProtobufList<EverestObject> everestObjects_ = emptyProtobufList();

    public java.util.List<EverestObject> getEverestObjectsList() {
        return everestObjects_;
    }

    public int getEverestObjectsCount() {
        return everestObjects_.size();
    }

    public EverestObject getEverestObjects(int index) {
        return everestObjects_.get(index);
    }

    private void ensureEverestObjectsIsMutable() {
        if (!everestObjects_.isModifiable()) {
            everestObjects_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(everestObjects_);
        }
    }

    private void addEverestObjects(EverestObject value) {
        value.getClass();
        ensureEverestObjectsIsMutable();
        everestObjects_.add(value);
    }

    private void addAllEverestObjects(java.lang.Iterable<? extends EverestObject> values) {
        ensureEverestObjectsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, everestObjects_);
    }

    private void clearEverestObjects() {
        everestObjects_ = emptyProtobufList();
    }

    private String nextPageToken_ = "";

    public String getNextPageToken() {
        return nextPageToken_;
    }

    public com.google.protobuf.ByteString getNextPageTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextPageToken_);
    }

    private void setNextPageToken(String value) {
        value.getClass();
        nextPageToken_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListEverestObjectsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEverestObjectsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEverestObjectsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListEverestObjectsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ListEverestObjectsResponse, Builder> implements
            ListEverestObjectsResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<EverestObject> getEverestObjectsList() {
            return java.util.Collections.unmodifiableList(instance.getEverestObjectsList());
        }

        public Builder addEverestObjects(EverestObject value) {
            copyOnWrite();
            instance.addEverestObjects(value);
            return this;
        }

        public Builder addAllEverestObjects(java.lang.Iterable<? extends EverestObject> values) {
            copyOnWrite();
            instance.addAllEverestObjects(values);
            return this;
        }

        public Builder clearEverestObjects() {
            copyOnWrite();
            instance.clearEverestObjects();
            return this;
        }

        public String getNextPageToken() {
            return instance.getNextPageToken();
        }

        public Builder setNextPageToken(String value) {
            copyOnWrite();
            instance.setNextPageToken(value);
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
                return new ListEverestObjectsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"everestObjects_", EverestObject.class, "nextPageToken_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ListEverestObjectsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListEverestObjectsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ListEverestObjectsResponse>(DEFAULT_INSTANCE);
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
