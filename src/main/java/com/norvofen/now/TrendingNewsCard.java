/*
 * Renders a card with a title, a "view all" link and up to three rows. Each row has an image or a
 * coloured initials badge, a title, an optional source and an optional relative time. Providers
 * fill a CardModel with RowItem entries and listeners built by createClickListener and pass it to
 * the constructor. render then binds that model into a TrendingNewsCardViewHolder whose three rows
 * come from the card_trending_news layout. The card expires five minutes after it is built.
 */
package com.norvofen.now;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.news.service.NewsUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class TrendingNewsCard implements InfoCard {

    private final String id;
    /**
     * Fixed at construction to five minutes later; rendering again does not refresh it.
     */
    private long expiresAt;
    private CardModel model;

    public static class CardModel {
        public String title;
        public String viewAllText;
        public List<RowItem> items;
        public View.OnClickListener viewAllListener;
    }

    public static class RowItem {
        public String title;
        public String source;
        public long lastUpdate;
        public String imageUrl;
        public View.OnClickListener clickListener;
    }

    public TrendingNewsCard(String id, CardModel cardModel) {
        this.id = id;
        this.model = cardModel;
        this.expiresAt = NowUtils.minutesFromNow(5);
    }

    @Override
    public int getViewType() {
        // Every TrendingNewsCard reports the same view type, so all of them share one holder
        // layout.
        return 9;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_trending_news, parent, false);
        return new TrendingNewsCardViewHolder(itemView);
    }

    @Override
    public void setOrdinal(double i) {

    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public long getExpiryTimeStamp() {
        return this.expiresAt;
    }

    @Override
    public String getID() {
        return this.id;
    }

    /**
     * Placeholder backgrounds for rows without an image, picked by row index modulo four, so rows
     * 0, 1 and 2 get the first three colours.
     */
    private static int[] placeholderColors = new int[]{
            R.color.widget_image_color1,
            R.color.widget_image_color2,
            R.color.widget_image_color3,
            R.color.widget_image_color4
    };

    /**
     * Binds at most as many rows as the holder has (3). When there are fewer items, the extra rows
     * are hidden.
     */
    @Override
    public void render(RecyclerView.ViewHolder holder) {
        TrendingNewsCardViewHolder cardViewHolder = (TrendingNewsCardViewHolder) holder;
        // An empty title or view-all text leaves the holder's earlier text in place, which shows
        // when a holder is reused.
        if (!TextUtils.isEmpty(model.title)) {
            cardViewHolder.titleView.setText(Utilities.formatText(model.title));
        }
        if (!TextUtils.isEmpty(model.viewAllText)) {
            cardViewHolder.viewAllView.setText(Utilities.formatText(model.viewAllText));
        }
        if (model.viewAllListener != null) {
            cardViewHolder.viewAllView.setOnClickListener(model.viewAllListener);
        }
        // Fills up to the smaller of the three holder rows and the item count; with five items
        // only the first three are shown.
        for (int i = 0; i < cardViewHolder.rows.length && i < model.items.size(); i++) {
            RowItem rowItem = model.items.get(i);
            cardViewHolder.rows[i].setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(rowItem.title)) {
                cardViewHolder.rowTitles[i].setText(rowItem.title);
            }
            if (!TextUtils.isEmpty(rowItem.source)) {
                cardViewHolder.rowSources[i].setText(rowItem.source);
                cardViewHolder.rowSources[i].setVisibility(View.VISIBLE);
            } else {
                cardViewHolder.rowSources[i].setVisibility(View.GONE);
            }
            if (rowItem.lastUpdate > 0) {
                cardViewHolder.rowTimes[i].setText(
                        " - " + NewsUtil.getRelativeTime(NewsUtil.parseDate(rowItem.lastUpdate))
                );
                cardViewHolder.rowTimes[i].setVisibility(View.VISIBLE);
            } else {
                cardViewHolder.rowTimes[i].setVisibility(View.GONE);
            }
            String imageUrl = rowItem.imageUrl;
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    // Requests the image at 50 by 50 pixels. Picasso loads it only when the
                    // generated URL differs from the original; otherwise the image and badge keep
                    // their earlier state. The "NOW_IMAGE_TAG" tag groups these requests in
                    // Picasso.
                    String url = ImageURLGenerator.getResizedImageUrl(imageUrl, 50, 50, true);
                    if (!url.equals(imageUrl)) {
                        RequestCreator requestCreator = Picasso.get().load(url);
                        requestCreator.tag("NOW_IMAGE_TAG");
                        requestCreator.into(cardViewHolder.rowImages[i]);

                        cardViewHolder.rowBadges[i].setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            } else {
                // Cancelling any pending load for this ImageView stops an earlier request on a
                // reused row from replacing the placeholder.
                Picasso.get().cancelRequest(cardViewHolder.rowImages[i]);
                cardViewHolder.rowImages[i].setImageResource(
                        placeholderColors[i % placeholderColors.length]
                );
                cardViewHolder.rowBadges[i].setVisibility(View.VISIBLE);
                String badgeText = "";
                if (!TextUtils.isEmpty(rowItem.title)) {
                    // The badge shows the first two characters of the trimmed title. A shorter
                    // trimmed title is shown whole.
                    badgeText = rowItem.title.trim().substring(0, Math.min(2, rowItem.title.trim().length()));
                }
                cardViewHolder.rowBadges[i].setText(badgeText);
            }
            cardViewHolder.rows[i].setOnClickListener(rowItem.clickListener);
        }
        // Starts at the item count, so with one item rows 1 and 2 are hidden; with three or more
        // items the loop does nothing.
        for (int i = model.items.size(); i < cardViewHolder.rows.length; i++) {
            cardViewHolder.rows[i].setVisibility(View.GONE);
        }
    }

    /**
     * Builds a listener that opens the URL as an ACTION_VIEW intent with the extras medium, title
     * and from_card=true. Failures while parsing or launching, such as no activity for the link,
     * are caught and only printed.
     */
    public static View.OnClickListener createClickListener(
            final String url,
            final String medium,
            final String title
    ) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent parseDeepLink = new Intent(Intent.ACTION_VIEW, uri);
                    parseDeepLink.putExtra("medium", medium);
                    parseDeepLink.putExtra("title", title);
                    parseDeepLink.putExtra("from_card", true);
                    v.getContext().startActivity(parseDeepLink);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Holds the three rows include1, include2 and include3. Each row's title, source, time, badge
     * and image are found by the same child ids, so every array shares its index with rows.
     */
    public static class TrendingNewsCardViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView viewAllView;

        View[] rows;
        TextView[] rowTitles;
        TextView[] rowSources;
        TextView[] rowTimes;
        TextView[] rowBadges;
        ImageView[] rowImages;

        public TrendingNewsCardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            viewAllView = itemView.findViewById(R.id.all_news);
            rows = new View[3];
            rows[0] = itemView.findViewById(R.id.include1);
            rows[1] = itemView.findViewById(R.id.include2);
            rows[2] = itemView.findViewById(R.id.include3);
            rowTitles = new TextView[rows.length];
            rowSources = new TextView[rows.length];
            rowTimes = new TextView[rows.length];
            rowBadges = new TextView[rows.length];
            rowImages = new ImageView[rows.length];
            for (int i = 0; i < rows.length; i++) {
                rowTitles[i] = rows[i].findViewById(R.id.firstLine);
                rowSources[i] = rows[i].findViewById(R.id.secondLine);
                rowTimes[i] = rows[i].findViewById(R.id.thirdLine);
                rowBadges[i] = rows[i].findViewById(R.id.text);
                rowImages[i] = rows[i].findViewById(R.id.icon);
            }
        }
    }

}
