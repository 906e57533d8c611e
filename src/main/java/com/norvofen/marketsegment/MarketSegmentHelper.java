/*
 * Contract for a per-segment display helper. setup binds a context and a segment and returns the
 * helper; the other methods then turn that segment's items, price lists and dates into display
 * strings, indexes and colors.
 */
package com.norvofen.marketsegment;

import android.content.Context;

import com.norvofen.marketsegment.entity.DateAndPrice;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketSegment;

import java.util.LinkedList;

public interface MarketSegmentHelper {
    MarketSegmentHelper setup(Context context, MarketSegment segment);

    LinkedList<String> getPriceValues(MarketItem item);

    String getSummary(MarketItem item);

    LinkedList<String> getPriceNames();

    String getTrendTitle(MarketItem item);

    String getFormattedDate(DateAndPrice dateAndPrice);

    int getDateIndex(DateAndPrice dateAndPrice);

    int getTrendColor(int trend);

    String getCode();

    String getName();

    boolean supportsConversion();

    String getUpdatedText();

}
