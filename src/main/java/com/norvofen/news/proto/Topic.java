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
 * A news topic. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class Topic extends GeneratedMessageLite<Topic, Topic.Builder> implements TopicOrBuilder {
    private Topic() {
        id_ = "";
        name_ = "";
        logo_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override public String getId() { return id_; }
    @Override public ByteString getIdBytes() { return ByteString.copyFromUtf8(id_); }
    private void setId(String value) { value.getClass(); id_ = value; }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    @Override public String getName() { return name_; }
    @Override public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
    private void setName(String value) { value.getClass(); name_ = value; }

    public static final int LOGO_FIELD_NUMBER = 3;
    private String logo_;
    @Override public String getLogo() { return logo_; }
    @Override public ByteString getLogoBytes() { return ByteString.copyFromUtf8(logo_); }
    private void setLogo(String value) { value.getClass(); logo_ = value; }

    public static Topic parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Topic prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Topic, Builder> implements TopicOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getId() { return instance.getId(); }
        @Override public ByteString getIdBytes() { return instance.getIdBytes(); }
        public Builder setId(String value) { copyOnWrite(); instance.setId(value); return this; }
        @Override public String getName() { return instance.getName(); }
        @Override public ByteString getNameBytes() { return instance.getNameBytes(); }
        public Builder setName(String value) { copyOnWrite(); instance.setName(value); return this; }
        @Override public String getLogo() { return instance.getLogo(); }
        @Override public ByteString getLogoBytes() { return instance.getLogoBytes(); }
        public Builder setLogo(String value) { copyOnWrite(); instance.setLogo(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Topic();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"id_", "name_", "logo_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Topic> parser = PARSER;
                if (parser == null) {
                    synchronized (Topic.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Topic>(DEFAULT_INSTANCE);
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

    private static final Topic DEFAULT_INSTANCE;

    static {
        Topic defaultInstance = new Topic();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Topic.class, defaultInstance);
    }

    public static Topic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Topic> PARSER;

    public static Parser<Topic> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
