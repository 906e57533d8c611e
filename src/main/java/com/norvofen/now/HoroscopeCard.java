/*
 * Horoscope card that shows a title, a subtitle, optional detail text and a remote image, and
 * opens a fixed app deep link when tapped. It extends OverFlowMenuCard, so render first lets the
 * parent set up the overflow menu on the icon view, then binds its own fields. The menu stays
 * hidden until setMenuEnabled(true), and the expiry stays 0 until setTimestamp is called.
 */
package com.norvofen.now;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class HoroscopeCard extends OverFlowMenuCard {
    /**
     * A shared static returned as the ID, so every instance reports the same ID.
     */
    public static String cardType = "HoroscopeCard";
    private final String title;
    private final String subtitle;
    private final String detail;
    private final String imageUrl;
    private long timestamp;
    private boolean menuEnabled = false;

    /**
     * The arguments come in the order title, detail, subtitle, image URL, which differs from the
     * field order.
     */
    public HoroscopeCard(String title, String detail, String subtitle, String imageURL) {
        this.title = title;
        this.detail = detail;
        this.subtitle = subtitle;
        this.imageUrl = imageURL;
    }

    @Override
    public long getExpiryTimeStamp() {
        return timestamp;
    }

    @Override
    public String getID() {
        return cardType;
    }

    @Override
    protected boolean isMenuEnabled() {
        return menuEnabled;
    }

    public static class HoroscopeCardViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView titleView;
        TextView subtitleView;
        TextView detailView;
        ImageView iconView;
        ImageView imageView;

        public HoroscopeCardViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            titleView = itemView.findViewById(R.id.horoscope_title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            detailView = itemView.findViewById(R.id.description);
            iconView = itemView.findViewById(R.id.icon);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup root) {
        View v = LayoutInflater.from(root.getContext()).inflate(R.layout.card_horoscope, root, false);
        return new HoroscopeCardViewHolder(v);
    }

    @Override
    protected View getMenuAnchor(RecyclerView.ViewHolder holder) {
        return ((HoroscopeCardViewHolder) holder).iconView;
    }

    public void setMenuEnabled(boolean menuEnabled) {
        this.menuEnabled = menuEnabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void render(RecyclerView.ViewHolder holder) {
        // The parent shows or hides the icon anchor and makes a tap on it open the menu.
        super.render(holder);
        HoroscopeCardViewHolder horoscopeCardViewHolder = (HoroscopeCardViewHolder) holder;
        bindHoroscope(horoscopeCardViewHolder);
    }

    private void bindHoroscope(HoroscopeCardViewHolder holder) {
        holder.titleView.setText(title);
        holder.subtitleView.setText(subtitle);
        // A null or empty detail collapses the view with GONE so it takes no space. The other
        // branch sets VISIBLE again because a recycled holder may come from a card that hid it.
        if (detail == null || detail.isEmpty()) {
            holder.detailView.setVisibility(View.GONE);
        } else {
            holder.detailView.setText(detail);
            holder.detailView.setVisibility(View.VISIBLE);
        }
        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        // The shared tag lets every image loaded under it be paused or cancelled together through
        // Picasso.
        requestCreator.tag("NOW_IMAGE_TAG");
        requestCreator.into(holder.imageView);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppDeeplink();
            }

            private void openAppDeeplink() {
                try {
                    Uri deeplink = Uri.parse("norvofen://app/rashifal?breakout=y");
                    Intent intent = new Intent(Intent.ACTION_VIEW, deeplink);
                    // Marks the launch as coming from a card.
                    intent.putExtra("medium", "card");
                    holder.root.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getSpanCount() {
        // Takes 2 spans of the feed grid.
        return 2;
    }

    @Override
    public int getViewType() {
        return Constants.VIEW_TYPE_CARD_HOROSCOPE;
    }
}
