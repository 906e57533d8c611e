package com.norvofen.newsuser.idl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Address extends GeneratedMessageLite<Address, Address.Builder> implements AddressOrBuilder {
    public static final int CITY_FIELD_NUMBER = 1;
    public static final int CONTINENT_FIELD_NUMBER = 3;
    public static final int COUNTRY_FIELD_NUMBER = 2;
    private static final Address DEFAULT_INSTANCE = new Address();
    private static volatile Parser<Address> PARSER;
    private String city_ = "";
    private String continent_ = "";
    private String country_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Address, Builder> implements AddressOrBuilder {

        public Builder(int i) {
            this();
        }

        @Override
        public String getCity() {
            return ((Address) this.instance).getCity();
        }

        @Override
        public ByteString getCityBytes() {
            return ((Address) this.instance).getCityBytes();
        }

        @Override
        public String getContinent() {
            return ((Address) this.instance).getContinent();
        }

        @Override
        public ByteString getContinentBytes() {
            return ((Address) this.instance).getContinentBytes();
        }

        @Override
        public String getCountry() {
            return ((Address) this.instance).getCountry();
        }

        @Override
        public ByteString getCountryBytes() {
            return ((Address) this.instance).getCountryBytes();
        }

        public Builder clearCity() {
            copyOnWrite();
            Address.clearCityOf((Address) this.instance);
            return this;
        }

        public Builder clearContinent() {
            copyOnWrite();
            Address.clearContinentOf((Address) this.instance);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            Address.clearCountryOf((Address) this.instance);
            return this;
        }

        public Builder setCity(String str) {
            copyOnWrite();
            Address.setCityOf((Address) this.instance, str);
            return this;
        }

        public Builder setCityBytes(ByteString byteString) {
            copyOnWrite();
            Address.setCityBytesOf((Address) this.instance, byteString);
            return this;
        }

        public Builder setContinent(String str) {
            copyOnWrite();
            Address.setContinentOf((Address) this.instance, str);
            return this;
        }

        public Builder setContinentBytes(ByteString byteString) {
            copyOnWrite();
            Address.setContinentBytesOf((Address) this.instance, byteString);
            return this;
        }

        public Builder setCountry(String str) {
            copyOnWrite();
            Address.setCountryOf((Address) this.instance, str);
            return this;
        }

        public Builder setCountryBytes(ByteString byteString) {
            copyOnWrite();
            Address.setCountryBytesOf((Address) this.instance, byteString);
            return this;
        }

        private Builder() {
            super(Address.DEFAULT_INSTANCE);
        }
    }

    private Address() {
    }

    public static void clearCityOf(Address address) {
        address.clearCity();
    }

    public static void clearContinentOf(Address address) {
        address.clearContinent();
    }

    public static void clearCountryOf(Address address) {
        address.clearCountry();
    }

    public static void setCityOf(Address address, String str) {
        address.setCity(str);
    }

    public static void setCityBytesOf(Address address, ByteString byteString) {
        address.setCityBytes(byteString);
    }

    public static void setContinentOf(Address address, String str) {
        address.setContinent(str);
    }

    public static void setContinentBytesOf(Address address, ByteString byteString) {
        address.setContinentBytes(byteString);
    }

    public static void setCountryOf(Address address, String str) {
        address.setCountry(str);
    }

    public static void setCountryBytesOf(Address address, ByteString byteString) {
        address.setCountryBytes(byteString);
    }

    public static Address defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    private void clearContinent() {
        this.continent_ = getDefaultInstance().getContinent();
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Address> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCity(String str) {
        if (str != null) {
            this.city_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setCityBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.city_ = byteString.toStringUtf8();
    }

    private void setContinent(String str) {
        if (str != null) {
            this.continent_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setContinentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.continent_ = byteString.toStringUtf8();
    }

    private void setCountry(String str) {
        if (str != null) {
            this.country_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setCountryBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.country_ = byteString.toStringUtf8();
    }

    public static Address parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Address) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Address parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Address) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Address parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Address) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Address parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Address) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Address parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Address) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Address parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Address) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Address parseFrom(InputStream inputStream) throws IOException {
        return (Address) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Address parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Address) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Address parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Address) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Address parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Address) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Address parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Address) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Address parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Address) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Address address) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(address);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Address();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"city_", "country_", "continent_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objArr);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        Parser<Address> parser = PARSER;
        if (parser == null) {
            synchronized (Address.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    @Override
    public String getCity() {
        return this.city_;
    }

    @Override
    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    @Override
    public String getContinent() {
        return this.continent_;
    }

    @Override
    public ByteString getContinentBytes() {
        return ByteString.copyFromUtf8(this.continent_);
    }

    @Override
    public String getCountry() {
        return this.country_;
    }

    @Override
    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Address.class, DEFAULT_INSTANCE);
    }
}
