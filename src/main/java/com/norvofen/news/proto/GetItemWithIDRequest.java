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
 * Asks for one item by its id. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class GetItemWithIDRequest extends GeneratedMessageLite<GetItemWithIDRequest, GetItemWithIDRequest.Builder> implements GetItemWithIDRequestOrBuilder {
    private GetItemWithIDRequest() {
        id_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override public String getId() { return id_; }
    @Override public ByteString getIdBytes() { return ByteString.copyFromUtf8(id_); }
    private void setId(String value) { value.getClass(); id_ = value; }

    public static GetItemWithIDRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetItemWithIDRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetItemWithIDRequest, Builder> implements GetItemWithIDRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getId() { return instance.getId(); }
        @Override public ByteString getIdBytes() { return instance.getIdBytes(); }
        public Builder setId(String value) { copyOnWrite(); instance.setId(value); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetItemWithIDRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"id_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetItemWithIDRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetItemWithIDRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetItemWithIDRequest>(DEFAULT_INSTANCE);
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

    private static final GetItemWithIDRequest DEFAULT_INSTANCE;

    static {
        GetItemWithIDRequest defaultInstance = new GetItemWithIDRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetItemWithIDRequest.class, defaultInstance);
    }

    public static GetItemWithIDRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetItemWithIDRequest> PARSER;

    public static Parser<GetItemWithIDRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
