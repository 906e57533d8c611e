/*
 * Lists the kinds of news-feed blocks as protobuf lite enum values and maps each constant to its
 * wire number and back.
 */
package com.norvofen.news.proto;

import com.google.protobuf.Internal;

/**
 * Kind of a block of the news feed.
 */
public enum NewsBlockType implements Internal.EnumLite {
    UNKNOWN_BLOCK_TYPE(0),
    LatestNews(1),
    TrendingNews(2),
    NewsSearchResult(3),
    TrendingVideo(4),
    TrendingTopics(5),
    FeaturedNewsSources(6),
    /**
     * Stands for any number forNumber does not know; NewsBlock.getType returns it when forNumber
     * yields null.
     */
    UNRECOGNIZED(-1);

    private final int value;

    NewsBlockType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so passing it to NewsBlock.setType throws
        // here.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static NewsBlockType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_BLOCK_TYPE;
            case 1: return LatestNews;
            case 2: return TrendingNews;
            case 3: return NewsSearchResult;
            case 4: return TrendingVideo;
            case 5: return TrendingTopics;
            case 6: return FeaturedNewsSources;
            // Numbers outside 0 to 6 give null, so forNumber(7) returns null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<NewsBlockType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf runtime look values up by number, through forNumber.
     */
    private static final Internal.EnumLiteMap<NewsBlockType> internalValueMap =
            new Internal.EnumLiteMap<NewsBlockType>() {
                @Override
                public NewsBlockType findValueByNumber(int number) {
                    return NewsBlockType.forNumber(number);
                }
            };
}
