/*
 * Read access to a news request: the news type and extra block types as both enum and raw int,
 * string filters with their byte forms, a limit, a last-updated time, request metadata and a
 * persona-or-id choice.
 */
package com.norvofen.news.proto;

/**
 * GetNewsRequest's getters (written from GetNewsRequest, which implements it).
 */
public interface GetNewsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    NewsBlockType getExtraBlocks(int index);
    NewsBlockType getNewsType();
    NewsRequestContext getMetadata();
    PersonaRequest getPersona();
    String getCategory();
    String getPaginationToken();
    String getQuery();
    String getTopicName();
    String getUserId();
    /**
     * Tells which branch of the persona-or-id choice the request carries.
     */
    GetNewsRequest.PersonaOrIdCase getPersonaOrIdCase();
    boolean hasMetadata();
    boolean hasPersona();
    /**
     * Each Bytes getter gives the UTF-8 form of the string field of the same name.
     */
    com.google.protobuf.ByteString getCategoryBytes();
    com.google.protobuf.ByteString getPaginationTokenBytes();
    com.google.protobuf.ByteString getQueryBytes();
    com.google.protobuf.ByteString getTopicNameBytes();
    com.google.protobuf.ByteString getUserIdBytes();
    int getExtraBlocksCount();
    int getExtraBlocksValue(int index);
    int getLimit();
    int getNewsTypeValue();
    java.util.List<Integer> getExtraBlocksValueList();
    java.util.List<NewsBlockType> getExtraBlocksList();
    long getLastUpdatedTimestamp();
}
