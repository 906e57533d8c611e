package com.norvofen.sociallayer.io;

/**
 * An event of a community group; its page address is kept in metadata under "eventUrl".
 */
public final class Event extends
        com.google.protobuf.GeneratedMessageLite<Event, Event.Builder> {
    private static final Event DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Event> PARSER;

    static {
        Event defaultInstance = new Event();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Event.class, defaultInstance);
    }

    private Event() {
    }

    private String eventId_ = "";

    public String getEventId() {
        return eventId_;
    }

    private void setEventId(String value) {
        value.getClass();
        eventId_ = value;
    }

    private String groupId_ = "";

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        value.getClass();
        groupId_ = value;
    }

    private String title_ = "";

    public String getTitle() {
        return title_;
    }

    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }

    private String eventCoverImage_ = "";

    public String getEventCoverImage() {
        return eventCoverImage_;
    }

    private void setEventCoverImage(String value) {
        value.getClass();
        eventCoverImage_ = value;
    }

    private long startFrom_;

    public long getStartFrom() {
        return startFrom_;
    }

    private void setStartFrom(long value) {
        startFrom_ = value;
    }

    private boolean hasTicket_;

    public boolean getHasTicket() {
        return hasTicket_;
    }

    private void setHasTicket(boolean value) {
        hasTicket_ = value;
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

    public String getMetadataOrDefault(String key, String defaultValue) {
        key.getClass();
        return metadata_.containsKey(key) ? metadata_.get(key) : defaultValue;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Event prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Event parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Event, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getEventId() {
            return instance.getEventId();
        }

        public Builder setEventId(String value) {
            copyOnWrite();
            instance.setEventId(value);
            return this;
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public String getEventCoverImage() {
            return instance.getEventCoverImage();
        }

        public Builder setEventCoverImage(String value) {
            copyOnWrite();
            instance.setEventCoverImage(value);
            return this;
        }

        public long getStartFrom() {
            return instance.getStartFrom();
        }

        public Builder setStartFrom(long value) {
            copyOnWrite();
            instance.setStartFrom(value);
            return this;
        }

        public boolean getHasTicket() {
            return instance.getHasTicket();
        }

        public Builder setHasTicket(boolean value) {
            copyOnWrite();
            instance.setHasTicket(value);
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
                return new Event();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"eventId_", "groupId_", "title_", "eventCoverImage_", "startFrom_", "hasTicket_", "metadata_", MetadataDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0007\u0007\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Event>(DEFAULT_INSTANCE);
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
