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

    private int year_;

    public int getYear() {
        return year_;
    }

    private void setYear(int value) {
        year_ = value;
    }

    private int month_;

    public int getMonth() {
        return month_;
    }

    private void setMonth(int value) {
        month_ = value;
    }

    private int day_;

    public int getDay() {
        return day_;
    }

    private void setDay(int value) {
        day_ = value;
    }

    private long ends_;

    public long getEnds() {
        return ends_;
    }

    private void setEnds(long value) {
        ends_ = value;
    }

    private String category_ = "";

    public String getCategory() {
        return category_;
    }

    private void setCategory(String value) {
        value.getClass();
        category_ = value;
    }

    private String eventDesc_ = "";

    public String getEventDesc() {
        return eventDesc_;
    }

    private void setEventDesc(String value) {
        value.getClass();
        eventDesc_ = value;
    }

    private String eventType_ = "";

    public String getEventType() {
        return eventType_;
    }

    private void setEventType(String value) {
        value.getClass();
        eventType_ = value;
    }

    private int eventStatus_;

    public int getEventStatusValue() {
        return eventStatus_;
    }

    public EventStatus getEventStatus() {
        EventStatus result = EventStatus.forNumber(eventStatus_);
        return result == null ? EventStatus.UNRECOGNIZED : result;
    }

    private void setEventStatus(EventStatus value) {
        eventStatus_ = value.getNumber();
    }

    private boolean yearlyRepeated_;

    public boolean getYearlyRepeated() {
        return yearlyRepeated_;
    }

    private void setYearlyRepeated(boolean value) {
        yearlyRepeated_ = value;
    }

    private AccountInfo user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public AccountInfo getUser() {
        return user_ == null ? AccountInfo.getDefaultInstance() : user_;
    }

    private void setUser(AccountInfo value) {
        value.getClass();
        user_ = value;
    }

    private LocationInfo location_;

    public boolean hasLocation() {
        return location_ != null;
    }

    public LocationInfo getLocation() {
        return location_ == null ? LocationInfo.getDefaultInstance() : location_;
    }

    private void setLocation(LocationInfo value) {
        value.getClass();
        location_ = value;
    }

    private String locationString_ = "";

    public String getLocationString() {
        return locationString_;
    }

    private void setLocationString(String value) {
        value.getClass();
        locationString_ = value;
    }

    private String timeZone_ = "";

    public String getTimeZone() {
        return timeZone_;
    }

    private void setTimeZone(String value) {
        value.getClass();
        timeZone_ = value;
    }

    private boolean publicHoliday_;

    public boolean getPublicHoliday() {
        return publicHoliday_;
    }

    private void setPublicHoliday(boolean value) {
        publicHoliday_ = value;
    }

    private boolean private_;

    public boolean getPrivate() {
        return private_;
    }

    private void setPrivate(boolean value) {
        private_ = value;
    }

    public String getMetadataOrDefault(String key, String defaultValue) {
        key.getClass();
        return metadata_.containsKey(key) ? metadata_.get(key) : defaultValue;
    }

    /**
     * Whether an event still takes place.
     */
    public enum EventStatus
            implements com.google.protobuf.Internal.EnumLite {
        ACTIVE(0),
        CANCELLED(1),
        UNRECOGNIZED(-1),
        ;

        @java.lang.Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static EventStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return ACTIVE;
                case 1:
                    return CANCELLED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<EventStatus> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                EventStatus> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EventStatus>() {
                    @java.lang.Override
                    public EventStatus findValueByNumber(int number) {
                        return EventStatus.forNumber(number);
                    }
                };

        private final int value;

        private EventStatus(int value) {
            this.value = value;
        }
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

        public int getYear() {
            return instance.getYear();
        }

        public Builder setYear(int value) {
            copyOnWrite();
            instance.setYear(value);
            return this;
        }

        public int getMonth() {
            return instance.getMonth();
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            instance.setMonth(value);
            return this;
        }

        public int getDay() {
            return instance.getDay();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        public long getEnds() {
            return instance.getEnds();
        }

        public Builder setEnds(long value) {
            copyOnWrite();
            instance.setEnds(value);
            return this;
        }

        public String getCategory() {
            return instance.getCategory();
        }

        public Builder setCategory(String value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }

        public String getEventDesc() {
            return instance.getEventDesc();
        }

        public Builder setEventDesc(String value) {
            copyOnWrite();
            instance.setEventDesc(value);
            return this;
        }

        public String getEventType() {
            return instance.getEventType();
        }

        public Builder setEventType(String value) {
            copyOnWrite();
            instance.setEventType(value);
            return this;
        }

        public EventStatus getEventStatus() {
            return instance.getEventStatus();
        }

        public Builder setEventStatus(EventStatus value) {
            copyOnWrite();
            instance.setEventStatus(value);
            return this;
        }

        public boolean getYearlyRepeated() {
            return instance.getYearlyRepeated();
        }

        public Builder setYearlyRepeated(boolean value) {
            copyOnWrite();
            instance.setYearlyRepeated(value);
            return this;
        }

        public AccountInfo getUser() {
            return instance.getUser();
        }

        public Builder setUser(AccountInfo value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue.build());
            return this;
        }

        public LocationInfo getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(LocationInfo value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        public Builder setLocation(LocationInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }

        public String getLocationString() {
            return instance.getLocationString();
        }

        public Builder setLocationString(String value) {
            copyOnWrite();
            instance.setLocationString(value);
            return this;
        }

        public String getTimeZone() {
            return instance.getTimeZone();
        }

        public Builder setTimeZone(String value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }

        public boolean getPublicHoliday() {
            return instance.getPublicHoliday();
        }

        public Builder setPublicHoliday(boolean value) {
            copyOnWrite();
            instance.setPublicHoliday(value);
            return this;
        }

        public boolean getPrivate() {
            return instance.getPrivate();
        }

        public Builder setPrivate(boolean value) {
            copyOnWrite();
            instance.setPrivate(value);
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
                java.lang.Object[] objects = new java.lang.Object[]{"eventId_", "groupId_", "title_", "eventCoverImage_", "startFrom_", "hasTicket_", "metadata_", MetadataDefaultEntryHolder.defaultEntry, "year_", "month_", "day_", "ends_", "category_", "eventDesc_", "eventType_", "eventStatus_", "yearlyRepeated_", "user_", "location_", "locationString_", "timeZone_", "publicHoliday_", "private_"};
                java.lang.String info = "\u0000\u0016\u0000\u0000\u0001\u0016\u0016\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0007\u0007\u0032\u0008\u0004\u0009\u0004\n\u0004\u000b\u0002\u000c\u0208\r\u0208\u000e\u0208\u000f\u000c\u0010\u0007\u0011\u0009\u0012\u0009\u0013\u0208\u0014\u0208\u0015\u0007\u0016\u0007";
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
