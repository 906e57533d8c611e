/*
 * Binds the general post meta layout, a ConstraintLayout root with two required children: a bottom
 * anchor view and a title text. inflate builds the tree and passes it to bind. bind finds the
 * anchor first and then the title. It throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always holds both views.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class LayoutSocialContentPostGeneralBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout root must
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as a plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View contentMetaBottomAnchor;

    @NonNull
    public final TextView contentMetaTitle;

    private LayoutSocialContentPostGeneralBinding(@NonNull ConstraintLayout rootView,
            @NonNull View contentMetaBottomAnchor, @NonNull TextView contentMetaTitle) {
        this.rootView = rootView;
        this.contentMetaBottomAnchor = contentMetaBottomAnchor;
        this.contentMetaTitle = contentMetaTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialContentPostGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialContentPostGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the new root without attaching it; with attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_social_content_post_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialContentPostGeneralBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The anchor is checked before the title, so when both are missing the exception names
            // content_meta_bottom_anchor.
            id = R.id.content_meta_bottom_anchor;
            View contentMetaBottomAnchor = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaBottomAnchor == null) {
                break missingId;
            }

            id = R.id.content_meta_title;
            TextView contentMetaTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaTitle == null) {
                break missingId;
            }

            return new LayoutSocialContentPostGeneralBinding((ConstraintLayout) rootView,
                    contentMetaBottomAnchor, contentMetaTitle);
        }
        // Turns the failing id left by the break into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
