package com.norvofen.sociallayer.io;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class ModerationCommentsDeletionRequest extends
        GeneratedMessageLite<ModerationCommentsDeletionRequest, ModerationCommentsDeletionRequest.Builder> implements
        ModerationCommentsDeletionRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int COMMENTMODERATIONDELETIONDTOS_FIELD_NUMBER = 2;
    private static final ModerationCommentsDeletionRequest DEFAULT_INSTANCE;
    private static volatile Parser<ModerationCommentsDeletionRequest> PARSER;
    private String accountId_ = "";
    private Internal.ProtobufList<CommentModerationDeletionDto> commentModerationDeletionDtos_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ModerationCommentsDeletionRequest moderationCommentsDeletionRequest = new ModerationCommentsDeletionRequest();
        DEFAULT_INSTANCE = moderationCommentsDeletionRequest;
        GeneratedMessageLite.registerDefaultInstance(ModerationCommentsDeletionRequest.class, moderationCommentsDeletionRequest);
    }

    private ModerationCommentsDeletionRequest() {
    }

    private void addAllCommentModerationDeletionDtos(
            Iterable<? extends CommentModerationDeletionDto> iterable) {
        ensureCommentModerationDeletionDtosIsMutable();
        AbstractMessageLite.addAll(iterable, this.commentModerationDeletionDtos_);
    }

    private void addCommentModerationDeletionDtos(
            CommentModerationDeletionDto commentModerationDeletionDto) {
        commentModerationDeletionDto.getClass();
        ensureCommentModerationDeletionDtosIsMutable();
        this.commentModerationDeletionDtos_.add(commentModerationDeletionDto);
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void clearCommentModerationDeletionDtos() {
        this.commentModerationDeletionDtos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureCommentModerationDeletionDtosIsMutable() {
        Internal.ProtobufList<CommentModerationDeletionDto> protobufList =
                this.commentModerationDeletionDtos_;
        if (!protobufList.isModifiable()) {
            this.commentModerationDeletionDtos_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ModerationCommentsDeletionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModerationCommentsDeletionRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModerationCommentsDeletionRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ModerationCommentsDeletionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCommentModerationDeletionDtos(int i) {
        ensureCommentModerationDeletionDtosIsMutable();
        this.commentModerationDeletionDtos_.remove(i);
    }

    private void setAccountId(String str) {
        str.getClass();
        this.accountId_ = str;
    }

    private void setAccountIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.accountId_ = byteString.toStringUtf8();
    }

    private void setCommentModerationDeletionDtos(int i,
                                                  CommentModerationDeletionDto commentModerationDeletionDto) {
        commentModerationDeletionDto.getClass();
        ensureCommentModerationDeletionDtosIsMutable();
        this.commentModerationDeletionDtos_.set(i, commentModerationDeletionDto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModerationCommentsDeletionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", new Object[]{"accountId_", "commentModerationDeletionDtos_", CommentModerationDeletionDto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModerationCommentsDeletionRequest.class) {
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
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public ByteString getAccountIdBytes() {
        return ByteString.copyFromUtf8(this.accountId_);
    }

    @Override
    public CommentModerationDeletionDto getCommentModerationDeletionDtos(int i) {
        return this.commentModerationDeletionDtos_.get(i);
    }

    @Override
    public int getCommentModerationDeletionDtosCount() {
        return this.commentModerationDeletionDtos_.size();
    }

    @Override
    public List<CommentModerationDeletionDto> getCommentModerationDeletionDtosList() {
        return this.commentModerationDeletionDtos_;
    }

    public CommentModerationDeletionDtoOrBuilder getCommentModerationDeletionDtosOrBuilder(int i) {
        return this.commentModerationDeletionDtos_.get(i);
    }

    public List<? extends CommentModerationDeletionDtoOrBuilder> getCommentModerationDeletionDtosOrBuilderList() {
        return this.commentModerationDeletionDtos_;
    }

    public static ModerationCommentsDeletionRequest.Builder newBuilder() {
        return (ModerationCommentsDeletionRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModerationCommentsDeletionRequest moderationCommentsDeletionRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(moderationCommentsDeletionRequest);
    }

    public static ModerationCommentsDeletionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static ModerationCommentsDeletionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addCommentModerationDeletionDtos(int i,
                                                  CommentModerationDeletionDto commentModerationDeletionDto) {
        commentModerationDeletionDto.getClass();
        ensureCommentModerationDeletionDtosIsMutable();
        this.commentModerationDeletionDtos_.add(i, commentModerationDeletionDto);
    }

    public static ModerationCommentsDeletionRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ModerationCommentsDeletionRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModerationCommentsDeletionRequest parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModerationCommentsDeletionRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModerationCommentsDeletionRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModerationCommentsDeletionRequest, ModerationCommentsDeletionRequest.Builder> implements ModerationCommentsDeletionRequestOrBuilder {
        private Builder() {
            super(ModerationCommentsDeletionRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllCommentModerationDeletionDtos(
                Iterable<? extends CommentModerationDeletionDto> iterable) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).addAllCommentModerationDeletionDtos(iterable);
            return this;
        }

        public Builder addCommentModerationDeletionDtos(CommentModerationDeletionDto commentModerationDeletionDto) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).addCommentModerationDeletionDtos(
                    commentModerationDeletionDto);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder clearCommentModerationDeletionDtos() {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).clearCommentModerationDeletionDtos();
            return this;
        }

        @Override
        public String getAccountId() {
            return ((ModerationCommentsDeletionRequest) this.instance).getAccountId();
        }

        @Override
        public ByteString getAccountIdBytes() {
            return ((ModerationCommentsDeletionRequest) this.instance).getAccountIdBytes();
        }

        @Override
        public CommentModerationDeletionDto getCommentModerationDeletionDtos(int i) {
            return ((ModerationCommentsDeletionRequest) this.instance).getCommentModerationDeletionDtos(i);
        }

        @Override
        public int getCommentModerationDeletionDtosCount() {
            return ((ModerationCommentsDeletionRequest) this.instance).getCommentModerationDeletionDtosCount();
        }

        @Override
        public List<CommentModerationDeletionDto> getCommentModerationDeletionDtosList() {
            return Collections.unmodifiableList(((ModerationCommentsDeletionRequest) this.instance).getCommentModerationDeletionDtosList());
        }

        public Builder removeCommentModerationDeletionDtos(int i) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).removeCommentModerationDeletionDtos(i);
            return this;
        }

        public Builder setAccountId(String str) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).setAccountId(str);
            return this;
        }

        public Builder setAccountIdBytes(ByteString byteString) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).setAccountIdBytes(byteString);
            return this;
        }

        public Builder setCommentModerationDeletionDtos(int i,
                                                        CommentModerationDeletionDto commentModerationDeletionDto) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).setCommentModerationDeletionDtos(i,
                    commentModerationDeletionDto);
            return this;
        }

        public Builder addCommentModerationDeletionDtos(int i,
                                                        CommentModerationDeletionDto commentModerationDeletionDto) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).addCommentModerationDeletionDtos(i,
                    commentModerationDeletionDto);
            return this;
        }

        public Builder setCommentModerationDeletionDtos(int i,
                                                        CommentModerationDeletionDto.Builder builder) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).setCommentModerationDeletionDtos(i,
                    builder.build());
            return this;
        }

        public Builder addCommentModerationDeletionDtos(CommentModerationDeletionDto.Builder builder) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).addCommentModerationDeletionDtos(
                    builder.build());
            return this;
        }

        public Builder addCommentModerationDeletionDtos(int i,
                                                        CommentModerationDeletionDto.Builder builder) {
            copyOnWrite();
            ((ModerationCommentsDeletionRequest) this.instance).addCommentModerationDeletionDtos(i,
                    builder.build());
            return this;
        }
    }
}
