package com.norvofen.everestdb.rpc;

/**
 * Lite request for one page of the objects under a parent (\"buckets/<collection path>\").
 */
public final class ListEverestObjectsRequest extends
        com.google.protobuf.GeneratedMessageLite<ListEverestObjectsRequest, ListEverestObjectsRequest.Builder> implements
        ListEverestObjectsRequestOrBuilder {
    private static final ListEverestObjectsRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ListEverestObjectsRequest> PARSER;

    static {
        ListEverestObjectsRequest defaultInstance = new ListEverestObjectsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListEverestObjectsRequest.class, defaultInstance);
    }

    private ListEverestObjectsRequest() {
    }

    private String parent_ = "";

    public String getParent() {
        return parent_;
    }

    public com.google.protobuf.ByteString getParentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(parent_);
    }

    private void setParent(String value) {
        value.getClass();
        parent_ = value;
    }

    private int pageSize_;

    public int getPageSize() {
        return pageSize_;
    }

    private void setPageSize(int value) {
        pageSize_ = value;
    }

    private String pageToken_ = "";

    public String getPageToken() {
        return pageToken_;
    }

    public com.google.protobuf.ByteString getPageTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pageToken_);
    }

    private void setPageToken(String value) {
        value.getClass();
        pageToken_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListEverestObjectsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEverestObjectsRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEverestObjectsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListEverestObjectsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ListEverestObjectsRequest, Builder> implements
            ListEverestObjectsRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getParent() {
            return instance.getParent();
        }

        public Builder setParent(String value) {
            copyOnWrite();
            instance.setParent(value);
            return this;
        }

        public int getPageSize() {
            return instance.getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public String getPageToken() {
            return instance.getPageToken();
        }

        public Builder setPageToken(String value) {
            copyOnWrite();
            instance.setPageToken(value);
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
                return new ListEverestObjectsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"parent_", "pageSize_", "pageToken_"};
                java.lang.String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ListEverestObjectsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListEverestObjectsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ListEverestObjectsRequest>(DEFAULT_INSTANCE);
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
