package com.norvofen.sociallayer.io;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norvofen.sociallayer.io.PushLog}
 */
public final class PushLog extends
        GeneratedMessageLite<PushLog,
                PushLog.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.sociallayer.io.PushLog)
        PushLogOrBuilder {
    private PushLog() {
        appId_ = "";
        groupId_ = "";
        contentId_ = "";
        contentType_ = "";
        message_ = "";
        role_ = "";
    }

    public static final int APP_ID_FIELD_NUMBER = 1;
    private String appId_;

    /**
     * <code>string appId = 1;</code>
     */
    @Override
    public String getAppId() {
        return appId_;
    }

    /**
     * <code>string appId = 1;</code>
     */
    @Override
    public ByteString
    getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    /**
     * <code>string appId = 1;</code>
     */
    private void setAppId(
            String value) {
        value.getClass();

        appId_ = value;
    }

    /**
     * <code>string appId = 1;</code>
     */
    private void clearAppId() {

        appId_ = getDefaultInstance().getAppId();
    }

    /**
     * <code>string appId = 1;</code>
     */
    private void setAppIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();

    }

    public static final int GROUP_ID_FIELD_NUMBER = 2;
    private String groupId_;

    /**
     * <code>string groupId = 2;</code>
     */
    @Override
    public String getGroupId() {
        return groupId_;
    }

    /**
     * <code>string groupId = 2;</code>
     */
    @Override
    public ByteString
    getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    /**
     * <code>string groupId = 2;</code>
     */
    private void setGroupId(
            String value) {
        value.getClass();

        groupId_ = value;
    }

    /**
     * <code>string groupId = 2;</code>
     */
    private void clearGroupId() {

        groupId_ = getDefaultInstance().getGroupId();
    }

    /**
     * <code>string groupId = 2;</code>
     */
    private void setGroupIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();

    }

    public static final int CONTENT_ID_FIELD_NUMBER = 3;
    private String contentId_;

    /**
     * <code>string contentId = 3;</code>
     */
    @Override
    public String getContentId() {
        return contentId_;
    }

    /**
     * <code>string contentId = 3;</code>
     */
    @Override
    public ByteString
    getContentIdBytes() {
        return ByteString.copyFromUtf8(contentId_);
    }

    /**
     * <code>string contentId = 3;</code>
     */
    private void setContentId(
            String value) {
        value.getClass();

        contentId_ = value;
    }

    /**
     * <code>string contentId = 3;</code>
     */
    private void clearContentId() {

        contentId_ = getDefaultInstance().getContentId();
    }

    /**
     * <code>string contentId = 3;</code>
     */
    private void setContentIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        contentId_ = value.toStringUtf8();

    }

    public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
    private String contentType_;

    /**
     * <code>string contentType = 4;</code>
     */
    @Override
    public String getContentType() {
        return contentType_;
    }

    /**
     * <code>string contentType = 4;</code>
     */
    @Override
    public ByteString
    getContentTypeBytes() {
        return ByteString.copyFromUtf8(contentType_);
    }

    /**
     * <code>string contentType = 4;</code>
     */
    private void setContentType(
            String value) {
        value.getClass();

        contentType_ = value;
    }

    /**
     * <code>string contentType = 4;</code>
     */
    private void clearContentType() {

        contentType_ = getDefaultInstance().getContentType();
    }

    /**
     * <code>string contentType = 4;</code>
     */
    private void setContentTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        contentType_ = value.toStringUtf8();

    }

    public static final int MESSAGE_FIELD_NUMBER = 5;
    private String message_;

    /**
     * <code>string message = 5;</code>
     */
    @Override
    public String getMessage() {
        return message_;
    }

    /**
     * <code>string message = 5;</code>
     */
    @Override
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    /**
     * <code>string message = 5;</code>
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    /**
     * <code>string message = 5;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    /**
     * <code>string message = 5;</code>
     */
    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static final int USER_FIELD_NUMBER = 6;
    private AccountInfo user_;

    /**
     * <code>.io.AccountInfo user = 6;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.io.AccountInfo user = 6;</code>
     */
    @Override
    public AccountInfo getUser() {
        return user_ == null ? AccountInfo.getDefaultInstance() : user_;
    }

    /**
     * <code>.io.AccountInfo user = 6;</code>
     */
    private void setUser(AccountInfo value) {
        value.getClass();
        user_ = value;
    }

    /**
     * <code>.io.AccountInfo user = 6;</code>
     */
    private void mergeUser(AccountInfo value) {
        value.getClass();
        if (user_ != null &&
                user_ != AccountInfo.getDefaultInstance()) {
            user_ =
                    AccountInfo.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>.io.AccountInfo user = 6;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int ROLE_FIELD_NUMBER = 7;
    private String role_;

    /**
     * <code>string role = 7;</code>
     */
    @Override
    public String getRole() {
        return role_;
    }

    /**
     * <code>string role = 7;</code>
     */
    @Override
    public ByteString
    getRoleBytes() {
        return ByteString.copyFromUtf8(role_);
    }

    /**
     * <code>string role = 7;</code>
     */
    private void setRole(
            String value) {
        value.getClass();

        role_ = value;
    }

    /**
     * <code>string role = 7;</code>
     */
    private void clearRole() {

        role_ = getDefaultInstance().getRole();
    }

    /**
     * <code>string role = 7;</code>
     */
    private void setRoleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        role_ = value.toStringUtf8();

    }

    public static final int SEND_TIME_FIELD_NUMBER = 8;
    private long sendTime_;

    /**
     * <code>int64 sendTime = 8;</code>
     */
    @Override
    public long getSendTime() {
        return sendTime_;
    }

    /**
     * <code>int64 sendTime = 8;</code>
     */
    private void setSendTime(long value) {

        sendTime_ = value;
    }

    /**
     * <code>int64 sendTime = 8;</code>
     */
    private void clearSendTime() {

        sendTime_ = 0L;
    }

    public static PushLog parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushLog parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushLog parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushLog parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushLog parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushLog parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushLog parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PushLog parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushLog parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PushLog parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushLog parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PushLog parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PushLog prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.sociallayer.io.PushLog}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PushLog, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.sociallayer.io.PushLog)
            PushLogOrBuilder {
        // Construct using com.norvofen.sociallayer.io.PushLog.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string appId = 1;</code>
         */
        @Override
        public String getAppId() {
            return instance.getAppId();
        }

        /**
         * <code>string appId = 1;</code>
         */
        @Override
        public ByteString
        getAppIdBytes() {
            return instance.getAppIdBytes();
        }

        /**
         * <code>string appId = 1;</code>
         */
        public Builder setAppId(
                String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        /**
         * <code>string appId = 1;</code>
         */
        public Builder clearAppId() {
            copyOnWrite();
            instance.clearAppId();
            return this;
        }

        /**
         * <code>string appId = 1;</code>
         */
        public Builder setAppIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppIdBytes(value);
            return this;
        }


        /**
         * <code>string groupId = 2;</code>
         */
        @Override
        public String getGroupId() {
            return instance.getGroupId();
        }

        /**
         * <code>string groupId = 2;</code>
         */
        @Override
        public ByteString
        getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        /**
         * <code>string groupId = 2;</code>
         */
        public Builder setGroupId(
                String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        /**
         * <code>string groupId = 2;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <code>string groupId = 2;</code>
         */
        public Builder setGroupIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }


        /**
         * <code>string contentId = 3;</code>
         */
        @Override
        public String getContentId() {
            return instance.getContentId();
        }

        /**
         * <code>string contentId = 3;</code>
         */
        @Override
        public ByteString
        getContentIdBytes() {
            return instance.getContentIdBytes();
        }

        /**
         * <code>string contentId = 3;</code>
         */
        public Builder setContentId(
                String value) {
            copyOnWrite();
            instance.setContentId(value);
            return this;
        }

        /**
         * <code>string contentId = 3;</code>
         */
        public Builder clearContentId() {
            copyOnWrite();
            instance.clearContentId();
            return this;
        }

        /**
         * <code>string contentId = 3;</code>
         */
        public Builder setContentIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentIdBytes(value);
            return this;
        }


        /**
         * <code>string contentType = 4;</code>
         */
        @Override
        public String getContentType() {
            return instance.getContentType();
        }

        /**
         * <code>string contentType = 4;</code>
         */
        @Override
        public ByteString
        getContentTypeBytes() {
            return instance.getContentTypeBytes();
        }

        /**
         * <code>string contentType = 4;</code>
         */
        public Builder setContentType(
                String value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }

        /**
         * <code>string contentType = 4;</code>
         */
        public Builder clearContentType() {
            copyOnWrite();
            instance.clearContentType();
            return this;
        }

        /**
         * <code>string contentType = 4;</code>
         */
        public Builder setContentTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentTypeBytes(value);
            return this;
        }


        /**
         * <code>string message = 5;</code>
         */
        @Override
        public String getMessage() {
            return instance.getMessage();
        }

        /**
         * <code>string message = 5;</code>
         */
        @Override
        public ByteString
        getMessageBytes() {
            return instance.getMessageBytes();
        }

        /**
         * <code>string message = 5;</code>
         */
        public Builder setMessage(
                String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        /**
         * <code>string message = 5;</code>
         */
        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }

        /**
         * <code>string message = 5;</code>
         */
        public Builder setMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }


        /**
         * <code>.io.AccountInfo user = 6;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.io.AccountInfo user = 6;</code>
         */
        @Override
        public AccountInfo getUser() {
            return instance.getUser();
        }

        /**
         * <code>.io.AccountInfo user = 6;</code>
         */
        public Builder setUser(AccountInfo value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.io.AccountInfo user = 6;</code>
         */
        public Builder setUser(
                AccountInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue.build());
            return this;
        }

        /**
         * <code>.io.AccountInfo user = 6;</code>
         */
        public Builder mergeUser(AccountInfo value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.io.AccountInfo user = 6;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        /**
         * <code>string role = 7;</code>
         */
        @Override
        public String getRole() {
            return instance.getRole();
        }

        /**
         * <code>string role = 7;</code>
         */
        @Override
        public ByteString
        getRoleBytes() {
            return instance.getRoleBytes();
        }

        /**
         * <code>string role = 7;</code>
         */
        public Builder setRole(
                String value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }

        /**
         * <code>string role = 7;</code>
         */
        public Builder clearRole() {
            copyOnWrite();
            instance.clearRole();
            return this;
        }

        /**
         * <code>string role = 7;</code>
         */
        public Builder setRoleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRoleBytes(value);
            return this;
        }


        /**
         * <code>int64 sendTime = 8;</code>
         */
        @Override
        public long getSendTime() {
            return instance.getSendTime();
        }

        /**
         * <code>int64 sendTime = 8;</code>
         */
        public Builder setSendTime(long value) {
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }

        /**
         * <code>int64 sendTime = 8;</code>
         */
        public Builder clearSendTime() {
            copyOnWrite();
            instance.clearSendTime();
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.norvofen.sociallayer.io.PushLog)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PushLog();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "appId_",
                        "groupId_",
                        "contentId_",
                        "contentType_",
                        "message_",
                        "user_",
                        "role_",
                        "sendTime_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ" +
                                "\u0006\t\u0007Ȉ\b\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PushLog> parser = PARSER;
                if (parser == null) {
                    synchronized (PushLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:com.norvofen.sociallayer.io.PushLog)
    private static final PushLog DEFAULT_INSTANCE;

    static {
        PushLog defaultInstance = new PushLog();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PushLog.class, defaultInstance);
    }

    public static PushLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PushLog> PARSER;

    public static com.google.protobuf.Parser<PushLog> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
