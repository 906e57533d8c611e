/*
 * Read access to a feed page's blocks, implemented by NewsFeed and its Builder.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NewsFeedOrBuilder extends MessageLiteOrBuilder {
    List<Block> getBlocksList();
    int getBlocksCount();
    Block getBlocks(int index);
}
