/*
 * Shows a single-span coloured box card with up to three text lines, an optional icon and an
 * optional tap action, filled either from a GenericBoxData or through setters. createViewHolder
 * inflates card_festival_box, and InfoCardViewHolder caches its views. On every bind, render
 * writes the stored fields into those views and resets the click listener, colour filter and image
 * visibility, so a recycled view carries nothing over from the previous card. A tap parses the
 * action as a URI, opens it with an ACTION_VIEW intent and logs forex or gold usage.
 */
package com.norvofen.now;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.norvofen.library.analytics.HamroAnalyticsUtils;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.Utility;
import com.squareup.picasso.Picasso;

public class SquareBoxInfoCard extends OverFlowMenuCard {

    private String mTitle;
    private String mSubTitle;
    private String mCaption;
    private int mIconRes;
    private String mIconURL;
    private String mAction;
    private int mColor;
    private int mColorFilter;
    public long mExpiryTime;
    private String mId;
    /**
     * False by default, so isMenuEnabled reports no menu unless setHasOverFlowMenu(true) is
     * called.
     */
    private boolean hasOverFlowMenu = false;


    /**
     * Leaves every field at its default: icon resource 0 (no resource icon), colour 0 (which
     * Android treats as transparent), and null texts, id and action.
     */
    public SquareBoxInfoCard() {
    }

    /**
     * Copies only the display fields; the id, expiry time and overflow-menu flag keep their
     * defaults until set.
     */
    public SquareBoxInfoCard(GenericBoxData data) {
        mTitle = data.getTitle();
        mSubTitle = data.getSubTitle();
        mCaption = data.getCaption();
        mIconRes = data.getIconRes();
        mIconURL = data.getIconURL();
        mAction = data.getAction();
        mColor = data.getColor();
        mColorFilter = data.getColorFilter();

    }

