/*
 * Shows one market item's price history as a mini line chart and opens the detail screen when the
 * row is tapped. bind stores the helper before calling buildSeries, which uses it for each series
 * color, each point's x index and each date label, and then replaces the chart's series. Each
 * price of the item becomes one series whose points are sorted and then shifted so the earliest x
 * lands at zero. The click listener passes the item symbol, segment key and item name to the
 * detail activity.
 */
package com.norvofen.marketsegment.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.R;
import com.norvofen.activities.MarektSegmentDetailActivity;
import com.norvofen.library.component.chart.ChartPointDescriptor;
import com.norvofen.library.component.chart.ChartSeries;
import com.norvofen.library.component.chart.LineChartView;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.entity.DateAndPrice;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartViewHolder extends ViewHolder {
    LineChartView chartView;
    MarketSegmentHelper helper;
    private final Context context;
    private final MarketItem marketItem;
    private final String segmentKey;
    /**
     * Read on each bind, so a change made through setTouchSliderEnabled takes effect at the next
     * bind.
     */
    private boolean touchSliderEnabled = true;
    View itemView;

    public ChartViewHolder(View itemView, Context context, MarketItem marketItem, String segmentKey) {
        super(itemView);
        this.itemView = itemView;
        chartView = (LineChartView) itemView.findViewById(R.id.mini_chart);
        this.context = context;
        this.marketItem = marketItem;
        this.segmentKey = segmentKey;
    }

    @Override
    public void bind(int position, MarketSegmentHelper helper) {
        // Must come before buildSeries, which reads helper for colors, date indexes and labels.
        this.helper = helper;
        final List<ChartSeries> serieses = buildSeries(marketItem.getPrices());

        if (touchSliderEnabled) {
            chartView.setTouchSliderEnabled(false);
        }
        if (chartView != null) {
            chartView.clear();
            chartView.setSeries(serieses);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(marketItem, null, 0);
            }
        });
    }

    /**
     * Returns an empty list when prices is null. Otherwise it returns one series per price, in
     * list order, with colors taken from helper by position 0, 1, 2 and so on.
     */
    private List<ChartSeries> buildSeries(List<MarketPrice> prices) {
        int index = 0;
        List<ChartSeries> serieses = new ArrayList<ChartSeries>();
        if (prices == null) {
            return serieses;
        }
        for (MarketPrice price : prices) {
            ChartSeries series = new ChartSeries(price.getName());
            series.setColor(helper.getTrendColor(index++));
            List<ChartPointDescriptor> points = new ArrayList<ChartPointDescriptor>();
            for (DateAndPrice dap : price.getHistory()) {
                points.add(new ChartPointDescriptor(helper.getDateIndex(dap), dap.getPrice(), helper.getFormattedDate(dap)));
            }

            // Sorted in ChartPointDescriptor's own ordering before the shift, so point 0 is the
            // one whose x sets the offset.
            Collections.sort(points);
            // shift x values so that the series starts at the first point's x value
            List<ChartPointDescriptor> pointsWithDownscaledXValues = new ArrayList<ChartPointDescriptor>();
            int downscaledXOffset = 0;
            for (int i = 0; i < points.size(); i++) {
                ChartPointDescriptor descriptor = points.get(i);
                if (i == 0) {
                    downscaledXOffset = descriptor.getX();
                }
                // Example: x values 40, 41, 43 become 0, 1, 3. If the first x is zero or negative,
                // the offset is ignored and every x value stays as it is.
                int downscaledXValue = descriptor.getX() - (downscaledXOffset > 0 ? downscaledXOffset : 0);
                pointsWithDownscaledXValues
                        .add(new ChartPointDescriptor(downscaledXValue, descriptor.getY(), descriptor.getLabel()));
            }
            series.setPoints(pointsWithDownscaledXValues);
            serieses.add(series);
        }
        return serieses;
    }

    private void openDetail(MarketItem marketItem, View view, int position) {
        // Uses the same extra keys as ItemViewHolder, so chart taps and item-row taps open the
        // detail screen the same way.
        Intent intent = new Intent(context, MarektSegmentDetailActivity.class);
        intent.putExtra("marketItemKey", marketItem.getSymbol());
        intent.putExtra("marketSegmentKey", segmentKey);
        intent.putExtra("marketName", marketItem.getName());
        intent.putExtra("TABNAME", "marketsegment");

        context.startActivity(intent);
    }

    public void setTouchSliderEnabled(boolean touchSliderEnabled) {
        this.touchSliderEnabled = touchSliderEnabled;
    }
}
