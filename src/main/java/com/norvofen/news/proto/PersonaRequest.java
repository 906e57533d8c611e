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
 * What the feed is asked for: the chosen sources, topics, categories and languages. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class PersonaRequest extends GeneratedMessageLite<PersonaRequest, PersonaRequest.Builder> implements PersonaRequestOrBuilder {
    private PersonaRequest() {
        id_ = "";
        title_ = "";
        sources_ = emptyProtobufList();
        topics_ = emptyProtobufList();
        categories_ = emptyProtobufList();
        languages_ = emptyProtobufList();
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override public String getId() { return id_; }
    @Override public ByteString getIdBytes() { return ByteString.copyFromUtf8(id_); }
    private void setId(String value) { value.getClass(); id_ = value; }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override public String getTitle() { return title_; }
    @Override public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
    private void setTitle(String value) { value.getClass(); title_ = value; }

    public static final int SOURCES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> sources_;
    @Override public List<String> getSourcesList() { return sources_; }
    @Override public int getSourcesCount() { return sources_.size(); }
    @Override public String getSources(int index) { return sources_.get(index); }
    private void ensureSourcesIsMutable() {
        if (!sources_.isModifiable()) {
            sources_ = GeneratedMessageLite.mutableCopy(sources_);
        }
    }
    private void addSources(String value) { value.getClass(); ensureSourcesIsMutable(); sources_.add(value); }
    private void addAllSources(Iterable<? extends String> values) { ensureSourcesIsMutable(); AbstractMessageLite.addAll(values, sources_); }
    @Override public ByteString getSourcesBytes(int index) { return ByteString.copyFromUtf8(sources_.get(index)); }

    public static final int TOPICS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> topics_;
    @Override public List<String> getTopicsList() { return topics_; }
    @Override public int getTopicsCount() { return topics_.size(); }
    @Override public String getTopics(int index) { return topics_.get(index); }
    private void ensureTopicsIsMutable() {
        if (!topics_.isModifiable()) {
            topics_ = GeneratedMessageLite.mutableCopy(topics_);
        }
    }
    private void addTopics(String value) { value.getClass(); ensureTopicsIsMutable(); topics_.add(value); }
    private void addAllTopics(Iterable<? extends String> values) { ensureTopicsIsMutable(); AbstractMessageLite.addAll(values, topics_); }
    @Override public ByteString getTopicsBytes(int index) { return ByteString.copyFromUtf8(topics_.get(index)); }

    public static final int CATEGORIES_FIELD_NUMBER = 5;
    private Internal.ProtobufList<String> categories_;
    @Override public List<String> getCategoriesList() { return categories_; }
    @Override public int getCategoriesCount() { return categories_.size(); }
    @Override public String getCategories(int index) { return categories_.get(index); }
    private void ensureCategoriesIsMutable() {
        if (!categories_.isModifiable()) {
            categories_ = GeneratedMessageLite.mutableCopy(categories_);
        }
    }
    private void addCategories(String value) { value.getClass(); ensureCategoriesIsMutable(); categories_.add(value); }
    private void addAllCategories(Iterable<? extends String> values) { ensureCategoriesIsMutable(); AbstractMessageLite.addAll(values, categories_); }
    @Override public ByteString getCategoriesBytes(int index) { return ByteString.copyFromUtf8(categories_.get(index)); }

    public static final int LANGUAGES_FIELD_NUMBER = 6;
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

    public static PersonaRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PersonaRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PersonaRequest, Builder> implements PersonaRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public String getId() { return instance.getId(); }
        @Override public ByteString getIdBytes() { return instance.getIdBytes(); }
        public Builder setId(String value) { copyOnWrite(); instance.setId(value); return this; }
        @Override public String getTitle() { return instance.getTitle(); }
        @Override public ByteString getTitleBytes() { return instance.getTitleBytes(); }
        public Builder setTitle(String value) { copyOnWrite(); instance.setTitle(value); return this; }
        @Override public List<String> getSourcesList() { return Collections.unmodifiableList(instance.getSourcesList()); }
        @Override public int getSourcesCount() { return instance.getSourcesCount(); }
        @Override public String getSources(int index) { return instance.getSources(index); }
        public Builder addSources(String value) { copyOnWrite(); instance.addSources(value); return this; }
        public Builder addAllSources(Iterable<? extends String> values) { copyOnWrite(); instance.addAllSources(values); return this; }
        @Override public ByteString getSourcesBytes(int index) { return instance.getSourcesBytes(index); }
        @Override public List<String> getTopicsList() { return Collections.unmodifiableList(instance.getTopicsList()); }
        @Override public int getTopicsCount() { return instance.getTopicsCount(); }
        @Override public String getTopics(int index) { return instance.getTopics(index); }
        public Builder addTopics(String value) { copyOnWrite(); instance.addTopics(value); return this; }
        public Builder addAllTopics(Iterable<? extends String> values) { copyOnWrite(); instance.addAllTopics(values); return this; }
        @Override public ByteString getTopicsBytes(int index) { return instance.getTopicsBytes(index); }
        @Override public List<String> getCategoriesList() { return Collections.unmodifiableList(instance.getCategoriesList()); }
        @Override public int getCategoriesCount() { return instance.getCategoriesCount(); }
        @Override public String getCategories(int index) { return instance.getCategories(index); }
        public Builder addCategories(String value) { copyOnWrite(); instance.addCategories(value); return this; }
        public Builder addAllCategories(Iterable<? extends String> values) { copyOnWrite(); instance.addAllCategories(values); return this; }
        @Override public ByteString getCategoriesBytes(int index) { return instance.getCategoriesBytes(index); }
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
                return new PersonaRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"id_", "title_", "sources_", "topics_", "categories_", "languages_"};
                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0004\u0000\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u021a\u0005\u021a\u0006\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PersonaRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonaRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PersonaRequest>(DEFAULT_INSTANCE);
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

    private static final PersonaRequest DEFAULT_INSTANCE;

    static {
        PersonaRequest defaultInstance = new PersonaRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PersonaRequest.class, defaultInstance);
    }

    public static PersonaRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PersonaRequest> PARSER;

    public static Parser<PersonaRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
