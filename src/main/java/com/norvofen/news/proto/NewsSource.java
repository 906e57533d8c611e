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
 * A news source (partner); category lists its categories separated by ';'. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class NewsSource extends GeneratedMessageLite<NewsSource, NewsSource.Builder> implements NewsSourceOrBuilder {
    private NewsSource() {
        source_ = "";
        displayName_ = "";
        iconUrl_ = "";
        squareIconUrl_ = "";
        category_ = "";
    }

    public static final int SOURCE_FIELD_NUMBER = 1;
    private String source_;
    @Override public String getSource() { return source_; }
    @Override public ByteString getSourceBytes() { return ByteString.copyFromUtf8(source_); }
    private void setSource(String value) { value.getClass(); source_ = value; }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private String displayName_;
    @Override public String getDisplayName() { return displayName_; }
    @Override public ByteString getDisplayNameBytes() { return ByteString.copyFromUtf8(displayName_); }
    private void setDisplayName(String value) { value.getClass(); displayName_ = value; }

    public static final int ICON_URL_FIELD_NUMBER = 3;
    private String iconUrl_;
    @Override public String getIconUrl() { return iconUrl_; }
    @Override public ByteString getIconUrlBytes() { return ByteString.copyFromUtf8(iconUrl_); }
    private void setIconUrl(String value) { value.getClass(); iconUrl_ = value; }

    public static final int SQUARE_ICON_URL_FIELD_NUMBER = 4;
    private String squareIconUrl_;
    @Override public String getSquareIconUrl() { return squareIconUrl_; }
    @Override public ByteString getSquareIconUrlBytes() { return ByteString.copyFromUtf8(squareIconUrl_); }
    private void setSquareIconUrl(String value) { value.getClass(); squareIconUrl_ = value; }

    public static final int CATEGORY_FIELD_NUMBER = 5;
    private String category_;
    @Override public String getCategory() { return category_; }
    @Override public ByteString getCategoryBytes() { return ByteString.copyFromUtf8(category_); }
    private void setCategory(String value) { value.getClass(); category_ = value; }

    public static NewsSource parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewsSource prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewsSource, Builder> implements NewsSourceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getSource() { return instance.getSource(); }
        @Override public ByteString getSourceBytes() { return instance.getSourceBytes(); }
        public Builder setSource(String value) { copyOnWrite(); instance.setSource(value); return this; }
        @Override public String getDisplayName() { return instance.getDisplayName(); }
        @Override public ByteString getDisplayNameBytes() { return instance.getDisplayNameBytes(); }
        public Builder setDisplayName(String value) { copyOnWrite(); instance.setDisplayName(value); return this; }
        @Override public String getIconUrl() { return instance.getIconUrl(); }
        @Override public ByteString getIconUrlBytes() { return instance.getIconUrlBytes(); }
        public Builder setIconUrl(String value) { copyOnWrite(); instance.setIconUrl(value); return this; }
        @Override public String getSquareIconUrl() { return instance.getSquareIconUrl(); }
        @Override public ByteString getSquareIconUrlBytes() { return instance.getSquareIconUrlBytes(); }
        public Builder setSquareIconUrl(String value) { copyOnWrite(); instance.setSquareIconUrl(value); return this; }
        @Override public String getCategory() { return instance.getCategory(); }
        @Override public ByteString getCategoryBytes() { return instance.getCategoryBytes(); }
        public Builder setCategory(String value) { copyOnWrite(); instance.setCategory(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewsSource();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"source_", "displayName_", "iconUrl_", "squareIconUrl_", "category_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<NewsSource> parser = PARSER;
                if (parser == null) {
                    synchronized (NewsSource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NewsSource>(DEFAULT_INSTANCE);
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

    private static final NewsSource DEFAULT_INSTANCE;

    static {
        NewsSource defaultInstance = new NewsSource();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewsSource.class, defaultInstance);
    }

    public static NewsSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NewsSource> PARSER;

    public static Parser<NewsSource> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
