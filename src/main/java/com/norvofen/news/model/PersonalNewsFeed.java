package com.norvofen.news.model;

import java.util.List;

/**
 * The personal news feed, in blocks.
 */
public class PersonalNewsFeed {
    private List<Block> blocks;

    public List<Block> getBlocks() {
        return blocks;
    }
}
