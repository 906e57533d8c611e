package com.norvofen.account.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NotificationRequest extends
        GeneratedMessageLite<NotificationRequest, NotificationRequest.Builder> implements
        NotificationRequestOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 13;
    public static final int APPID_FIELD_NUMBER = 1;
    public static final int COLLAPSKEY_FIELD_NUMBER = 17;
    private static final NotificationRequest DEFAULT_INSTANCE;
    public static final int DEEPLINK_FIELD_NUMBER = 8;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 16;
    public static final int IMAGE_FIELD_NUMBER = 5;
    public static final int ISSCHEDULED_FIELD_NUMBER = 14;
    public static final int METADATA_FIELD_NUMBER = 9;
    private static volatile Parser<NotificationRequest> PARSER = null;
    public static final int PRIORITY_FIELD_NUMBER = 18;
    public static final int SCHEDULETIME_FIELD_NUMBER = 15;
    public static final int STATUS_FIELD_NUMBER = 10;
    public static final int SUBJECT_FIELD_NUMBER = 2;
    public static final int SUMMARY_FIELD_NUMBER = 12;
    public static final int TIME_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int TOPIC_FIELD_NUMBER = 11;
    private String action_ = "";
    private String appId_ = "";
    private String collapsKey_ = "";
    private String deeplink_ = "";
    private String description_ = "";
    private String icon_ = "";
    private String id_ = "";
    private String image_ = "";
    private boolean isScheduled_;
    private String metadata_ = "";
    private int priority_;
    private long scheduleTime_;
    private int status_;
    private String subject_ = "";
    private String summary_ = "";
    private long time_;
    private String title_ = "";
    private String topic_ = "";

    private NotificationRequest() {
    }

    public String getAppId() {
        return this.appId_;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    private void setAppId(String value) {
        value.getClass();
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appId_ = value.toStringUtf8();
    }

    public String getSubject() {
        return this.subject_;
    }

    public ByteString getSubjectBytes() {
        return ByteString.copyFromUtf8(this.subject_);
    }

    private void setSubject(String value) {
        value.getClass();
        this.subject_ = value;
    }

    private void clearSubject() {
        this.subject_ = getDefaultInstance().getSubject();
    }

    private void setSubjectBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.subject_ = value.toStringUtf8();
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.image_ = value;
    }

    private void clearImage() {
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.image_ = value.toStringUtf8();
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.time_ = value;
    }

    private void clearTime() {
        this.time_ = 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    public String getDeeplink() {
        return this.deeplink_;
    }

    public ByteString getDeeplinkBytes() {
        return ByteString.copyFromUtf8(this.deeplink_);
    }

    private void setDeeplink(String value) {
        value.getClass();
        this.deeplink_ = value;
    }

    private void clearDeeplink() {
        this.deeplink_ = getDefaultInstance().getDeeplink();
    }

    private void setDeeplinkBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deeplink_ = value.toStringUtf8();
    }

    public String getMetadata() {
        return this.metadata_;
    }

    public ByteString getMetadataBytes() {
        return ByteString.copyFromUtf8(this.metadata_);
    }

    private void setMetadata(String value) {
        value.getClass();
        this.metadata_ = value;
    }

    private void clearMetadata() {
        this.metadata_ = getDefaultInstance().getMetadata();
    }

    private void setMetadataBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.metadata_ = value.toStringUtf8();
    }

    public int getStatusValue() {
        return this.status_;
    }

    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getTopic() {
        return this.topic_;
    }

    public ByteString getTopicBytes() {
        return ByteString.copyFromUtf8(this.topic_);
    }

    private void setTopic(String value) {
        value.getClass();
        this.topic_ = value;
    }

    private void clearTopic() {
        this.topic_ = getDefaultInstance().getTopic();
    }

    private void setTopicBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.topic_ = value.toStringUtf8();
    }

    public String getSummary() {
        return this.summary_;
    }

    public ByteString getSummaryBytes() {
        return ByteString.copyFromUtf8(this.summary_);
    }

    private void setSummary(String value) {
        value.getClass();
        this.summary_ = value;
    }

    private void clearSummary() {
        this.summary_ = getDefaultInstance().getSummary();
    }

    private void setSummaryBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.summary_ = value.toStringUtf8();
    }

    public String getAction() {
        return this.action_;
    }

    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    public boolean getIsScheduled() {
        return this.isScheduled_;
    }

    private void setIsScheduled(boolean value) {
        this.isScheduled_ = value;
    }

    private void clearIsScheduled() {
        this.isScheduled_ = false;
    }

    public long getScheduleTime() {
        return this.scheduleTime_;
    }

    private void setScheduleTime(long value) {
        this.scheduleTime_ = value;
    }

    private void clearScheduleTime() {
        this.scheduleTime_ = 0;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public String getCollapsKey() {
        return this.collapsKey_;
    }

    public ByteString getCollapsKeyBytes() {
        return ByteString.copyFromUtf8(this.collapsKey_);
    }

    private void setCollapsKey(String value) {
        value.getClass();
        this.collapsKey_ = value;
    }

    private void clearCollapsKey() {
        this.collapsKey_ = getDefaultInstance().getCollapsKey();
    }

    private void setCollapsKeyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.collapsKey_ = value.toStringUtf8();
    }

    public int getPriorityValue() {
        return this.priority_;
    }

    public Priority getPriority() {
        Priority result = Priority.forNumber(this.priority_);
        return result == null ? Priority.UNRECOGNIZED : result;
    }

    private void setPriorityValue(int value) {
        this.priority_ = value;
    }

    private void setPriority(Priority value) {
        this.priority_ = value.getNumber();
    }

    private void clearPriority() {
        this.priority_ = 0;
    }

    public enum Status implements Internal.EnumLite {
        READ(0),
        UNREAD(1),
        UNRECOGNIZED(-1);

        public static final int READ_VALUE = 0;
        public static final int UNREAD_VALUE = 1;
        private static final Internal.EnumLiteMap<Status> internalValueMap = new StatusValueMap();
        private final int value;

        static class StatusValueMap implements Internal.EnumLiteMap<Status> {
            StatusValueMap() {
            }

            public Status findValueByNumber(int number) {
                return Status.forNumber(number);
            }
        }

        public static final class StatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

            public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0:
                    return READ;
                case 1:
                    return UNREAD;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        private Status(int value) {
            this.value = value;
        }
    }

    public enum Priority implements Internal.EnumLite {
        LOW(0),
        MEDIUM(1),
        HIGH(2),
        UNRECOGNIZED(-1);

        public static final int HIGH_VALUE = 2;
        public static final int LOW_VALUE = 0;
        public static final int MEDIUM_VALUE = 1;
        private static final Internal.EnumLiteMap<Priority> internalValueMap = new PriorityValueMap();
        private final int value;

        static class PriorityValueMap implements Internal.EnumLiteMap<Priority> {
            PriorityValueMap() {
            }

            public Priority findValueByNumber(int number) {
                return Priority.forNumber(number);
            }
        }

        public static final class PriorityVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PriorityVerifier();

            public boolean isInRange(int number) {
                return Priority.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Priority valueOf(int value) {
            return forNumber(value);
        }

        public static Priority forNumber(int value) {
            if (value == 0) {
                return LOW;
            }
            if (value == 1) {
                return MEDIUM;
            }
            if (value != 2) {
                return null;
            }
            return HIGH;
        }

        public static Internal.EnumLiteMap<Priority> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PriorityVerifier.INSTANCE;
        }

        private Priority(int value) {
            this.value = value;
        }
    }

    public static NotificationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationRequest parseFrom(InputStream input) throws IOException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (NotificationRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationRequest parseFrom(CodedInputStream input) throws IOException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0012\0\0\u0001\u0012\u0012\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\b\u0208\t\u0208\n\f\u000b\u0208\f\u0208\r\u0208\u000e\u0007\u000f\u0002\u0010\u0208\u0011\u0208\u0012\f", new Object[]{"appId_", "subject_", "title_", "description_", "image_", "time_", "icon_", "deeplink_", "metadata_", "status_", "topic_", "summary_", "action_", "isScheduled_", "scheduleTime_", "id_", "collapsKey_", "priority_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NotificationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NotificationRequest defaultInstance = new NotificationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationRequest.class, defaultInstance);
    }

    public static NotificationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NotificationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationRequest, Builder> implements NotificationRequestOrBuilder {
        private Builder() {
            super(NotificationRequest.DEFAULT_INSTANCE);
        }

        public String getAppId() {
            return ((NotificationRequest) this.instance).getAppId();
        }

        public ByteString getAppIdBytes() {
            return ((NotificationRequest) this.instance).getAppIdBytes();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearAppId();
            return this;
        }

        public Builder setAppIdBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setAppIdBytes(value);
            return this;
        }

        public String getSubject() {
            return ((NotificationRequest) this.instance).getSubject();
        }

        public ByteString getSubjectBytes() {
            return ((NotificationRequest) this.instance).getSubjectBytes();
        }

        public Builder setSubject(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setSubject(value);
            return this;
        }

        public Builder clearSubject() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearSubject();
            return this;
        }

        public Builder setSubjectBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setSubjectBytes(value);
            return this;
        }

        public String getTitle() {
            return ((NotificationRequest) this.instance).getTitle();
        }

        public ByteString getTitleBytes() {
            return ((NotificationRequest) this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearTitle();
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setTitleBytes(value);
            return this;
        }

        public String getDescription() {
            return ((NotificationRequest) this.instance).getDescription();
        }

        public ByteString getDescriptionBytes() {
            return ((NotificationRequest) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setDescriptionBytes(value);
            return this;
        }

        public String getImage() {
            return ((NotificationRequest) this.instance).getImage();
        }

        public ByteString getImageBytes() {
            return ((NotificationRequest) this.instance).getImageBytes();
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setImage(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearImage();
            return this;
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setImageBytes(value);
            return this;
        }

        public long getTime() {
            return ((NotificationRequest) this.instance).getTime();
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearTime();
            return this;
        }

        public String getIcon() {
            return ((NotificationRequest) this.instance).getIcon();
        }

        public ByteString getIconBytes() {
            return ((NotificationRequest) this.instance).getIconBytes();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setIcon(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearIcon();
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setIconBytes(value);
            return this;
        }

        public String getDeeplink() {
            return ((NotificationRequest) this.instance).getDeeplink();
        }

        public ByteString getDeeplinkBytes() {
            return ((NotificationRequest) this.instance).getDeeplinkBytes();
        }

        public Builder setDeeplink(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setDeeplink(value);
            return this;
        }

        public Builder clearDeeplink() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearDeeplink();
            return this;
        }

        public Builder setDeeplinkBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setDeeplinkBytes(value);
            return this;
        }

        public String getMetadata() {
            return ((NotificationRequest) this.instance).getMetadata();
        }

        public ByteString getMetadataBytes() {
            return ((NotificationRequest) this.instance).getMetadataBytes();
        }

        public Builder setMetadata(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setMetadata(value);
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearMetadata();
            return this;
        }

        public Builder setMetadataBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setMetadataBytes(value);
            return this;
        }

        public int getStatusValue() {
            return ((NotificationRequest) this.instance).getStatusValue();
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setStatusValue(value);
            return this;
        }

        public Status getStatus() {
            return ((NotificationRequest) this.instance).getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearStatus();
            return this;
        }

        public String getTopic() {
            return ((NotificationRequest) this.instance).getTopic();
        }

        public ByteString getTopicBytes() {
            return ((NotificationRequest) this.instance).getTopicBytes();
        }

        public Builder setTopic(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setTopic(value);
            return this;
        }

        public Builder clearTopic() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearTopic();
            return this;
        }

        public Builder setTopicBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setTopicBytes(value);
            return this;
        }

        public String getSummary() {
            return ((NotificationRequest) this.instance).getSummary();
        }

        public ByteString getSummaryBytes() {
            return ((NotificationRequest) this.instance).getSummaryBytes();
        }

        public Builder setSummary(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setSummary(value);
            return this;
        }

        public Builder clearSummary() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearSummary();
            return this;
        }

        public Builder setSummaryBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setSummaryBytes(value);
            return this;
        }

        public String getAction() {
            return ((NotificationRequest) this.instance).getAction();
        }

        public ByteString getActionBytes() {
            return ((NotificationRequest) this.instance).getActionBytes();
        }

        public Builder setAction(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setAction(value);
            return this;
        }

        public Builder clearAction() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearAction();
            return this;
        }

        public Builder setActionBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setActionBytes(value);
            return this;
        }

        public boolean getIsScheduled() {
            return ((NotificationRequest) this.instance).getIsScheduled();
        }

        public Builder setIsScheduled(boolean value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setIsScheduled(value);
            return this;
        }

        public Builder clearIsScheduled() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearIsScheduled();
            return this;
        }

        public long getScheduleTime() {
            return ((NotificationRequest) this.instance).getScheduleTime();
        }

        public Builder setScheduleTime(long value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setScheduleTime(value);
            return this;
        }

        public Builder clearScheduleTime() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearScheduleTime();
            return this;
        }

        public String getId() {
            return ((NotificationRequest) this.instance).getId();
        }

        public ByteString getIdBytes() {
            return ((NotificationRequest) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setIdBytes(value);
            return this;
        }

        public String getCollapsKey() {
            return ((NotificationRequest) this.instance).getCollapsKey();
        }

        public ByteString getCollapsKeyBytes() {
            return ((NotificationRequest) this.instance).getCollapsKeyBytes();
        }

        public Builder setCollapsKey(String value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setCollapsKey(value);
            return this;
        }

        public Builder clearCollapsKey() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearCollapsKey();
            return this;
        }

        public Builder setCollapsKeyBytes(ByteString value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setCollapsKeyBytes(value);
            return this;
        }

        public int getPriorityValue() {
            return ((NotificationRequest) this.instance).getPriorityValue();
        }

        public Builder setPriorityValue(int value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setPriorityValue(value);
            return this;
        }

        public Priority getPriority() {
            return ((NotificationRequest) this.instance).getPriority();
        }

        public Builder setPriority(Priority value) {
            copyOnWrite();
            ((NotificationRequest) this.instance).setPriority(value);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            ((NotificationRequest) this.instance).clearPriority();
            return this;
        }
    }
}
