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

public final class VideoPartnerBlock extends GeneratedMessageLite<VideoPartnerBlock, VideoPartnerBlock.Builder> implements VideoPartnerBlockOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 5;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
    private static final VideoPartnerBlock DEFAULT_INSTANCE;
    private static volatile Parser<VideoPartnerBlock> PARSER;
    public static final int SUBTITLE_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Internal.ProtobufList<VideoPartner> items_;
    private String nextPageToken_;
    private String subtitle_;
    private String title_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<VideoPartnerBlock, Builder> implements VideoPartnerBlockOrBuilder {
        private Builder() {
            super(VideoPartnerBlock.DEFAULT_INSTANCE);
        }

        public Builder addAllItems(Iterable<? extends VideoPartner> iterable) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).addAllItems(iterable);
            return this;
        }

        public Builder addItems(VideoPartner videoPartner) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).addItems(videoPartner);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).clearItems();
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).clearNextPageToken();
            return this;
        }

        public Builder clearSubtitle() {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).clearSubtitle();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).clearTitle();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).clearType();
            return this;
        }

        @Override
        public VideoPartner getItems(int i) {
            return this.instance.getItems(i);
        }

        @Override
        public int getItemsCount() {
            return this.instance.getItemsCount();
        }

        @Override
        public List<VideoPartner> getItemsList() {
            return Collections.unmodifiableList(((VideoPartnerBlock) this.instance).getItemsList());
        }

        @Override
        public String getNextPageToken() {
            return this.instance.getNextPageToken();
        }

        @Override
        public ByteString getNextPageTokenBytes() {
            return this.instance.getNextPageTokenBytes();
        }

        @Override
        public String getSubtitle() {
            return this.instance.getSubtitle();
        }

        @Override
        public ByteString getSubtitleBytes() {
            return this.instance.getSubtitleBytes();
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        @Override
        public NewsBlockType getType() {
            return this.instance.getType();
        }

        @Override
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder removeItems(int i) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).removeItems(i);
            return this;
        }

        public Builder setItems(int i, VideoPartner videoPartner) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setItems(i, videoPartner);
            return this;
        }

        public Builder setNextPageToken(String str) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setNextPageToken(str);
            return this;
        }

        public Builder setNextPageTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setNextPageTokenBytes(byteString);
            return this;
        }

        public Builder setSubtitle(String str) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setSubtitle(str);
            return this;
        }

        public Builder setSubtitleBytes(ByteString byteString) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setSubtitleBytes(byteString);
            return this;
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setTitle(str);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setTitleBytes(byteString);
            return this;
        }

        public Builder setType(NewsBlockType newsBlockType) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setType(newsBlockType);
            return this;
        }

        public Builder setTypeValue(int i) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setTypeValue(i);
            return this;
        }

        public Builder addItems(int i, VideoPartner videoPartner) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).addItems(i, videoPartner);
            return this;
        }

        public Builder setItems(int i, VideoPartner.Builder builder) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).setItems(i, builder.build());
            return this;
        }

        public Builder addItems(VideoPartner.Builder builder) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).addItems(builder.build());
            return this;
        }

        public Builder addItems(int i, VideoPartner.Builder builder) {
            copyOnWrite();
            ((VideoPartnerBlock) this.instance).addItems(i, builder.build());
            return this;
        }
    }

    static {
        VideoPartnerBlock videoPartnerBlock = new VideoPartnerBlock();
        DEFAULT_INSTANCE = videoPartnerBlock;
        GeneratedMessageLite.registerDefaultInstance(VideoPartnerBlock.class, videoPartnerBlock);
    }

    private VideoPartnerBlock() {
        String str = "";
        this.title_ = str;
        this.subtitle_ = str;
        this.nextPageToken_ = str;
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllItems(Iterable<? extends VideoPartner> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(VideoPartner videoPartner) {
        videoPartner.getClass();
        ensureItemsIsMutable();
        this.items_.add(videoPartner);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageToken() {
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    private void clearSubtitle() {
        this.subtitle_ = getDefaultInstance().getSubtitle();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<VideoPartner> list = this.items_;
        if (!list.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static VideoPartnerBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VideoPartnerBlock parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideoPartnerBlock parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<VideoPartnerBlock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setItems(int i, VideoPartner videoPartner) {
        videoPartner.getClass();
        ensureItemsIsMutable();
        this.items_.set(i, videoPartner);
    }

    private void setNextPageToken(String str) {
        str.getClass();
        this.nextPageToken_ = str;
    }

    private void setNextPageTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nextPageToken_ = byteString.toStringUtf8();
    }

    private void setSubtitle(String str) {
        str.getClass();
        this.subtitle_ = str;
    }

    private void setSubtitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.subtitle_ = byteString.toStringUtf8();
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    private void setType(NewsBlockType newsBlockType) {
        this.type_ = newsBlockType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoPartnerBlock();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"type_", "title_", "subtitle_", "nextPageToken_", "items_", VideoPartner.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<VideoPartnerBlock> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoPartnerBlock.class) {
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

    @Override
    public VideoPartner getItems(int i) {
        return this.items_.get(i);
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public List<VideoPartner> getItemsList() {
        return this.items_;
    }

    public VideoPartnerOrBuilder getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends VideoPartnerOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    @Override
    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    @Override
    public ByteString getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    @Override
    public String getSubtitle() {
        return this.subtitle_;
    }

    @Override
    public ByteString getSubtitleBytes() {
        return ByteString.copyFromUtf8(this.subtitle_);
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override
    public NewsBlockType getType() {
        NewsBlockType forNumber = NewsBlockType.forNumber(this.type_);
        return forNumber == null ? NewsBlockType.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    public static Builder newBuilder(VideoPartnerBlock videoPartnerBlock) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(videoPartnerBlock);
    }

    public static VideoPartnerBlock parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VideoPartnerBlock parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VideoPartnerBlock parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItems(int i, VideoPartner videoPartner) {
        videoPartner.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, videoPartner);
    }

    public static VideoPartnerBlock parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VideoPartnerBlock parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VideoPartnerBlock parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static VideoPartnerBlock parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideoPartnerBlock parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VideoPartnerBlock parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VideoPartnerBlock parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
