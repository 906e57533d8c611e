/*
 * Reads the cached market segment for the current language and picks the item whose code was
 * starred in preferences, or the forex helper's default code. Its first price becomes a boxed card
 * with a localized rupee amount, the item and price names, and the segment date. Any missing piece
 * gives null, so no card is shown: no cache, a segment that parses to null, no such item, or no
 * prices.
 */
package com.norvofen.now;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.marketsegment.ForexMarketSegmentHelper;
import com.norvofen.marketsegment.MarketSegmentHelperBase;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketPrice;
import com.norvofen.marketsegment.entity.MarketSegment;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Builds the forex card from the market segment cached under getKey(): the buying rate of the
 * starred currency (US dollar unless another is starred).
 */
public class ForexCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {

    @Override
    public String getName() {
        return "forexCardProvider";
    }

    @Override
    public InfoCard createInfoCard() {
        String value = new KeyValueAdaptor(MyApplication.getInstance().getApplicationContext()).getValue(getKey());
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        MarketSegment marketSegment = GsonFactory.gson.fromJson(value, MarketSegment.class);
        if (marketSegment == null) {
            return null;
        }
        // Stripping "_ne" makes both languages share one preference: "market_segment_forex_ne" and
        // "market_segment_forex" both give "market_segment_forex_starred".
        String starredKey = getKey().replace("_ne", "") + "_starred";
        String starred = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getApplicationContext()).getString(starredKey, "");
        MarketItem marketItem = MarketSegmentHelperBase.findItem(marketSegment,
                TextUtils.isEmpty(starred) ? new ForexMarketSegmentHelper().getCode() : starred);
        if (marketItem == null || marketItem.getPrices() == null || marketItem.getPrices().isEmpty()) {
            return null;
        }
        // The first price in the item's list is the one shown.
        MarketPrice buying = marketItem.getPrices().get(0);
        boolean english = "en".equalsIgnoreCase(LanguageUtility.getCurrentLanguage());
        // Always two decimals, with grouping: 1234.5 becomes "1,234.50" in an English locale. In
        // Nepali mode this string is then turned into localized digits.
        String price = new DecimalFormat("#,###.00").format(buying.getPrice().getPrice());

        BoxedInfoCard infoCard = new BoxedInfoCard();
        infoCard.setId("ForexCard");
        infoCard.setTimestamp(NowUtils.minutesFromNow(10));
        infoCard.setLink("norvofen://app/forex?breakout=y");
        infoCard.setSubtitle(LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.NRsRupees)
                + " " + (english ? price : LanguageUtility.getLocalizedNumber(price)));
        infoCard.setDescription(marketItem.getName() + " (" + buying.getName() + ")");
        // The footer follows the same language choice as the amount.
        infoCard.setFooter(formatDate(marketSegment.getDate(), english));
        infoCard.setBackgroundColor(Color.parseColor("#4CAF50"));
        return infoCard;
    }

    /**
     * A "yyyy-MM-dd" date as "MMM dd" in English, or as the Nepali month and day otherwise (the
     * Nepali segments carry Nepali dates); a date that does not parse is shown as it is.
     */
    public static String formatDate(String date, boolean english) {
        // A null or empty date gives an empty footer.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            if (english) {
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // For example, the fifth of March becomes "Mar 05".
                return new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(isoFormat.parse(date));
            }
            // The three dash-separated parts go straight into the NepaliDate constructor as year,
            // month and day.
            String[] parts = date.split("-");
            NepaliDate nepaliDate = new NepaliDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return nepaliDate.getMonthString() + " " + NepaliDate.toDevnagariLipi(nepaliDate.getDay());
        } catch (ParseException | RuntimeException e) {
            return date;
        }
    }

    @Override
    public String getKey() {
        // Chosen again on each call, so a language change switches to the other cache entry.
        if ("en".equalsIgnoreCase(LanguageUtility.getCurrentLanguage())) {
            return "market_segment_forex";
        }
        return "market_segment_forex_ne";
    }

    @Override
    public int getPriority() {
        return 46;
    }
}
