/*
 * Shows a mixed list of section headers, e-paper publications and online news portals, each
 * wrapped in a NewsSourceListItem whose type decides how its untyped value is read.
 * getItemViewType maps E_PAPER to 0, ONLINE_PORTAL to 1 and everything else to 2. The base adapter
 * inflates the layout at that index, and newHolder picks MagazineHolder for 0 and 1 and
 * HeaderHolder otherwise. bindViewType0, 1 and 2 then cast the value to PublicationDTO, NewsSource
 * or String. Cover sizes are derived from the fixed width given to the constructor.
 */
package com.norvofen.adaptors;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norvofen.R;
import com.norvofen.entity.PublicationDTO;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.Utility;
import com.norvofen.news.model.NewsSource;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class NewsSourceListAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * Positions index straight into this list, so the item count and the types follow whatever the
     * list holds when the adapter queries it.
     */
    private List<NewsSourceListItem> items;
    /**
     * Cover width in pixels, applied to every magazine cover; cover heights are derived from it.
     */
    private final int width;

    public static class NewsSourceListItem {
        private final TYPE type;
        /**
         * Holds a String for HEADER, a NewsSource for ONLINE_PORTAL and a PublicationDTO for
         * E_PAPER, matching the casts in the bind methods; any other pairing throws
         * ClassCastException when the row is bound.
         */
        private final Object value;

        public NewsSourceListItem(TYPE type, Object value) {
            this.type = type;
            this.value = value;
        }

        public TYPE getType() {
            return type;
        }

        public Object getValue() {
            return value;
        }

        public enum TYPE {
            HEADER,
            ONLINE_PORTAL,
            E_PAPER
        }
    }

    class HeaderHolder extends BaseViewHolder {
        TextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public int[] getClickableIds() {
            // No clickable ids, so header rows never report clicks.
            return new int[0];
        }
    }

    class MagazineHolder extends BaseViewHolder {

        TextView titleView;
        TextView publisherView;
        ImageView coverView;

        public MagazineHolder(View itemView) {
            super(itemView);
            CardView container = (CardView) itemView.findViewById(R.id.cardView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            publisherView = (TextView) itemView.findViewById(R.id.tvSubtitle);
            coverView = (ImageView) itemView.findViewById(R.id.ivCover);
        }

        @Override
        public int[] getClickableIds() {
            // The card is the click target, so a tap reports the row position to the adapter's
            // listener.
            return new int[]{R.id.cardView};
        }

    }

    public NewsSourceListAdapter(List<NewsSourceListItem> items, int width) {
        this.items = items;
        this.width = width;
    }

    @Override
    public BaseViewHolder newHolder(int viewType, View view) {
        switch (viewType) {
            case 0:
            case 1:
                return new MagazineHolder(view);
            default:
                return new HeaderHolder(view);

        }
    }

    @Override
    public void bindViewType1(BaseViewHolder baseViewHolder, int position) {
        MagazineHolder holder = (MagazineHolder) baseViewHolder;

        NewsSourceListItem source = items.get(position);

        NewsSource item = (NewsSource) source.getValue();

        // Portal covers use a fixed height-to-width ratio of 0.4, so a width of 500 gives a height
        // of 200.
        float aspectRatio = 0.4f;
        int calculatedHeight = (int) (width * aspectRatio);

        ViewGroup.LayoutParams layoutParams = holder.coverView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = calculatedHeight;
        holder.coverView.setLayoutParams(layoutParams);

        // Portal rows show only the icon; the title and publisher are hidden.
        holder.titleView.setVisibility(View.GONE);
        holder.publisherView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getIconURL())) {
            RequestCreator inlineCoverCreator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(item.getIconURL(), 200, 0, true));
            // RGB_565 decodes the image without alpha, at two bytes per pixel.
            inlineCoverCreator.config(Bitmap.Config.RGB_565);
            inlineCoverCreator.into(holder.coverView);
        }
    }

    @Override
    public int[] getLayoutIds() {
        // The order must match getItemViewType: both magazine types share list_publication_item,
        // and the header layout sits at index 2.
        return new int[]{
                R.layout.list_publication_item,
                R.layout.list_publication_item,
                R.layout.list_item_header};
    }

    @Override
    public void bindViewType2(BaseViewHolder baseViewHolder, int position) {
        HeaderHolder headerHolder = (HeaderHolder) baseViewHolder;
        String title = (String) items.get(position).getValue();
        headerHolder.titleView.setText(title);
    }

    @Override
    public void bindViewType0(BaseViewHolder baseViewHolder, int position) {
        MagazineHolder holder = (MagazineHolder) baseViewHolder;

        NewsSourceListItem source = items.get(position);

        PublicationDTO item = (PublicationDTO) source.getValue();

        // The ratio is parsed from the latest issue's image dimensions, with 1.4 passed as the
        // default. A width of 300 with a ratio of 1.4 gives a height of 420, and the int cast
        // truncates any fraction.
        float aspectRatio = Utility.parseAspectRatio(item.getLatestIssue().getImageDimensions(), 1.4f);
        int calculatedHeight = (int) (width * aspectRatio);

        ViewGroup.LayoutParams layoutParams = holder.coverView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = calculatedHeight;
        holder.coverView.setLayoutParams(layoutParams);

        holder.titleView.setText(item.getLatestIssue().getTitle());
        holder.publisherView.setText(item.getLatestIssue().getPublicationName());
        if (!TextUtils.isEmpty(item.getLatestIssue().getCoverImage())) {
            RequestCreator inlineCoverCreator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(item.getLatestIssue().getCoverImage(), 200, 0, true));
            inlineCoverCreator.config(Bitmap.Config.RGB_565);
            inlineCoverCreator.into(holder.coverView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        NewsSourceListItem item = (items.get(position));
        // Compares against the enum constants; HEADER, and any other value, falls through to 2.
        if (item.type == NewsSourceListItem.TYPE.E_PAPER) {
            return 0;
        } else if (item.type == NewsSourceListItem.TYPE.ONLINE_PORTAL) {
            return 1;
        } else {
            return 2;
        }
    }
}
