package com.norvofen.subscription;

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

public final class PaymentClientResponse extends
        GeneratedMessageLite<PaymentClientResponse,
                PaymentClientResponse.Builder> implements
        PaymentClientResponseOrBuilder {
    private PaymentClientResponse() {
        signature_ = "";
        accessToken_ = "";
        clientId_ = "";
        redirectUrl_ = "";
    }

    public static final int SIGNATURE_FIELD_NUMBER = 1;
    private String signature_;

    @Override
    public String getSignature() {
        return signature_;
    }

    @Override
    public ByteString
    getSignatureBytes() {
        return ByteString.copyFromUtf8(signature_);
    }

    private void setSignature(
            String value) {
        value.getClass();
        signature_ = value;
    }

    private void clearSignature() {

        signature_ = getDefaultInstance().getSignature();
    }

    private void setSignatureBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        signature_ = value.toStringUtf8();
    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 2;
    private String accessToken_;

    @Override
    public String getAccessToken() {
        return accessToken_;
    }

    @Override
    public ByteString
    getAccessTokenBytes() {
        return ByteString.copyFromUtf8(accessToken_);
    }

    private void setAccessToken(
            String value) {
        value.getClass();
        accessToken_ = value;
    }

    private void clearAccessToken() {

        accessToken_ = getDefaultInstance().getAccessToken();
    }

    private void setAccessTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        accessToken_ = value.toStringUtf8();
    }

    public static final int CLIENT_ID_FIELD_NUMBER = 3;
    private String clientId_;

    @Override
    public String getClientId() {
        return clientId_;
    }

    @Override
    public ByteString
    getClientIdBytes() {
        return ByteString.copyFromUtf8(clientId_);
    }

    private void setClientId(
            String value) {
        value.getClass();
        clientId_ = value;
    }

    private void clearClientId() {

        clientId_ = getDefaultInstance().getClientId();
    }

    private void setClientIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        clientId_ = value.toStringUtf8();
    }

    public static final int REDIRECT_URL_FIELD_NUMBER = 4;
    private String redirectUrl_;

    @Override
    public String getRedirectUrl() {
        return redirectUrl_;
    }

    @Override
    public ByteString
    getRedirectUrlBytes() {
        return ByteString.copyFromUtf8(redirectUrl_);
    }

    private void setRedirectUrl(
            String value) {
        value.getClass();
        redirectUrl_ = value;
    }

    private void clearRedirectUrl() {

        redirectUrl_ = getDefaultInstance().getRedirectUrl();
    }

    private void setRedirectUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        redirectUrl_ = value.toStringUtf8();
    }

    public static PaymentClientResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<PaymentClientResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentClientResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "signature_",
                        "accessToken_",
                        "clientId_",
                        "redirectUrl_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001"
                                + "\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PaymentClientResponse> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (PaymentClientResponse.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser =
                                    new DefaultInstanceBasedParser<PaymentClientResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<PaymentClientResponse, Builder> implements PaymentClientResponseOrBuilder {
        @Override
        public String getSignature() {
            return instance.getSignature();
        }

        @Override
        public ByteString
        getSignatureBytes() {
            return instance.getSignatureBytes();
        }

        public Builder setSignature(
                String value) {
            copyOnWrite();
            instance.setSignature(value);
            return this;
        }

        public Builder clearSignature() {
            copyOnWrite();
            instance.clearSignature();
            return this;
        }

        public Builder setSignatureBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSignatureBytes(value);
            return this;
        }

        @Override
        public String getAccessToken() {
            return instance.getAccessToken();
        }

        @Override
        public ByteString
        getAccessTokenBytes() {
            return instance.getAccessTokenBytes();
        }

        public Builder setAccessToken(
                String value) {
            copyOnWrite();
            instance.setAccessToken(value);
            return this;
        }

        public Builder clearAccessToken() {
            copyOnWrite();
            instance.clearAccessToken();
            return this;
        }

        public Builder setAccessTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAccessTokenBytes(value);
            return this;
        }

        @Override
        public String getClientId() {
            return instance.getClientId();
        }

        @Override
        public ByteString
        getClientIdBytes() {
            return instance.getClientIdBytes();
        }

        public Builder setClientId(
                String value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public Builder clearClientId() {
            copyOnWrite();
            instance.clearClientId();
            return this;
        }

        public Builder setClientIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setClientIdBytes(value);
            return this;
        }

        @Override
        public String getRedirectUrl() {
            return instance.getRedirectUrl();
        }

        @Override
        public ByteString
        getRedirectUrlBytes() {
            return instance.getRedirectUrlBytes();
        }

        public Builder setRedirectUrl(
                String value) {
            copyOnWrite();
            instance.setRedirectUrl(value);
            return this;
        }

        public Builder clearRedirectUrl() {
            copyOnWrite();
            instance.clearRedirectUrl();
            return this;
        }

        public Builder setRedirectUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRedirectUrlBytes(value);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final PaymentClientResponse DEFAULT_INSTANCE;

    static {
        PaymentClientResponse defaultInstance = new PaymentClientResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PaymentClientResponse.class,
                defaultInstance);
    }

    public static PaymentClientResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PaymentClientResponse> PARSER;

    public static PaymentClientResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentClientResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentClientResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentClientResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentClientResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentClientResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentClientResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentClientResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentClientResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentClientResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentClientResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(PaymentClientResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
