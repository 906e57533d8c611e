package com.norvofen.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * The full article of a news item as the instant news endpoint answers it: its sections, the
 * smart actions offered with it and similar news.
 */
public class InstantNews implements Serializable {
    private List<NewsSection> sections;
    private List<SmartActionContainer> smartAtions;
    private List<NewsItem> similarNewsItems;

    public List<NewsSection> getSections() {
        return sections;
    }

    public List<SmartActionContainer> getSmartAtions() {
        return smartAtions;
    }

    public List<NewsItem> getSimilarNewsItems() {
        return similarNewsItems;
    }
}
