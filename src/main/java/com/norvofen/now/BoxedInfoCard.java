/*
 * A single-span card with three lines of text, an optional image and an optional overflow menu,
 * filled through setters and drawn into the card_small_box layout. render lets OverFlowMenuCard
 * render first, then sets the background, click handling, text and image on the holder. Each
 * branch either sets or clears the click listener and the image visibility, so a recycled holder
 * keeps no listener or visibility from another card. The menu is enabled only after
 * setClickable(true) and is anchored to the menuImage view.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.util.Utility;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class BoxedInfoCard extends OverFlowMenuCard {

    /**
     * Returned as the expiry time; it is zero until setTimestamp is called.
     */
    public long timestamp;
    private String id;
    private String subtitle;
    private String description;
    private String footer;
    private int iconColor;
    private String imageUrl;
    private int imageRes;
    private int backgroundColor;

    private String link;
    private boolean clickable = false;

    @Override
    public long getExpiryTimeStamp() {
        return timestamp;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public int getViewType() {
        return Constants.VIEW_TYPE_CARD_BOX;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    protected boolean isMenuEnabled() {
        return clickable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    protected View getMenuAnchor(RecyclerView.ViewHolder holder) {
        return ((InfoCardViewHolder) holder).iconView;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageRes(int drawable) {
        this.imageRes = drawable;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_small_box, parent, false);
        return new InfoCardViewHolder(view);
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void render(RecyclerView.ViewHolder viewHolder) {
        super.render(viewHolder);
        InfoCardViewHolder holder = (InfoCardViewHolder) viewHolder;
        // An unset color is 0, which is fully transparent.
        holder.cardView.setCardBackgroundColor(backgroundColor);
        if (!TextUtils.isEmpty(link)) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the link with ACTION_VIEW and a "medium" extra of "card". A bad URI or
                    // a missing matching activity is caught and printed instead of crashing the
                    // click.
                    try {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.putExtra("medium", "card");
                        holder.cardView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            holder.cardView.setOnClickListener(null);
        }
        // The subtitle goes to the first line and the description to the second.
        holder.titleView.setText(this.subtitle);
        holder.subtitleView.setText(this.description);
        holder.footerView.setText(this.footer);
        // The image starts hidden and is shown only when an image source is set. INVISIBLE keeps
        // the space the image takes in the layout.
        holder.imageView.setVisibility(View.INVISIBLE);
        holder.imageView.setColorFilter(iconColor);
        // A drawable resource wins over a URL when both are set, and a value of 0 means no
        // resource. Only resource images are resized, to 48 dp square. Both loads carry the tag
        // "NOW_IMAGE_TAG", so Picasso can pause or cancel them as a group.
        if (imageRes > 0) {
            RequestCreator requestCreator = Picasso.get().load(imageRes);
            requestCreator.resize(Utility.dpToPixels(MyApplication.getInstance(), 48), Utility.dpToPixels(MyApplication.getInstance(), 48));
            requestCreator.tag("NOW_IMAGE_TAG");
            requestCreator.into(holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            requestCreator.tag("NOW_IMAGE_TAG");
            requestCreator.into(holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Looks up the views by id in card_small_box. The fields are private, but the enclosing card
     * reads them directly.
     */
    public static class InfoCardViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private TextView titleView;
        private TextView subtitleView;
        private TextView footerView;
        private ImageView imageView;
        private ImageView iconView;


        public InfoCardViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.firstLine);
            subtitleView = itemView.findViewById(R.id.secondLine);
            footerView = itemView.findViewById(R.id.thirdLine);
            imageView = itemView.findViewById(R.id.image);
            iconView = itemView.findViewById(R.id.menuImage);
        }
    }
}
