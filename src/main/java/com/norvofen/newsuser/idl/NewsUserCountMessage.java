package com.norvofen.newsuser.idl;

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

public final class NewsUserCountMessage extends
        GeneratedMessageLite<NewsUserCountMessage, NewsUserCountMessage.Builder> implements
        NewsUserCountMessageOrBuilder {

    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int ELAPSED_FIELD_NUMBER = 6;
    public static final int NEWS_ID_FIELD_NUMBER = 1;
    private static final NewsUserCountMessage DEFAULT_INSTANCE;
    private static volatile Parser<NewsUserCountMessage> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private Address address_;
    private String deviceId_;
    private long elapsed_;
    private String newsId_;
    private long timestamp_;
    private String userId_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<NewsUserCountMessage, Builder> implements
            NewsUserCountMessageOrBuilder {
        public Builder(int i) {
            this();
        }

        public String getNewsId() {
            return this.instance.getNewsId();
        }

        public ByteString getNewsIdBytes() {
            return this.instance.getNewsIdBytes();
        }

        public Builder setNewsId(String str) {
            copyOnWrite();
            NewsUserCountMessage.setNewsIdOf(this.instance, str);
            return this;
        }

        public Builder setNewsIdBytes(ByteString byteString) {
            copyOnWrite();
            NewsUserCountMessage.setNewsIdBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearNewsId() {
            copyOnWrite();
            NewsUserCountMessage.clearNewsIdOf(this.instance);
            return this;
        }

        public String getUserId() {
            return this.instance.getUserId();
        }

        public ByteString getUserIdBytes() {
            return this.instance.getUserIdBytes();
        }

        public Builder setUserId(String str) {
            copyOnWrite();
            NewsUserCountMessage.setUserIdOf(this.instance, str);
            return this;
        }

        public Builder setUserIdBytes(ByteString byteString) {
            copyOnWrite();
            NewsUserCountMessage.setUserIdBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            NewsUserCountMessage.clearUserIdOf(this.instance);
            return this;
        }

        public String getDeviceId() {
            return this.instance.getDeviceId();
        }

        public ByteString getDeviceIdBytes() {
            return this.instance.getDeviceIdBytes();
        }

        public Builder setDeviceId(String str) {
            copyOnWrite();
            NewsUserCountMessage.setDeviceIdOf(this.instance, str);
            return this;
        }

        public Builder setDeviceIdBytes(ByteString byteString) {
            copyOnWrite();
            NewsUserCountMessage.setDeviceIdBytesOf(this.instance,
                    byteString);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            NewsUserCountMessage.clearDeviceIdOf(this.instance);
            return this;
        }

        public boolean hasAddress() {
            return this.instance.hasAddress();
        }

        public Address getAddress() {
            return this.instance.getAddress();
        }

        public Builder setAddress(Address address) {
            copyOnWrite();
            NewsUserCountMessage.setAddressOf(this.instance, address);
            return this;
        }

        public Builder setAddress(com.norvofen.newsuser.idl.Address.Builder builder) {
            copyOnWrite();
            NewsUserCountMessage.setAddressOf(this.instance,
                    builder.build());
            return this;
        }

        public Builder mergeAddress(Address address) {
            copyOnWrite();
            NewsUserCountMessage.mergeAddressInto(this.instance, address);
            return this;
        }

        public Builder clearAddress() {
            copyOnWrite();
            NewsUserCountMessage.clearAddressOf(this.instance);
            return this;
        }

        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder setTimestamp(long j) {
            copyOnWrite();
            NewsUserCountMessage.setTimestampOf(this.instance, j);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            NewsUserCountMessage.clearTimestampOf(this.instance);
            return this;
        }

        public long getElapsed() {
            return this.instance.getElapsed();
        }

        public Builder setElapsed(long j) {
            copyOnWrite();
            NewsUserCountMessage.setElapsedOf(this.instance, j);
            return this;
        }

        public Builder clearElapsed() {
            copyOnWrite();
            NewsUserCountMessage.clearElapsedOf(this.instance);
            return this;
        }

        private Builder() {
            super(NewsUserCountMessage.getDefaultInstanceForBuilder());
        }
    }

    private void clearAddress() {
        this.address_ = null;
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearElapsed() {
        this.elapsed_ = 0;
    }

    private void clearNewsId() {
        this.newsId_ = getDefaultInstance().getNewsId();
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static NewsUserCountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAddress(Address address) {
        address.getClass();
        Address address2 = this.address_;
        if (address2 == null || address2 == Address.getDefaultInstance()) {
            this.address_ = address;
        } else {
            this.address_ = Address.newBuilder(this.address_).mergeFrom(address).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewsUserCountMessage newsUserCountMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(newsUserCountMessage);
    }

    public static NewsUserCountMessage parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewsUserCountMessage parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static NewsUserCountMessage parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NewsUserCountMessage parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static NewsUserCountMessage parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NewsUserCountMessage parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static NewsUserCountMessage parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static NewsUserCountMessage parseFrom(byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes,
                extensionRegistryLite);
    }

    public static NewsUserCountMessage parseFrom(InputStream inputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewsUserCountMessage parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static NewsUserCountMessage parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NewsUserCountMessage parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static Parser<NewsUserCountMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NewsUserCountMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void setAddress(Address address) {
        address.getClass();
        this.address_ = address;
    }

    private void setDeviceId(String str) {
        str.getClass();
        this.deviceId_ = str;
    }

    private void setDeviceIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceId_ = byteString.toStringUtf8();
    }

    private void setElapsed(long j) {
        this.elapsed_ = j;
    }

    private void setNewsId(String str) {
        str.getClass();
        this.newsId_ = str;
    }

    private void setNewsIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.newsId_ = byteString.toStringUtf8();
    }

    private void setTimestamp(long j) {
        this.timestamp_ = j;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NewsUserCountMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\t\u0005\u0002\u0006\u0002", new Object[]{"newsId_", "userId_", "deviceId_", "address_", "timestamp_", "elapsed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NewsUserCountMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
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

    public String getNewsId() {
        return this.newsId_;
    }

    public ByteString getNewsIdBytes() {
        return ByteString.copyFromUtf8(this.newsId_);
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public boolean hasAddress() {
        return this.address_ != null;
    }

    public Address getAddress() {
        Address address = this.address_;
        return address == null ? Address.getDefaultInstance() : address;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public long getElapsed() {
        return this.elapsed_;
    }

    static {
        NewsUserCountMessage newsUserCountMessage = new NewsUserCountMessage();
        DEFAULT_INSTANCE = newsUserCountMessage;
        GeneratedMessageLite.registerDefaultInstance(NewsUserCountMessage.class, newsUserCountMessage);
    }

    private NewsUserCountMessage() {
        String str = "";
        this.newsId_ = str;
        this.userId_ = str;
        this.deviceId_ = str;
    }

    public static void setNewsIdOf(NewsUserCountMessage newsUserCountMessage, String str) {
        newsUserCountMessage.setNewsId(str);
    }

    public static void setNewsIdBytesOf(NewsUserCountMessage newsUserCountMessage, ByteString byteString) {
        newsUserCountMessage.setNewsIdBytes(byteString);
    }

    public static void clearNewsIdOf(NewsUserCountMessage newsUserCountMessage) {
        newsUserCountMessage.clearNewsId();
    }

    public static void setUserIdOf(NewsUserCountMessage newsUserCountMessage, String str) {
        newsUserCountMessage.setUserId(str);
    }

    public static void setUserIdBytesOf(NewsUserCountMessage newsUserCountMessage, ByteString byteString) {
        newsUserCountMessage.setUserIdBytes(byteString);
    }

    public static void clearUserIdOf(NewsUserCountMessage newsUserCountMessage) {
        newsUserCountMessage.clearUserId();
    }

    public static void setDeviceIdOf(NewsUserCountMessage newsUserCountMessage, String str) {
        newsUserCountMessage.setDeviceId(str);
    }

    public static void setDeviceIdBytesOf(NewsUserCountMessage newsUserCountMessage, ByteString byteString) {
        newsUserCountMessage.setDeviceIdBytes(byteString);
    }

    public static void clearDeviceIdOf(NewsUserCountMessage newsUserCountMessage) {
        newsUserCountMessage.clearDeviceId();
    }

    public static void setAddressOf(NewsUserCountMessage newsUserCountMessage, Address address) {
        newsUserCountMessage.setAddress(address);
    }

    public static void mergeAddressInto(NewsUserCountMessage newsUserCountMessage, Address address) {
        newsUserCountMessage.mergeAddress(address);
    }

    public static void clearAddressOf(NewsUserCountMessage newsUserCountMessage) {
        newsUserCountMessage.clearAddress();
    }

    public static void setTimestampOf(NewsUserCountMessage newsUserCountMessage, long j) {
        newsUserCountMessage.setTimestamp(j);
    }

    public static void clearTimestampOf(NewsUserCountMessage newsUserCountMessage) {
        newsUserCountMessage.clearTimestamp();
    }

    public static void setElapsedOf(NewsUserCountMessage newsUserCountMessage, long j) {
        newsUserCountMessage.setElapsed(j);
    }

    public static void clearElapsedOf(NewsUserCountMessage newsUserCountMessage) {
        newsUserCountMessage.clearElapsed();
    }
}
