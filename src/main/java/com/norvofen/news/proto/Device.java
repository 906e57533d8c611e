package com.norvofen.news.proto;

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
 * <pre>
 *Contains the information of the device
 * </pre>
 *
 * Protobuf type {@code com.norvofen.news.proto.Device}
 */
public final class Device extends
        GeneratedMessageLite<
                Device, Device.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.news.proto.Device)
        DeviceOrBuilder {
    private Device() {
        manufacturer_ = "";
        brand_ = "";
        model_ = "";
        timezone_ = "";
        platform_ = "";
    }

    public static final int MANUFACTURER_FIELD_NUMBER = 1;
    private java.lang.String manufacturer_;

    /**
     * <pre>
     *Manufacturer name
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     *
     * @return The manufacturer.
     */
    @java.lang.Override
    public java.lang.String getManufacturer() {
        return manufacturer_;
    }

    /**
     * <pre>
     *Manufacturer name
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     *
     * @return The bytes for manufacturer.
     */
    @java.lang.Override
    public ByteString
    getManufacturerBytes() {
        return ByteString.copyFromUtf8(manufacturer_);
    }

    private void setManufacturer(
            java.lang.String value) {
        value.getClass();

        this.manufacturer_ = value;
    }

    /**
     * <pre>
     *Manufacturer name
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     */
    private void clearManufacturer() {

        manufacturer_ = getDefaultInstance().getManufacturer();
    }

    /**
     * <pre>
     *Manufacturer name
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     *
     * @param value The bytes for manufacturer to set.
     */
    private void setManufacturerBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        manufacturer_ = value.toStringUtf8();

    }

    public static final int BRAND_FIELD_NUMBER = 2;
    private java.lang.String brand_;

    /**
     * <pre>
     *Brand of the device
     * </pre>
     *
     * <code>string brand = 2;</code>
     *
     * @return The brand.
     */
    @java.lang.Override
    public java.lang.String getBrand() {
        return brand_;
    }

    /**
     * <pre>
     *Brand of the device
     * </pre>
     *
     * <code>string brand = 2;</code>
     *
     * @return The bytes for brand.
     */
    @java.lang.Override
    public ByteString
    getBrandBytes() {
        return ByteString.copyFromUtf8(brand_);
    }

    private void setBrand(
            java.lang.String value) {
        value.getClass();

        this.brand_ = value;
    }

    /**
     * <pre>
     *Brand of the device
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    private void clearBrand() {

        brand_ = getDefaultInstance().getBrand();
    }

    /**
     * <pre>
     *Brand of the device
     * </pre>
     *
     * <code>string brand = 2;</code>
     *
     * @param value The bytes for brand to set.
     */
    private void setBrandBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        brand_ = value.toStringUtf8();

    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private java.lang.String model_;

    /**
     * <pre>
     *Name of the model
     * </pre>
     *
     * <code>string model = 3;</code>
     *
     * @return The model.
     */
    @java.lang.Override
    public java.lang.String getModel() {
        return model_;
    }

    /**
     * <pre>
     *Name of the model
     * </pre>
     *
     * <code>string model = 3;</code>
     *
     * @return The bytes for model.
     */
    @java.lang.Override
    public ByteString
    getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    private void setModel(
            java.lang.String value) {
        value.getClass();

        this.model_ = value;
    }

    /**
     * <pre>
     *Name of the model
     * </pre>
     *
     * <code>string model = 3;</code>
     */
    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }

    /**
     * <pre>
     *Name of the model
     * </pre>
     *
     * <code>string model = 3;</code>
     *
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();

    }

    public static final int SDK_FIELD_NUMBER = 4;
    private int sdk_;

    /**
     * <pre>
     *OS version SDK version
     * </pre>
     *
     * <code>int32 sdk = 4;</code>
     *
     * @return The sdk.
     */
    @java.lang.Override
    public int getSdk() {
        return sdk_;
    }

    private void setSdk(int value) {

        sdk_ = value;
    }

    /**
     * <pre>
     *OS version SDK version
     * </pre>
     *
     * <code>int32 sdk = 4;</code>
     */
    private void clearSdk() {

        sdk_ = 0;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 5;
    private java.lang.String timezone_;

    /**
     * <pre>
     *Timezone of the device
     * </pre>
     *
     * <code>string timezone = 5;</code>
     *
     * @return The timezone.
     */
    @java.lang.Override
    public java.lang.String getTimezone() {
        return timezone_;
    }

    /**
     * <pre>
     *Timezone of the device
     * </pre>
     *
     * <code>string timezone = 5;</code>
     *
     * @return The bytes for timezone.
     */
    @java.lang.Override
    public ByteString
    getTimezoneBytes() {
        return ByteString.copyFromUtf8(timezone_);
    }

    private void setTimezone(
            java.lang.String value) {
        value.getClass();

        this.timezone_ = value;
    }

    /**
     * <pre>
     *Timezone of the device
     * </pre>
     *
     * <code>string timezone = 5;</code>
     */
    private void clearTimezone() {

        timezone_ = getDefaultInstance().getTimezone();
    }

    /**
     * <pre>
     *Timezone of the device
     * </pre>
     *
     * <code>string timezone = 5;</code>
     *
     * @param value The bytes for timezone to set.
     */
    private void setTimezoneBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        timezone_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 6;
    private java.lang.String platform_;

    /**
     * <pre>
     *Platform of the app
     * </pre>
     *
     * <code>string platform = 6;</code>
     *
     * @return The platform.
     */
    @java.lang.Override
    public java.lang.String getPlatform() {
        return platform_;
    }

    /**
     * <pre>
     *Platform of the app
     * </pre>
     *
     * <code>string platform = 6;</code>
     *
     * @return The bytes for platform.
     */
    @java.lang.Override
    public ByteString
    getPlatformBytes() {
        return ByteString.copyFromUtf8(platform_);
    }

    private void setPlatform(
            java.lang.String value) {
        value.getClass();

        this.platform_ = value;
    }

    /**
     * <pre>
     *Platform of the app
     * </pre>
     *
     * <code>string platform = 6;</code>
     */
    private void clearPlatform() {

        platform_ = getDefaultInstance().getPlatform();
    }

    /**
     * <pre>
     *Platform of the app
     * </pre>
     *
     * <code>string platform = 6;</code>
     *
     * @param value The bytes for platform to set.
     */
    private void setPlatformBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        platform_ = value.toStringUtf8();

    }

    public static Device parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Device parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Device parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Device parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Device parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Device parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Device parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Device parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Device parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Device parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Device parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Device parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Device prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *Contains the information of the device
     * </pre>
     *
     * Protobuf type {@code com.norvofen.news.proto.Device}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Device, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.news.proto.Device)
            DeviceOrBuilder {
        // Construct using com.norvofen.news.proto.Device.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *Manufacturer name
         * </pre>
         *
         * <code>string manufacturer = 1;</code>
         *
         * @return The manufacturer.
         */
        @java.lang.Override
        public java.lang.String getManufacturer() {
            return instance.getManufacturer();
        }

        /**
         * <pre>
         *Manufacturer name
         * </pre>
         *
         * <code>string manufacturer = 1;</code>
         *
         * @return The bytes for manufacturer.
         */
        @java.lang.Override
        public ByteString
        getManufacturerBytes() {
            return instance.getManufacturerBytes();
        }

        /**
         * <pre>
         *Manufacturer name
         * </pre>
         *
         * <code>string manufacturer = 1;</code>
         *
         * @param value The manufacturer to set.
         * @return This builder for chaining.
         */
        public Builder setManufacturer(
                java.lang.String value) {
            copyOnWrite();
            instance.setManufacturer(value);
            return this;
        }

        /**
         * <pre>
         *Manufacturer name
         * </pre>
         *
         * <code>string manufacturer = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearManufacturer() {
            copyOnWrite();
            instance.clearManufacturer();
            return this;
        }

        /**
         * <pre>
         *Manufacturer name
         * </pre>
         *
         * <code>string manufacturer = 1;</code>
         *
         * @param value The bytes for manufacturer to set.
         * @return This builder for chaining.
         */
        public Builder setManufacturerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setManufacturerBytes(value);
            return this;
        }

        /**
         * <pre>
         *Brand of the device
         * </pre>
         *
         * <code>string brand = 2;</code>
         *
         * @return The brand.
         */
        @java.lang.Override
        public java.lang.String getBrand() {
            return instance.getBrand();
        }

        /**
         * <pre>
         *Brand of the device
         * </pre>
         *
         * <code>string brand = 2;</code>
         *
         * @return The bytes for brand.
         */
        @java.lang.Override
        public ByteString
        getBrandBytes() {
            return instance.getBrandBytes();
        }

        /**
         * <pre>
         *Brand of the device
         * </pre>
         *
         * <code>string brand = 2;</code>
         *
         * @param value The brand to set.
         * @return This builder for chaining.
         */
        public Builder setBrand(
                java.lang.String value) {
            copyOnWrite();
            instance.setBrand(value);
            return this;
        }

        /**
         * <pre>
         *Brand of the device
         * </pre>
         *
         * <code>string brand = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBrand() {
            copyOnWrite();
            instance.clearBrand();
            return this;
        }

        /**
         * <pre>
         *Brand of the device
         * </pre>
         *
         * <code>string brand = 2;</code>
         *
         * @param value The bytes for brand to set.
         * @return This builder for chaining.
         */
        public Builder setBrandBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBrandBytes(value);
            return this;
        }

        /**
         * <pre>
         *Name of the model
         * </pre>
         *
         * <code>string model = 3;</code>
         *
         * @return The model.
         */
        @java.lang.Override
        public java.lang.String getModel() {
            return instance.getModel();
        }

        /**
         * <pre>
         *Name of the model
         * </pre>
         *
         * <code>string model = 3;</code>
         *
         * @return The bytes for model.
         */
        @java.lang.Override
        public ByteString
        getModelBytes() {
            return instance.getModelBytes();
        }

        /**
         * <pre>
         *Name of the model
         * </pre>
         *
         * <code>string model = 3;</code>
         *
         * @param value The model to set.
         * @return This builder for chaining.
         */
        public Builder setModel(
                java.lang.String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        /**
         * <pre>
         *Name of the model
         * </pre>
         *
         * <code>string model = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModel() {
            copyOnWrite();
            instance.clearModel();
            return this;
        }

        /**
         * <pre>
         *Name of the model
         * </pre>
         *
         * <code>string model = 3;</code>
         *
         * @param value The bytes for model to set.
         * @return This builder for chaining.
         */
        public Builder setModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setModelBytes(value);
            return this;
        }

        /**
         * <pre>
         *OS version SDK version
         * </pre>
         *
         * <code>int32 sdk = 4;</code>
         *
         * @return The sdk.
         */
        @java.lang.Override
        public int getSdk() {
            return instance.getSdk();
        }

        /**
         * <pre>
         *OS version SDK version
         * </pre>
         *
         * <code>int32 sdk = 4;</code>
         *
         * @param value The sdk to set.
         * @return This builder for chaining.
         */
        public Builder setSdk(int value) {
            copyOnWrite();
            instance.setSdk(value);
            return this;
        }

        /**
         * <pre>
         *OS version SDK version
         * </pre>
         *
         * <code>int32 sdk = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSdk() {
            copyOnWrite();
            instance.clearSdk();
            return this;
        }

        /**
         * <pre>
         *Timezone of the device
         * </pre>
         *
         * <code>string timezone = 5;</code>
         *
         * @return The timezone.
         */
        @java.lang.Override
        public java.lang.String getTimezone() {
            return instance.getTimezone();
        }

        /**
         * <pre>
         *Timezone of the device
         * </pre>
         *
         * <code>string timezone = 5;</code>
         *
         * @return The bytes for timezone.
         */
        @java.lang.Override
        public ByteString
        getTimezoneBytes() {
            return instance.getTimezoneBytes();
        }

        /**
         * <pre>
         *Timezone of the device
         * </pre>
         *
         * <code>string timezone = 5;</code>
         *
         * @param value The timezone to set.
         * @return This builder for chaining.
         */
        public Builder setTimezone(
                java.lang.String value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }

        /**
         * <pre>
         *Timezone of the device
         * </pre>
         *
         * <code>string timezone = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }

        /**
         * <pre>
         *Timezone of the device
         * </pre>
         *
         * <code>string timezone = 5;</code>
         *
         * @param value The bytes for timezone to set.
         * @return This builder for chaining.
         */
        public Builder setTimezoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTimezoneBytes(value);
            return this;
        }

        /**
         * <pre>
         *Platform of the app
         * </pre>
         *
         * <code>string platform = 6;</code>
         *
         * @return The platform.
         */
        @java.lang.Override
        public java.lang.String getPlatform() {
            return instance.getPlatform();
        }

        /**
         * <pre>
         *Platform of the app
         * </pre>
         *
         * <code>string platform = 6;</code>
         *
         * @return The bytes for platform.
         */
        @java.lang.Override
        public ByteString
        getPlatformBytes() {
            return instance.getPlatformBytes();
        }

        /**
         * <pre>
         *Platform of the app
         * </pre>
         *
         * <code>string platform = 6;</code>
         *
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(
                java.lang.String value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        /**
         * <pre>
         *Platform of the app
         * </pre>
         *
         * <code>string platform = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        /**
         * <pre>
         *Platform of the app
         * </pre>
         *
         * <code>string platform = 6;</code>
         *
         * @param value The bytes for platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatformBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPlatformBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.news.proto.Device)
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Device();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "manufacturer_",
                        "brand_",
                        "model_",
                        "sdk_",
                        "timezone_",
                        "platform_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Device> parser = PARSER;
                if (parser == null) {
                    synchronized (Device.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Device>(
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


    private static final Device DEFAULT_INSTANCE;

    static {
        Device defaultInstance = new Device();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Device.class, defaultInstance);
    }

    public static Device getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Device> PARSER;

    public static Parser<Device> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
