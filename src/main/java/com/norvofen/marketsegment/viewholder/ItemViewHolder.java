/*
 * Binds one market item row, showing its icon, name and up to three price values, and opens the
 * detail screen on tap. Row positions are offset by three into the segment's item list, so
 * position 3 shows item 0. The helper supplies the price values as strings, which are displayed
 * through LanguageUtility's localized digits. The click passes the item symbol, segment key and
 * name to the detail activity.
 */
package com.norvofen.marketsegment.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvofen.activities.MarektSegmentDetailActivity;
import com.norvofen.fragments.MarketSegmentFragment;
import com.norvofen.library.ui.BezelImageView;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketSegment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemViewHolder extends ViewHolder {
    BezelImageView iconView;
    TextView nameView;
    TextView[] detailViews;
    private final MarketSegment segment;
    private final String segmentKey;
    private final Context context;
    View itemView;

    public ItemViewHolder(View itemView, Context context, MarketSegment segment, String segmentKey) {
        super(itemView);
        this.itemView = itemView;
        iconView = (BezelImageView) itemView.findViewById(com.norvofen.R.id.image);
        nameView = (TextView) itemView.findViewById(com.norvofen.R.id.name);
        detailViews = new TextView[3];
        detailViews[0] = (TextView) itemView.findViewById(com.norvofen.R.id.text1);
        detailViews[1] = (TextView) itemView.findViewById(com.norvofen.R.id.text2);
        detailViews[2] = (TextView) itemView.findViewById(com.norvofen.R.id.text3);
        this.segment = segment;
        this.segmentKey = segmentKey;
        this.context = context;
    }

    @Override
    public void bind(final int position, MarketSegmentHelper helper) {


        // the first three rows are not market items
        final MarketItem item = segment.getItems().get(position - 3);
        // Picasso loads the thumbnail into iconView. With no icon URL, the icon becomes INVISIBLE
        // rather than GONE, so it still keeps its space in the layout.
        if (!TextUtils.isEmpty(item.getIconURL())) {
            Picasso.get().load(MarketSegmentFragment.buildThumbnailUrl("http://storage.example/market_images/" + item.getIconURL()))
                    .into(iconView);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.INVISIBLE);
        }
        nameView.setText(item.getName());


        List<String> priceValues = helper.getPriceValues(item);
        // Uses the same slot rule as the segment header row: values fill text1 to text3 in order,
        // slots without a value are GONE, and values past the third are not shown.
        for (int i = 0; i < detailViews.length; i++) {
            if (priceValues.size() > i) {
                detailViews[i].setText(LanguageUtility.getLocalizedNumber(priceValues.get(i)));
                detailViews[i].setVisibility(View.VISIBLE);
            } else {
                detailViews[i].setVisibility(View.GONE);
            }
        }

        // The listener is replaced on each bind and captures that bind's item, so a recycled row
        // opens the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(item, iconView, position);
            }
        });
    }

    private void openDetail(MarketItem item, View iconView, int position) {
        Intent intent = new Intent(context, MarektSegmentDetailActivity.class);
        intent.putExtra("marketItemKey", item.getSymbol());
        intent.putExtra("marketSegmentKey", segmentKey);
        intent.putExtra("marketName", item.getName());
        intent.putExtra("TABNAME", "marketsegment");

        context.startActivity(intent);
    }

}
