/*
 * Wraps the inflated layout_miniapp_message_notification_item layout in an object whose public
 * fields reach each child directly. The root is a card holding a circular logo, three text views
 * and two buttons. Inflating goes through the three-argument inflate to bind, and bind can also be
 * called on a root that is already inflated. bind resolves the six children by id in a fixed order
 * and throws on the first one it cannot find, so a returned binding always has all fields set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

/**
 * Holds only view references; instances come only from bind, because the constructor is private.
 */
public final class LayoutMiniappMessageNotificationItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CircleImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final MaterialButton notNow;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView time;

    @NonNull
    public final MaterialButton viewOrder;

    private LayoutMiniappMessageNotificationItemBinding(@NonNull MaterialCardView rootView,
            @NonNull CircleImageView logo, @NonNull TextView name, @NonNull MaterialButton notNow,
            @NonNull TextView subText, @NonNull TextView time, @NonNull MaterialButton viewOrder) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
        this.notNow = notNow;
        this.subText = subText;
        this.time = time;
        this.viewOrder = viewOrder;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMiniappMessageNotificationItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so no parent layout params,
        // and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMiniappMessageNotificationItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added by hand below, so bind
        // always gets the layout root itself rather than the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_miniapp_message_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMiniappMessageNotificationItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.logo;
            CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.not_now;
            // Both buttons are looked up like the text views; a missing not_now leaves id at
            // R.id.not_now, after logo and name were already found.
            MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
            if (notNow == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.view_order;
            MaterialButton viewOrder = ViewBindings.findChildViewById(rootView, id);
            if (viewOrder == null) {
                break missingId;
            }

            // The cast assumes a MaterialCardView root and throws ClassCastException otherwise.
            return new LayoutMiniappMessageNotificationItemBinding((MaterialCardView) rootView, logo,
                    name, notNow, subText, time, viewOrder);
        }
        // Only reached via a break, so id names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
