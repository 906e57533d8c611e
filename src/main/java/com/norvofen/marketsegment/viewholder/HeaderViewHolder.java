/*
 * Fills a header row with a title the helper derives for this holder's market item and with the
 * helper's update text. The item is fixed at construction, while the helper arrives with each
 * bind, so the texts follow whichever helper binds the row.
 */
package com.norvofen.marketsegment.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norvofen.R;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.entity.MarketItem;

public class HeaderViewHolder extends ViewHolder {
    TextView titleView;
    TextView subtitleView;
    private MarketItem item;

    public HeaderViewHolder(View itemView, MarketItem item) {
        super(itemView);
        this.item = item;
        titleView = (TextView) itemView.findViewById(R.id.header_title);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
    }

    @Override
    public void bind(int position, MarketSegmentHelper helper) {
        titleView.setText(helper.getTrendTitle(item));
        subtitleView.setText(helper.getUpdatedText());
    }
}
