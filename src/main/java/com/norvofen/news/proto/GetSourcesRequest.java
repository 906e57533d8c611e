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
 * Asks for the news sources (or categories) in the given languages. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class GetSourcesRequest extends GeneratedMessageLite<GetSourcesRequest, GetSourcesRequest.Builder> implements GetSourcesRequestOrBuilder {
    private GetSourcesRequest() {
        languages_ = emptyProtobufList();
    }

    public static final int LANGUAGES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> languages_;
    @Override public List<String> getLanguagesList() { return languages_; }
    @Override public int getLanguagesCount() { return languages_.size(); }
    @Override public String getLanguages(int index) { return languages_.get(index); }
    private void ensureLanguagesIsMutable() {
        if (!languages_.isModifiable()) {
            languages_ = GeneratedMessageLite.mutableCopy(languages_);
        }
    }
    private void addLanguages(String value) { value.getClass(); ensureLanguagesIsMutable(); languages_.add(value); }
    private void addAllLanguages(Iterable<? extends String> values) { ensureLanguagesIsMutable(); AbstractMessageLite.addAll(values, languages_); }
    @Override public ByteString getLanguagesBytes(int index) { return ByteString.copyFromUtf8(languages_.get(index)); }

    public static GetSourcesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetSourcesRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetSourcesRequest, Builder> implements GetSourcesRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public List<String> getLanguagesList() { return Collections.unmodifiableList(instance.getLanguagesList()); }
        @Override public int getLanguagesCount() { return instance.getLanguagesCount(); }
        @Override public String getLanguages(int index) { return instance.getLanguages(index); }
        public Builder addLanguages(String value) { copyOnWrite(); instance.addLanguages(value); return this; }
        public Builder addAllLanguages(Iterable<? extends String> values) { copyOnWrite(); instance.addAllLanguages(values); return this; }
        @Override public ByteString getLanguagesBytes(int index) { return instance.getLanguagesBytes(index); }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSourcesRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"languages_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetSourcesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSourcesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GetSourcesRequest>(DEFAULT_INSTANCE);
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

    private static final GetSourcesRequest DEFAULT_INSTANCE;

    static {
        GetSourcesRequest defaultInstance = new GetSourcesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetSourcesRequest.class, defaultInstance);
    }

    public static GetSourcesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetSourcesRequest> PARSER;

    public static Parser<GetSourcesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
