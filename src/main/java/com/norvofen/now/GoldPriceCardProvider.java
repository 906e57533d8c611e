/*
 * Builds the gold price card from a market segment cached as JSON under a key that depends on the
 * language. createInfoCard sets the fixed parts: link, icon, background colour and an expiry ten
 * minutes ahead. It then asks loadGoldData for the item saved in preferences, or the helper's
 * default code, and takes that item's tola price. If any step on that path finds nothing,
 * loadGoldData returns null, and the card keeps its generic title with an empty description and
 * footer. The price text, unit and date follow the current language, English or otherwise.
 */
package com.norvofen.now;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.marketsegment.GoldMarketSegmentHelper;
import com.norvofen.marketsegment.MarketSegmentHelperBase;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketPrice;
import com.norvofen.marketsegment.entity.MarketSegment;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Random;

public class GoldPriceCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {
    /**
     * Background palette with one entry, read at index 0.
     */
    int[] colors;

    public GoldPriceCardProvider() {
        new Random();
        colors = new int[]{
                Color.parseColor("#F9B11C")
        };
    }

    @Override
    public String getName() {
        return "goldCardProvider";
    }

    @Override
    public InfoCard createInfoCard() {
        BoxedInfoCard infoCard = new BoxedInfoCard();
        infoCard.setId("GoldCard");
        infoCard.setTimestamp(NowUtils.minutesFromNow(10));

        // Generic title, replaced below by the price text when data loads.
        infoCard.setSubtitle(Utilities.formatTitle(MyApplication.getInstance().getString(R.string.gold_silver)));
        infoCard.setLink("norvofen://app/gold?breakout=y");
        infoCard.setImageRes(R.drawable.ic_gold);
        infoCard.setIconColor(Color.argb(255, 255, 255, 255));

        GoldData goldData = loadGoldData();
        if (goldData != null) {
            // Currency symbol, a space, then the formatted price.
            infoCard.setSubtitle(buildPriceText(goldData));
            infoCard.setDescription(goldData.displayName());
            infoCard.setFooter(goldData.date);
        } else {
            infoCard.setDescription("");
            infoCard.setFooter("");
        }
        int index = 0;
        infoCard.setBackgroundColor(colors[index]);
        return infoCard;
    }

    private GoldData loadGoldData() {
        KeyValueAdaptor keyValueAdaptor = new KeyValueAdaptor(MyApplication.getInstance().getApplicationContext());
        String key = getKey();


        String lang = LanguageUtility.getCurrentLanguage();

        GoldMarketSegmentHelper helper = new GoldMarketSegmentHelper();
        String value = keyValueAdaptor.getValue(key);

        if (TextUtils.isEmpty(value)) {
            return null;
        }

        MarketSegment marketSegment = GsonFactory.gson.fromJson(value, MarketSegment.class);
        if (marketSegment == null) {
            return null;
        }

        // Both language keys map to the same preference key, because removing "_ne" from the
        // non-English key also gives "market_segment_gold_starred".
        String starredKey = key.replace("_ne", "") + "_starred";
        String starredValue = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getApplicationContext()).getString(starredKey, "");

        MarketItem marketItem;

        // A stored selection takes precedence over the default code. If that stored code is not
        // found, the card gets no data rather than falling back to the default.
        if (!TextUtils.isEmpty(starredValue)) {
            marketItem = MarketSegmentHelperBase.findItem(marketSegment, starredValue);
        } else {
            marketItem = MarketSegmentHelperBase.findItem(marketSegment, helper.getCode());
        }

        if (marketItem == null) {
            return null;
        }


        MarketPrice marketPrice = findTolaPrice(marketItem);
        if (marketPrice == null) {
            return null;
        }

        // displayName later joins the name and unit as "name (unit)".
        GoldData gold = new GoldData(marketItem.getName());
        if (lang.equalsIgnoreCase("en")) {
            gold.date = ForexCardProvider.formatDate(marketSegment.getDate(), true);
            gold.unit = "Tola";
        } else {
            gold.date = ForexCardProvider.formatDate(marketSegment.getDate(), false);
            gold.unit = "तोला";
        }
        gold.price = marketPrice.getPrice().getPrice();


        return gold;
    }

    @Override
    public String getKey() {
        String language = LanguageUtility.getCurrentLanguage();

        // A case-insensitive "en" reads the English record; every other language reads the "_ne"
        // record.
        if ("en".equalsIgnoreCase(language)) {
            return "market_segment_gold";
        }
        return "market_segment_gold_ne";
    }

    private String buildPriceText(GoldData goldData) {
        String value;

        String priceText = formatPrice(goldData.price);
        String symbol = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.NRsRupees);
        value = MessageFormat.format("{0} {1}", symbol, priceText);

        return value;
    }

    private String formatPrice(double price) {
        // "#,###.00" groups thousands and always keeps two decimals: 123456.5 becomes
        // "123,456.50", and 0.5 becomes ".50" because the integer digit is optional.
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        String formatted = formatter.format(price);

        String lang = LanguageUtility.getCurrentLanguage();

        if (lang.equalsIgnoreCase("en")) {
            return "" + formatted;
        } else {
            return LanguageUtility.getLocalizedNumber(formatted);
        }
    }


    private MarketPrice findTolaPrice(MarketItem marketItem) {
        if (marketItem == null || marketItem.getPrices() == null) {
            return null;
        }

        // The first price whose name contains either spelling of the unit wins. contains is
        // case-sensitive, so only a lowercase "tola" matches the Latin form.
        for (MarketPrice price : marketItem.getPrices()) {
            if (price.getName().contains("तोला") || price.getName().contains("tola")) {
                return price;
            }
        }
        return null;
    }


    private static class GoldData {
        String name;
        String unit;
        double price;
        String date;

        public GoldData(String name) {
            this.name = name;
        }

        public String displayName() {
            return name + " (" + unit + ")";
        }
    }

    @Override
    public int getPriority() {
        return 45;
    }
}
