/*
 * Shows a segment header row, with the segment name as the title and up to three column titles
 * taken from the helper's price names.
 */
package com.norvofen.marketsegment.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.entity.MarketSegment;

import java.util.List;

public class InfoViewHolder extends ViewHolder {
    TextView titleView;
    TextView[] valueViews;

    private final MarketSegment segment;


    public InfoViewHolder(View itemView, MarketSegment segment) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(com.norvofen.R.id.header_title);
        // Fixed at three slots, matching the three text views looked up below.
        valueViews = new TextView[3];
        valueViews[0] = (TextView) itemView.findViewById(com.norvofen.R.id.text1);
        valueViews[1] = (TextView) itemView.findViewById(com.norvofen.R.id.text2);
        valueViews[2] = (TextView) itemView.findViewById(com.norvofen.R.id.text3);
        this.segment = segment;
    }

    @Override
    public void bind(int position, MarketSegmentHelper helper) {
        titleView.setText(segment.getName());

        List<String> priceNames = helper.getPriceNames();
        // Fills the slots in order from the price names. Slots past the end of the list are hidden
        // with GONE, and names past the third are not shown. Example: two names fill text1 and
        // text2 and hide text3.
        for (int index = 0; index < valueViews.length; index++) {
            if (index < priceNames.size()) {
                valueViews[index].setText(priceNames.get(index));
                valueViews[index].setVisibility(View.VISIBLE);
            } else {
                valueViews[index].setVisibility(View.GONE);
            }
        }
    }
}
