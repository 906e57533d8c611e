/*
 * Read-only accessors for a list of Topic values: the whole list, one by index, or the count.
 */
package com.norvofen.news.proto;

public interface TopicListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Topic>
    getTopicsList();

    Topic getTopics(int index);

    int getTopicsCount();
}
