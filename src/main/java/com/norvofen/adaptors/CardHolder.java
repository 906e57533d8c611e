/*
 * Binds a StoryCard's title, image, subtitle, body and action onto a recycled card view whose
 * child views may be missing from a given layout. Every view is null-checked. The title, image and
 * click handling each set their state or reset it, so a reused holder does not show the previous
 * card's title, image or action.
 */
package com.norvofen.adaptors;

import com.norvofen.HamroUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import com.norvofen.now.events.StoryCard;
import com.squareup.picasso.Picasso;

public class CardHolder extends RecyclerView.ViewHolder {

    protected AppCompatTextView titleView;
    protected ImageView imageView;
    protected AppCompatTextView bodyView;
    protected AppCompatTextView subtitleView;
    protected View containerView;
    protected View dividerView;

    public CardHolder(View itemView, int typeId) {
        super(itemView);
        containerView = itemView.findViewById(R.id.container);
        titleView = itemView.findViewById(R.id.title);
        imageView = itemView.findViewById(R.id.image);
        // The subtitle comes from the view with id comment and the divider from divider; either
        // lookup returns null when the layout lacks it.
        subtitleView = itemView.findViewById(com.norvofen.R.id.comment);
        dividerView = itemView.findViewById(com.norvofen.R.id.divider);
    }

    /**
     * Title and divider are made visible here when the card has a title, and hidden otherwise.
     */
    public void bind(final StoryCard card) {
        // When a title is present but titleView is null, neither branch runs and visibility is
        // left as it was.
        if (!TextUtils.isEmpty(card.getTitle()) && titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            HamroUtils.setText(titleView, card.getTitle());
            if (null != dividerView) {
                dividerView.setVisibility(View.VISIBLE);
            }
        } else if (titleView != null) {
            titleView.setVisibility(View.GONE);
            if (null != dividerView) {
                dividerView.setVisibility(View.GONE);
            }
        }
        // With an empty URL any pending load is cancelled and the image view is cleared.
        if (imageView != null && !TextUtils.isEmpty(card.getImageUrl())) {
            Picasso.get().load(card.getImageUrl()).into(imageView);
        } else if (imageView != null) {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        if (subtitleView != null) {
            HamroUtils.setText(subtitleView, card.getSubtitle());
        }

        if (bodyView != null) {
            bodyView.setText(card.getBody());
            HamroUtils.setText(bodyView, card.getBody());
        }
        // When there is no action, the listener is cleared so that a recycled view cannot fire the
        // previous card's action. The lambda calls card.getActionListener() again at click time
        // and passes a new empty Bundle each time.
        if (card.getActionListener() != null) {
            itemView.setOnClickListener(v -> card.getActionListener().onAction(card, itemView, new Bundle()));
        } else {
            itemView.setOnClickListener(null);
        }
    }
}
