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
 * A news item of a news block. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class News extends GeneratedMessageLite<News, News.Builder> implements NewsOrBuilder {
    private News() {
        title_ = "";
        link_ = "";
        source_ = "";
        summary_ = "";
        imageUrl_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override public long getId() { return id_; }
    private void setId(long value) { id_ = value; }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override public String getTitle() { return title_; }
    @Override public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
    private void setTitle(String value) { value.getClass(); title_ = value; }

    public static final int LINK_FIELD_NUMBER = 3;
    private String link_;
    @Override public String getLink() { return link_; }
    @Override public ByteString getLinkBytes() { return ByteString.copyFromUtf8(link_); }
    private void setLink(String value) { value.getClass(); link_ = value; }

    public static final int SOURCE_FIELD_NUMBER = 4;
    private String source_;
    @Override public String getSource() { return source_; }
    @Override public ByteString getSourceBytes() { return ByteString.copyFromUtf8(source_); }
    private void setSource(String value) { value.getClass(); source_ = value; }

    public static final int SUMMARY_FIELD_NUMBER = 5;
    private String summary_;
    @Override public String getSummary() { return summary_; }
    @Override public ByteString getSummaryBytes() { return ByteString.copyFromUtf8(summary_); }
    private void setSummary(String value) { value.getClass(); summary_ = value; }

    public static final int IMAGE_URL_FIELD_NUMBER = 6;
    private String imageUrl_;
    @Override public String getImageUrl() { return imageUrl_; }
    @Override public ByteString getImageUrlBytes() { return ByteString.copyFromUtf8(imageUrl_); }
    private void setImageUrl(String value) { value.getClass(); imageUrl_ = value; }

    public static final int LAST_UPDATE_FIELD_NUMBER = 7;
    private long lastUpdate_;
    @Override public long getLastUpdate() { return lastUpdate_; }
    private void setLastUpdate(long value) { lastUpdate_ = value; }

    public static News parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(News prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<News, Builder> implements NewsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public long getId() { return instance.getId(); }
        public Builder setId(long value) { copyOnWrite(); instance.setId(value); return this; }
        @Override public String getTitle() { return instance.getTitle(); }
        @Override public ByteString getTitleBytes() { return instance.getTitleBytes(); }
        public Builder setTitle(String value) { copyOnWrite(); instance.setTitle(value); return this; }
        @Override public String getLink() { return instance.getLink(); }
        @Override public ByteString getLinkBytes() { return instance.getLinkBytes(); }
        public Builder setLink(String value) { copyOnWrite(); instance.setLink(value); return this; }
        @Override public String getSource() { return instance.getSource(); }
        @Override public ByteString getSourceBytes() { return instance.getSourceBytes(); }
        public Builder setSource(String value) { copyOnWrite(); instance.setSource(value); return this; }
        @Override public String getSummary() { return instance.getSummary(); }
        @Override public ByteString getSummaryBytes() { return instance.getSummaryBytes(); }
        public Builder setSummary(String value) { copyOnWrite(); instance.setSummary(value); return this; }
        @Override public String getImageUrl() { return instance.getImageUrl(); }
        @Override public ByteString getImageUrlBytes() { return instance.getImageUrlBytes(); }
        public Builder setImageUrl(String value) { copyOnWrite(); instance.setImageUrl(value); return this; }
        @Override public long getLastUpdate() { return instance.getLastUpdate(); }
        public Builder setLastUpdate(long value) { copyOnWrite(); instance.setLastUpdate(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new News();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"id_", "title_", "link_", "source_", "summary_", "imageUrl_", "lastUpdate_"};
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<News> parser = PARSER;
                if (parser == null) {
                    synchronized (News.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<News>(DEFAULT_INSTANCE);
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

    private static final News DEFAULT_INSTANCE;

    static {
        News defaultInstance = new News();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(News.class, defaultInstance);
    }

    public static News getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<News> PARSER;

    public static Parser<News> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
