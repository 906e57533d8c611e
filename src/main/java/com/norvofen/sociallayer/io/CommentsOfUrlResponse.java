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

/**
 * Protobuf type {@code CommentsOfUrlResponse}
 */
public  final class CommentsOfUrlResponse extends
        GeneratedMessageLite<
                CommentsOfUrlResponse, CommentsOfUrlResponse.Builder> implements
        CommentsOfUrlResponseOrBuilder {
    private CommentsOfUrlResponse() {
        moderatedComments_ = emptyProtobufList();
        cursor_ = "";
    }
    public static final int MODERATEDCOMMENTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ModeratedComment> moderatedComments_;
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    public List<ModeratedComment> getModeratedCommentsList() {
        return moderatedComments_;
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    public List<? extends ModeratedCommentOrBuilder>
    getModeratedCommentsOrBuilderList() {
        return moderatedComments_;
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    public ModeratedCommentOrBuilder getModeratedCommentsOrBuilder(
            int index) {
        return moderatedComments_.get(index);
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    public int getModeratedCommentsCount() {
        return moderatedComments_.size();
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */

    public ModeratedComment getModeratedComments(int index) {
        return moderatedComments_.get(index);
    }
    private void ensureModeratedCommentsIsMutable() {
        Internal.ProtobufList<ModeratedComment> tmp = moderatedComments_;
        if (!tmp.isModifiable()) {
            moderatedComments_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    private void setModeratedComments(
            int index, ModeratedComment value) {
        value.getClass();
        ensureModeratedCommentsIsMutable();
        moderatedComments_.set(index, value);
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    private void addModeratedComments(ModeratedComment value) {
        value.getClass();
        ensureModeratedCommentsIsMutable();
        moderatedComments_.add(value);
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    private void addModeratedComments(
            int index, ModeratedComment value) {
        value.getClass();
        ensureModeratedCommentsIsMutable();
        moderatedComments_.add(index, value);
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    private void addAllModeratedComments(
            Iterable<? extends ModeratedComment> values) {
        ensureModeratedCommentsIsMutable();
        AbstractMessageLite.addAll(
                values, moderatedComments_);
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    private void clearModeratedComments() {
        moderatedComments_ = emptyProtobufList();
    }
    /**
     * <code>repeated ModeratedComment moderatedComments = 1;</code>
     */
    private void removeModeratedComments(int index) {
        ensureModeratedCommentsIsMutable();
        moderatedComments_.remove(index);
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private String cursor_;
    /**
     * <code>string cursor = 2;</code>
     * @return The cursor.
     */
    @Override
    public String getCursor() {
        return cursor_;
    }
    /**
     * <code>string cursor = 2;</code>
     * @return The bytes for cursor.
     */
    @Override
    public ByteString
    getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }
    /**
     * <code>string cursor = 2;</code>
     * @param value The cursor to set.
     */
    private void setCursor(
            String value) {
        value.getClass();

        cursor_ = value;
    }
    /**
     * <code>string cursor = 2;</code>
     */
    private void clearCursor() {

        cursor_ = getDefaultInstance().getCursor();
    }
    /**
     * <code>string cursor = 2;</code>
     * @param value The bytes for cursor to set.
     */
    private void setCursorBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();

    }

    public static CommentsOfUrlResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommentsOfUrlResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentsOfUrlResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommentsOfUrlResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentsOfUrlResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommentsOfUrlResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentsOfUrlResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CommentsOfUrlResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommentsOfUrlResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommentsOfUrlResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommentsOfUrlResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CommentsOfUrlResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CommentsOfUrlResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CommentsOfUrlResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentsOfUrlResponse, Builder> implements
            CommentsOfUrlResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        @Override
        public List<ModeratedComment> getModeratedCommentsList() {
            return Collections.unmodifiableList(
                    instance.getModeratedCommentsList());
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        @Override
        public int getModeratedCommentsCount() {
            return instance.getModeratedCommentsCount();
        }/**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        @Override
        public ModeratedComment getModeratedComments(int index) {
            return instance.getModeratedComments(index);
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder setModeratedComments(
                int index, ModeratedComment value) {
            copyOnWrite();
            instance.setModeratedComments(index, value);
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder setModeratedComments(
                int index, ModeratedComment.Builder builderForValue) {
            copyOnWrite();
            instance.setModeratedComments(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder addModeratedComments(ModeratedComment value) {
            copyOnWrite();
            instance.addModeratedComments(value);
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder addModeratedComments(
                int index, ModeratedComment value) {
            copyOnWrite();
            instance.addModeratedComments(index, value);
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder addModeratedComments(
                ModeratedComment.Builder builderForValue) {
            copyOnWrite();
            instance.addModeratedComments(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder addModeratedComments(
                int index, ModeratedComment.Builder builderForValue) {
            copyOnWrite();
            instance.addModeratedComments(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder addAllModeratedComments(
                Iterable<? extends ModeratedComment> values) {
            copyOnWrite();
            instance.addAllModeratedComments(values);
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder clearModeratedComments() {
            copyOnWrite();
            instance.clearModeratedComments();
            return this;
        }
        /**
         * <code>repeated ModeratedComment moderatedComments = 1;</code>
         */
        public Builder removeModeratedComments(int index) {
            copyOnWrite();
            instance.removeModeratedComments(index);
            return this;
        }

        /**
         * <code>string cursor = 2;</code>
         * @return The cursor.
         */
        @Override
        public String getCursor() {
            return instance.getCursor();
        }
        /**
         * <code>string cursor = 2;</code>
         * @return The bytes for cursor.
         */
        @Override
        public ByteString
        getCursorBytes() {
            return instance.getCursorBytes();
        }
        /**
         * <code>string cursor = 2;</code>
         * @param value The cursor to set.
         * @return This builder for chaining.
         */
        public Builder setCursor(
                String value) {
            copyOnWrite();
            instance.setCursor(value);
            return this;
        }
        /**
         * <code>string cursor = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCursor() {
            copyOnWrite();
            instance.clearCursor();
            return this;
        }
        /**
         * <code>string cursor = 2;</code>
         * @param value The bytes for cursor to set.
         * @return This builder for chaining.
         */
        public Builder setCursorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCursorBytes(value);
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
                return new CommentsOfUrlResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "moderatedComments_",
                        ModeratedComment.class,
                        "cursor_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b"
                                + "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CommentsOfUrlResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentsOfUrlResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CommentsOfUrlResponse>(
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


    private static final CommentsOfUrlResponse DEFAULT_INSTANCE;
    static {
        CommentsOfUrlResponse defaultInstance = new CommentsOfUrlResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CommentsOfUrlResponse.class, defaultInstance);
    }

    public static CommentsOfUrlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommentsOfUrlResponse> PARSER;

}
