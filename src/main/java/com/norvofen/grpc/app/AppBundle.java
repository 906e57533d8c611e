package com.norvofen.grpc.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppBundle extends
        GeneratedMessageLite<AppBundle, AppBundle.Builder> implements
        AppBundleOrBuilder {
    private AppBundle() {
    }

    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";

    /**
     * <code>string bundle_id = 1;</code>
     *
     * @return The bundleId.
     */
    @Override
    public String getBundleId() {
        return bundleId_;
    }

    /**
     * <code>string bundle_id = 1;</code>
     *
     * @return The bytes for bundleId.
     */
    @Override
    public ByteString
    getBundleIdBytes() {
        return ByteString.copyFromUtf8(bundleId_);
    }

    /**
     * <code>string bundle_id = 1;</code>
     *
     * @param value The bundleId to set.
     */
    private void setBundleId(
            String value) {
        value.getClass();

        bundleId_ = value;
    }

    /**
     * <code>string bundle_id = 1;</code>
     */
    private void clearBundleId() {

        bundleId_ = getDefaultInstance().getBundleId();
    }

    /**
     * <code>string bundle_id = 1;</code>
     *
     * @param value The bytes for bundleId to set.
     */
    private void setBundleIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bundleId_ = value.toStringUtf8();

    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private String appId_ = "";

    /**
     * <code>string app_id = 2;</code>
     *
     * @return The appId.
     */
    @Override
    public String getAppId() {
        return appId_;
    }

    /**
     * <code>string app_id = 2;</code>
     *
     * @return The bytes for appId.
     */
    @Override
    public ByteString
    getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    /**
     * <code>string app_id = 2;</code>
     *
     * @param value The appId to set.
     */
    private void setAppId(
            String value) {
        value.getClass();

        appId_ = value;
    }

    /**
     * <code>string app_id = 2;</code>
     */
    private void clearAppId() {

        appId_ = getDefaultInstance().getAppId();
    }

    /**
     * <code>string app_id = 2;</code>
     *
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();

    }

    public static final int BUNDLE_DOWNLOAD_URL_FIELD_NUMBER = 3;
    private String bundleDownloadUrl_ = "";

    /**
     * <code>string bundle_download_url = 3;</code>
     *
     * @return The bundleDownloadUrl.
     */
    @Override
    public String getBundleDownloadUrl() {
        return bundleDownloadUrl_;
    }

    /**
     * <code>string bundle_download_url = 3;</code>
     *
     * @return The bytes for bundleDownloadUrl.
     */
    @Override
    public ByteString
    getBundleDownloadUrlBytes() {
        return ByteString.copyFromUtf8(bundleDownloadUrl_);
    }

    /**
     * <code>string bundle_download_url = 3;</code>
     *
     * @param value The bundleDownloadUrl to set.
     */
    private void setBundleDownloadUrl(
            String value) {
        value.getClass();

        bundleDownloadUrl_ = value;
    }

    /**
     * <code>string bundle_download_url = 3;</code>
     */
    private void clearBundleDownloadUrl() {

        bundleDownloadUrl_ = getDefaultInstance().getBundleDownloadUrl();
    }

    /**
     * <code>string bundle_download_url = 3;</code>
     *
     * @param value The bytes for bundleDownloadUrl to set.
     */
    private void setBundleDownloadUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bundleDownloadUrl_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 4;
    private String version_ = "";

    /**
     * <code>string version = 4;</code>
     *
     * @return The version.
     */
    @Override
    public String getVersion() {
        return version_;
    }

    /**
     * <code>string version = 4;</code>
     *
     * @return The bytes for version.
     */
    @Override
    public ByteString
    getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
    }

    /**
     * <code>string version = 4;</code>
     *
     * @param value The version to set.
     */
    private void setVersion(
            String value) {
        value.getClass();

        version_ = value;
    }

    /**
     * <code>string version = 4;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }

    /**
     * <code>string version = 4;</code>
     *
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();

    }

    public static final int CREATED_AT_FIELD_NUMBER = 6;
    private long createdAt_;

    /**
     * <code>int64 created_at = 6;</code>
     *
     * @return The createdAt.
     */
    @Override
    public long getCreatedAt() {
        return createdAt_;
    }

    /**
     * <code>int64 created_at = 6;</code>
     *
     * @param value The createdAt to set.
     */
    private void setCreatedAt(long value) {

        createdAt_ = value;
    }

    /**
     * <code>int64 created_at = 6;</code>
     */
    private void clearCreatedAt() {

        createdAt_ = 0L;
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 7;
    private long updatedAt_;

    /**
     * <code>int64 updated_at = 7;</code>
     *
     * @return The updatedAt.
     */
    @Override
    public long getUpdatedAt() {
        return updatedAt_;
    }

    /**
     * <code>int64 updated_at = 7;</code>
     *
     * @param value The updatedAt to set.
     */
    private void setUpdatedAt(long value) {

        updatedAt_ = value;
    }

    /**
     * <code>int64 updated_at = 7;</code>
     */
    private void clearUpdatedAt() {

        updatedAt_ = 0L;
    }

    public static final int ISDEFAULT_FIELD_NUMBER = 8;
    private boolean isDefault_;

    /**
     * <code>bool isDefault = 8;</code>
     *
     * @return The isDefault.
     */
    @Override
    public boolean getIsDefault() {
        return isDefault_;
    }

    /**
     * <code>bool isDefault = 8;</code>
     *
     * @param value The isDefault to set.
     */
    private void setIsDefault(boolean value) {

        isDefault_ = value;
    }

    /**
     * <code>bool isDefault = 8;</code>
     */
    private void clearIsDefault() {

        isDefault_ = false;
    }

    public static AppBundle parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppBundle parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppBundle parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppBundle parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppBundle parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppBundle parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppBundle parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppBundle parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppBundle parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppBundle parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppBundle parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppBundle parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppBundle prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppBundle, Builder> implements
            AppBundleOrBuilder {
        // Construct using com.norvofen.grpc.app.AppBundle.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string bundle_id = 1;</code>
         *
         * @return The bundleId.
         */
        @Override
        public String getBundleId() {
            return instance.getBundleId();
        }

        /**
         * <code>string bundle_id = 1;</code>
         *
         * @return The bytes for bundleId.
         */
        @Override
        public ByteString
        getBundleIdBytes() {
            return instance.getBundleIdBytes();
        }

        /**
         * <code>string bundle_id = 1;</code>
         *
         * @param value The bundleId to set.
         * @return This builder for chaining.
         */
        public Builder setBundleId(
                String value) {
            copyOnWrite();
            instance.setBundleId(value);
            return this;
        }

        /**
         * <code>string bundle_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBundleId() {
            copyOnWrite();
            instance.clearBundleId();
            return this;
        }

        /**
         * <code>string bundle_id = 1;</code>
         *
         * @param value The bytes for bundleId to set.
         * @return This builder for chaining.
         */
        public Builder setBundleIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBundleIdBytes(value);
            return this;
        }

        /**
         * <code>string app_id = 2;</code>
         *
         * @return The appId.
         */
        @Override
        public String getAppId() {
            return instance.getAppId();
        }

        /**
         * <code>string app_id = 2;</code>
         *
         * @return The bytes for appId.
         */
        @Override
        public ByteString
        getAppIdBytes() {
            return instance.getAppIdBytes();
        }

        /**
         * <code>string app_id = 2;</code>
         *
         * @param value The appId to set.
         * @return This builder for chaining.
         */
        public Builder setAppId(
                String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        /**
         * <code>string app_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAppId() {
            copyOnWrite();
            instance.clearAppId();
            return this;
        }

        /**
         * <code>string app_id = 2;</code>
         *
         * @param value The bytes for appId to set.
         * @return This builder for chaining.
         */
        public Builder setAppIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppIdBytes(value);
            return this;
        }

        /**
         * <code>string bundle_download_url = 3;</code>
         *
         * @return The bundleDownloadUrl.
         */
        @Override
        public String getBundleDownloadUrl() {
            return instance.getBundleDownloadUrl();
        }

        /**
         * <code>string bundle_download_url = 3;</code>
         *
         * @return The bytes for bundleDownloadUrl.
         */
        @Override
        public ByteString
        getBundleDownloadUrlBytes() {
            return instance.getBundleDownloadUrlBytes();
        }

        /**
         * <code>string bundle_download_url = 3;</code>
         *
         * @param value The bundleDownloadUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBundleDownloadUrl(
                String value) {
            copyOnWrite();
            instance.setBundleDownloadUrl(value);
            return this;
        }

        /**
         * <code>string bundle_download_url = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBundleDownloadUrl() {
            copyOnWrite();
            instance.clearBundleDownloadUrl();
            return this;
        }

        /**
         * <code>string bundle_download_url = 3;</code>
         *
         * @param value The bytes for bundleDownloadUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBundleDownloadUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBundleDownloadUrlBytes(value);
            return this;
        }

        /**
         * <code>string version = 4;</code>
         *
         * @return The version.
         */
        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>string version = 4;</code>
         *
         * @return The bytes for version.
         */
        @Override
        public ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }

        /**
         * <code>string version = 4;</code>
         *
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        /**
         * <code>string version = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <code>string version = 4;</code>
         *
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        /**
         * <code>int64 created_at = 6;</code>
         *
         * @return The createdAt.
         */
        @Override
        public long getCreatedAt() {
            return instance.getCreatedAt();
        }

        /**
         * <code>int64 created_at = 6;</code>
         *
         * @param value The createdAt to set.
         * @return This builder for chaining.
         */
        public Builder setCreatedAt(long value) {
            copyOnWrite();
            instance.setCreatedAt(value);
            return this;
        }

        /**
         * <code>int64 created_at = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreatedAt() {
            copyOnWrite();
            instance.clearCreatedAt();
            return this;
        }

        /**
         * <code>int64 updated_at = 7;</code>
         *
         * @return The updatedAt.
         */
        @Override
        public long getUpdatedAt() {
            return instance.getUpdatedAt();
        }

        /**
         * <code>int64 updated_at = 7;</code>
         *
         * @param value The updatedAt to set.
         * @return This builder for chaining.
         */
        public Builder setUpdatedAt(long value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }

        /**
         * <code>int64 updated_at = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUpdatedAt() {
            copyOnWrite();
            instance.clearUpdatedAt();
            return this;
        }

        /**
         * <code>bool isDefault = 8;</code>
         *
         * @return The isDefault.
         */
        @Override
        public boolean getIsDefault() {
            return instance.getIsDefault();
        }

        /**
         * <code>bool isDefault = 8;</code>
         *
         * @param value The isDefault to set.
         * @return This builder for chaining.
         */
        public Builder setIsDefault(boolean value) {
            copyOnWrite();
            instance.setIsDefault(value);
            return this;
        }

        /**
         * <code>bool isDefault = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsDefault() {
            copyOnWrite();
            instance.clearIsDefault();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppBundle();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bundleId_",
                        "appId_",
                        "bundleDownloadUrl_",
                        "version_",
                        "createdAt_",
                        "updatedAt_",
                        "isDefault_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208" +
                                "\u0006\u0002\u0007\u0002\b\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (AppBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppBundle>(
                                            DEFAULT_INSTANCE);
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


    private static final AppBundle DEFAULT_INSTANCE;

    static {
        AppBundle defaultInstance = new AppBundle();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppBundle.class, defaultInstance);
    }

    public static AppBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppBundle> PARSER;

    public static Parser<AppBundle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
