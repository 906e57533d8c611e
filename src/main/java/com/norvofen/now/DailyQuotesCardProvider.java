/*
 * Reads the cached quotes JSON and looks for the entry dated today in the Nepali calendar. The
 * first match is wrapped in a DailyQuotesCard whose tap opens the quotes detail screen. An empty
 * cache or no match gives null, so no card is shown.
 */
package com.norvofen.now;

import android.content.Intent;
import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.activities.GenericActivityWithCollapsableBar;
import com.norvofen.entity.QuotesModel;
import com.norvofen.entity.QuotesResponse;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.KeyValueAdaptor;

/**
 * Builds the quote-of-the-day card from today's entry of the "daily_quotes" key-value (the one
 * QuotesDetailFragment shows); a tap opens that detail. No quote for today, no card.
 */
public class DailyQuotesCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {

    @Override
    public InfoCard createInfoCard() {
        String value = new KeyValueAdaptor(MyApplication.getInstance().getApplicationContext()).getValue(getKey());
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        NepaliDate date = NepaliDate.getToday();
        // The match is by plain string equality, so entries must carry the date in this form: year
        // 2081, month 3, day 5 gives "2081/3/5".
        String today = date.getYear() + "/" + date.getMonth() + "/" + date.getDay();
        for (QuotesModel model : GsonFactory.gson.fromJson(value, QuotesResponse.class).getQuotes()) {
            if (today.equals(model.getDate())) {
                // The id includes the date, for example "DailyQuotes2081/3/5", so each day's card
                // is a different card.
                DailyQuotesCard card = new DailyQuotesCard.Builder(getName() + today)
                        .setQuote(model.getQuote())
                        .setAuthor(model.getAuthor())
                        .setOnClickListener(v -> v.getContext().startActivity(
                                new Intent(v.getContext(), GenericActivityWithCollapsableBar.class)
                                        .putExtra("fragment", GenericActivityWithCollapsableBar.QUOTES_DETAIL)))
                        .build();
                card.setTimestamp(NowUtils.hoursFromNow(1));
                return card;
            }
        }
        return null;
    }

    @Override
    public int getPriority() {
        // Ranks below the forex card's 46, as larger priorities rank higher.
        return 5;
    }

    @Override
    public String getName() {
        return "DailyQuotes";
    }

    @Override
    public String getKey() {
        return "daily_quotes";
    }
}
