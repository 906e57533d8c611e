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
 * A news category: its key and the name shown. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class Category extends GeneratedMessageLite<Category, Category.Builder> implements CategoryOrBuilder {
    private Category() {
        name_ = "";
        displayName_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    @Override public String getName() { return name_; }
    @Override public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
    private void setName(String value) { value.getClass(); name_ = value; }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private String displayName_;
    @Override public String getDisplayName() { return displayName_; }
    @Override public ByteString getDisplayNameBytes() { return ByteString.copyFromUtf8(displayName_); }
    private void setDisplayName(String value) { value.getClass(); displayName_ = value; }

    public static Category parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Category prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Category, Builder> implements CategoryOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getName() { return instance.getName(); }
        @Override public ByteString getNameBytes() { return instance.getNameBytes(); }
        public Builder setName(String value) { copyOnWrite(); instance.setName(value); return this; }
        @Override public String getDisplayName() { return instance.getDisplayName(); }
        @Override public ByteString getDisplayNameBytes() { return instance.getDisplayNameBytes(); }
        public Builder setDisplayName(String value) { copyOnWrite(); instance.setDisplayName(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Category();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"name_", "displayName_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Category> parser = PARSER;
                if (parser == null) {
                    synchronized (Category.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Category>(DEFAULT_INSTANCE);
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

    private static final Category DEFAULT_INSTANCE;

    static {
        Category defaultInstance = new Category();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Category.class, defaultInstance);
    }

    public static Category getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Category> PARSER;

    public static Parser<Category> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
