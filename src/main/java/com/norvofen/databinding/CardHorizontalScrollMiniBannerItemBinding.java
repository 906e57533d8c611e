/*
 * Gives typed access to the views of the card_horizontal_scroll_mini_banner_item layout, whose
 * root is a CardView. Both inflate overloads create the view tree and pass it to bind. bind looks
 * up each required child by ID and builds the binding only if all are found; otherwise it throws,
 * naming the first missing ID. The fields are final, so a binding always refers to the tree it was
 * built from.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollMiniBannerItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NepaliTranslatableTextView caption;

    @NonNull
    public final CardView container;

    @NonNull
    public final ImageView image;

    private CardHorizontalScrollMiniBannerItemBinding(@NonNull CardView rootView,
            @NonNull NepaliTranslatableTextView caption, @NonNull CardView container, @NonNull ImageView image) {
        this.rootView = rootView;
        this.caption = caption;
        this.container = container;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHorizontalScrollMiniBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHorizontalScrollMiniBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; attaching is
        // done explicitly below, so parent must be non-null whenever attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.card_horizontal_scroll_mini_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHorizontalScrollMiniBannerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.caption;
            // Children are checked in declaration order; on a break, id still holds the ID that
            // failed, and that is the ID the error message reports.
            NepaliTranslatableTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            CardView container = (CardView) rootView;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new CardHorizontalScrollMiniBannerItemBinding((CardView) rootView, caption, container, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
