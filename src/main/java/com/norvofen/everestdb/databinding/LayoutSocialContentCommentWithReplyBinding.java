/*
 * Binds the reply layout, whose root is a LinearLayout with one required text view, content_info.
 * inflate builds the tree and passes it to bind. bind checks that single view and throws a
 * NullPointerException with its resource name if it is missing.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class LayoutSocialContentCommentWithReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentInfo;

    private LayoutSocialContentCommentWithReplyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentInfo) {
        this.rootView = rootView;
        this.contentInfo = contentInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialContentCommentWithReplyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialContentCommentWithReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params; it is added to parent below when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_social_content_comment_with_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialContentCommentWithReplyBinding bind(@NonNull View rootView) {
        // With only one view to find, the check is inline instead of a labeled block, but the
        // exception type and message format match the other bindings.
        int id = R.id.content_info;
        TextView contentInfo = ViewBindings.findChildViewById(rootView, id);
        if (contentInfo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root element must be a LinearLayout or this cast throws a ClassCastException.
        return new LayoutSocialContentCommentWithReplyBinding((LinearLayout) rootView, contentInfo);
    }
}
