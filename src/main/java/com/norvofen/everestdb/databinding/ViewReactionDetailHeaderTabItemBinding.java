/*
 * Exposes the view_reaction_detail_header_tab_item layout's root FrameLayout and its icon and text
 * children, which use the platform ids android.R.id.icon and android.R.id.text1 rather than app
 * ids. Inflation goes through bind, which looks the two children up in a fixed order and either
 * returns a fully populated instance or throws, naming the first missing id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class ViewReactionDetailHeaderTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView text1;

    private ViewReactionDetailHeaderTabItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView icon,
            @NonNull AppCompatTextView text1
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReactionDetailHeaderTabItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child view can be reported by name.
        int id;
        missingId:
        {
            // The icon is checked first, so if both children are missing the error names icon, not
            // text1.
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Reaching here means both lookups succeeded; the cast requires a FrameLayout root.
            return new ViewReactionDetailHeaderTabItemBinding((FrameLayout) rootView, icon, text1);
        }
        // Because the ids come from the platform package, the reported name has the form
        // android:id/icon or android:id/text1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewReactionDetailHeaderTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: no layout params are derived from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReactionDetailHeaderTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_reaction_detail_header_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
