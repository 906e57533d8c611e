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
 * The user a news request is made for. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
    private User() {
        anonymousId_ = "";
        language_ = "";
    }

    public static final int ANONYMOUS_ID_FIELD_NUMBER = 1;
    private String anonymousId_;
    @Override public String getAnonymousId() { return anonymousId_; }
    @Override public ByteString getAnonymousIdBytes() { return ByteString.copyFromUtf8(anonymousId_); }
    private void setAnonymousId(String value) { value.getClass(); anonymousId_ = value; }

    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private String language_;
    @Override public String getLanguage() { return language_; }
    @Override public ByteString getLanguageBytes() { return ByteString.copyFromUtf8(language_); }
    private void setLanguage(String value) { value.getClass(); language_ = value; }

    public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> implements UserOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getAnonymousId() { return instance.getAnonymousId(); }
        @Override public ByteString getAnonymousIdBytes() { return instance.getAnonymousIdBytes(); }
        public Builder setAnonymousId(String value) { copyOnWrite(); instance.setAnonymousId(value); return this; }
        @Override public String getLanguage() { return instance.getLanguage(); }
        @Override public ByteString getLanguageBytes() { return instance.getLanguageBytes(); }
        public Builder setLanguage(String value) { copyOnWrite(); instance.setLanguage(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"anonymousId_", "language_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<User> parser = PARSER;
                if (parser == null) {
                    synchronized (User.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<User>(DEFAULT_INSTANCE);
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

    private static final User DEFAULT_INSTANCE;

    static {
        User defaultInstance = new User();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(User.class, defaultInstance);
    }

    public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<User> PARSER;

    public static Parser<User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
