package com.norvofen.account.miniapp;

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
 * Protobuf type {@code com.norvofen.account.miniapp.MiniAppFeaturedContent}
 */
public final class MiniAppFeaturedContent extends
        GeneratedMessageLite<
                MiniAppFeaturedContent, MiniAppFeaturedContent.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.account.miniapp.MiniAppFeaturedContent)
        MiniAppFeaturedContentOrBuilder {
    private MiniAppFeaturedContent() {
        title_ = "";
        subtitle_ = "";
        description_ = "";
        image_ = "";
    }

    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();
        title_ = value;
    }

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int SUBTITLE_FIELD_NUMBER = 2;
    private String subtitle_;

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     *
     * @return The subtitle.
     */
    @Override
    public String getSubtitle() {
        return subtitle_;
    }

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     *
     * @return The bytes for subtitle.
     */
    @Override
    public ByteString
    getSubtitleBytes() {
        return ByteString.copyFromUtf8(subtitle_);
    }

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     *
     * @param value The subtitle to set.
     */
    private void setSubtitle(
            String value) {
        value.getClass();
        subtitle_ = value;
    }

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     */
    private void clearSubtitle() {
        subtitle_ = getDefaultInstance().getSubtitle();
    }

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     *
     * @param value The bytes for subtitle to set.
     */
    private void setSubtitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        subtitle_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     *
     * @return The description.
     */
    @Override
    public String getDescription() {
        return description_;
    }

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     *
     * @return The bytes for description.
     */
    @Override
    public ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     *
     * @param value The description to set.
     */
    private void setDescription(
            String value) {
        value.getClass();
        description_ = value;
    }

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
    }

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     *
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
    }

    public static final int IMAGE_FIELD_NUMBER = 4;
    private String image_;

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     *
     * @return The image.
     */
    @Override
    public String getImage() {
        return image_;
    }

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     *
     * @return The bytes for image.
     */
    @Override
    public ByteString
    getImageBytes() {
        return ByteString.copyFromUtf8(image_);
    }

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     *
     * @param value The image to set.
     */
    private void setImage(
            String value) {
        value.getClass();
        image_ = value;
    }

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    private void clearImage() {
        image_ = getDefaultInstance().getImage();
    }

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     *
     * @param value The bytes for image to set.
     */
    private void setImageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();
    }

    public static final int OPEN_DETAIL_FIELD_NUMBER = 5;
    private boolean openDetail_;

    /**
     * <pre>
     *whether the detail should be opened
     * </pre>
     *
     * <code>bool open_detail = 5;</code>
     *
     * @return The openDetail.
     */
    @Override
    public boolean getOpenDetail() {
        return openDetail_;
    }

    /**
     * <pre>
     *whether the detail should be opened
     * </pre>
     *
     * <code>bool open_detail = 5;</code>
     *
     * @param value The openDetail to set.
     */
    private void setOpenDetail(boolean value) {

        openDetail_ = value;
    }

    /**
     * <pre>
     *whether the detail should be opened
     * </pre>
     *
     * <code>bool open_detail = 5;</code>
     */
    private void clearOpenDetail() {

        openDetail_ = false;
    }

    public static final int MINI_APP_FIELD_NUMBER = 6;
    private MiniApp miniApp_;

    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     */
    @Override
    public boolean hasMiniApp() {
        return miniApp_ != null;
    }

    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     *
     * @return The miniApp.
     */
    @Override
    public MiniApp getMiniApp() {
        return miniApp_ == null ? MiniApp.getDefaultInstance() : miniApp_;
    }

    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     */
    private void setMiniApp(MiniApp value) {
        value.getClass();
        miniApp_ = value;
    }


    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     */
    private void clearMiniApp() {
        miniApp_ = null;
    }

    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     */
    private void mergeMiniApp(MiniApp value) {
        value.getClass();
        if (miniApp_ != null &&
                miniApp_ != MiniApp.getDefaultInstance()) {
            miniApp_ =
                    MiniApp.newBuilder(miniApp_).mergeFrom(value).buildPartial();
        } else {
            miniApp_ = value;
        }
    }

    public static MiniAppFeaturedContent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppFeaturedContent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppFeaturedContent parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniAppFeaturedContent parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    private static final MiniAppFeaturedContent DEFAULT_INSTANCE;

    static {
        MiniAppFeaturedContent defaultInstance = new MiniAppFeaturedContent();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MiniAppFeaturedContent.class, defaultInstance);
    }

    public static MiniAppFeaturedContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MiniAppFeaturedContent parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniAppFeaturedContent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppFeaturedContent parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MiniAppFeaturedContent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppFeaturedContent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppFeaturedContent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppFeaturedContent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppFeaturedContent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MiniAppFeaturedContent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.account.miniapp.MiniAppFeaturedContent}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MiniAppFeaturedContent, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.account.miniapp.MiniAppFeaturedContent)
            MiniAppFeaturedContentOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppFeaturedContent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *Featured item title
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <pre>
         *Featured item title
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <pre>
         *Featured item title
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         *Featured item title
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <pre>
         *Featured item title
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         *Featured item subtitle
         * </pre>
         *
         * <code>string subtitle = 2;</code>
         *
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
            return instance.getSubtitle();
        }

        /**
         * <pre>
         *Featured item subtitle
         * </pre>
         *
         * <code>string subtitle = 2;</code>
         *
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString
        getSubtitleBytes() {
            return instance.getSubtitleBytes();
        }

        /**
         * <pre>
         *Featured item subtitle
         * </pre>
         *
         * <code>string subtitle = 2;</code>
         *
         * @param value The subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitle(
                String value) {
            copyOnWrite();
            instance.setSubtitle(value);
            return this;
        }

        /**
         * <pre>
         *Featured item subtitle
         * </pre>
         *
         * <code>string subtitle = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubtitle() {
            copyOnWrite();
            instance.clearSubtitle();
            return this;
        }

        /**
         * <pre>
         *Featured item subtitle
         * </pre>
         *
         * <code>string subtitle = 2;</code>
         *
         * @param value The bytes for subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubtitleBytes(value);
            return this;
        }

        /**
         * <pre>
         *Featured item description
         * </pre>
         *
         * <code>string description = 3;</code>
         *
         * @return The description.
         */
        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        /**
         * <pre>
         *Featured item description
         * </pre>
         *
         * <code>string description = 3;</code>
         *
         * @return The bytes for description.
         */
        @Override
        public ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        /**
         * <pre>
         *Featured item description
         * </pre>
         *
         * <code>string description = 3;</code>
         *
         * @param value The description to set.
         * @return This builder for chaining.
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        /**
         * <pre>
         *Featured item description
         * </pre>
         *
         * <code>string description = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        /**
         * <pre>
         *Featured item description
         * </pre>
         *
         * <code>string description = 3;</code>
         *
         * @param value The bytes for description to set.
         * @return This builder for chaining.
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <pre>
         *featured item image
         * </pre>
         *
         * <code>string image = 4;</code>
         *
         * @return The image.
         */
        @Override
        public String getImage() {
            return instance.getImage();
        }

        /**
         * <pre>
         *featured item image
         * </pre>
         *
         * <code>string image = 4;</code>
         *
         * @return The bytes for image.
         */
        @Override
        public ByteString
        getImageBytes() {
            return instance.getImageBytes();
        }

        /**
         * <pre>
         *featured item image
         * </pre>
         *
         * <code>string image = 4;</code>
         *
         * @param value The image to set.
         * @return This builder for chaining.
         */
        public Builder setImage(
                String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        /**
         * <pre>
         *featured item image
         * </pre>
         *
         * <code>string image = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        /**
         * <pre>
         *featured item image
         * </pre>
         *
         * <code>string image = 4;</code>
         *
         * @param value The bytes for image to set.
         * @return This builder for chaining.
         */
        public Builder setImageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImageBytes(value);
            return this;
        }

        /**
         * <pre>
         *whether the detail should be opened
         * </pre>
         *
         * <code>bool open_detail = 5;</code>
         *
         * @return The openDetail.
         */
        @Override
        public boolean getOpenDetail() {
            return instance.getOpenDetail();
        }

        /**
         * <pre>
         *whether the detail should be opened
         * </pre>
         *
         * <code>bool open_detail = 5;</code>
         *
         * @param value The openDetail to set.
         * @return This builder for chaining.
         */
        public Builder setOpenDetail(boolean value) {
            copyOnWrite();
            instance.setOpenDetail(value);
            return this;
        }

        /**
         * <pre>
         *whether the detail should be opened
         * </pre>
         *
         * <code>bool open_detail = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOpenDetail() {
            copyOnWrite();
            instance.clearOpenDetail();
            return this;
        }

        /**
         * <pre>
         *mini app
         * </pre>
         *
         * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
         */
        @Override
        public boolean hasMiniApp() {
            return instance.hasMiniApp();
        }

        /**
         * <pre>
         *mini app
         * </pre>
         *
         * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
         *
         * @return The miniApp.
         */
        @Override
        public MiniApp getMiniApp() {
            return instance.getMiniApp();
        }

        /**
         * <pre>
         *mini app
         * </pre>
         *
         * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
         */
        public Builder setMiniApp(MiniApp value) {
            copyOnWrite();
            instance.setMiniApp(value);
            return this;
        }

        /**
         * <pre>
         *mini app
         * </pre>
         *
         * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
         */
        public Builder setMiniApp(
                MiniApp.Builder builderForValue) {
            copyOnWrite();
            instance.setMiniApp(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *mini app
         * </pre>
         *
         * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
         */
        public Builder mergeMiniApp(MiniApp value) {
            copyOnWrite();
            instance.mergeMiniApp(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.account.miniapp.MiniAppFeaturedContent)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniAppFeaturedContent();
            }
            case NEW_BUILDER: {
                return new MiniAppFeaturedContent.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "title_",
                        "subtitle_",
                        "description_",
                        "image_",
                        "openDetail_",
                        "miniApp_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniAppFeaturedContent> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppFeaturedContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniAppFeaturedContent>(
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


    // @@protoc_insertion_point(class_scope:com.norvofen.account.miniapp.MiniAppFeaturedContent)
    private static volatile com.google.protobuf.Parser<MiniAppFeaturedContent> PARSER;

    public static com.google.protobuf.Parser<MiniAppFeaturedContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
