/*
 * Binds a fixed caption row: the text comes from a string resource passed through
 * Utilities.localize, and neither the position nor the helper given to bind changes it.
 */
package com.norvofen.marketsegment.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.marketsegment.MarketSegmentHelper;

public class CaptionViewHolder extends ViewHolder {
    TextView captionText;

    public CaptionViewHolder(View itemView, MarketSegmentHelper helper) {
        super(itemView);
        captionText = (TextView) itemView.findViewById(R.id.caption_text);
    }

    @Override
    public void bind(int position, MarketSegmentHelper helper) {
        // Read through the application context rather than the item view's context.
        String caption = MyApplication.getAppContext().getString(R.string.caption_holder_text);
        captionText.setText(Utilities.localize(caption));
    }
}
