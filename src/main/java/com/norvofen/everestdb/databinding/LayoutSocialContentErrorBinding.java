/*
 * Binds the error state layout, a ConstraintLayout root holding a required image and a required
 * message text. inflate creates the view tree and passes it to bind. bind looks up both views by
 * id, image first. If either is missing, it throws a NullPointerException naming that id, so a
 * built binding always holds both views.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class LayoutSocialContentErrorBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout root must
     * be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentErrorImage;

    @NonNull
    public final TextView contentErrorMessage;

    private LayoutSocialContentErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView contentErrorImage, @NonNull TextView contentErrorMessage) {
        this.rootView = rootView;
        this.contentErrorImage = contentErrorImage;
        this.contentErrorMessage = contentErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialContentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to the new root without attaching it; with attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_social_content_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialContentErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is checked before the message, so if both are absent the exception names
            // content_error_image.
            id = R.id.content_error_image;
            ImageView contentErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (contentErrorImage == null) {
                break missingId;
            }

            id = R.id.content_error_message;
            TextView contentErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (contentErrorMessage == null) {
                break missingId;
            }

            return new LayoutSocialContentErrorBinding((ConstraintLayout) rootView,
                    contentErrorImage, contentErrorMessage);
        }
        // The break leaves id at the failing lookup; getResourceName turns it into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
