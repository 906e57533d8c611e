package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserAgent extends GeneratedMessageLite<UserAgent, UserAgent.Builder> implements UserAgentOrBuilder {
    private static final UserAgent DEFAULT_INSTANCE = new UserAgent();
    public static final int APPSDK_FIELD_NUMBER = 8;
    public static final int APP_PACKAGE_FIELD_NUMBER = 4;
    public static final int APP_VERSION_FIELD_NUMBER = 5;
    public static final int CITY_FIELD_NUMBER = 1;
    public static final int COUNTRY_FIELD_NUMBER = 2;
    public static final int IP_FIELD_NUMBER = 7;
    public static final int OS_FIELD_NUMBER = 3;
    private static volatile Parser<UserAgent> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 6;
    private int appSdk_;
    private String appPackage_ = "";
    private String appVersion_ = "";
    private String city_ = "";
    private String country_ = "";
    private String ip_ = "";
    private String os_ = "";
    private String platform_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserAgent.class, DEFAULT_INSTANCE);
    }

    private void clearAppPackage() {
        this.appPackage_ = getDefaultInstance().getAppPackage();
    }

    private void clearAppSdk() {
        this.appSdk_ = 0;
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    private void clearIp() {
        this.ip_ = getDefaultInstance().getIp();
    }

    private void clearOs() {
        this.os_ = getDefaultInstance().getOs();
    }

    private void clearPlatform() {
        this.platform_ = getDefaultInstance().getPlatform();
    }

    public static UserAgent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserAgent parseDelimitedFrom(InputStream input) throws IOException {
        return (UserAgent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAgent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserAgent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppPackage(String value) {
        value.getClass();
        this.appPackage_ = value;
    }

    private void setAppPackageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appPackage_ = value.toStringUtf8();
    }

    private void setAppSdk(int value) {
        this.appSdk_ = value;
    }

    private void setAppVersion(String value) {
        value.getClass();
        this.appVersion_ = value;
    }

    private void setAppVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appVersion_ = value.toStringUtf8();
    }

    private void setCity(String value) {
        value.getClass();
        this.city_ = value;
    }

    private void setCityBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.city_ = value.toStringUtf8();
    }

    private void setCountry(String value) {
        value.getClass();
        this.country_ = value;
    }

    private void setCountryBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.country_ = value.toStringUtf8();
    }

    private void setIp(String value) {
        value.getClass();
        this.ip_ = value;
    }

    private void setIpBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ip_ = value.toStringUtf8();
    }

    private void setOs(String value) {
        value.getClass();
        this.os_ = value;
    }

    private void setOsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.os_ = value.toStringUtf8();
    }

    private void setPlatform(String value) {
        value.getClass();
        this.platform_ = value;
    }

    private void setPlatformBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.platform_ = value.toStringUtf8();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UserAgent> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAgent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\b\u0004", new Object[]{"city_", "country_", "os_", "appPackage_", "appVersion_", "platform_", "ip_", "appSdk_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserAgent> parser2 = PARSER;
                parser = parser2;
                if (parser2 == null) {
                    synchronized (UserAgent.class) {
                        Parser<UserAgent> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            Parser<UserAgent> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAppPackage() {
        return this.appPackage_;
    }

    public ByteString getAppPackageBytes() {
        return ByteString.copyFromUtf8(this.appPackage_);
    }

    public int getAppSdk() {
        return this.appSdk_;
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public String getCity() {
        return this.city_;
    }

    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    public String getCountry() {
        return this.country_;
    }

    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    public String getIp() {
        return this.ip_;
    }

    public ByteString getIpBytes() {
        return ByteString.copyFromUtf8(this.ip_);
    }

    public String getOs() {
        return this.os_;
    }

    public ByteString getOsBytes() {
        return ByteString.copyFromUtf8(this.os_);
    }

    public String getPlatform() {
        return this.platform_;
    }

    public ByteString getPlatformBytes() {
        return ByteString.copyFromUtf8(this.platform_);
    }

    private UserAgent() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserAgent, Builder> implements UserAgentOrBuilder {
        private Builder() {
            super(UserAgent.DEFAULT_INSTANCE);
        }

        public Builder clearAppPackage() {
            copyOnWrite();
            ((UserAgent) this.instance).clearAppPackage();
            return this;
        }

        public Builder clearAppSdk() {
            copyOnWrite();
            ((UserAgent) this.instance).clearAppSdk();
            return this;
        }

        public Builder clearAppVersion() {
            copyOnWrite();
            ((UserAgent) this.instance).clearAppVersion();
            return this;
        }

        public Builder clearCity() {
            copyOnWrite();
            ((UserAgent) this.instance).clearCity();
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            ((UserAgent) this.instance).clearCountry();
            return this;
        }

        public Builder clearIp() {
            copyOnWrite();
            ((UserAgent) this.instance).clearIp();
            return this;
        }

        public Builder clearOs() {
            copyOnWrite();
            ((UserAgent) this.instance).clearOs();
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserAgent) this.instance).clearPlatform();
            return this;
        }

        public String getAppPackage() {
            return ((UserAgent) this.instance).getAppPackage();
        }

        public ByteString getAppPackageBytes() {
            return ((UserAgent) this.instance).getAppPackageBytes();
        }

        public int getAppSdk() {
            return ((UserAgent) this.instance).getAppSdk();
        }

        public String getAppVersion() {
            return ((UserAgent) this.instance).getAppVersion();
        }

        public ByteString getAppVersionBytes() {
            return ((UserAgent) this.instance).getAppVersionBytes();
        }

        public String getCity() {
            return ((UserAgent) this.instance).getCity();
        }

        public ByteString getCityBytes() {
            return ((UserAgent) this.instance).getCityBytes();
        }

        public String getCountry() {
            return ((UserAgent) this.instance).getCountry();
        }

        public ByteString getCountryBytes() {
            return ((UserAgent) this.instance).getCountryBytes();
        }

        public String getIp() {
            return ((UserAgent) this.instance).getIp();
        }

        public ByteString getIpBytes() {
            return ((UserAgent) this.instance).getIpBytes();
        }

        public String getOs() {
            return ((UserAgent) this.instance).getOs();
        }

        public ByteString getOsBytes() {
            return ((UserAgent) this.instance).getOsBytes();
        }

        public String getPlatform() {
            return ((UserAgent) this.instance).getPlatform();
        }

        public ByteString getPlatformBytes() {
            return ((UserAgent) this.instance).getPlatformBytes();
        }

        public Builder setAppPackage(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setAppPackage(value);
            return this;
        }

        public Builder setAppPackageBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setAppPackageBytes(value);
            return this;
        }

        public Builder setAppSdk(int value) {
            copyOnWrite();
            ((UserAgent) this.instance).setAppSdk(value);
            return this;
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setAppVersion(value);
            return this;
        }

        public Builder setAppVersionBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setAppVersionBytes(value);
            return this;
        }

        public Builder setCity(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setCity(value);
            return this;
        }

        public Builder setCityBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setCityBytes(value);
            return this;
        }

        public Builder setCountry(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setCountry(value);
            return this;
        }

        public Builder setCountryBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setCountryBytes(value);
            return this;
        }

        public Builder setIp(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setIp(value);
            return this;
        }

        public Builder setIpBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setIpBytes(value);
            return this;
        }

        public Builder setOs(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setOs(value);
            return this;
        }

        public Builder setOsBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setOsBytes(value);
            return this;
        }

        public Builder setPlatform(String value) {
            copyOnWrite();
            ((UserAgent) this.instance).setPlatform(value);
            return this;
        }

        public Builder setPlatformBytes(ByteString value) {
            copyOnWrite();
            ((UserAgent) this.instance).setPlatformBytes(value);
            return this;
        }
    }

    public static Builder newBuilder(UserAgent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserAgent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserAgent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAgent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAgent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAgent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAgent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAgent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAgent parseFrom(InputStream input) throws IOException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAgent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAgent parseFrom(CodedInputStream input) throws IOException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAgent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserAgent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
