package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModerationCommentsDeletionResponse extends
        GeneratedMessageLite<ModerationCommentsDeletionResponse, ModerationCommentsDeletionResponse.Builder> implements
        ModerationCommentsDeletionResponseOrBuilder {
    public static final int DELETED_FIELD_NUMBER = 1;
    private static final ModerationCommentsDeletionResponse DEFAULT_INSTANCE;
    private static volatile Parser<ModerationCommentsDeletionResponse> PARSER;
    private boolean deleted_;

    static {
        ModerationCommentsDeletionResponse moderationCommentsDeletionResponse = new ModerationCommentsDeletionResponse();
        DEFAULT_INSTANCE = moderationCommentsDeletionResponse;
        GeneratedMessageLite.registerDefaultInstance(ModerationCommentsDeletionResponse.class, moderationCommentsDeletionResponse);
    }

    private ModerationCommentsDeletionResponse() {
    }

    private void clearDeleted() {
        this.deleted_ = false;
    }

    public static ModerationCommentsDeletionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModerationCommentsDeletionResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModerationCommentsDeletionResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ModerationCommentsDeletionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeleted(boolean z) {
        this.deleted_ = z;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModerationCommentsDeletionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"deleted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModerationCommentsDeletionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    @Override
    public boolean getDeleted() {
        return this.deleted_;
    }

    public static ModerationCommentsDeletionResponse.Builder newBuilder() {
        return (ModerationCommentsDeletionResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModerationCommentsDeletionResponse moderationCommentsDeletionResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(moderationCommentsDeletionResponse);
    }

    public static ModerationCommentsDeletionResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModerationCommentsDeletionResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ModerationCommentsDeletionResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModerationCommentsDeletionResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModerationCommentsDeletionResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModerationCommentsDeletionResponse, ModerationCommentsDeletionResponse.Builder> implements ModerationCommentsDeletionResponseOrBuilder {
        private Builder() {
            super(ModerationCommentsDeletionResponse.DEFAULT_INSTANCE);
        }

        public Builder clearDeleted() {
            copyOnWrite();
            ((ModerationCommentsDeletionResponse) this.instance).clearDeleted();
            return this;
        }

        @Override
        public boolean getDeleted() {
            return ((ModerationCommentsDeletionResponse) this.instance).getDeleted();
        }

        public Builder setDeleted(boolean z) {
            copyOnWrite();
            ((ModerationCommentsDeletionResponse) this.instance).setDeleted(z);
            return this;
        }
    }
}
