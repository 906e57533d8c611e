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
 * A video of a video block. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class Video extends GeneratedMessageLite<Video, Video.Builder> implements VideoOrBuilder {
    private Video() {
        videoId_ = "";
        title_ = "";
        thumbnail_ = "";
        source_ = "";
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 1;
    private String videoId_;
    @Override public String getVideoId() { return videoId_; }
    @Override public ByteString getVideoIdBytes() { return ByteString.copyFromUtf8(videoId_); }
    private void setVideoId(String value) { value.getClass(); videoId_ = value; }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override public String getTitle() { return title_; }
    @Override public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
    private void setTitle(String value) { value.getClass(); title_ = value; }

    public static final int THUMBNAIL_FIELD_NUMBER = 3;
    private String thumbnail_;
    @Override public String getThumbnail() { return thumbnail_; }
    @Override public ByteString getThumbnailBytes() { return ByteString.copyFromUtf8(thumbnail_); }
    private void setThumbnail(String value) { value.getClass(); thumbnail_ = value; }

    public static final int SOURCE_FIELD_NUMBER = 4;
    private String source_;
    @Override public String getSource() { return source_; }
    @Override public ByteString getSourceBytes() { return ByteString.copyFromUtf8(source_); }
    private void setSource(String value) { value.getClass(); source_ = value; }

    public static Video parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Video prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Video, Builder> implements VideoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getVideoId() { return instance.getVideoId(); }
        @Override public ByteString getVideoIdBytes() { return instance.getVideoIdBytes(); }
        public Builder setVideoId(String value) { copyOnWrite(); instance.setVideoId(value); return this; }
        @Override public String getTitle() { return instance.getTitle(); }
        @Override public ByteString getTitleBytes() { return instance.getTitleBytes(); }
        public Builder setTitle(String value) { copyOnWrite(); instance.setTitle(value); return this; }
        @Override public String getThumbnail() { return instance.getThumbnail(); }
        @Override public ByteString getThumbnailBytes() { return instance.getThumbnailBytes(); }
        public Builder setThumbnail(String value) { copyOnWrite(); instance.setThumbnail(value); return this; }
        @Override public String getSource() { return instance.getSource(); }
        @Override public ByteString getSourceBytes() { return instance.getSourceBytes(); }
        public Builder setSource(String value) { copyOnWrite(); instance.setSource(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Video();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"videoId_", "title_", "thumbnail_", "source_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Video> parser = PARSER;
                if (parser == null) {
                    synchronized (Video.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Video>(DEFAULT_INSTANCE);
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

    private static final Video DEFAULT_INSTANCE;

    static {
        Video defaultInstance = new Video();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Video.class, defaultInstance);
    }

    public static Video getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Video> PARSER;

    public static Parser<Video> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
