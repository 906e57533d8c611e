package com.norvofen.entity;

import com.norvofen.news.model.InstantNews;
import com.norvofen.news.model.NewsItem;

/**
 * The answer of the instant news check for a news link: whether the app shows the news itself,
 * and the news with its full article when it does (JSON names are the field names).
 */
public class InstantNewsCheckDto {
    private boolean showInstantNews;
    private InstantNewsDto instantNews;

    public boolean isShowInstantNews() {
        return showInstantNews;
    }

    public InstantNewsDto getInstantNews() {
        return instantNews;
    }

    public static class InstantNewsDto {
        private NewsItem newsItem;
        private InstantNews article;

        /**
         * The news item carrying its full article, as the news detail screen shows it.
         */
        public NewsItem getNewsItemFromInstantNews() {
            newsItem.setInstantNews(article);
            return newsItem;
        }
    }
}
