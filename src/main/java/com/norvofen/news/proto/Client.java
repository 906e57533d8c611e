package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Client extends
        GeneratedMessageLite<Client, Client.Builder> implements
        ClientOrBuilder {
    private Client() {
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_ = "";

    /**
     * <code>string package_name = 1;</code>
     *
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }

    /**
     * <code>string package_name = 1;</code>
     *
     * @return The bytes for packageName.
     */
    @Override
    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <code>string package_name = 1;</code>
     *
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();
        packageName_ = value;
    }

    /**
     * <code>string package_name = 1;</code>
     */
    private void clearPackageName() {
        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <code>string package_name = 1;</code>
     *
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private String version_ = "";

    /**
     * <code>string version = 2;</code>
     *
     * @return The version.
     */
    @Override
    public String getVersion() {
        return version_;
    }

    /**
     * <code>string version = 2;</code>
     *
     * @return The bytes for version.
     */
    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
    }

    /**
     * <code>string version = 2;</code>
     *
     * @param value The version to set.
     */
    private void setVersion(
            String value) {
        value.getClass();
        version_ = value;
    }

    /**
     * <code>string version = 2;</code>
     */
    private void clearVersion() {
        version_ = getDefaultInstance().getVersion();
    }

    /**
     * <code>string version = 2;</code>
     *
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    public static final int VERSION_CODE_FIELD_NUMBER = 3;
    private int versionCode_;

    /**
     * <code>int32 version_code = 3;</code>
     *
     * @return The versionCode.
     */
    @Override
    public int getVersionCode() {
        return versionCode_;
    }

    /**
     * <code>int32 version_code = 3;</code>
     *
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {

        versionCode_ = value;
    }

    /**
     * <code>int32 version_code = 3;</code>
     */
    private void clearVersionCode() {

        versionCode_ = 0;
    }

    public static final int INSTALL_TIMESTAMP_FIELD_NUMBER = 4;
    private long installTimestamp_;

    /**
     * <pre>
     * timestamp of when the user installed the app
     * </pre>
     *
     * <code>int64 install_timestamp = 4;</code>
     *
     * @return The installTimestamp.
     */
    @Override
    public long getInstallTimestamp() {
        return installTimestamp_;
    }

    /**
     * <pre>
     * timestamp of when the user installed the app
     * </pre>
     *
     * <code>int64 install_timestamp = 4;</code>
     *
     * @param value The installTimestamp to set.
     */
    private void setInstallTimestamp(long value) {

        installTimestamp_ = value;
    }

    /**
     * <pre>
     * timestamp of when the user installed the app
     * </pre>
     *
     * <code>int64 install_timestamp = 4;</code>
     */
    private void clearInstallTimestamp() {

        installTimestamp_ = 0L;
    }

    public static Client parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Client parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Client parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Client parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Client parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Client parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Client parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Client parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Client parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Client parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Client parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Client parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Client prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Client> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Client();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "packageName_",
                        "version_",
                        "versionCode_",
                        "installTimestamp_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0004\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Client> parser = PARSER;
                if (parser == null) {
                    synchronized (Client.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Client>(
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

    /**
     * Protobuf type {@code Client}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Client, Builder> implements
            ClientOrBuilder {
        // Construct using com.norvofen.news.proto.Client.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @return The bytes for packageName.
         */
        @Override
        public ByteString getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <code>string version = 2;</code>
         *
         * @return The version.
         */
        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>string version = 2;</code>
         *
         * @return The bytes for version.
         */
        @Override
        public ByteString getVersionBytes() {
            return instance.getVersionBytes();
        }

        /**
         * <code>string version = 2;</code>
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
         * <code>string version = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <code>string version = 2;</code>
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
         * <code>int32 version_code = 3;</code>
         *
         * @return The versionCode.
         */
        @Override
        public int getVersionCode() {
            return instance.getVersionCode();
        }

        /**
         * <code>int32 version_code = 3;</code>
         *
         * @param value The versionCode to set.
         * @return This builder for chaining.
         */
        public Builder setVersionCode(int value) {
            copyOnWrite();
            instance.setVersionCode(value);
            return this;
        }

        /**
         * <code>int32 version_code = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersionCode() {
            copyOnWrite();
            instance.clearVersionCode();
            return this;
        }

        /**
         * <pre>
         * timestamp of when the user installed the app
         * </pre>
         *
         * <code>int64 install_timestamp = 4;</code>
         *
         * @return The installTimestamp.
         */
        @Override
        public long getInstallTimestamp() {
            return instance.getInstallTimestamp();
        }

        /**
         * <pre>
         * timestamp of when the user installed the app
         * </pre>
         *
         * <code>int64 install_timestamp = 4;</code>
         *
         * @param value The installTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setInstallTimestamp(long value) {
            copyOnWrite();
            instance.setInstallTimestamp(value);
            return this;
        }

        /**
         * <pre>
         * timestamp of when the user installed the app
         * </pre>
         *
         * <code>int64 install_timestamp = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInstallTimestamp() {
            copyOnWrite();
            instance.clearInstallTimestamp();
            return this;
        }
    }

    private static final Client DEFAULT_INSTANCE;

    static {
        Client defaultInstance = new Client();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Client.class, defaultInstance);
    }

    public static Client getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Client> PARSER;
}
