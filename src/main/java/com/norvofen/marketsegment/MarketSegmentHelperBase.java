/*
 * Default helper that formats a market segment for display, either in English or, for any other
 * language, with Nepali calendar dates and Nepali digits. setup must run first: it records the
 * context, segment and current language, and it precomputes two tables that the other methods
 * share. The first table is the sorted list of distinct history date keys, used by getDateIndex.
 * The second is the list of price names from the first item, which fixes the order and count of
 * the values that getPriceValues and getSummary produce. Subclasses override getCode and
 * supportsConversion.
 */
package com.norvofen.marketsegment;

import android.content.Context;
import android.graphics.Color;

import com.norvofen.R;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.marketsegment.entity.DateAndPrice;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketPrice;
import com.norvofen.marketsegment.entity.MarketSegment;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MarketSegmentHelperBase implements MarketSegmentHelper {
    private Context context;
    private MarketSegment segment;

    /**
     * Static, so a single value is shared by every helper instance.
     */
    public static boolean enabled;

    /**
     * Distinct integer date keys, sorted ascending and built in setup; a position in this list is
     * what getDateIndex returns.
     */
    private List<Integer> dateKeys;
    /**
     * Column names taken from the first item's prices; their order and count define every price
     * list this helper returns.
     */
    private LinkedList<String> priceNames;

    /**
     * Captured once in setup, so a later language change has no effect until setup runs again.
     */
    private String language;

    private SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat shortFormat = new SimpleDateFormat("MMM dd");
    /**
     * Uses grouping and exactly two decimals, so 1234.5 becomes 1,234.50.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#,###.00");

    /**
     * Packs a hyphen-separated year, month and day into 10000*year + 100*month + day, so integer
     * order matches date order as long as month and day stay below 100. Returns null unless there
     * are exactly three numeric parts. A null string throws NullPointerException at the split, and
     * both callers catch that.
     */
    private Integer parseDateKey(String stringDate) {
        String parts[] = stringDate.split("-");
        try {
            if (parts.length == 3) {
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1]);
                int day = Integer.parseInt(parts[2]);
                return 10000 * year + 100 * month + day;
            }
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public MarketSegmentHelper setup(Context context, MarketSegment segment) {
        this.context = context;
        this.segment = segment;

        this.language = LanguageUtility.getCurrentLanguage();
        this.dateKeys = buildDateKeys(segment);
        this.priceNames = buildPriceNames(segment);
        return this;
    }

    @Override
    public String getFormattedDate(DateAndPrice dateAndPrice) {
        try {
            if (language.equals("en")) {
                Date date = parseDate(dateAndPrice.getDate());
                return shortFormat.format(date);
            } else {
                NepaliDate bsDate = parseNepaliDate(dateAndPrice.getDate());
                return bsDate.getMonthString() + " " + NepaliDate.toDevnagariLipi(bsDate.getDay());
            }
        } catch (ParseException e) {
            return "x";
        }
    }

    @Override
    public String getUpdatedText() {
        try {
            String date = "";


            if (language.equals("en")) {
                Date adDate = parseDate(segment.getDate());
                Date today = new Date();
                // The parsed date falls at midnight and millisToDays truncates, so any time on the
                // same day gives 0, and 30 hours after that midnight gives 1.
                long millis = today.getTime() - adDate.getTime();
                int diff = millisToDays(millis);
                if (diff == 0) {
                    date = LanguageUtility.getLocalizedString(context, R.string.today, language);
                } else if (diff == 1) {
                    date = LanguageUtility.getLocalizedString(context, R.string.yesterday, language);
                } else {
                    date = shortFormat.format(adDate);
                }
                return MessageFormat.format("{0}: {1}", LanguageUtility.getLocalizedString(context, R.string.updated, language), date);
            }

            NepaliDate bsDate = parseNepaliDate(segment.getDate());
            NepaliDate today = NepaliDate.getToday();
            // Both values count days from the library's reference date, so their difference is in
            // whole days.
            int diff = (int) (today.getDaysSinceReferenceDate() - bsDate.getDaysSinceReferenceDate());
            if (diff == 0) {
                date = LanguageUtility.getLocalizedString(context, R.string.today, language);
            } else if (diff == 1) {
                date = LanguageUtility.getLocalizedString(context, R.string.yesterday, language);
            } else {
                // months_res is indexed from zero while the parsed month starts at 1, which is why
                // one is subtracted.
                date = MessageFormat.format("{0} {1}",
                        LanguageUtility.getLocalizedString(context.getString(NepaliDate.months_res[bsDate.getMonth() - 1]), language),
                        LanguageUtility.getLocalizedNumber(bsDate.getDay(), language));
            }
            // The placeholders are swapped compared with the English branch, so here the date
            // comes before the label.
            return MessageFormat.format("{1}: {0}", LanguageUtility.getLocalizedString(context, R.string.updated, language), date);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable segment date yields an empty label instead of an exception.
            return "";
        }
    }

    /**
     * Number of price columns; this is zero when the first item has no prices.
     */
    public int getPriceCount() {
        return priceNames.size();
    }

    @Override
    public int getDateIndex(DateAndPrice dateAndPrice) {
        try {
            Integer dateKey = parseDateKey(dateAndPrice.getDate());
            if (dateKeys.contains(dateKey)) {
                return dateKeys.indexOf(dateKey);
            }
        } catch (NullPointerException e) {

        }
        return -1;
    }

    /**
     * Unlike parseDate, this never throws for malformed non-null text; anything other than three
     * numeric parts yields today's date.
     */
    protected NepaliDate parseNepaliDate(String stringDate) {
        String parts[] = stringDate.split("-");
        try {
            if (parts.length == 3) {
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1]);
                int day = Integer.parseInt(parts[2]);
                return new NepaliDate(year, month, day);
            }
        } catch (Exception e) {

        }
        return NepaliDate.getToday();
    }

    @Override
    public LinkedList<String> getPriceNames() {
        return priceNames;
    }

    @Override
    public String getSummary(MarketItem item) {
        List<String> prices = getPriceValues(item);
        StringBuffer summary = new StringBuffer();
        for (int i = 0; i < priceNames.size(); i++) {
            String name = priceNames.get(i);
            String value = prices.get(i);
            value = LanguageUtility.getLocalizedString(value);
            // Matches the placeholder that getPriceValues inserts for a missing price.
            if ("---".equals(value)) {
                continue;
            }
            summary.append(name + " : " + value + "    ");
        }
        return summary.toString();
    }

    protected Date parseDate(String stringDate) throws ParseException {
        return isoFormat.parse(stringDate);
    }

    @Override
    public int getTrendColor(int trend) {
        if (trend == 0) {
            return Color.parseColor("#EC5E58");
        } else if (trend == 1) {
            return Color.parseColor("#71C043");

        } else {
            return Color.parseColor("#8a000000");
        }
    }

    /**
     * Collects each distinct parsable date from every item's price history and sorts the result
     * ascending. Items with null prices are skipped, and a null entry or null date is swallowed by
     * the NullPointerException catch.
     */
    private List<Integer> buildDateKeys(MarketSegment segment) {
        List<Integer> dateKeys = new ArrayList<Integer>();
        for (MarketItem item : segment.getItems()) {
            if (item.getPrices() == null) {
                continue;
            }
            for (MarketPrice price : item.getPrices()) {
                for (DateAndPrice d : price.getHistory()) {
                    try {
                        Integer dateKey = parseDateKey(d.getDate());
                        // Duplicates and null keys are skipped.
                        if (dateKey != null && !dateKeys.contains(dateKey)) {
                            dateKeys.add(dateKey);
                        }
                    } catch (NullPointerException e) {

                    }
                }
            }
        }

        Collections.sort(dateKeys);
        return dateKeys;
    }

    @Override
    public LinkedList<String> getPriceValues(MarketItem item) {
        LinkedList<String> prices = new LinkedList<>();

        Map<String, String> priceMap = new HashMap<String, String>();
        for (int i = 0; i < getPriceCount(); i++) {
            try {
                // If prices is null or a price object is null, the catch below swallows the
                // exception and leaves that name unset.
                if (item.getPrices().size() > i) {
                    MarketPrice priceObject = item.getPrices().get(i);
                    // logic to add english number
                    String priceString = priceFormat.format(priceObject.getPrice().getPrice()) + "";
                    // Other languages get the same formatted text with its digits converted.
                    if (!language.equals("en")) {
                        priceString = LanguageUtility.toNepaliDigit(priceString);
                    }
                    // If two prices share a name, the later one overwrites the earlier value.
                    priceMap.put(priceObject.getName(), priceString + "");
                }
            } catch (Exception e) {
            }
        }

        for (String name : priceNames) {
            if (priceMap.containsKey(name)) {
                prices.add(priceMap.get(name));
            } else {
                prices.add("---");
            }
        }
        return prices;
    }

    /**
     * Converts to whole days by truncating division by 86,400,000 ms, so 47 hours gives 1.
     */
    private int millisToDays(long millis) {
        return (int) (millis / (1000 * 60 * 60 * 24));
    }

    @Override
    public String getTrendTitle(MarketItem item) {
        // Appends the localized word for "trend" to the item name.
        return item.getName() + " " + LanguageUtility.getLocalizedString(context, R.string.trend, language);
    }

    /**
     * Matches symbols case-insensitively and returns the first matching item, or null if there is
     * none. Because it is static, it works without setup.
     */
    public static MarketItem findItem(MarketSegment segment, String code) {
        for (MarketItem item : segment.getItems()) {
            if (item.getSymbol().toUpperCase().equals(code.toUpperCase())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Takes names only from the first item. If that item's prices are null, or there are no items,
     * the list is empty and every price list comes back empty. Prices under other names in later
     * items are dropped.
     */
    private LinkedList<String> buildPriceNames(MarketSegment segment) {
        LinkedList<String> priceNames = new LinkedList<>();
        for (MarketItem item : segment.getItems()) {// use names from first item
            if (item.getPrices() == null) {
                break;
            }
            for (MarketPrice price : item.getPrices()) {
                priceNames.add(price.getName());
            }
            break;
        }
        return priceNames;
    }

    @Override
    public String getCode() {
        return "";
    }

    @Override
    public String getName() {
        return this.segment.getName();
    }

    @Override
    public boolean supportsConversion() {
        return false;
    }
}
