package com.norvofen.sociallayer.io;

/**
 * Sets the metadata of a piece of content.
 */
public final class ContentMetaDataRequest extends
        com.google.protobuf.GeneratedMessageLite<ContentMetaDataRequest, ContentMetaDataRequest.Builder> {
    private static final ContentMetaDataRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ContentMetaDataRequest> PARSER;

    static {
        ContentMetaDataRequest defaultInstance = new ContentMetaDataRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ContentMetaDataRequest.class, defaultInstance);
    }

    private ContentMetaDataRequest() {
    }

    private String contentId_ = "";

    public String getContentId() {
        return contentId_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private static final class MetadataDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    private com.google.protobuf.MapFieldLite<String, String> metadata_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, String> getMetadataMap() {
        return java.util.Collections.unmodifiableMap(metadata_);
    }

    private java.util.Map<String, String> getMutableMetadataMap() {
        if (!metadata_.isMutable()) {
            metadata_ = metadata_.mutableCopy();
        }
        return metadata_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ContentMetaDataRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ContentMetaDataRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentMetaDataRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ContentMetaDataRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ContentMetaDataRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getContentId() {
            return instance.getContentId();
        }

        public Builder setContentId(String value) {
            copyOnWrite();
            instance.setContentId(value);
            return this;
        }

        public java.util.Map<String, String> getMetadataMap() {
            return instance.getMetadataMap();
        }

        public Builder putAllMetadata(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableMetadataMap().putAll(values);
            return this;
        }

        public Builder putMetadata(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableMetadataMap().put(key, value);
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
                return new ContentMetaDataRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"contentId_", "metadata_", MetadataDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ContentMetaDataRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentMetaDataRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ContentMetaDataRequest>(DEFAULT_INSTANCE);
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