    @Override
    public int getViewType() {
        return 8;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_festival_box, parent, false);
        return new InfoCardViewHolder(view);
    }

    @Override
    public boolean isContentSame(InfoCard card) {
        // Always false, so this card never reports matching content with another card.
        return false;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public void setIconRes(int mIconRes) {
        this.mIconRes = mIconRes;
    }

    public void setIconURL(String mIconURL) {
        this.mIconURL = mIconURL;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public void setCardColor(int mColor) {
        this.mColor = mColor;
    }

    @Override
    public long getExpiryTimeStamp() {
        return mExpiryTime;
    }

    public void setExpiryTime(long mExpiryTime) {
        this.mExpiryTime = mExpiryTime;
    }

    @Override
    public String getID() {
        return mId;
    }

    public void setID(String mId) {
        this.mId = mId;
    }

    @Override
    public boolean isMenuEnabled() {
        return hasOverFlowMenu;
    }

    public void setHasOverFlowMenu(boolean hasOverFlowMenu) {
        this.hasOverFlowMenu = hasOverFlowMenu;
    }

    @Override
    public View getMenuAnchor(RecyclerView.ViewHolder holder) {
        // The cast assumes the holder came from createViewHolder; any other ViewHolder type throws
        // ClassCastException.
        return InfoCardViewHolder.getOverFlowMenuButton((InfoCardViewHolder) holder);
    }


    /**
     * Looks up the layout's views once, in the constructor, so render does not search the view
     * hierarchy on each bind. The static getters expose these views to the enclosing card.
     */
    public static class InfoCardViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleView;
        private TextView mSubtitleTitleView;
        private TextView mCaptionTextView;
        private ImageView mImageView;
        private CardView mCard;
        private ImageView overFlowMenuButton;


        public InfoCardViewHolder(View itemView) {
            super(itemView);
            mCard = itemView.findViewById(R.id.container);
            mTitleView = itemView.findViewById(R.id.firstLine);
            mSubtitleTitleView = itemView.findViewById(R.id.secondLine);
            mCaptionTextView = itemView.findViewById(R.id.thirdLine);
            mImageView = itemView.findViewById(R.id.image);
            overFlowMenuButton = itemView.findViewById(R.id.menuImage);
        }

        public static TextView getTitleView(InfoCardViewHolder holder) {
            return holder.mTitleView;
        }

        public static TextView getSubtitleTitleView(InfoCardViewHolder holder) {
            return holder.mSubtitleTitleView;
        }

        public static TextView getCaptionTextView(InfoCardViewHolder holder) {
            return holder.mCaptionTextView;
        }

        public static ImageView getImageView(InfoCardViewHolder holder) {
            return holder.mImageView;
        }

        public static CardView getCard(InfoCardViewHolder holder) {
            return holder.mCard;
        }

        public static ImageView getOverFlowMenuButton(InfoCardViewHolder holder) {
            return holder.overFlowMenuButton;
        }
    }

    @Override
    public void render(RecyclerView.ViewHolder holder) {
        // The parent render runs first; the rest of this method then binds this card's own fields.
        super.render(holder);
        InfoCardViewHolder infoHolder = (InfoCardViewHolder) holder;
        InfoCardViewHolder.getCard(infoHolder).setCardBackgroundColor(mColor);
        // A listener is installed only for a non-empty action. Otherwise it is explicitly removed,
        // so a recycled view does not keep the previous card's tap behaviour.
        if (!TextUtils.isEmpty(mAction)) {
            InfoCardViewHolder.getCard(infoHolder).setOnClickListener(view -> {

                try {
                    // An unparsable action, or an intent no activity can handle, throws inside
                    // this block; the catch logs it and the tap does nothing. Tracking is also
                    // skipped in that case, because it runs after startActivity.
                    Uri uri = Uri.parse(mAction);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    InfoCardViewHolder.getCard(infoHolder).getContext().startActivity(intent);
                    if (mAction != null) {
                        // The substring checks run in order, so an action containing both words is
                        // tracked only as forex, with value 0; gold is tracked with value 1.
                        if (mAction.contains("forex")) {
                            HamroAnalyticsUtils.trackClicked("f_used_forex", "homepage", "hlist_rectangle", "", 0);
                        } else if (mAction.contains("gold")) {
                            HamroAnalyticsUtils.trackClicked("f_used_gold_silver", "homepage", "hlist_rectangle", "", 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        } else {
            InfoCardViewHolder.getCard(infoHolder).setOnClickListener(null);
        }

        InfoCardViewHolder.getTitleView(infoHolder).setText(mTitle);
        InfoCardViewHolder.getSubtitleTitleView(infoHolder).setText(mSubTitle);
        InfoCardViewHolder.getCaptionTextView(infoHolder).setText(mCaption);

        // The image is hidden but still takes up space until an icon source is found; with neither
        // a resource nor a URL it stays invisible.
        InfoCardViewHolder.getImageView(infoHolder).setVisibility(View.INVISIBLE);
        // Zero means no filter, so an earlier filter on a recycled view is cleared when this is
        // zero.
        if (mColorFilter != 0) {
            InfoCardViewHolder.getImageView(infoHolder).setColorFilter(mColorFilter);
        } else {
            InfoCardViewHolder.getImageView(infoHolder).clearColorFilter();
        }

        // A positive resource id takes precedence over the URL. The icon is resized to 48 by 48
        // dp, for example 144 by 144 px at a density of 3, and the tag lets Picasso pause or
        // cancel these requests as a group.
        if (mIconRes > 0) {
            Picasso.get().load(mIconRes)
                    .resize(Utility.dpToPixels(MyApplication.getInstance(), 48), Utility.dpToPixels(MyApplication.getInstance(), 48))
                    .tag("NOW_IMAGE_TAG").into(InfoCardViewHolder.getImageView(infoHolder));
            InfoCardViewHolder.getImageView(infoHolder).setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mIconURL)) {
            // The URL is rewritten to a resized variant before loading. fit() and centerCrop()
            // scale the result to the view's measured size, and RGB_565 uses two bytes per pixel
            // instead of four, dropping alpha.
            String imageURL = ImageURLGenerator.getResizedImageUrl(mIconURL, 200, 0, true);
            Picasso.get().load(imageURL).fit().centerCrop()
                    .tag("NOW_IMAGE_TAG").config(Bitmap.Config.RGB_565).into(InfoCardViewHolder.getImageView(infoHolder));
            InfoCardViewHolder.getImageView(infoHolder).setVisibility(View.VISIBLE);
        }


    }

    /**
     * Static accessor for the stored action, which may be null or empty.
     */
    public static String getAction(SquareBoxInfoCard card) {
        return card.mAction;
    }

    public void setColorFilter(int colorFilter) {
        this.mColorFilter = colorFilter;
    }

    public void setCaption(String caption) {
        this.mCaption = caption;
    }

    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
