/*
 * Binds the loading state layout, a ConstraintLayout root with three required CardView children.
 * inflate builds the tree and bind resolves each card by id in the order cardView, cardView2,
 * cardView3. If one is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class LayoutSocialContentLoadingBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to ConstraintLayout, so any other root type
     * throws a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three card fields are bound to ids that differ only by a numeric suffix, so each field's
     * number matches its id's.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    private LayoutSocialContentLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only to get matching layout params; adding to parent happens
        // below and, when requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_social_content_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialContentLoadingBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break out of the labeled block leaves the failing id
        // here for the error path.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            // Reached only when all three cards were found.
            return new LayoutSocialContentLoadingBinding((ConstraintLayout) rootView, cardView,
                    cardView2, cardView3);
        }
        // Builds the exception message from the resource name of the first card that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
