/*
 * Binds a sales banner layout with a ConstraintLayout root that holds a checkout image and a play
 * button. The inflate overloads create the banner from its layout and pass the root to bind. bind
 * looks up the image first and then the button, and builds the binding only when both exist.
 * Callers then set the image and handle taps on the button through the public fields.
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

import com.norvofen.R;

public final class ParewaSalesBannerImageBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the bound view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkoutImageView;

    /**
     * Declared as ImageButton, so the view carrying the playButton id must be of that type for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ImageButton playButton;

    /**
     * Private, so both views are guaranteed non-null by bind before construction.
     */
    private ParewaSalesBannerImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView checkoutImageView, @NonNull ImageButton playButton) {
        this.rootView = rootView;
        this.checkoutImageView = checkoutImageView;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller decides where the banner goes.
     */
    @NonNull
    public static ParewaSalesBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaSalesBannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attaching, when asked for, is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.parewa_sales_banner_image, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaSalesBannerImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        missingId: {
            // The image is checked before the button, so if both are missing, the message names
            // checkout_image_view.
            id = R.id.checkout_image_view;
            ImageView checkoutImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutImageView == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root other than ConstraintLayout throws a
            // ClassCastException here.
            return new ParewaSalesBannerImageBinding((ConstraintLayout) rootView, checkoutImageView,
                    playButton);
        }
        // For example, if only playButton is missing, id holds R.id.playButton and its resource
        // name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
