package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Block extends
        GeneratedMessageLite<Block, Block.Builder> implements
        BlockOrBuilder {
    private Block() {
    }

    public enum BlockItemCase {
        NEWS(1),
        VIDEO(2),
        NEWS_SOURCES(3),
        TOPICS(4),
        BLOCKITEM_NOT_SET(0);
        private final int value;

        private BlockItemCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BlockItemCase valueOf(int value) {
            return forNumber(value);
        }

        public static BlockItemCase forNumber(int value) {
            switch (value) {
                case 1:
                    return NEWS;
                case 2:
                    return VIDEO;
                case 3:
                    return NEWS_SOURCES;
                case 4:
                    return TOPICS;
                case 0:
                    return BLOCKITEM_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    private int blockItemCase_ = 0;
    private Object blockItem_;

    @Override
    public BlockItemCase getBlockItemCase() {
        return BlockItemCase.forNumber(
                blockItemCase_);
    }

    private void clearBlockItem() {
        blockItemCase_ = 0;
        blockItem_ = null;
    }

    public static final int NEWS_FIELD_NUMBER = 1;

    /**
     * <code>NewsBlock news = 1;</code>
     */
    @Override
    public boolean hasNews() {
        return blockItemCase_ == 1;
    }

    /**
     * <code>NewsBlock news = 1;</code>
     */
    @Override
    public NewsBlock getNews() {
        if (blockItemCase_ == 1) {
            return (NewsBlock) blockItem_;
        }
        return NewsBlock.getDefaultInstance();
    }

    /**
     * <code>NewsBlock news = 1;</code>
     */
    private void setNews(
            NewsBlock value) {
        value.getClass();
        blockItem_ = value;
        blockItemCase_ = 1;
    }

    /**
     * <code>NewsBlock news = 1;</code>
     */
    private void mergeNews(NewsBlock value) {
        value.getClass();
        if (blockItemCase_ == 1 &&
                blockItem_ != NewsBlock.getDefaultInstance()) {
            blockItem_ = NewsBlock.newBuilder((NewsBlock) blockItem_)
                    .mergeFrom(value).buildPartial();
        } else {
            blockItem_ = value;
        }
        blockItemCase_ = 1;
    }

    /**
     * <code>NewsBlock news = 1;</code>
     */
    private void clearNews() {
        if (blockItemCase_ == 1) {
            blockItemCase_ = 0;
            blockItem_ = null;
        }
    }

    public static final int VIDEO_FIELD_NUMBER = 2;

    /**
     * <code>VideoBlock video = 2;</code>
     */
    @Override
    public boolean hasVideo() {
        return blockItemCase_ == 2;
    }

    /**
     * <code>VideoBlock video = 2;</code>
     */
    @Override
    public VideoBlock getVideo() {
        if (blockItemCase_ == 2) {
            return (VideoBlock) blockItem_;
        }
        return VideoBlock.getDefaultInstance();
    }

    /**
     * <code>VideoBlock video = 2;</code>
     */
    private void setVideo(
            VideoBlock value) {
        value.getClass();
        blockItem_ = value;
        blockItemCase_ = 2;
    }

    /**
     * <code>VideoBlock video = 2;</code>
     */
    private void mergeVideo(VideoBlock value) {
        value.getClass();
        if (blockItemCase_ == 2 &&
                blockItem_ != VideoBlock.getDefaultInstance()) {
            blockItem_ = VideoBlock.newBuilder((VideoBlock) blockItem_)
                    .mergeFrom(value).buildPartial();
        } else {
            blockItem_ = value;
        }
        blockItemCase_ = 2;
    }

    /**
     * <code>VideoBlock video = 2;</code>
     */
    private void clearVideo() {
        if (blockItemCase_ == 2) {
            blockItemCase_ = 0;
            blockItem_ = null;
        }
    }

    public static final int NEWS_SOURCES_FIELD_NUMBER = 3;

    /**
     * <code>NewsSourceBlock news_sources = 3;</code>
     */
    @Override
    public boolean hasNewsSources() {
        return blockItemCase_ == 3;
    }

    /**
     * <code>NewsSourceBlock news_sources = 3;</code>
     */
    @Override
    public NewsSourceBlock getNewsSources() {
        if (blockItemCase_ == 3) {
            return (NewsSourceBlock) blockItem_;
        }
        return NewsSourceBlock.getDefaultInstance();
    }

    /**
     * <code>NewsSourceBlock news_sources = 3;</code>
     */
    private void setNewsSources(
            NewsSourceBlock value) {
        value.getClass();
        blockItem_ = value;
        blockItemCase_ = 3;
    }

    /**
     * <code>NewsSourceBlock news_sources = 3;</code>
     */
    private void mergeNewsSources(NewsSourceBlock value) {
        value.getClass();
        if (blockItemCase_ == 3 &&
                blockItem_ != NewsSourceBlock.getDefaultInstance()) {
            blockItem_ = NewsSourceBlock.newBuilder((NewsSourceBlock) blockItem_)
                    .mergeFrom(value).buildPartial();
        } else {
            blockItem_ = value;
        }
        blockItemCase_ = 3;
    }

    /**
     * <code>NewsSourceBlock news_sources = 3;</code>
     */
    private void clearNewsSources() {
        if (blockItemCase_ == 3) {
            blockItemCase_ = 0;
            blockItem_ = null;
        }
    }

    public static final int TOPICS_FIELD_NUMBER = 4;

    /**
     * <code>TopicBlock topics = 4;</code>
     */
    @Override
    public boolean hasTopics() {
        return blockItemCase_ == 4;
    }

    /**
     * <code>TopicBlock topics = 4;</code>
     */
    @Override
    public TopicBlock getTopics() {
        if (blockItemCase_ == 4) {
            return (TopicBlock) blockItem_;
        }
        return TopicBlock.getDefaultInstance();
    }

    /**
     * <code>TopicBlock topics = 4;</code>
     */
    private void setTopics(
            TopicBlock value) {
        value.getClass();
        blockItem_ = value;
        blockItemCase_ = 4;
    }

    /**
     * <code>TopicBlock topics = 4;</code>
     */
    private void mergeTopics(TopicBlock value) {
        value.getClass();
        if (blockItemCase_ == 4 &&
                blockItem_ != TopicBlock.getDefaultInstance()) {
            blockItem_ = TopicBlock.newBuilder((TopicBlock) blockItem_)
                    .mergeFrom(value).buildPartial();
        } else {
            blockItem_ = value;
        }
        blockItemCase_ = 4;
    }

    /**
     * <code>TopicBlock topics = 4;</code>
     */
    private void clearTopics() {
        if (blockItemCase_ == 4) {
            blockItemCase_ = 0;
            blockItem_ = null;
        }
    }

    public static Block parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Block parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Block parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Block parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Block parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Block parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Block parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Block parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Block parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Block parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Block parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Block parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Block prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Block> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Block();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "blockItem_",
                        "blockItemCase_",
                        NewsBlock.class,
                        VideoBlock.class,
                        NewsSourceBlock.class,
                        TopicBlock.class
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                                "\u0000\u0003<\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Block> parser = PARSER;
                if (parser == null) {
                    synchronized (Block.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Block>(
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

    /**
     * Protobuf type {@code Block}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Block, Builder> implements
            BlockOrBuilder {
        // Construct using com.norvofen.news.proto.Block.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public BlockItemCase getBlockItemCase() {
            return instance.getBlockItemCase();
        }

        public Builder clearBlockItem() {
            copyOnWrite();
            instance.clearBlockItem();
            return this;
        }

        /**
         * <code>NewsBlock news = 1;</code>
         */
        @Override
        public boolean hasNews() {
            return instance.hasNews();
        }

        /**
         * <code>NewsBlock news = 1;</code>
         */
        @Override
        public NewsBlock getNews() {
            return instance.getNews();
        }

        /**
         * <code>NewsBlock news = 1;</code>
         */
        public Builder setNews(NewsBlock value) {
            copyOnWrite();
            instance.setNews(value);
            return this;
        }

        /**
         * <code>NewsBlock news = 1;</code>
         */
        public Builder setNews(
                NewsBlock.Builder builderForValue) {
            copyOnWrite();
            instance.setNews(builderForValue.build());
            return this;
        }

        /**
         * <code>NewsBlock news = 1;</code>
         */
        public Builder mergeNews(NewsBlock value) {
            copyOnWrite();
            instance.mergeNews(value);
            return this;
        }

        /**
         * <code>NewsBlock news = 1;</code>
         */
        public Builder clearNews() {
            copyOnWrite();
            instance.clearNews();
            return this;
        }

        /**
         * <code>VideoBlock video = 2;</code>
         */
        @Override
        public boolean hasVideo() {
            return instance.hasVideo();
        }

        /**
         * <code>VideoBlock video = 2;</code>
         */
        @Override
        public VideoBlock getVideo() {
            return instance.getVideo();
        }

        /**
         * <code>VideoBlock video = 2;</code>
         */
        public Builder setVideo(VideoBlock value) {
            copyOnWrite();
            instance.setVideo(value);
            return this;
        }

        /**
         * <code>VideoBlock video = 2;</code>
         */
        public Builder setVideo(
                VideoBlock.Builder builderForValue) {
            copyOnWrite();
            instance.setVideo(builderForValue.build());
            return this;
        }

        /**
         * <code>VideoBlock video = 2;</code>
         */
        public Builder mergeVideo(VideoBlock value) {
            copyOnWrite();
            instance.mergeVideo(value);
            return this;
        }

        /**
         * <code>VideoBlock video = 2;</code>
         */
        public Builder clearVideo() {
            copyOnWrite();
            instance.clearVideo();
            return this;
        }

        /**
         * <code>NewsSourceBlock news_sources = 3;</code>
         */
        @Override
        public boolean hasNewsSources() {
            return instance.hasNewsSources();
        }

        /**
         * <code>NewsSourceBlock news_sources = 3;</code>
         */
        @Override
        public NewsSourceBlock getNewsSources() {
            return instance.getNewsSources();
        }

        /**
         * <code>NewsSourceBlock news_sources = 3;</code>
         */
        public Builder setNewsSources(NewsSourceBlock value) {
            copyOnWrite();
            instance.setNewsSources(value);
            return this;
        }

        /**
         * <code>NewsSourceBlock news_sources = 3;</code>
         */
        public Builder setNewsSources(
                NewsSourceBlock.Builder builderForValue) {
            copyOnWrite();
            instance.setNewsSources(builderForValue.build());
            return this;
        }

        /**
         * <code>NewsSourceBlock news_sources = 3;</code>
         */
        public Builder mergeNewsSources(NewsSourceBlock value) {
            copyOnWrite();
            instance.mergeNewsSources(value);
            return this;
        }

        /**
         * <code>NewsSourceBlock news_sources = 3;</code>
         */
        public Builder clearNewsSources() {
            copyOnWrite();
            instance.clearNewsSources();
            return this;
        }

        /**
         * <code>TopicBlock topics = 4;</code>
         */
        @Override
        public boolean hasTopics() {
            return instance.hasTopics();
        }

        /**
         * <code>TopicBlock topics = 4;</code>
         */
        @Override
        public TopicBlock getTopics() {
            return instance.getTopics();
        }

        /**
         * <code>TopicBlock topics = 4;</code>
         */
        public Builder setTopics(TopicBlock value) {
            copyOnWrite();
            instance.setTopics(value);
            return this;
        }

        /**
         * <code>TopicBlock topics = 4;</code>
         */
        public Builder setTopics(
                TopicBlock.Builder builderForValue) {
            copyOnWrite();
            instance.setTopics(builderForValue.build());
            return this;
        }

        /**
         * <code>TopicBlock topics = 4;</code>
         */
        public Builder mergeTopics(TopicBlock value) {
            copyOnWrite();
            instance.mergeTopics(value);
            return this;
        }

        /**
         * <code>TopicBlock topics = 4;</code>
         */
        public Builder clearTopics() {
            copyOnWrite();
            instance.clearTopics();
            return this;
        }
    }

    private static final Block DEFAULT_INSTANCE;

    static {
        Block defaultInstance = new Block();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Block.class, defaultInstance);
    }

    public static Block getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Block> PARSER;
}
