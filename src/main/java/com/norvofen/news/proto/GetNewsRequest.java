package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norvofen.news.proto.GetNewsRequest}
 */
public final class GetNewsRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GetNewsRequest, GetNewsRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.norvofen.news.proto.GetNewsRequest)
        GetNewsRequestOrBuilder {
    private GetNewsRequest() {
        paginationToken_ = "";
        category_ = "";
        query_ = "";
        topicName_ = "";
        extraBlocks_ = emptyIntList();
    }

    private int personaOrIdCase_ = 0;
    private Object personaOrId_;

    public enum PersonaOrIdCase {
        PERSONA(2),
        USER_ID(11),
        PERSONAORID_NOT_SET(0);
        private final int value;

        private PersonaOrIdCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PersonaOrIdCase valueOf(int value) {
            return forNumber(value);
        }

        public static PersonaOrIdCase forNumber(int value) {
            switch (value) {
                case 2:
                    return PERSONA;
                case 11:
                    return USER_ID;
                case 0:
                    return PERSONAORID_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    public PersonaOrIdCase getPersonaOrIdCase() {
        return PersonaOrIdCase.forNumber(
                personaOrIdCase_);
    }

    private void clearPersonaOrId() {
        personaOrIdCase_ = 0;
        personaOrId_ = null;
    }

    public static final int PERSONA_FIELD_NUMBER = 2;

    /**
     * <code>PersonaRequest persona = 2;</code>
     */
    @Override
    public boolean hasPersona() {
        return personaOrIdCase_ == 2;
    }

    /**
     * <code>PersonaRequest persona = 2;</code>
     */
    @Override
    public PersonaRequest getPersona() {
        if (personaOrIdCase_ == 2) {
            return (PersonaRequest) personaOrId_;
        }
        return PersonaRequest.getDefaultInstance();
    }

    /**
     * <code>PersonaRequest persona = 2;</code>
     */
    private void setPersona(PersonaRequest value) {
        value.getClass();
        personaOrId_ = value;
        personaOrIdCase_ = 2;
    }

    /**
     * <code>PersonaRequest persona = 2;</code>
     */
    private void mergePersona(PersonaRequest value) {
        value.getClass();
        if (personaOrIdCase_ == 2
                && personaOrId_ != PersonaRequest.getDefaultInstance()) {
            personaOrId_ = PersonaRequest.newBuilder((PersonaRequest) personaOrId_)
                    .mergeFrom(value).buildPartial();
        } else {
            personaOrId_ = value;
        }
        personaOrIdCase_ = 2;
    }

    /**
     * <code>PersonaRequest persona = 2;</code>
     */
    private void clearPersona() {
        if (personaOrIdCase_ == 2) {
            personaOrIdCase_ = 0;
            personaOrId_ = null;
        }
    }

    public static final int USER_ID_FIELD_NUMBER = 11;

    /**
     * <code>string user_id = 11;</code>
     *
     * @return The userId.
     */
    @Override
    public String getUserId() {
        String ref = "";
        if (personaOrIdCase_ == 11) {
            ref = (String) personaOrId_;
        }
        return ref;
    }

    /**
     * <code>string user_id = 11;</code>
     *
     * @return The bytes for userId.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        String ref = "";
        if (personaOrIdCase_ == 11) {
            ref = (String) personaOrId_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string user_id = 11;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        personaOrIdCase_ = 11;
        personaOrId_ = value;
    }

    /**
     * <code>string user_id = 11;</code>
     */
    private void clearUserId() {
        if (personaOrIdCase_ == 11) {
            personaOrIdCase_ = 0;
            personaOrId_ = null;
        }
    }

    /**
     * <code>string user_id = 11;</code>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        personaOrId_ = value.toStringUtf8();
        personaOrIdCase_ = 11;
    }

    public static final int PAGINATION_TOKEN_FIELD_NUMBER = 3;
    private String paginationToken_;

    /**
     * <code>string pagination_token = 3;</code>
     *
     * @return The paginationToken.
     */
    @Override
    public String getPaginationToken() {
        return paginationToken_;
    }

    /**
     * <code>string pagination_token = 3;</code>
     *
     * @return The bytes for paginationToken.
     */
    @Override
    public com.google.protobuf.ByteString
    getPaginationTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(paginationToken_);
    }

    /**
     * <code>string pagination_token = 3;</code>
     *
     * @param value The paginationToken to set.
     */
    private void setPaginationToken(
            String value) {
        value.getClass();
        paginationToken_ = value;
    }

    /**
     * <code>string pagination_token = 3;</code>
     */
    private void clearPaginationToken() {
        paginationToken_ = getDefaultInstance().getPaginationToken();
    }

    /**
     * <code>string pagination_token = 3;</code>
     *
     * @param value The bytes for paginationToken to set.
     */
    private void setPaginationTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        paginationToken_ = value.toStringUtf8();
    }

    public static final int LIMIT_FIELD_NUMBER = 4;
    private int limit_;

    /**
     * <code>int32 limit = 4;</code>
     *
     * @return The limit.
     */
    @Override
    public int getLimit() {
        return limit_;
    }

    /**
     * <code>int32 limit = 4;</code>
     *
     * @param value The limit to set.
     */
    private void setLimit(int value) {

        limit_ = value;
    }

    /**
     * <code>int32 limit = 4;</code>
     */
    private void clearLimit() {

        limit_ = 0;
    }

    public static final int METADATA_FIELD_NUMBER = 6;
    private NewsRequestContext metadata_;

    /**
     * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
     */
    @Override
    public boolean hasMetadata() {
        return metadata_ != null;
    }

    /**
     * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
     */
    @Override
    public NewsRequestContext getMetadata() {
        return metadata_ == null ? NewsRequestContext.getDefaultInstance() : metadata_;
    }

    /**
     * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
     */
    private void setMetadata(NewsRequestContext value) {
        value.getClass();
        metadata_ = value;
    }

    /**
     * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
     */
    private void mergeMetadata(NewsRequestContext value) {
        value.getClass();
        if (metadata_ != null &&
                metadata_ != NewsRequestContext.getDefaultInstance()) {
            metadata_ =
                    NewsRequestContext.newBuilder(metadata_).mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
    }

    /**
     * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
     */
    private void clearMetadata() {
        metadata_ = null;
    }

    public static final int CATEGORY_FIELD_NUMBER = 7;
    private String category_;

    /**
     * <code>string category = 7;</code>
     *
     * @return The category.
     */
    @Override
    public String getCategory() {
        return category_;
    }

    /**
     * <code>string category = 7;</code>
     *
     * @return The bytes for category.
     */
    @Override
    public com.google.protobuf.ByteString
    getCategoryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(category_);
    }

    /**
     * <code>string category = 7;</code>
     *
     * @param value The category to set.
     */
    private void setCategory(
            String value) {
        value.getClass();
        category_ = value;
    }

    /**
     * <code>string category = 7;</code>
     */
    private void clearCategory() {
        category_ = getDefaultInstance().getCategory();
    }

    /**
     * <code>string category = 7;</code>
     *
     * @param value The bytes for category to set.
     */
    private void setCategoryBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        category_ = value.toStringUtf8();
    }

    public static final int QUERY_FIELD_NUMBER = 8;
    private String query_;

    /**
     * <code>string query = 8;</code>
     *
     * @return The query.
     */
    @Override
    public String getQuery() {
        return query_;
    }

    /**
     * <code>string query = 8;</code>
     *
     * @return The bytes for query.
     */
    @Override
    public com.google.protobuf.ByteString
    getQueryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(query_);
    }

    /**
     * <code>string query = 8;</code>
     *
     * @param value The query to set.
     */
    private void setQuery(
            String value) {
        value.getClass();
        query_ = value;
    }

    /**
     * <code>string query = 8;</code>
     */
    private void clearQuery() {
        query_ = getDefaultInstance().getQuery();
    }

    /**
     * <code>string query = 8;</code>
     *
     * @param value The bytes for query to set.
     */
    private void setQueryBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        query_ = value.toStringUtf8();
    }

    public static final int LAST_UPDATED_TIMESTAMP_FIELD_NUMBER = 9;
    private long lastUpdatedTimestamp_;

    /**
     * <code>int64 last_updated_timestamp = 9;</code>
     *
     * @return The lastUpdatedTimestamp.
     */
    @Override
    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp_;
    }

    /**
     * <code>int64 last_updated_timestamp = 9;</code>
     *
     * @param value The lastUpdatedTimestamp to set.
     */
    private void setLastUpdatedTimestamp(long value) {

        lastUpdatedTimestamp_ = value;
    }

    /**
     * <code>int64 last_updated_timestamp = 9;</code>
     */
    private void clearLastUpdatedTimestamp() {

        lastUpdatedTimestamp_ = 0L;
    }

    public static final int NEWS_TYPE_FIELD_NUMBER = 10;
    private int newsType_;

    /**
     * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
     *
     * @return The enum numeric value on the wire for newsType.
     */
    @Override
    public int getNewsTypeValue() {
        return newsType_;
    }

    /**
     * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
     *
     * @return The newsType.
     */
    @Override
    public NewsBlockType getNewsType() {
        NewsBlockType result = NewsBlockType.forNumber(newsType_);
        return result == null ? NewsBlockType.UNRECOGNIZED : result;
    }

    /**
     * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
     *
     * @param value The enum numeric value on the wire for newsType to set.
     */
    private void setNewsTypeValue(int value) {
        newsType_ = value;
    }

    /**
     * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
     *
     * @param value The newsType to set.
     */
    private void setNewsType(NewsBlockType value) {
        newsType_ = value.getNumber();

    }

    /**
     * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
     */
    private void clearNewsType() {

        newsType_ = 0;
    }

    public static final int TOPIC_NAME_FIELD_NUMBER = 12;
    private String topicName_;

    /**
     * <code>string topic_name = 12;</code>
     *
     * @return The topicName.
     */
    @Override
    public String getTopicName() {
        return topicName_;
    }

    /**
     * <code>string topic_name = 12;</code>
     *
     * @return The bytes for topicName.
     */
    @Override
    public com.google.protobuf.ByteString
    getTopicNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(topicName_);
    }

    /**
     * <code>string topic_name = 12;</code>
     *
     * @param value The topicName to set.
     */
    private void setTopicName(
            String value) {
        value.getClass();
        topicName_ = value;
    }

    /**
     * <code>string topic_name = 12;</code>
     */
    private void clearTopicName() {
        topicName_ = getDefaultInstance().getTopicName();
    }

    /**
     * <code>string topic_name = 12;</code>
     *
     * @param value The bytes for topicName to set.
     */
    private void setTopicNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        topicName_ = value.toStringUtf8();
    }

    public static final int EXTRA_BLOCKS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.IntList extraBlocks_;

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @return A list containing the extraBlocks.
     */
    @Override
    public java.util.List<NewsBlockType> getExtraBlocksList() {
        return new com.google.protobuf.Internal.ListAdapter<Integer, NewsBlockType>(extraBlocks_, extraBlocks_converter_);
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @return The count of extraBlocks.
     */
    @Override
    public int getExtraBlocksCount() {
        return extraBlocks_.size();
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param index The index of the element to return.
     * @return The extraBlocks at the given index.
     */
    @Override
    public NewsBlockType getExtraBlocks(int index) {
        return extraBlocks_converter_.convert(extraBlocks_.getInt(index));
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @return A list containing the enum numeric values on the wire for extraBlocks.
     */
    @Override
    public java.util.List<Integer>
    getExtraBlocksValueList() {
        return extraBlocks_;
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of extraBlocks at the given index.
     */
    @Override
    public int getExtraBlocksValue(int index) {
        return extraBlocks_.getInt(index);
    }

    private int extraBlocksMemoizedSerializedSize;

    private void ensureExtraBlocksIsMutable() {
        if (!extraBlocks_.isModifiable()) {
            extraBlocks_ =
                    mutableCopy(extraBlocks_);
        }
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param index The index to set the value at.
     * @param value The extraBlocks to set.
     */
    private void setExtraBlocks(
            int index, NewsBlockType value) {
        value.getClass();
        ensureExtraBlocksIsMutable();
        extraBlocks_.setInt(index, value.getNumber());
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param value The extraBlocks to add.
     */
    private void addExtraBlocks(NewsBlockType value) {
        value.getClass();
        ensureExtraBlocksIsMutable();
        extraBlocks_.addInt(value.getNumber());
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param values The extraBlocks to add.
     */
    private void addAllExtraBlocks(
            Iterable<? extends NewsBlockType> values) {
        ensureExtraBlocksIsMutable();
        for (NewsBlockType value : values) {
            extraBlocks_.addInt(value.getNumber());
        }
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     */
    private void clearExtraBlocks() {
        extraBlocks_ = emptyIntList();
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for extraBlocks to set.
     */
    private void setExtraBlocksValue(
            int index, int value) {
        ensureExtraBlocksIsMutable();
        extraBlocks_.setInt(index, value);
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param value The enum numeric value on the wire for extraBlocks to add.
     */
    private void addExtraBlocksValue(int value) {
        ensureExtraBlocksIsMutable();
        extraBlocks_.addInt(value);
    }

    /**
     * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
     *
     * @param values The enum numeric values on the wire for extraBlocks to add.
     */
    private void addAllExtraBlocksValue(
            Iterable<Integer> values) {
        ensureExtraBlocksIsMutable();
        for (int value : values) {
            extraBlocks_.addInt(value);
        }
    }

    public static GetNewsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetNewsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNewsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetNewsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNewsRequest parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetNewsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNewsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetNewsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.norvofen.news.proto.GetNewsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.norvofen.news.proto.GetNewsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetNewsRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetNewsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetNewsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.norvofen.news.proto.GetNewsRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetNewsRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norvofen.news.proto.GetNewsRequest)
            GetNewsRequestOrBuilder {
        // Construct using com.norvofen.news.proto.GetNewsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public PersonaOrIdCase getPersonaOrIdCase() {
            return instance.getPersonaOrIdCase();
        }

        public Builder clearPersonaOrId() {
            copyOnWrite();
            instance.clearPersonaOrId();
            return this;
        }


        /**
         * <code>PersonaRequest persona = 2;</code>
         */
        @Override
        public boolean hasPersona() {
            return instance.hasPersona();
        }

        /**
         * <code>PersonaRequest persona = 2;</code>
         */
        @Override
        public PersonaRequest getPersona() {
            return instance.getPersona();
        }

        /**
         * <code>PersonaRequest persona = 2;</code>
         */
        public Builder setPersona(PersonaRequest value) {
            copyOnWrite();
            instance.setPersona(value);
            return this;
        }

        /**
         * <code>PersonaRequest persona = 2;</code>
         */
        public Builder setPersona(
                PersonaRequest.Builder builderForValue) {
            copyOnWrite();
            instance.setPersona(builderForValue.build());
            return this;
        }

        /**
         * <code>PersonaRequest persona = 2;</code>
         */
        public Builder mergePersona(PersonaRequest value) {
            copyOnWrite();
            instance.mergePersona(value);
            return this;
        }

        /**
         * <code>PersonaRequest persona = 2;</code>
         */
        public Builder clearPersona() {
            copyOnWrite();
            instance.clearPersona();
            return this;
        }

        /**
         * <code>string user_id = 11;</code>
         *
         * @return The userId.
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string user_id = 11;</code>
         *
         * @return The bytes for userId.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string user_id = 11;</code>
         *
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string user_id = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string user_id = 11;</code>
         *
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>string pagination_token = 3;</code>
         *
         * @return The paginationToken.
         */
        @Override
        public String getPaginationToken() {
            return instance.getPaginationToken();
        }

        /**
         * <code>string pagination_token = 3;</code>
         *
         * @return The bytes for paginationToken.
         */
        @Override
        public com.google.protobuf.ByteString
        getPaginationTokenBytes() {
            return instance.getPaginationTokenBytes();
        }

        /**
         * <code>string pagination_token = 3;</code>
         *
         * @param value The paginationToken to set.
         * @return This builder for chaining.
         */
        public Builder setPaginationToken(
                String value) {
            copyOnWrite();
            instance.setPaginationToken(value);
            return this;
        }

        /**
         * <code>string pagination_token = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPaginationToken() {
            copyOnWrite();
            instance.clearPaginationToken();
            return this;
        }

        /**
         * <code>string pagination_token = 3;</code>
         *
         * @param value The bytes for paginationToken to set.
         * @return This builder for chaining.
         */
        public Builder setPaginationTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPaginationTokenBytes(value);
            return this;
        }

        /**
         * <code>int32 limit = 4;</code>
         *
         * @return The limit.
         */
        @Override
        public int getLimit() {
            return instance.getLimit();
        }

        /**
         * <code>int32 limit = 4;</code>
         *
         * @param value The limit to set.
         * @return This builder for chaining.
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }

        /**
         * <code>int32 limit = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLimit() {
            copyOnWrite();
            instance.clearLimit();
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
         */
        @Override
        public boolean hasMetadata() {
            return instance.hasMetadata();
        }

        /**
         * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
         */
        @Override
        public NewsRequestContext getMetadata() {
            return instance.getMetadata();
        }

        /**
         * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
         */
        public Builder setMetadata(NewsRequestContext value) {
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
         */
        public Builder setMetadata(
                NewsRequestContext.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadata(builderForValue.build());
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
         */
        public Builder mergeMetadata(NewsRequestContext value) {
            copyOnWrite();
            instance.mergeMetadata(value);
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsRequestContext metadata = 6;</code>
         */
        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }

        /**
         * <code>string category = 7;</code>
         *
         * @return The category.
         */
        @Override
        public String getCategory() {
            return instance.getCategory();
        }

        /**
         * <code>string category = 7;</code>
         *
         * @return The bytes for category.
         */
        @Override
        public com.google.protobuf.ByteString
        getCategoryBytes() {
            return instance.getCategoryBytes();
        }

        /**
         * <code>string category = 7;</code>
         *
         * @param value The category to set.
         * @return This builder for chaining.
         */
        public Builder setCategory(
                String value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }

        /**
         * <code>string category = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCategory() {
            copyOnWrite();
            instance.clearCategory();
            return this;
        }

        /**
         * <code>string category = 7;</code>
         *
         * @param value The bytes for category to set.
         * @return This builder for chaining.
         */
        public Builder setCategoryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCategoryBytes(value);
            return this;
        }

        /**
         * <code>string query = 8;</code>
         *
         * @return The query.
         */
        @Override
        public String getQuery() {
            return instance.getQuery();
        }

        /**
         * <code>string query = 8;</code>
         *
         * @return The bytes for query.
         */
        @Override
        public com.google.protobuf.ByteString
        getQueryBytes() {
            return instance.getQueryBytes();
        }

        /**
         * <code>string query = 8;</code>
         *
         * @param value The query to set.
         * @return This builder for chaining.
         */
        public Builder setQuery(
                String value) {
            copyOnWrite();
            instance.setQuery(value);
            return this;
        }

        /**
         * <code>string query = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearQuery() {
            copyOnWrite();
            instance.clearQuery();
            return this;
        }

        /**
         * <code>string query = 8;</code>
         *
         * @param value The bytes for query to set.
         * @return This builder for chaining.
         */
        public Builder setQueryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setQueryBytes(value);
            return this;
        }

        /**
         * <code>int64 last_updated_timestamp = 9;</code>
         *
         * @return The lastUpdatedTimestamp.
         */
        @Override
        public long getLastUpdatedTimestamp() {
            return instance.getLastUpdatedTimestamp();
        }

        /**
         * <code>int64 last_updated_timestamp = 9;</code>
         *
         * @param value The lastUpdatedTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setLastUpdatedTimestamp(long value) {
            copyOnWrite();
            instance.setLastUpdatedTimestamp(value);
            return this;
        }

        /**
         * <code>int64 last_updated_timestamp = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastUpdatedTimestamp() {
            copyOnWrite();
            instance.clearLastUpdatedTimestamp();
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
         *
         * @return The enum numeric value on the wire for newsType.
         */
        @Override
        public int getNewsTypeValue() {
            return instance.getNewsTypeValue();
        }

        /**
         * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
         *
         * @param value The enum numeric value on the wire for newsType to set.
         * @return This builder for chaining.
         */
        public Builder setNewsTypeValue(int value) {
            copyOnWrite();
            instance.setNewsTypeValue(value);
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
         *
         * @return The newsType.
         */
        @Override
        public NewsBlockType getNewsType() {
            return instance.getNewsType();
        }

        /**
         * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
         *
         * @param value The newsType to set.
         * @return This builder for chaining.
         */
        public Builder setNewsType(NewsBlockType value) {
            copyOnWrite();
            instance.setNewsType(value);
            return this;
        }

        /**
         * <code>.com.norvofen.news.proto.NewsBlockType news_type = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNewsType() {
            copyOnWrite();
            instance.clearNewsType();
            return this;
        }

        /**
         * <code>string topic_name = 12;</code>
         *
         * @return The topicName.
         */
        @Override
        public String getTopicName() {
            return instance.getTopicName();
        }

        /**
         * <code>string topic_name = 12;</code>
         *
         * @return The bytes for topicName.
         */
        @Override
        public com.google.protobuf.ByteString
        getTopicNameBytes() {
            return instance.getTopicNameBytes();
        }

        /**
         * <code>string topic_name = 12;</code>
         *
         * @param value The topicName to set.
         * @return This builder for chaining.
         */
        public Builder setTopicName(
                String value) {
            copyOnWrite();
            instance.setTopicName(value);
            return this;
        }

        /**
         * <code>string topic_name = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTopicName() {
            copyOnWrite();
            instance.clearTopicName();
            return this;
        }

        /**
         * <code>string topic_name = 12;</code>
         *
         * @param value The bytes for topicName to set.
         * @return This builder for chaining.
         */
        public Builder setTopicNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTopicNameBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @return A list containing the extraBlocks.
         */
        @Override
        public java.util.List<NewsBlockType> getExtraBlocksList() {
            return instance.getExtraBlocksList();
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @return The count of extraBlocks.
         */
        @Override
        public int getExtraBlocksCount() {
            return instance.getExtraBlocksCount();
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param index The index of the element to return.
         * @return The extraBlocks at the given index.
         */
        @Override
        public NewsBlockType getExtraBlocks(int index) {
            return instance.getExtraBlocks(index);
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param index The index to set the value at.
         * @param value The extraBlocks to set.
         * @return This builder for chaining.
         */
        public Builder setExtraBlocks(
                int index, NewsBlockType value) {
            copyOnWrite();
            instance.setExtraBlocks(index, value);
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param value The extraBlocks to add.
         * @return This builder for chaining.
         */
        public Builder addExtraBlocks(NewsBlockType value) {
            copyOnWrite();
            instance.addExtraBlocks(value);
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param values The extraBlocks to add.
         * @return This builder for chaining.
         */
        public Builder addAllExtraBlocks(
                Iterable<? extends NewsBlockType> values) {
            copyOnWrite();
            instance.addAllExtraBlocks(values);
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExtraBlocks() {
            copyOnWrite();
            instance.clearExtraBlocks();
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @return A list containing the enum numeric values on the wire for extraBlocks.
         */
        @Override
        public java.util.List<Integer>
        getExtraBlocksValueList() {
            return java.util.Collections.unmodifiableList(
                    instance.getExtraBlocksValueList());
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of extraBlocks at the given index.
         */
        @Override
        public int getExtraBlocksValue(int index) {
            return instance.getExtraBlocksValue(index);
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for extraBlocks to set.
         * @return This builder for chaining.
         */
        public Builder setExtraBlocksValue(
                int index, int value) {
            copyOnWrite();
            instance.setExtraBlocksValue(index, value);
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param value The enum numeric value on the wire for extraBlocks to add.
         * @return This builder for chaining.
         */
        public Builder addExtraBlocksValue(int value) {
            copyOnWrite();
            instance.addExtraBlocksValue(value);
            return this;
        }

        /**
         * <code>repeated .com.norvofen.news.proto.NewsBlockType extra_blocks = 13;</code>
         *
         * @param values The enum numeric values on the wire for extraBlocks to add.
         * @return This builder for chaining.
         */
        public Builder addAllExtraBlocksValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllExtraBlocksValue(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norvofen.news.proto.GetNewsRequest)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetNewsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "personaOrId_",
                        "personaOrIdCase_",
                        PersonaRequest.class,
                        "paginationToken_",
                        "limit_",
                        "metadata_",
                        "category_",
                        "query_",
                        "lastUpdatedTimestamp_",
                        "newsType_",
                        "topicName_",
                        "extraBlocks_",
                };
                String info =
                        "\u0000\u000B\u0001\u0000\u0002\r\u000B\u0000\u0001\u0000\u0002<\u0000\u0003\u0208" +
                                "\u0004\u0004\u0006\t\u0007\u0208\b\u0208\t\u0002\n\f\u000B\u023B\u0000\f\u0208\r" +
                                ",";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetNewsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNewsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<GetNewsRequest>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.protobuf.Parser<GetNewsRequest> PARSER;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            Integer, NewsBlockType> extraBlocks_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    Integer, NewsBlockType>() {
                @Override
                public NewsBlockType convert(Integer from) {
                    NewsBlockType result = NewsBlockType.forNumber(from);
                    return result == null ? NewsBlockType.UNRECOGNIZED : result;
                }
            };
    private static final GetNewsRequest DEFAULT_INSTANCE;

    static {
        GetNewsRequest defaultInstance = new GetNewsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetNewsRequest.class, defaultInstance);
    }

    public static GetNewsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetNewsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
