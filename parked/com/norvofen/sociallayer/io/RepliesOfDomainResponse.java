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

public final class RepliesOfDomainResponse extends GeneratedMessageLite<RepliesOfDomainResponse, RepliesOfDomainResponse.Builder> implements RepliesOfDomainResponseOrBuilder {
    private static final RepliesOfDomainResponse DEFAULT_INSTANCE;
    public static final int CURSOR_FIELD_NUMBER = 2;
    public static final int MODERATEDREPLIES_FIELD_NUMBER = 1;
    private static volatile Parser<RepliesOfDomainResponse> PARSER;
    private String cursor_ = "";
    private Internal.ProtobufList<ModeratedReply> moderatedReplies_ = GeneratedMessageLite.emptyProtobufList();

    private RepliesOfDomainResponse() {
    }

    static {
        RepliesOfDomainResponse repliesOfDomainResponse = new RepliesOfDomainResponse();
        DEFAULT_INSTANCE = repliesOfDomainResponse;
        GeneratedMessageLite.registerDefaultInstance(RepliesOfDomainResponse.class, repliesOfDomainResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RepliesOfDomainResponse, Builder> implements RepliesOfDomainResponseOrBuilder {
        private Builder() {
            super(RepliesOfDomainResponse.DEFAULT_INSTANCE);
        }

        public List<ModeratedReply> getModeratedRepliesList() {
            return Collections.unmodifiableList(((RepliesOfDomainResponse) this.instance).getModeratedRepliesList());
        }

        public int getModeratedRepliesCount() {
            return ((RepliesOfDomainResponse) this.instance).getModeratedRepliesCount();
        }

        public ModeratedReply getModeratedReplies(int index) {
            return ((RepliesOfDomainResponse) this.instance).getModeratedReplies(index);
        }

        public Builder setModeratedReplies(int index, ModeratedReply value) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).setModeratedReplies(index, value);
            return this;
        }

        public Builder setModeratedReplies(int index, ModeratedReply.Builder builderForValue) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).setModeratedReplies(index, builderForValue.build());
            return this;
        }

        public Builder addModeratedReplies(ModeratedReply value) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).addModeratedReplies(value);
            return this;
        }

        public Builder addModeratedReplies(int index, ModeratedReply value) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).addModeratedReplies(index, value);
            return this;
        }

        public Builder addModeratedReplies(ModeratedReply.Builder builderForValue) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).addModeratedReplies(builderForValue.build());
            return this;
        }

        public Builder addModeratedReplies(int index, ModeratedReply.Builder builderForValue) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).addModeratedReplies(index, builderForValue.build());
            return this;
        }

        public Builder addAllModeratedReplies(Iterable<? extends ModeratedReply> values) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).addAllModeratedReplies(values);
            return this;
        }

        public Builder clearModeratedReplies() {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).clearModeratedReplies();
            return this;
        }

        public Builder removeModeratedReplies(int index) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).removeModeratedReplies(index);
            return this;
        }

        public String getCursor() {
            return ((RepliesOfDomainResponse) this.instance).getCursor();
        }

        public ByteString getCursorBytes() {
            return ((RepliesOfDomainResponse) this.instance).getCursorBytes();
        }

        public Builder setCursor(String value) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).setCursor(value);
            return this;
        }

        public Builder setCursorBytes(ByteString value) {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).setCursorBytes(value);
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((RepliesOfDomainResponse) this.instance).clearCursor();
            return this;
        }
    }

    public List<ModeratedReply> getModeratedRepliesList() {
        return this.moderatedReplies_;
    }

    public List<? extends ModeratedReplyOrBuilder> getModeratedRepliesOrBuilderList() {
        return this.moderatedReplies_;
    }

    public int getModeratedRepliesCount() {
        return this.moderatedReplies_.size();
    }

    public ModeratedReply getModeratedReplies(int index) {
        return this.moderatedReplies_.get(index);
    }

    public ModeratedReplyOrBuilder getModeratedRepliesOrBuilder(int index) {
        return this.moderatedReplies_.get(index);
    }

    private void ensureModeratedRepliesIsMutable() {
        Internal.ProtobufList<ModeratedReply> tmp = this.moderatedReplies_;
        if (!tmp.isModifiable()) {
            this.moderatedReplies_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setModeratedReplies(int index, ModeratedReply value) {
        value.getClass();
        ensureModeratedRepliesIsMutable();
        this.moderatedReplies_.set(index, value);
    }

    private void addModeratedReplies(ModeratedReply value) {
        value.getClass();
        ensureModeratedRepliesIsMutable();
        this.moderatedReplies_.add(value);
    }

    private void addModeratedReplies(int index, ModeratedReply value) {
        value.getClass();
        ensureModeratedRepliesIsMutable();
        this.moderatedReplies_.add(index, value);
    }

    private void addAllModeratedReplies(Iterable<? extends ModeratedReply> values) {
        ensureModeratedRepliesIsMutable();
        AbstractMessageLite.addAll(values, this.moderatedReplies_);
    }

    private void clearModeratedReplies() {
        this.moderatedReplies_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeModeratedReplies(int index) {
        ensureModeratedRepliesIsMutable();
        this.moderatedReplies_.remove(index);
    }

    public String getCursor() {
        return this.cursor_;
    }

    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(this.cursor_);
    }

    private void setCursor(String value) {
        value.getClass();
        this.cursor_ = value;
    }

    private void setCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cursor_ = value.toStringUtf8();
    }

    private void clearCursor() {
        this.cursor_ = getDefaultInstance().getCursor();
    }

    public static RepliesOfDomainResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfDomainResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfDomainResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfDomainResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfDomainResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepliesOfDomainResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RepliesOfDomainResponse parseFrom(InputStream input) throws IOException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfDomainResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesOfDomainResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfDomainResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepliesOfDomainResponse parseFrom(CodedInputStream input) throws IOException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RepliesOfDomainResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RepliesOfDomainResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RepliesOfDomainResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RepliesOfDomainResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"moderatedReplies_", ModeratedReply.class, "cursor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RepliesOfDomainResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RepliesOfDomainResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static RepliesOfDomainResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RepliesOfDomainResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
