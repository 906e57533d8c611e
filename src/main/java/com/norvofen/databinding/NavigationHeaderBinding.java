/*
 * Holds typed references to the views of the navigation_header layout. inflate builds the view
 * tree and passes it to bind, which looks up five required children by id under a FrameLayout root
 * and stores them in final fields. Callers can either inflate a fresh tree or bind one that
 * already exists, and getRoot returns the FrameLayout that bind cast. If any child is missing, no
 * instance is built and the exception names that id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.BezelImageView;
import com.norvofen.library.ui.CircleImageView;

public final class NavigationHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CircleImageView fbImage;

    @NonNull
    public final TextView fbName;

    @NonNull
    public final BezelImageView maskNorvofen;

    @NonNull
    public final ConstraintLayout userInfoContainer;

    private NavigationHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
            @NonNull CircleImageView fbImage, @NonNull TextView fbName,
            @NonNull BezelImageView maskNorvofen, @NonNull ConstraintLayout userInfoContainer) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.fbImage = fbImage;
        this.fbName = fbName;
        this.maskNorvofen = maskNorvofen;
        this.userInfoContainer = userInfoContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can supply layout params, while attaching
        // is done by hand below. That means attachToParent true needs a non-null parent, or the
        // addView call fails.
        View root = inflater.inflate(R.layout.navigation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was not found. Lookups run in field order, so the first missing view
        // is the one reported.
        missingId: {
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.fb_image;
            CircleImageView fbImage = ViewBindings.findChildViewById(rootView, id);
            if (fbImage == null) {
                break missingId;
            }

            id = R.id.fb_name;
            TextView fbName = ViewBindings.findChildViewById(rootView, id);
            if (fbName == null) {
                break missingId;
            }

            id = R.id.mask_norvofen;
            BezelImageView maskNorvofen = ViewBindings.findChildViewById(rootView, id);
            if (maskNorvofen == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout, and any other root type fails
            // here with a ClassCastException.
            return new NavigationHeaderBinding((FrameLayout) rootView, coverImage, fbImage, fbName,
                    maskNorvofen, userInfoContainer);
        }
        // For example, if fb_name is absent, the break leaves id at R.id.fb_name and the message
        // ends with its full resource name, of the form package:id/fb_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
