/*
 * Supplies the trending news card from the news collection stored under the "news_trending" key.
 * createInfoCard asks SyncManager to auto-sync that key with a five-minute interval, then parses
 * the locally stored JSON as a CollectionResponseNewsItem. The first three items become
 * TrendingNewsCard rows that open trending news deep links. The "read all" link opens the news
 * list. No card is returned when nothing is stored or the collection has no items.
 */
package com.norvofen.now;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.news.model.CollectionResponseNewsItem;
import com.norvofen.news.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class TrendingNewsCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {

    /**
     * Every card built here carries the same ID, "TrendingNewsCard1".
     */
    @Override

    public InfoCard createInfoCard() {
        Context context = MyApplication.getInstance().getApplicationContext();
        String key = getKey();
        SyncManager.getInstance().autoSyncKeyValue(context, key, DateUtils.MINUTE_IN_MILLIS * 5);

        CollectionResponseNewsItem trendingNewsCollection = getTrendingCollection();
        if (trendingNewsCollection == null || trendingNewsCollection.getItems() == null || trendingNewsCollection.getItems().size() <= 0) {
            return null;
        }
        return new TrendingNewsCard("TrendingNewsCard1", buildCardModel(trendingNewsCollection.getItems()));
    }

    private CollectionResponseNewsItem getTrendingCollection() {
        Context context = MyApplication.getInstance().getApplicationContext();
        KeyValueAdaptor keyValueAdaptor = new KeyValueAdaptor(context);
        String key = getKey();
        String json = keyValueAdaptor.getValue(key);
        // A missing or empty stored value gives null, which createInfoCard treats as no card.
        if (!TextUtils.isEmpty(json)) {
            return GsonFactory.gson.fromJson(json, CollectionResponseNewsItem.class);
        }
        return null;
    }

    private TrendingNewsCard.CardModel buildCardModel(List<NewsItem> newsItems) {
        TrendingNewsCard.CardModel cardModel = new TrendingNewsCard.CardModel();
        cardModel.title = MyApplication.getAppContext().getString(R.string.trending_news_card_title);
        cardModel.viewAllText = MyApplication.getAppContext().getString(R.string.trending_news_card_read_all);
        cardModel.viewAllListener = TrendingNewsCard.createClickListener(
                "norvofen://app/news?breakout=true",
                "card_news_trending_all",
                "news_list"
        );
        cardModel.items = new ArrayList<>();
        for (int i = 0; i < 3 && i < newsItems.size(); i++) {
            NewsItem newsItem = newsItems.get(i);
            TrendingNewsCard.RowItem rowItem = new TrendingNewsCard.RowItem();
            rowItem.title = newsItem.getTitle();
            rowItem.imageUrl = newsItem.getImage_url();
            rowItem.source = newsItem.getSource();
            // Passing lastUpdate through lets the card show a relative time for rows with a
            // positive value.
            rowItem.lastUpdate = newsItem.getLastUpdate();
            rowItem.clickListener = TrendingNewsCard.createClickListener(
                    "norvofen://app/news_trending/" + newsItem.getLink(),
                    "card_news_trending",
                    rowItem.title
            );
            cardModel.items.add(rowItem);
        }

        return cardModel;
    }

    @Override
    public String getKey() {
        return "news_trending";
    }

    @Override
    public int getPriority() {
        return 1500;
    }

    @Override
    public String getName() {
        return "Trending_Card";
    }
}
