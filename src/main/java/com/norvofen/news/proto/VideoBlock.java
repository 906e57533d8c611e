package com.norvofen.news.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * A block of videos. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class VideoBlock extends GeneratedMessageLite<VideoBlock, VideoBlock.Builder> implements VideoBlockOrBuilder {
    private VideoBlock() {
        title_ = "";
        subtitle_ = "";
        nextPageToken_ = "";
        items_ = emptyProtobufList();
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override public int getTypeValue() { return type_; }
    @Override public NewsBlockType getType() {
        NewsBlockType result = NewsBlockType.forNumber(type_);
        return result == null ? NewsBlockType.UNRECOGNIZED : result;
    }
    private void setType(NewsBlockType value) { type_ = value.getNumber(); }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override public String getTitle() { return title_; }
    @Override public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
    private void setTitle(String value) { value.getClass(); title_ = value; }

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private String subtitle_;
    @Override public String getSubtitle() { return subtitle_; }
    @Override public ByteString getSubtitleBytes() { return ByteString.copyFromUtf8(subtitle_); }
    private void setSubtitle(String value) { value.getClass(); subtitle_ = value; }

    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
    private String nextPageToken_;
    @Override public String getNextPageToken() { return nextPageToken_; }
    @Override public ByteString getNextPageTokenBytes() { return ByteString.copyFromUtf8(nextPageToken_); }
    private void setNextPageToken(String value) { value.getClass(); nextPageToken_ = value; }

    public static final int ITEMS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<Video> items_;
    @Override public List<Video> getItemsList() { return items_; }
    @Override public int getItemsCount() { return items_.size(); }
    @Override public Video getItems(int index) { return items_.get(index); }
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
    }
    private void addItems(Video value) { value.getClass(); ensureItemsIsMutable(); items_.add(value); }
    private void addAllItems(Iterable<? extends Video> values) { ensureItemsIsMutable(); AbstractMessageLite.addAll(values, items_); }

    public static VideoBlock parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoBlock prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoBlock, Builder> implements VideoBlockOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public int getTypeValue() { return instance.getTypeValue(); }
        @Override public NewsBlockType getType() { return instance.getType(); }
        public Builder setType(NewsBlockType value) { copyOnWrite(); instance.setType(value); return this; }
        @Override public String getTitle() { return instance.getTitle(); }
        @Override public ByteString getTitleBytes() { return instance.getTitleBytes(); }
        public Builder setTitle(String value) { copyOnWrite(); instance.setTitle(value); return this; }
        @Override public String getSubtitle() { return instance.getSubtitle(); }
        @Override public ByteString getSubtitleBytes() { return instance.getSubtitleBytes(); }
        public Builder setSubtitle(String value) { copyOnWrite(); instance.setSubtitle(value); return this; }
        @Override public String getNextPageToken() { return instance.getNextPageToken(); }
        @Override public ByteString getNextPageTokenBytes() { return instance.getNextPageTokenBytes(); }
        public Builder setNextPageToken(String value) { copyOnWrite(); instance.setNextPageToken(value); return this; }
        @Override public List<Video> getItemsList() { return Collections.unmodifiableList(instance.getItemsList()); }
        @Override public int getItemsCount() { return instance.getItemsCount(); }
        @Override public Video getItems(int index) { return instance.getItems(index); }
        public Builder addItems(Video value) { copyOnWrite(); instance.addItems(value); return this; }
        public Builder addAllItems(Iterable<? extends Video> values) { copyOnWrite(); instance.addAllItems(values); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoBlock();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"type_", "title_", "subtitle_", "nextPageToken_", "items_", Video.class};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<VideoBlock> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoBlock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VideoBlock>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final VideoBlock DEFAULT_INSTANCE;

    static {
        VideoBlock defaultInstance = new VideoBlock();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoBlock.class, defaultInstance);
    }

    public static VideoBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoBlock> PARSER;

    public static Parser<VideoBlock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
