/*
 * Defines a feed card with a title, a subtitle, an optional large image, an optional profile image
 * and an optional action button, spanning two grid columns. Values are set through the Builder,
 * whose setters call the static setX2 and setXListener methods that write the card's private
 * fields. render then binds those fields onto a LaregeImageCardViewHolder created from
 * R.layout.card_ecard. The overflow menu stays off unless setHasOverFlowMenu(true) is called on
 * the card, and its anchor is the holder's menuButton.
 */
package com.norvofen.now;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.Utilities;
import com.squareup.picasso.Picasso;

public class LargeImageCard extends OverFlowMenuCard {
    private String mTitle;
    private String mSubTitle;
    private String mImage;
    private View.OnClickListener mCardActionListener;
    private View.OnClickListener mActionListener;
    private String mActionText;
    private int mActionIcon;
    private String mProfileImage;
    private boolean hasOverFlowMenu = false;
    /**
     * Stays zero unless setExpiryTime is called; getExpiryTimeStamp returns it unchanged.
     */
    public long mExpiryTime;

    private String id;

    public LargeImageCard(String id) {
        this.id = id;
    }

    /**
     * Always reports changed content, so no comparison with the old card is made.
     */
    @Override
    public boolean isContentSame(InfoCard old) {
        return false;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_ecard, parent, false);
        return new LaregeImageCardViewHolder(view);

    }

    @Override
    public void render(RecyclerView.ViewHolder holder) {
        // The cast assumes the holder came from this class's createViewHolder; getMenuAnchor makes
        // the same cast.
        LaregeImageCardViewHolder viewHolder = (LaregeImageCardViewHolder) holder;
        viewHolder.title.setText(Utilities.getLocalizedString(mTitle));
        viewHolder.subtitle.setText(Utilities.getLocalizedString(mSubTitle));
        // The icon and text are set only when an action listener exists. Otherwise the whole
        // action view is hidden, so a listener left on a recycled view can't be clicked.
        if (mActionListener != null) {
            viewHolder.actionIcon.setImageResource(mActionIcon);
            viewHolder.actionText.setText(Utilities.getLocalizedString(mActionText));
            viewHolder.action.setOnClickListener(mActionListener);
            viewHolder.action.setVisibility(View.VISIBLE);
        } else {
            viewHolder.action.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mProfileImage)) {
            viewHolder.profileImage.setVisibility(View.GONE);
        } else {
            // Only the profile-image load carries Constants.IMAGE_TAG, so Picasso calls made by
            // tag affect it but not the main image. RGB_565 uses 2 bytes per pixel instead of the
            // 4 of ARGB_8888 and has no transparency.
            Picasso.get().load(mProfileImage).fit().tag(Constants.IMAGE_TAG)
                    .centerCrop()
                    .config(Bitmap.Config.RGB_565)
                    .into(viewHolder.profileImage);
            viewHolder.profileImage.setVisibility(View.VISIBLE);
        }
        // A null or empty image URL hides the image view instead of loading anything.
        if (mImage != null && !mImage.isEmpty()) {
            Picasso.get().load(mImage).fit()
                    .centerCrop()
                    .config(Bitmap.Config.RGB_565)
                    .into(viewHolder.image);
            viewHolder.image.setVisibility(View.VISIBLE);
        } else {
            viewHolder.image.setVisibility(View.GONE);
        }
        // The listener is cleared when unset, so a recycled view does not keep the click handler
        // of an earlier card.
        if (mCardActionListener != null) {
            viewHolder.thisCard.setOnClickListener(mCardActionListener);
        } else {
            viewHolder.thisCard.setOnClickListener(null);
        }
    }

    @Override
    public long getExpiryTimeStamp() {
        return mExpiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        mExpiryTime = expiryTime;
    }


    public void setHasOverFlowMenu(boolean hasOverFlowMenu) {
        this.hasOverFlowMenu = hasOverFlowMenu;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public boolean isMenuEnabled() {
        return hasOverFlowMenu;
    }

    /**
     * Returns the holder's menuButton, which is looked up whether or not isMenuEnabled is true.
     */
    @Override
    public View getMenuAnchor(RecyclerView.ViewHolder holder) {
        LaregeImageCardViewHolder viewHolder = (LaregeImageCardViewHolder) holder;
        return viewHolder.menuButton;
    }

    /**
     * Looks up each child view once, when the holder is built, so render can reuse the references;
     * thisCard is the root view and takes the whole-card click listener.
     */
    public static class LaregeImageCardViewHolder extends RecyclerView.ViewHolder {
        ImageView menuButton;
        ImageView image;
        ImageView profileImage;
        TextView title;
        TextView subtitle;
        View action;
        ImageView actionIcon;
        TextView actionText;
        View thisCard;

        public LaregeImageCardViewHolder(View view) {
            super(view);
            thisCard = view;
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
            menuButton = (ImageView) view.findViewById(R.id.menuButton);
            image = (ImageView) view.findViewById(R.id.image);
            profileImage = (ImageView) view.findViewById(R.id.profile_image);
            action = view.findViewById(R.id.action1);
            actionIcon = (ImageView) view.findViewById(R.id.action_icon1);
            actionText = (TextView) view.findViewById(R.id.action_text1);
        }
    }

    @Override
    public int getViewType() {
        return Constants.VIEW_TYPE_CARD_ECARD;
    }

    /**
     * Wraps one card: build returns that same instance each time, and setter calls made after
     * build still change it.
     */
    public static class Builder {
        private final LargeImageCard card;

        public Builder(String id) {
            card = new LargeImageCard(id);
        }

        public LargeImageCard build() {
            return card;
        }

        public Builder setTitle(String title) {
            setTitle2(card, title);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            setSubTitle2(card, subTitle);
            return this;
        }

        public Builder setImage(String image) {
            setImage2(card, image);
            return this;
        }

        public Builder setCardAction(View.OnClickListener cardActionListener) {
            setCardActionListener(card, cardActionListener);
            return this;
        }

        public Builder setAction(View.OnClickListener actionListener) {
            setActionListener(card, actionListener);
            return this;
        }

        public Builder setActionText(String actionText) {
            setActionText2(card, actionText);
            return this;
        }

        /**
         * Without this call the icon stays 0, and render still passes that 0 to setImageResource
         * when an action listener is set.
         */
        public Builder setActionIcon(@DrawableRes int actionIcon) {
            setActionIcon2(card, actionIcon);
            return this;
        }

        public Builder setProfileImage(String profileImage) {
            setProfileImage2(card, profileImage);
            return this;
        }
    }

    /**
     * These static setters write the card's private fields directly and are what the Builder
     * calls; they accept any value, including null.
     */
    public static void setTitle2(LargeImageCard card, String title) {
        card.mTitle = title;
    }

    public static void setSubTitle2(LargeImageCard card, String subTitle) {
        card.mSubTitle = subTitle;
    }

    public static void setImage2(LargeImageCard card, String image) {
        card.mImage = image;
    }

    public static void setProfileImage2(LargeImageCard card, String image) {
        card.mProfileImage = image;
    }

    public static void setCardActionListener(LargeImageCard card, View.OnClickListener actionListener) {
        card.mCardActionListener = actionListener;
    }

    public static void setActionListener(LargeImageCard card, View.OnClickListener actionListener) {
        card.mActionListener = actionListener;
    }

    public static void setActionText2(LargeImageCard card, String actionText) {
        card.mActionText = actionText;
    }

    public static void setActionIcon2(LargeImageCard card, int actionIcon) {
        card.mActionIcon = actionIcon;
    }
}
