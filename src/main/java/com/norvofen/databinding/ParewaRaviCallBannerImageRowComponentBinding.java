/*
 * Binds the banner row layout parewa_ravi_call_banner_image_row_component. inflate builds the tree
 * and hands its root to bind, which finds a MaterialCardView, an ImageView and an ImageButton by
 * id and keeps them with the ConstraintLayout root. card is found among the root's descendants, so
 * it is a different view from the one getRoot returns.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class ParewaRaviCallBannerImageRowComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView checkoutImageView;

    @NonNull
    public final ImageButton playButton;

    private ParewaRaviCallBannerImageRowComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView card, @NonNull ImageView checkoutImageView,
            @NonNull ImageButton playButton) {
        this.rootView = rootView;
        this.card = card;
        this.checkoutImageView = checkoutImageView;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaRaviCallBannerImageRowComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRaviCallBannerImageRowComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout parameters here, because attach is always passed
        // as false.
        View root = inflater.inflate(R.layout.parewa_ravi_call_banner_image_row_component, parent, false);
        // Attaching requires a non-null parent; a null one makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRaviCallBannerImageRowComponentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups go card, checkout_image_view, playButton, and the first one that returns
            // null ends the block. With only playButton absent, the first two succeed and the
            // message names playButton.
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.checkout_image_view;
            // A view with this id but not an ImageView fails with ClassCastException at this
            // assignment, not with the missing-view exception.
            ImageView checkoutImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutImageView == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // The root cast comes last, after all three children are found, so it needs the
            // layout's root to be a ConstraintLayout.
            return new ParewaRaviCallBannerImageRowComponentBinding((ConstraintLayout) rootView,
                    card, checkoutImageView, playButton);
        }
        // getResourceName resolves the id of the lookup that failed into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
