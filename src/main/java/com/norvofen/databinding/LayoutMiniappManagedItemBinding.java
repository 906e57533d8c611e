/*
 * Wraps the inflated layout_miniapp_managed_item layout, whose root is a card, in an object with a
 * public field for each required child view. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order, stops at the first one that is absent, and hands the found views
 * to the private constructor, so a binding exists only with every field set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutMiniappManagedItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView fav;

    @NonNull
    public final ImageView ivMove;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    /**
     * Same object as rootView: bind fills both from the one cast root rather than by an id lookup.
     */
    @NonNull
    public final MaterialCardView root;

    private LayoutMiniappManagedItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card, @NonNull ImageView fav, @NonNull ImageView ivMove,
            @NonNull ImageView logo, @NonNull TextView name, @NonNull MaterialCardView root) {
        this.rootView = rootView;
        this.card = card;
        this.fav = fav;
        this.ivMove = ivMove;
        this.logo = logo;
        this.name = name;
        this.root = root;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMiniappManagedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and does not attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMiniappManagedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching is asked for, so parent only supplies layout
        // params. The manual addView below needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_miniapp_managed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMiniappManagedItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported: with card found but fav absent, id
            // still holds R.id.fav when the block is left.
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.fav;
            ImageView fav = ViewBindings.findChildViewById(rootView, id);
            if (fav == null) {
                break missingId;
            }

            id = R.id.iv_move;
            ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a MaterialCardView.
            MaterialCardView root = (MaterialCardView) rootView;

            return new LayoutMiniappManagedItemBinding((MaterialCardView) rootView, card, fav,
                    ivMove, logo, name, root);
        }
        // Reached only by a break; the resource name of id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
