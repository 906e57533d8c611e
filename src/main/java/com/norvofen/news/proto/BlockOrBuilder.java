/*
 * Read access shared by a block message and its builder: one case getter, then a presence check
 * and a getter for each of four item kinds.
 */
package com.norvofen.news.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Block's getters (written from Block, which implements it).
 */
public interface BlockOrBuilder extends MessageLiteOrBuilder {
    Block.BlockItemCase getBlockItemCase();

    boolean hasNews();

    NewsBlock getNews();

    boolean hasVideo();

    VideoBlock getVideo();

    boolean hasNewsSources();

    NewsSourceBlock getNewsSources();

    boolean hasTopics();

    TopicBlock getTopics();
}
