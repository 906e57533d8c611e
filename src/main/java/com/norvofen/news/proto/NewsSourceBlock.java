package com.norvofen.news.proto;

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

public final class NewsSourceBlock extends
        GeneratedMessageLite<NewsSourceBlock,
                NewsSourceBlock.Builder> implements
        NewsSourceBlockOrBuilder {
    private NewsSourceBlock() {
        title_ = "";
        subtitle_ = "";
        nextPageToken_ = "";
        items_ = emptyProtobufList();
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * <code>NewsBlockType type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>NewsBlockType type = 1;</code>
     *
     * @return The type.
     */
    @Override
    public NewsBlockType getType() {
        NewsBlockType result = NewsBlockType.forNumber(type_);
        return result == null ? NewsBlockType.UNRECOGNIZED : result;
    }

    /**
     * <code>NewsBlockType type = 1;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * <code>NewsBlockType type = 1;</code>
     *
     * @param value The type to set.
     */
    private void setType(NewsBlockType value) {
        type_ = value.getNumber();
    }

    /**
     * <code>NewsBlockType type = 1;</code>
     */
    private void clearType() {
        type_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    /**
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 2;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();
        title_ = value;
    }

    /**
     * <code>string title = 2;</code>
     */
    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>string title = 2;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private String subtitle_;

    /**
     * <code>string subtitle = 3;</code>
     *
     * @return The subtitle.
     */
    @Override
    public String getSubtitle() {
        return subtitle_;
    }

    /**
     * <code>string subtitle = 3;</code>
     *
     * @return The bytes for subtitle.
     */
    @Override
    public ByteString
    getSubtitleBytes() {
        return ByteString.copyFromUtf8(subtitle_);
    }

    /**
     * <code>string subtitle = 3;</code>
     *
     * @param value The subtitle to set.
     */
    private void setSubtitle(
            String value) {
        value.getClass();
        subtitle_ = value;
    }

    /**
     * <code>string subtitle = 3;</code>
     */
    private void clearSubtitle() {
        subtitle_ = getDefaultInstance().getSubtitle();
    }

    /**
     * <code>string subtitle = 3;</code>
     *
     * @param value The bytes for subtitle to set.
     */
    private void setSubtitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        subtitle_ = value.toStringUtf8();
    }

    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
    private String nextPageToken_;

    /**
     * <code>string next_page_token = 4;</code>
     *
     * @return The nextPageToken.
     */
    @Override
    public String getNextPageToken() {
        return nextPageToken_;
    }

    /**
     * <code>string next_page_token = 4;</code>
     *
     * @return The bytes for nextPageToken.
     */
    @Override
    public ByteString
    getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(nextPageToken_);
    }

    /**
     * <code>string next_page_token = 4;</code>
     *
     * @param value The nextPageToken to set.
     */
    private void setNextPageToken(
            String value) {
        value.getClass();
        nextPageToken_ = value;
    }

    /**
     * <code>string next_page_token = 4;</code>
     */
    private void clearNextPageToken() {
        nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    /**
     * <code>string next_page_token = 4;</code>
     *
     * @param value The bytes for nextPageToken to set.
     */
    private void setNextPageTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nextPageToken_ = value.toStringUtf8();
    }

    public static final int ITEMS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<NewsSource> items_;

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    @Override
    public List<NewsSource> getItemsList() {
        return items_;
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    public List<? extends NewsSourceOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    @Override
    public int getItemsCount() {
        return items_.size();
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    @Override
    public NewsSource getItems(int index) {
        return items_.get(index);
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    public NewsSourceOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<NewsSource> tmp = items_;
        if (!tmp.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    private void setItems(
            int index, NewsSource value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    private void addItems(NewsSource value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    private void addItems(
            int index, NewsSource value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(index, value);
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    private void addAllItems(
            Iterable<? extends NewsSource> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(
                values, items_);
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    private void clearItems() {
        items_ = emptyProtobufList();
    }

    /**
     * <code>repeated NewsSource items = 5;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    public static NewsSourceBlock parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NewsSourceBlock parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewsSourceBlock parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NewsSourceBlock parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewsSourceBlock parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NewsSourceBlock parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewsSourceBlock parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NewsSourceBlock parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewsSourceBlock parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewsSourceBlock parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static NewsSourceBlock parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NewsSourceBlock parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewsSourceBlock prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NewsSourceBlock, Builder> implements
            NewsSourceBlockOrBuilder {
        // Construct using com.norvofen.news.proto.NewsSourceBlock.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>NewsBlockType type = 1;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * <code>NewsBlockType type = 1;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        /**
         * <code>NewsBlockType type = 1;</code>
         *
         * @return The type.
         */
        @Override
        public NewsBlockType getType() {
            return instance.getType();
        }

        /**
         * <code>NewsBlockType type = 1;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(NewsBlockType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>NewsBlockType type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>string title = 2;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 2;</code>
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
         * <code>string title = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>string title = 2;</code>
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
         * <code>string subtitle = 3;</code>
         *
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
            return instance.getSubtitle();
        }

        /**
         * <code>string subtitle = 3;</code>
         *
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString
        getSubtitleBytes() {
            return instance.getSubtitleBytes();
        }

        /**
         * <code>string subtitle = 3;</code>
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
         * <code>string subtitle = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubtitle() {
            copyOnWrite();
            instance.clearSubtitle();
            return this;
        }

        /**
         * <code>string subtitle = 3;</code>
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
         * <code>string next_page_token = 4;</code>
         *
         * @return The nextPageToken.
         */
        @Override
        public String getNextPageToken() {
            return instance.getNextPageToken();
        }

        /**
         * <code>string next_page_token = 4;</code>
         *
         * @return The bytes for nextPageToken.
         */
        @Override
        public ByteString
        getNextPageTokenBytes() {
            return instance.getNextPageTokenBytes();
        }

        /**
         * <code>string next_page_token = 4;</code>
         *
         * @param value The nextPageToken to set.
         * @return This builder for chaining.
         */
        public Builder setNextPageToken(
                String value) {
            copyOnWrite();
            instance.setNextPageToken(value);
            return this;
        }

        /**
         * <code>string next_page_token = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextPageToken() {
            copyOnWrite();
            instance.clearNextPageToken();
            return this;
        }

        /**
         * <code>string next_page_token = 4;</code>
         *
         * @param value The bytes for nextPageToken to set.
         * @return This builder for chaining.
         */
        public Builder setNextPageTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNextPageTokenBytes(value);
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        @Override
        public List<NewsSource> getItemsList() {
            return Collections.unmodifiableList(
                    instance.getItemsList());
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        @Override
        public NewsSource getItems(int index) {
            return instance.getItems(index);
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder setItems(
                int index, NewsSource value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder setItems(
                int index, NewsSource.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder addItems(NewsSource value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder addItems(
                int index, NewsSource value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder addItems(
                NewsSource.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder addItems(
                int index, NewsSource.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder addAllItems(
                Iterable<? extends NewsSource> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }

        /**
         * <code>repeated NewsSource items = 5;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NewsSourceBlock();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "type_",
                        "title_",
                        "subtitle_",
                        "nextPageToken_",
                        "items_",
                        NewsSource.class,
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001" +
                                "\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NewsSourceBlock> parser = PARSER;
                if (parser == null) {
                    synchronized (NewsSourceBlock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NewsSourceBlock>(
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


    private static final NewsSourceBlock DEFAULT_INSTANCE;

    static {
        NewsSourceBlock defaultInstance = new NewsSourceBlock();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NewsSourceBlock.class, defaultInstance);
    }

    public static NewsSourceBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NewsSourceBlock> PARSER;

    public static Parser<NewsSourceBlock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
